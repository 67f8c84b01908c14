/*
 * Registration payload in which @NotBlank makes validation reject a null, empty or whitespace-only
 * login or password, while name and the OS fields stay optional.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.OSVariant;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class RegisterRequest {

  @NotBlank private String login;
  @NotBlank private String password;
  private String name;
  private OSType osType;
  private OSVariant osVariant;
}
