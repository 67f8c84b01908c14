/*
 * Exercises agent registration, login and the node's websocket channel end to end through the Node
 * and Agent support helpers. Agent login goes through the node, so tests that drop or disturb the
 * node channel call Node.get afterwards and log an agent in again, leaving a working node for
 * later tests. Agent tokens are checked by decoding the JWT payload and looking for the AGENT
 * group.
 */
package eu.jaldato.osserver.auth;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.anyOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.greaterThan;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Node;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.RestAssured;
import io.restassured.http.ContentType;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

@QuarkusTest
class NodeChannelAndAgentAuthTest {

    @Test
    void websocketWithoutNodeTokenIsRefusedAndNodeStaysConnected() throws Exception {
        // Makes sure the node session exists before the probes, so the final agent login shows the
        // probes left it intact.
        Node.get();
        URI websocket = URI.create("ws://localhost:" + RestAssured.port + "/websocket");
        HttpClient http = HttpClient.newHttpClient();
        // A handshake without an Authorization header must fail: buildAsync's future completes
        // exceptionally, get rethrows, and assertThrows accepts any Exception.
        assertThrows(Exception.class, () -> http.newWebSocketBuilder()
                .buildAsync(websocket, new WebSocket.Listener() { }).get(10, TimeUnit.SECONDS));

        CompletableFuture<Integer> closed = new CompletableFuture<>();
        // An agent token opens the connection, but the server must then close it, because it is
        // not a node token. onClose completes the future with the status code, and the test only
        // requires that a close arrives within 10 seconds.
        http.newWebSocketBuilder().header("Authorization", "Bearer " + Agent.registerAndLogin().token())
                .buildAsync(websocket, new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
                        closed.complete(statusCode);
                        // Returning null tells the WebSocket API that close handling is already
                        // complete.
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        assertNotNull(closed.get(10, TimeUnit.SECONDS));

        // A successful agent login here shows the refused connections did not displace the node's
        // channel.
        Agent.registerAndLogin();
    }

    @Test
    void agentRegistersReRegistersAndLogsInThroughTheNode() {
        Agent agent = Agent.registerAndLogin();
        String claims = new String(Base64.getUrlDecoder().decode(agent.token().split("\\.")[1]), StandardCharsets.UTF_8);
        assertTrue(claims.contains("\"groups\":[\"AGENT\"]"), claims);

        // Re-registering under the existing agent GUID must issue a secret different from the
        // original one.
        String newSecret = given().contentType(ContentType.JSON)
                .body(Map.of("login", "user", "password", "pass", "name", "agent", "osType", "LINUX",
                        "osVariant", "SERVER", "agentGuid", agent.guid()))
                .post("/auth/re-register")
                .then().statusCode(200).extract().path("agentSecret");
        assertNotEquals(agent.secret(), newSecret);

        // Logging in with the new secret returns the token, an https server URL and an agent
        // configuration whose threadCount is positive.
        given().contentType(ContentType.JSON)
                .body(Map.of("agentGuid", agent.guid(), "agentSecret", newSecret))
                .post("/auth/login")
                .then().statusCode(200)
                .body("token", notNullValue())
                .body("serverUrl", containsString("https://localhost:"))
                .body("agentConfig.threadCount", greaterThan(0));
    }

    @Test
    void registerWithoutLoginAndLoginWithWrongSecretAreRefused() {
        // A blank login fails validation with 3001, the same code the node login returns for a
        // blank username.
        given().contentType(ContentType.JSON)
                .body(Map.of("login", "", "password", "pass"))
                .post("/auth/register")
                .then().statusCode(400)
                .body("errorCode", equalTo(3001));

        Agent agent = Agent.registerAndLogin();
        // A wrong secret for a known agent gives 400 with code 3002, and the message names the
        // agent GUID.
        given().contentType(ContentType.JSON)
                .body(Map.of("agentGuid", agent.guid(), "agentSecret", "wrong"))
                .post("/auth/login")
                .then().statusCode(400)
                .body("errorCode", equalTo(3002))
                .body("message", containsString(agent.guid()));
    }

    @Test
    void heartbeatOfAnAgentIsRelayedToTheNode() {
        Agent agent = Agent.registerAndLogin();
        agent.call().post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
        JsonNode heartbeat;
        // The node may receive heartbeats for other agents first. The loop keeps reading
        // HEARTBEAT_AGENT messages until one lists this agent's GUID or awaitReceived returns
        // null. Math.max keeps the wait at least 1 even after the 150-second deadline has passed.
        long deadline = System.currentTimeMillis() + 150_000;
        do {
            heartbeat = Node.get().awaitReceived("HEARTBEAT_AGENT", Math.max(1, deadline - System.currentTimeMillis()));
        } while (heartbeat != null && !heartbeat.path("agentGuids").toString().contains(agent.guid()));
        assertNotNull(heartbeat, "no HEARTBEAT_AGENT naming " + agent.guid());
    }

    @Test
    void loginFailsWithoutNodeInsteadOfHanging() {
        Agent agent = Agent.registerAndLogin();
        // With the node channel dropped, login must fail quickly with any non-200 status, code
        // 3010 or 9999, and finish within 10 seconds rather than blocking.
        Node.disconnect();
        try {
            long start = System.currentTimeMillis();
            given().contentType(ContentType.JSON)
                    .body(Map.of("agentGuid", agent.guid(), "agentSecret", agent.secret()))
                    .post("/auth/login")
                    .then().statusCode(not(200))
                    .body("errorCode", anyOf(equalTo(3010), equalTo(9999)));
            assertTrue(System.currentTimeMillis() - start < 10_000);
        } finally {
            // Reconnects the node in finally, so a failed assertion cannot leave later tests
            // without it.
            Node.get();
        }
        // Confirms agent login works again after the reconnect.
        Agent.registerAndLogin();
    }
}
