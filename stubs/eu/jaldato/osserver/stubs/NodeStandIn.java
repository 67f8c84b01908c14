// Stand-in for the management node: the host program that commands this server. The node is not part
// of this project and is not rebuilt here; this small program plays it for manual runs and for tests.
// It logs in at POST /auth/login/node, keeps the websocket /websocket open with its NODE token, prints
// every frame (">> " sent, "<< " received), registers and logs in agents (REGISTER_AGENT, LOGIN_AGENT),
// keeps backed-up data in its own store folder (STORE_FILES, RESTORE_FILES, DELETE_FILES), logs
// HEARTBEAT_AGENT, and reads stdin lines to act as the node: "METHOD /path [json]" is a REST call with its
// NODE token, a line starting with '{' is a websocket command whose reply it prints.
// Store layout: <storeDir>/<backupDestinationGuid>/<path of the object by its storePathVariant>, the same
// relative path that the server uses in its staging folder (POD: <pod[0:3]>/<pod[3:]>).

package eu.jaldato.osserver.stubs;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NodeStandIn {

    private static final Duration WAIT = Duration.ofSeconds(30);
    private static final Duration REST_TIMEOUT = Duration.ofMinutes(2);
    private static final int KEEP_FRAMES_PER_TYPE = 100;
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> REPLY_TYPES = Map.of(
            "REGISTER_AGENT", "REGISTER_AGENT_RESPONSE",
            "LOGIN_AGENT", "LOGIN_AGENT_RESPONSE",
            "STORE_FILES", "STORE_FILES_RESULT",
            "RESTORE_FILES", "RESTORE_FILES_RESULT",
            "DELETE_FILES", "DELETE_FILES_OS_RESULT");

    private final String baseUrl;
    private final String username;
    private final String password;
    private final Path storeDir;
    private final HttpClient http = HttpClient.newBuilder()
            .version(HttpClient.Version.HTTP_1_1).connectTimeout(WAIT).build();
    private final ExecutorService handler = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "node-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, CompletableFuture<JsonNode>> pending = new ConcurrentHashMap<>();
    private final Map<String, Deque<JsonNode>> received = new HashMap<>();
    private final Map<String, String> agentSecrets = new ConcurrentHashMap<>();
    /** taskGuid (from the POST /tasks response) and sbrTaskGuid -> the CreateTaskRequest this node sent. */
    private final Map<String, JsonNode> tasks = new ConcurrentHashMap<>();
    private final CompletableFuture<Void> closed = new CompletableFuture<>();
    private volatile String token;
    private volatile WebSocket socket;

    public NodeStandIn(String baseUrl, String username, String password, Path storeDir) {
        this.baseUrl = baseUrl.replaceAll("/+$", "");
        this.username = username;
        this.password = password;
        this.storeDir = storeDir;
    }

    /** Logs in as the node and opens the websocket; throws if the login fails or the socket is refused. */
    public void connect() {
        login();
        URI uri = URI.create(baseUrl.replaceFirst("^http", "ws") + "/websocket");
        try {
            socket = http.newWebSocketBuilder()
                    .header("Authorization", "Bearer " + token)
                    .connectTimeout(WAIT)
                    .buildAsync(uri, new Listener())
                    .get(WAIT.toSeconds(), TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException("Websocket " + uri + " refused: " + e, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        System.out.println("connected " + uri + ", store " + storeDir.toAbsolutePath());
    }

    /** A REST call with the NODE token; remembers the request of each task created by POST /tasks. */
    public HttpResponse<String> rest(String method, String path, String jsonBodyOrNull) {
        String p = path.startsWith("/") ? path : "/" + path;
        if (token == null) {
            login();
        }
        System.out.println("> " + method + " " + p + (jsonBodyOrNull == null ? "" : " " + jsonBodyOrNull));
        if ("POST".equalsIgnoreCase(method) && p.replaceAll("/+$", "").equals("/tasks") && jsonBodyOrNull != null) {
            try { // the node knows its task by its own guid before the server answers; the task's commands may come first
                JsonNode request = JSON.readTree(jsonBodyOrNull);
                if (request.hasNonNull("sbrTaskGuid")) {
                    tasks.put(request.get("sbrTaskGuid").asText(), request);
                }
            } catch (JsonProcessingException e) {
                // not JSON: the server refuses it
            }
        }
        HttpResponse<String> res = http(method, p, jsonBodyOrNull, token);
        if (res.statusCode() == 401) { // the node token lives 30 minutes
            login();
            res = http(method, p, jsonBodyOrNull, token);
        }
        System.out.println("< " + res.statusCode() + " " + res.body());
        if ("POST".equalsIgnoreCase(method) && p.replaceAll("/+$", "").equals("/tasks")
                && res.statusCode() / 100 == 2 && jsonBodyOrNull != null) {
            tasks.put(parse(res.body()).path("taskGuid").asText(), parse(jsonBodyOrNull));
        }
        return res;
    }

    /** Sends a websocket command (commandId filled in if missing); returns the reply, or null after 30 s. */
    public JsonNode command(String json) {
        if (!(parse(json) instanceof ObjectNode command)) {
            throw new IllegalArgumentException("A command is a JSON object: " + json);
        }
        if (!command.hasNonNull("commandId")) {
            command.put("commandId", UUID.randomUUID().toString());
        }
        String commandId = command.get("commandId").asText();
        CompletableFuture<JsonNode> reply = new CompletableFuture<>();
        pending.put(commandId, reply);
        try {
            send(command);
            return reply.get(WAIT.toSeconds(), TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            return null;
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            pending.remove(commandId);
        }
    }

    /** Returns the oldest received frame of this type not returned before, waiting up to timeoutMillis; else null. */
    public JsonNode awaitReceived(String commandType, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            Deque<JsonNode> frames;
            while ((frames = received.get(commandType)) == null || frames.isEmpty()) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                try {
                    received.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return frames.removeFirst();
        }
    }

    /** Closes the websocket, waiting (bounded) until the server has acknowledged it. */
    public void close() {
        handler.shutdownNow();
        WebSocket ws = socket;
        if (ws == null) {
            return;
        }
        try {
            ws.sendClose(WebSocket.NORMAL_CLOSURE, "node stand-in closing").get(5, TimeUnit.SECONDS);
            closed.get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            System.out.println("!! close: " + e);
        } finally {
            ws.abort();
        }
    }

    public static void main(String[] args) throws IOException {
        String baseUrl = args.length > 0 ? args[0] : "http://localhost:15800";
        String username = args.length > 1 ? args[1] : "node";
        String password = args.length > 2 ? args[2] : "node-password";
        Path storeDir = args.length > 3 ? Path.of(args[3]) : Files.createTempDirectory("node-store");
        NodeStandIn node = new NodeStandIn(baseUrl, username, password, storeDir);
        node.connect();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                if (line.startsWith("{")) {
                    if (node.command(line) == null) {
                        System.out.println("!! no reply within " + WAIT.toSeconds() + " s");
                    }
                } else {
                    String[] parts = line.split("\\s+", 3);
                    if (parts.length < 2) {
                        System.out.println("!! usage: METHOD /path [json]  or  {websocket command json}");
                        continue;
                    }
                    node.rest(parts[0].toUpperCase(), parts[1], parts.length > 2 ? parts[2] : null);
                }
            } catch (RuntimeException e) {
                System.out.println("!! " + e);
            }
        }
        node.close();
    }

    // ---- commands from the server

    private void onFrame(String text) {
        System.out.println("<< " + text);
        JsonNode frame;
        try {
            frame = parse(text);
        } catch (IllegalArgumentException e) {
            System.out.println("!! " + e.getMessage());
            return;
        }
        synchronized (received) {
            Deque<JsonNode> frames = received.computeIfAbsent(frame.path("commandType").asText(), t -> new ArrayDeque<>());
            if (frames.size() == KEEP_FRAMES_PER_TYPE) {
                frames.removeFirst();
            }
            frames.addLast(frame);
            received.notifyAll();
        }
        CompletableFuture<JsonNode> reply = pending.get(frame.path("commandId").asText());
        if (reply != null) {
            reply.complete(frame);
        } else {
            handler.execute(() -> handle(frame)); // one at a time, in the order received
        }
    }

    private void handle(JsonNode command) {
        String type = command.path("commandType").asText();
        if (type.equals("HEARTBEAT_AGENT")) {
            System.out.println("heartbeat: live agents " + command.path("agentGuids"));
            return;
        }
        if (!REPLY_TYPES.containsKey(type)) {
            return; // printed already; nothing to answer
        }
        ObjectNode reply;
        try {
            reply = switch (type) {
                case "REGISTER_AGENT" -> registerAgent(command);
                case "LOGIN_AGENT" -> loginAgent(command);
                case "STORE_FILES" -> storeFiles(command);
                case "RESTORE_FILES" -> restoreFiles(command);
                default -> deleteFiles(command);
            };
        } catch (Exception e) {
            reply = failure(command, e);
        }
        try {
            send(reply);
        } catch (RuntimeException e) {
            System.out.println("!! reply not sent: " + e);
        }
    }

    private ObjectNode registerAgent(JsonNode command) {
        String agentGuid = command.hasNonNull("agentGuid") ? command.get("agentGuid").asText() : UUID.randomUUID().toString();
        byte[] secret = new byte[24];
        RANDOM.nextBytes(secret);
        String agentSecret = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
        agentSecrets.put(agentGuid, agentSecret);
        return reply(command).put("agentGuid", agentGuid).put("agentSecret", agentSecret);
    }

    private ObjectNode loginAgent(JsonNode command) {
        String agentGuid = command.path("agentGuid").asText();
        String secret = agentSecrets.get(agentGuid);
        if (secret == null) {
            throw new NodeError(3009, "Agent [" + agentGuid + "] is not registered");
        }
        if (!secret.equals(command.path("agentSecret").asText())) {
            throw new NodeError(3002, "Invalid secret for agent [" + agentGuid + "]");
        }
        ObjectNode reply = reply(command);
        reply.putObject("agentConfig").put("threadCount", Runtime.getRuntime().availableProcessors());
        return reply;
    }

    /** Copies each staged file to every destination of the task's rule (SECONDARY only when syncing). */
    private ObjectNode storeFiles(JsonNode command) throws IOException {
        String taskGuid = command.path("taskGuid").asText();
        JsonNode task = tasks.getOrDefault(taskGuid, tasks.get(command.path("sbrTaskGuid").asText()));
        if (task == null) {
            throw new NodeError(3013, "Task [" + taskGuid + "] was not created by this node");
        }
        boolean sync = task.path("taskType").asText().equals("SYNC_BACKUP_DESTINATION");
        List<JsonNode> destinations = new ArrayList<>();
        for (JsonNode destination : task.path("backupPolicy").path("rules").path(0).path("ruleBackupDestinations")) {
            if (!sync || destination.path("roleType").asText().equals("SECONDARY")) {
                destinations.add(destination);
            }
        }
        if (destinations.isEmpty()) {
            throw new NodeError(3011, "Task [" + taskGuid + "] has no backup destination to store to");
        }
        Path staging = Path.of(task.path("stagingPath").asText());
        Set<Path> staged = new LinkedHashSet<>();
        ArrayNode stored = JSON.createArrayNode();
        long backupTime = System.currentTimeMillis();
        for (JsonNode object : command.path("objects")) {
            Path relative = objectPath("POD", null, null, object.path("podGuid").asText());
            for (JsonNode destination : destinations) {
                String destinationGuid = destination.path("backupDestinationGuid").asText();
                Path target = storeDir.resolve(destinationGuid).resolve(relative);
                Files.createDirectories(target.getParent());
                Files.copy(staging.resolve(relative), target, StandardCopyOption.REPLACE_EXISTING);
                stored.addObject()
                        .put("povGuid", object.path("povGuid").asText())
                        .put("backupDestinationGuid", destinationGuid)
                        .put("mfSessionId", taskGuid)
                        .putNull("mfObjectName")
                        .put("backupTime", backupTime)
                        .put("backupEncryption", destination.path("backupDestinationEncryptionVariant").asInt(0))
                        .putNull("compressionType");
            }
            staged.add(staging.resolve(relative));
        }
        for (Path file : staged) {
            Files.deleteIfExists(file); // the node has taken the data over; the server leaves it otherwise
        }
        ObjectNode reply = reply(command).put("taskGuid", taskGuid);
        reply.set("storedObjects", stored);
        return reply;
    }

    /** Writes each object's stored bytes to <stagingPath>/<path by its storePathVariant>. */
    private ObjectNode restoreFiles(JsonNode command) throws IOException {
        String taskGuid = command.path("taskGuid").asText();
        JsonNode task = tasks.getOrDefault(taskGuid, tasks.get(command.path("sbrTaskGuid").asText()));
        if (task == null) {
            throw new NodeError(3013, "Task [" + taskGuid + "] was not created by this node");
        }
        Path staging = Path.of(task.path("stagingPath").asText());
        for (JsonNode object : command.path("objects")) {
            String podGuid = object.path("podGuid").asText();
            Path relative = objectPath(object.path("storePathVariant").asText("POD"),
                    object.path("guid").asText(), object.path("povGuid").asText(), podGuid);
            Path target = staging.resolve(relative);
            Files.createDirectories(target.getParent());
            Files.copy(findStored(object.path("storageSession").path("backupDestinationGuid").asText(null), relative, podGuid),
                    target, StandardCopyOption.REPLACE_EXISTING);
        }
        ObjectNode reply = reply(command).put("taskGuid", taskGuid);
        reply.set("objects", command.get("objects"));
        reply.set("povIdsWithCloudVersion", command.get("povIdsWithCloudVersion"));
        reply.set("asyncJobGuid", command.get("asyncJobGuid"));
        return reply;
    }

    /** Removes each object from its destination; the reply lists the objects removed (or already absent). */
    private ObjectNode deleteFiles(JsonNode command) {
        ObjectNode reply = reply(command).put("taskGuid", command.path("taskGuid").asText())
                .put("theEnd", command.path("theEnd").asBoolean());
        if (!command.path("objects").isArray()) {
            reply.putNull("objects");
            return reply;
        }
        ArrayNode deleted = reply.putArray("objects");
        for (JsonNode object : command.path("objects")) {
            String destinationGuid = object.path("storageSession").path("backupDestinationGuid").asText(null);
            String podGuid = object.path("podGuid").asText();
            try {
                if (destinationGuid == null) {
                    throw new NoSuchFileException("no backup destination for pod " + podGuid);
                }
                Path root = storeDir.resolve(destinationGuid);
                Files.deleteIfExists(root.resolve(objectPath(object.path("storePathVariant").asText("POD"),
                        object.path("poGuid").asText(), object.path("povGuid").asText(), podGuid)));
                Files.deleteIfExists(root.resolve(objectPath("POD", null, null, podGuid)));
                deleted.add(object);
            } catch (IOException e) {
                System.out.println("!! not deleted: " + e);
            }
        }
        return reply;
    }

    private ObjectNode failure(JsonNode command, Exception e) {
        String type = command.path("commandType").asText();
        System.out.println("!! " + type + " failed: " + e);
        int code = e instanceof NodeError error ? error.code : e instanceof NoSuchFileException ? 3008 : 9999;
        ObjectNode reply = reply(command).put("errorCode", code)
                .put("errorMessage", e instanceof NodeError ? e.getMessage() : e.toString());
        if (command.has("taskGuid")) {
            reply.set("taskGuid", command.get("taskGuid"));
        }
        if (type.equals("STORE_FILES")) { // the server clears these objects and fails the task
            ArrayNode failed = reply.putArray("storedObjects");
            command.path("objects").forEach(object -> failed.addObject().set("povGuid", object.get("povGuid")));
        }
        return reply;
    }

    private ObjectNode reply(JsonNode command) {
        ObjectNode reply = JSON.createObjectNode();
        reply.put("commandId", command.path("commandId").asText());
        reply.put("commandType", REPLY_TYPES.get(command.path("commandType").asText()));
        reply.put("errorCode", 0);
        reply.putNull("errorMessage");
        return reply;
    }

    // ---- store

    /** The server's ProtectedObjectService.storageObjectPath: object path relative to staging or destination. */
    private static Path objectPath(String storePathVariant, String poGuid, String povGuid, String podGuid) {
        return switch (storePathVariant) {
            case "PO_POV" -> Path.of(poGuid.substring(0, 2), poGuid.substring(2, 4), poGuid.substring(4, 6), poGuid.substring(6), povGuid);
            case "PO" -> Path.of(poGuid.substring(0, 3), poGuid.substring(3));
            case "POD_LONG" -> Path.of(podGuid.substring(0, 2), podGuid.substring(2, 4), podGuid.substring(4, 6), podGuid.substring(6));
            default -> Path.of(podGuid.substring(0, 3), podGuid.substring(3));
        };
    }

    /** The stored copy: in the given destination (any, if unknown), at the variant path or else the POD path. */
    private Path findStored(String destinationGuid, Path relative, String podGuid) throws IOException {
        List<Path> roots;
        if (destinationGuid != null) {
            roots = List.of(storeDir.resolve(destinationGuid));
        } else {
            try (var dirs = Files.list(storeDir)) {
                roots = dirs.filter(Files::isDirectory).toList();
            }
        }
        for (Path root : roots) {
            for (Path candidate : List.of(root.resolve(relative), root.resolve(objectPath("POD", null, null, podGuid)))) {
                if (Files.isRegularFile(candidate)) {
                    return candidate;
                }
            }
        }
        throw new NoSuchFileException("pod " + podGuid + " is not stored in " + roots);
    }

    // ---- transport

    private void login() {
        ObjectNode body = JSON.createObjectNode().put("username", username).put("password", password);
        HttpResponse<String> res = http("POST", "/auth/login/node", body.toString(), null);
        if (res.statusCode() / 100 != 2) {
            throw new IllegalStateException("Node login failed: " + res.statusCode() + " " + res.body());
        }
        token = parse(res.body()).path("token").asText();
    }

    private HttpResponse<String> http(String method, String path, String jsonBodyOrNull, String bearer) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl + path)).timeout(REST_TIMEOUT)
                .method(method, jsonBodyOrNull == null ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(jsonBodyOrNull));
        if (jsonBodyOrNull != null) {
            request.header("Content-Type", "application/json");
        }
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
        }
        try {
            return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(method + " " + path + " failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private synchronized void send(JsonNode frame) {
        WebSocket ws = socket;
        if (ws == null) {
            throw new IllegalStateException("Not connected");
        }
        String text = frame.toString();
        System.out.println(">> " + text);
        try {
            ws.sendText(text, true).get(WAIT.toSeconds(), TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException("Sending failed: " + e, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static JsonNode parse(String json) {
        try {
            return JSON.readTree(json);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Not JSON: " + json, e);
        }
    }

    private class Listener implements WebSocket.Listener {
        private final StringBuilder text = new StringBuilder();

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            text.append(data);
            if (last) {
                String frame = text.toString();
                text.setLength(0);
                onFrame(frame);
            }
            webSocket.request(1);
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
            System.out.println("websocket closed: " + statusCode + " " + reason);
            closed.complete(null);
            return null;
        }

        @Override
        public void onError(WebSocket webSocket, Throwable error) {
            System.out.println("!! websocket error: " + error);
            closed.complete(null);
        }
    }

    private static class NodeError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        private final int code;

        NodeError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
