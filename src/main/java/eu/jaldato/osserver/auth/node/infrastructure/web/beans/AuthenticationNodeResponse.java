/*
 * Response body holding the issued token and an integer expiry; Lombok supplies the accessors and
 * both constructors.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web.beans;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthenticationNodeResponse {
    private String token;
    private int expiresAt;
}
