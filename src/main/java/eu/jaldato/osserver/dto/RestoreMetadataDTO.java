/*
 * Groups metadata into keyed batches with an end flag and file and directory counts.
 */
package eu.jaldato.osserver.dto;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RestoreMetadataDTO {

    private List<BatchMetadataDTO> map;
    private boolean theEnd;

    private int filesCount = 0;
    private int directoriesCount = 0;

    /**
     * Builds a result with no batches and theEnd false; a null count throws NullPointerException
     * when unboxed to int.
     */
    public static RestoreMetadataDTO empty(Integer filesCount, Integer dirCount) {
        return new RestoreMetadataDTO(Collections.emptyList(), false, filesCount, dirCount);
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode(of = "key")
    public static class BatchMetadataDTO {

        private String key;
        private List<MetadataDTO> list;
        private boolean lastBatch;

    }

}
