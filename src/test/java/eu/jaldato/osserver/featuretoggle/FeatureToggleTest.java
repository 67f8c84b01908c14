/*
 * Checks feature toggles from both sides. The node changes a toggle through Node.rest, and an
 * agent sees the new value in /tasks/next. A scheduled banner job is inspected through the
 * injected Quarkus Scheduler. The toggle helper scans the node's GET /feature-toggles list for one
 * id.
 */
package eu.jaldato.osserver.featuretoggle;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.support.Agent;
import eu.jaldato.osserver.support.Node;

import io.quarkus.scheduler.Scheduler;
import io.quarkus.scheduler.Trigger;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FeatureToggleTest {

    private static final String AFS = "afs-changed-files-api";

    @Inject
    Scheduler scheduler;

    @Test
    void nodeChangesAToggleAndTheAgentSeesItUnknownIdIsRefused() {
        Agent agent = Agent.registerAndLogin();
        // The node's listing reports the value set through currentValue in the defaultValue field,
        // starting from disabled.
        assertEquals("disabled", toggle(AFS).path("defaultValue").asText());
        try {
            Node.rest("PUT", "/feature-toggles/" + AFS, Node.json(Map.of("currentValue", "enabled")), 204);
            assertEquals("enabled", toggle(AFS).path("defaultValue").asText());
            // Agents see the toggle under the upper-case id AFS_CHANGED_FILES_API with a boolean
            // enabled flag, selected here with a GPath find.
            agent.call().get("/tasks/next").then().statusCode(200)
                    .body("featureToggles.find { it.featureToggleId == 'AFS_CHANGED_FILES_API' }.enabled", equalTo(true));
        } finally {
            // Resets the toggle in finally, so other tests sharing the app never see it left
            // enabled.
            Node.rest("PUT", "/feature-toggles/" + AFS, Node.json(Map.of("currentValue", "disabled")), 204);
        }
        // After the reset the agent sees the toggle disabled, and DISPLAY_ASCII_ART_BANNER is
        // absent from the toggles sent to agents.
        agent.call().get("/tasks/next").then().statusCode(200)
                .body("featureToggles.find { it.featureToggleId == 'AFS_CHANGED_FILES_API' }.enabled", equalTo(false))
                .body("featureToggles.featureToggleId", not(hasItem("DISPLAY_ASCII_ART_BANNER")));

        // An unknown toggle id is refused with 500 and code 9999.
        JsonNode refused = Node.rest("PUT", "/feature-toggles/no-such-toggle", Node.json(Map.of("currentValue", "enabled")), 500);
        assertEquals(9999, refused.path("errorCode").asInt(), refused.toString());
    }

    @Test
    void bannerIsShownOnceByTheScheduledBannerService() throws InterruptedException {
        // Finds the display job by its method description; a null result means it is not
        // scheduled.
        Trigger display = scheduler.getScheduledJobs().stream()
                .filter(job -> job.getMethodDescription().contains("FeatureToggleBannerService#display"))
                .findFirst().orElse(null);
        assertNotNull(display, "FeatureToggleBannerService#display is not scheduled: " + scheduler.getScheduledJobs());
        long deadline = System.currentTimeMillis() + 45_000;
        // Waits up to 45 seconds, in half-second steps, for the job's first run.
        while (display.getPreviousFireTime() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(500);
        }
        assertNotNull(display.getPreviousFireTime(), "banner not shown within 45 s");
        // The gap between the last and next fire times must be at least 59 minutes, so the banner
        // is not repeated soon after.
        Duration untilNext = Duration.between(display.getPreviousFireTime(), display.getNextFireTime());
        assertTrue(untilNext.toMinutes() >= 59, "next banner run " + untilNext);
    }

    private static JsonNode toggle(String id) {
        for (JsonNode toggle : Node.rest("GET", "/feature-toggles", null, 200)) {
            if (id.equals(toggle.path("id").asText())) {
                return toggle;
            }
        }
        // Fails the test when the id is absent from the list.
        throw new AssertionError("toggle " + id + " not listed");
    }
}
