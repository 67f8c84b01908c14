/*
 * Collects the GUIDs of agents reported through push and, once a minute, sends the collected set
 * to the websocket endpoint in a heartbeat command, then starts a fresh set for the next minute.
 */
package eu.jaldato.osserver.timer;

import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.agent.HeartbeatAgentCommand;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ApplicationScoped
public class HeartbeatTimer {

    private WebsocketServerEndpoint websocketServerEndpoint;
    private Set<String> liveAgents;

    /**
     * The first run waits one minute, and a run still in progress makes the next one be skipped
     * rather than overlap.
     */
    @Scheduled(
            identity = "HeartbeatTimer",
            every = "1m",
            delayed = "1m",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP
    )
    void action() {
        // The set is swapped before sending, so pushes that arrive during the send land in the new
        // set and are reported next minute; the new set is sized to last minute's count.
        final var prev = liveAgents;
        liveAgents = newSet(prev.size());

        websocketServerEndpoint.sendCommand(new HeartbeatAgentCommand(prev));
    }

    public void push(String agentGuid) {
        liveAgents.add(agentGuid);
    }

    private Set<String> newSet() {
        return ConcurrentHashMap.newKeySet();
    }

    private Set<String> newSet(int initialCapacity) {
        return ConcurrentHashMap.newKeySet(initialCapacity);
    }

    @Inject
    public HeartbeatTimer(final WebsocketServerEndpoint websocketServerEndpoint) {
        liveAgents = newSet();
        this.websocketServerEndpoint = websocketServerEndpoint;
    }

    // Required by the client proxy subclass
    public HeartbeatTimer() {
    }

}
