/*
 * Holds the queues and set that carry batches of MetadataDTO lists keyed by string, plus two
 * helpers over a list of batches: one detects the end marker, the other merges the batches into
 * one map.
 */
package eu.jaldato.osserver.task;

import eu.jaldato.osserver.dto.MetadataDTO;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskContext {
    private BlockingQueue<Map<String, List<MetadataDTO>>> agentQueue;
    private Queue<Map<String, List<MetadataDTO>>> nodeQueue;
    private Set<MetadataDTO> restoringFiles;
    private Queue<Map<String, List<MetadataDTO>>> nextBatchesQueue;
    public boolean containsEndObject(List<Map<String, List<MetadataDTO>>> list){
        // Stops at the first MetadataDTO in any list of any map whose isTheEnd is true; an empty
        // input list yields false.
        return list.stream().flatMap(map -> map.entrySet().stream())
                .flatMap(entry -> entry.getValue().stream())
                .anyMatch(MetadataDTO::isTheEnd);
    }
    /**
     * Lists under a key found in several maps are concatenated in list order, e.g. [{a:[x]},
     * {a:[y], g:[z]}] with taskGuid g gives {a:[x,y]}.
     */
    public Map<String, List<MetadataDTO>> getResultFlatMapFiltered(String taskGuid,List<Map<String, List<MetadataDTO>>> list){
        // Combine the maps into a single flattened Stream
        return list.stream()
                .flatMap(map -> map.entrySet().stream())
                .filter(entry -> !entry.getKey().equals(taskGuid))  // Filter out entries keyed by the given taskGuid
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue,
                        (a, b) -> Stream.concat(a.stream(), b.stream()).collect(Collectors.toList())));

    }
}
