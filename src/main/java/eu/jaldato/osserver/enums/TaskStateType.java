/*
 * Task states, each flagged as finished or not; only COMPLETED, FAILED and CANCELLED count as
 * finished.
 */
package eu.jaldato.osserver.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TaskStateType {
    COMPLETED(true),
    FAILED(true),
    CANCELLED(true),
    TRANSFER_COMPLETED(false),
    RUNNING(false),
    QUEUED(false),
    INIT(false);

    private final boolean finished;
}
