/*
 * Registers a fresh agent with fixed user credentials, logs it in with the guid and secret the
 * server returns, and keeps all three. call() then builds REST Assured requests that carry the
 * agent's bearer token and guid header. call(taskGuid) adds the task header on top of call().
 */
package eu.jaldato.osserver.support;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.util.Map;

/** An agent registered and logged in through the node stand-in, calling REST with its AGENT token. */
public record Agent(String guid, String secret, String token) {

    public static Agent registerAndLogin() {
        // Makes sure the shared node session is connected before the register and login calls are
        // made.
        Node.get();
        Map<String, String> registered = given().contentType(ContentType.JSON)
                .body(Map.of("login", "user", "password", "pass", "name", "agent", "osType", "LINUX", "osVariant", "SERVER"))
                .post("/auth/register")
                .then().statusCode(200).extract().as(Map.class);
        // Login uses the guid and secret from registration, not the user credentials, and only the
        // token is read from the reply.
        String token = given().contentType(ContentType.JSON)
                .body(Map.of("agentGuid", registered.get("agentGuid"), "agentSecret", registered.get("agentSecret")))
                .post("/auth/login")
                .then().statusCode(200).extract().path("token");
        return new Agent(registered.get("agentGuid"), registered.get("agentSecret"), token);
    }

    public RequestSpecification call() {
        return given().auth().oauth2(token).header("sbr-agent-guid", guid).contentType(ContentType.JSON);
    }

    public RequestSpecification call(String taskGuid) {
        return call().header("sbr-task-guid", taskGuid);
    }
}
