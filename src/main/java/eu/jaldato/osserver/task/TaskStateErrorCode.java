package eu.jaldato.osserver.task;

import lombok.Data;

/**
 * Contains data about task state error code
 *
 */
@Data
public class TaskStateErrorCode {

    /**
     * Lombok supplies accessors; code and count start at zero and message at null.
     */
    private int code;
    private long count;
    private String message;
}
