/*
 * Contract for processing one restore task command per call.
 */
package eu.jaldato.osserver.worker.command;

public interface RestoreTaskCommandHandler {

	void handle(RestoreTaskCommand restoreTaskCommand);
}
