/*
 * Carries the task that a restore handler should process.
 */
package eu.jaldato.osserver.worker.command;

import eu.jaldato.osserver.task.Task;

public record RestoreTaskCommand(Task task) {}
