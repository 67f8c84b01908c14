/*
 * Groups one row each of an object, its version, its data, that data's location and the storage
 * session, so a joined query result travels as one value.
 */
package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProtectedObjectFull {
	/**
	 * The all-arguments constructor takes these five in field order, from po to ss.
	 */
	private ProtectedObject po;
	private ProtectedObjectVersion pov;
	private ProtectedObjectData pod;
	private ProtectedObjectDataLocation podl;
	private StorageSession ss;
}
