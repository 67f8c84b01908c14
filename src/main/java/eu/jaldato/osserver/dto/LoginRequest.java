/*
 * Login payload holding the agent's identifier and secret, plus optional OS and agent version
 * details.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.OSVariant;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class LoginRequest {

  /**
   * Bean Validation rejects null, empty or whitespace-only values here and for the secret.
   */
  @NotBlank private String agentGuid;
  @NotBlank private String agentSecret;
  private String osVersion;
  private String agentVersion;
  private OSVariant osVariant;
}
