/*
 * Carries an agent's thread count; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package eu.jaldato.osserver.dto;

import lombok.Data;

@Data
public class AgentConfigDTO {
    private int threadCount;
}
