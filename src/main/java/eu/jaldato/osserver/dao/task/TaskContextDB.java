/*
 * Mutable holder with Lombok getters, setters and a four-argument constructor, grouping three
 * queues of string-keyed metadata batches and a set of files being restored.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.dto.MetadataDTO;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TaskContextDB {

    /**
     * Only this queue is a BlockingQueue, so only its consumers can wait for a batch to arrive.
     */
    private BlockingQueue<Map<String, List<MetadataDTO>>> agentQueue;

    private Queue<Map<String, List<MetadataDTO>>> nodeQueue;

    private Set<MetadataDTO> restoringFiles;

    private Queue<Map<String, List<MetadataDTO>>> nextBatchesQueue;

}
