/*
 * Polls the async-job endpoint as the given agent until the job reports finished, then returns
 * that last status.
 */
package eu.jaldato.osserver.support;

import io.restassured.path.json.JsonPath;

import lombok.SneakyThrows;

public final class AsyncJobs {

    private AsyncJobs() {
    }

    /** Waits until the async job has finished; returns its status (finished, success, error). */
    @SneakyThrows
    public static JsonPath await(Agent agent, String jobGuid) {
        // 600 polls 100 ms apart give the job roughly 60 s, plus request time, before the test
        // fails.
        for (int i = 0; i < 600; i++) {
            JsonPath status = agent.call().get("/async-job/" + jobGuid).then().statusCode(200).extract().jsonPath();
            if (status.getBoolean("finished")) {
                return status;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("Async job " + jobGuid + " not finished");
    }
}
