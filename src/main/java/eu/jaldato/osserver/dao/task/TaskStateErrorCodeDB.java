/*
 * Holds an error code, its message and a count, with Lombok-generated accessors.
 */
package eu.jaldato.osserver.dao.task;

import lombok.Data;

@Data
public class TaskStateErrorCodeDB {
    int code;
    long count;
    String message;
}
