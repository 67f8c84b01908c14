/*
 * Request body for node login; validation rejects a blank username or password.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class LoginNodeRequest {

    @NotBlank private String username;
    @NotBlank private String password;
}
