package eu.jaldato.osserver.util;

import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.enums.ObjectType;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class for counting items by type and GUID.
 *
 */
public class ItemsMetadataCounter {

	/**
	 * Shared by all callers, with keys formed as guid + type.name(). For example, guid "g1" and a
	 * type named X give the key "g1X".
	 */
	private static final ConcurrentHashMap<String, Integer> fileCounters = new ConcurrentHashMap<>();

	/**
	 * Add items grouped by type and task GUID to counter.
	 *
	 * @param type
	 *            Item type to filter
	 * @param guid
	 *            Task GUID for grouping
	 * @param batchMetadataDTOList
	 *            List of batches with metadata
	 * @return Total counter
	 */
	public static int addByTypeAndGuid(ObjectType type, String guid,
			List<RestoreMetadataDTO.BatchMetadataDTO> batchMetadataDTOList) {
		long count = batchMetadataDTOList.stream()
				.map(RestoreMetadataDTO.BatchMetadataDTO::getList)
				.flatMap(Collection::stream)
				.filter(metadataDTO -> metadataDTO.getType() == type)
				.count();
		// Adds this batch's count to any earlier total for the key. The long count is cast to int.
		fileCounters.put(guid + type.name(), getByTypeAndGuid(type, guid) + (int) count);
		return getByTypeAndGuid(type, guid);
	}

	/**
	 * Get counter of items by type and GUID.
	 *
	 * @param type
	 *            MetadataDTO type
	 * @param guid
	 *            Job version GUID
	 * @return Counter
	 */
	public static Integer getByTypeAndGuid(ObjectType type, String guid) {
		// A missing key yields 0, never null.
		return fileCounters.getOrDefault(guid + type.name(), 0);
	}

	/**
	 * Remove counters for the GUID param.
	 *
	 * @param guid
	 *            Job version GUID
	 */
	public static void clearByGuid(String guid) {
		// Removes one key per ObjectType value. Keys that were never added are simply not found.
		for (ObjectType type : ObjectType.values()) {
			fileCounters.remove(guid + type.name());
		}
	}
}
