/*
 * Adjusts the Jackson ObjectMapper used by Quarkus so that a single JSON value is accepted where
 * an array or collection is expected. For example, "a" becomes a one-element list.
 */
package eu.jaldato.osserver.configuration;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.jackson.ObjectMapperCustomizer;

import jakarta.inject.Singleton;

@Singleton
class ObjectMapperConfiguration implements ObjectMapperCustomizer {
    @Override
    public void customize(ObjectMapper objectMapper) {
        objectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }
}
