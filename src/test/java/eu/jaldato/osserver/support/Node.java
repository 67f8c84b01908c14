/*
 * Holds the one node connection that all tests share and wraps its REST and frame calls. get()
 * creates and connects the node on first use. disconnect() closes it, so the next get() makes a
 * new one. rest() sends a call with the node's token and turns an unexpected status into a test
 * failure. awaitFrame() takes the next frame of one command type for one task. get() and
 * disconnect() are synchronized on the class, so concurrent callers share a single node.
 */
package eu.jaldato.osserver.support;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.stubs.NodeStandIn;

import io.restassured.RestAssured;

import java.net.http.HttpResponse;
import java.nio.file.Files;

import lombok.SneakyThrows;

/** The node stand-in shared by all tests: the server keeps one node session at a time. */
public final class Node {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static NodeStandIn node;

    private Node() {
    }

    @SneakyThrows
    public static synchronized NodeStandIn get() {
        if (node == null) {
            // Each new node gets its own temporary store folder.
            node = new NodeStandIn("http://localhost:" + RestAssured.port, "node", "node-password",
                    Files.createTempDirectory("node-store"));
            node.connect();
        }
        return node;
    }

    public static synchronized void disconnect() {
        if (node != null) {
            node.close();
            node = null;
        }
    }

    @SneakyThrows
    public static JsonNode rest(String method, String path, String json, int expectedStatus) {
        HttpResponse<String> res = get().rest(method, path, json);
        if (res.statusCode() != expectedStatus) {
            throw new AssertionError(method + " " + path + " -> " + res.statusCode() + " " + res.body());
        }
        // An empty body, as with 204, gives null, which TaskControlTest asserts.
        return res.body().isEmpty() ? null : JSON.readTree(res.body());
    }

    /** The next frame of this type that the server sent the node for the task; fails after 30 s. */
    public static JsonNode awaitFrame(String commandType, String taskGuid) {
        long deadline = System.currentTimeMillis() + 30_000;
        JsonNode frame;
        do {
            // Frames of this type for other tasks are consumed and dropped, so a later call for
            // those tasks will not see them. Math.max keeps each wait at least 1 ms, so once the
            // deadline passes the last call returns null quickly.
            frame = get().awaitReceived(commandType, Math.max(1, deadline - System.currentTimeMillis()));
        } while (frame != null && !taskGuid.equals(frame.path("taskGuid").asText()));
        if (frame == null) {
            throw new AssertionError("No " + commandType + " for task " + taskGuid);
        }
        return frame;
    }

    @SneakyThrows
    public static String json(Object value) {
        return JSON.writeValueAsString(value);
    }
}
