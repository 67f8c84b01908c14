/*
 * Bundles a new task, running task identifiers and feature toggle states.
 */
package eu.jaldato.osserver.dto;

import java.util.List;

import lombok.Data;

@Data
public class NextTaskDTO {
  private NextTaskResponse newTask;
  private List<String> runningTasks;
  private List<NextTaskFeatureToggleDTO> featureToggles;
}
