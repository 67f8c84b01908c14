/*
 * Registers a singleton JAX-RS writer that serializes StreamingOutput entities by letting them
 * write straight into the response stream.
 */
package eu.jaldato.osserver.handler;

import jakarta.inject.Singleton;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.StreamingOutput;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

@Provider
@Singleton
public class StreamingOutputMessageBodyWriter implements MessageBodyWriter<StreamingOutput> {
  @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
      // Accepts StreamingOutput and any implementing class, ignoring the media type, so it applies
      // to every content type.
      return StreamingOutput.class.isAssignableFrom(type);
    }

  @Override
    public void writeTo(StreamingOutput streamingOutput, Class<?> type, Type genericType, Annotation[] annotations,
                        MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
      // No buffering or header changes happen here; an IOException from the entity propagates to
      // the runtime mid-response.
      streamingOutput.write(entityStream);
    }
}
