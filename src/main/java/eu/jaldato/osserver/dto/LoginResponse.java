/*
 * Reply to a login, carrying a token, a server URL and the agent's configuration.
 */
package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class LoginResponse {
  private String token;
  private String serverUrl;
  /**
   * Declared nullable in the OpenAPI schema.
   */
  @Schema(nullable = true)
  private AgentConfigDTO agentConfig;
}
