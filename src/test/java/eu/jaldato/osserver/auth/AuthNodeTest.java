/*
 * Checks the node login endpoint against the running Quarkus app. The configured password yields a
 * token whose payload carries only the NODE group. A wrong password fails with a server error, and
 * a blank username fails validation.
 */
package eu.jaldato.osserver.auth;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AuthNodeTest {

    @Test
    void nodeLogsInWithConfiguredPasswordAndGetsNodeGroup() {
        // expiresAt is asserted as exactly 30, so changing the configured token lifetime breaks
        // this test.
        String token = given().contentType(ContentType.JSON)
                .body("{\"username\":\"node\",\"password\":\"node-password\"}")
                .post("/auth/login/node")
                .then().statusCode(200)
                .body("token", notNullValue())
                .body("expiresAt", equalTo(30))
                .extract().path("token");
        // Takes the middle (payload) segment of the JWT and Base64url-decodes it so the groups
        // claim can be matched as plain JSON text; the signature is not checked.
        String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        assertTrue(claims.contains("\"groups\":[\"NODE\"]"), claims);
    }

    @Test
    void wrongPasswordAndBlankUsernameAreRefused() {
        // A wrong password is reported as status 500 with code 9999, unlike the 400 that bean
        // validation produces below.
        given().contentType(ContentType.JSON)
                .body("{\"username\":\"node\",\"password\":\"wrong\"}")
                .post("/auth/login/node")
                .then().statusCode(500)
                .body("errorCode", equalTo(9999));
        // The blank username trips @NotBlank and yields 400 with code 3001.
        given().contentType(ContentType.JSON)
                .body("{\"username\":\"\",\"password\":\"node-password\"}")
                .post("/auth/login/node")
                .then().statusCode(400)
                .body("errorCode", equalTo(3001));
    }
}
