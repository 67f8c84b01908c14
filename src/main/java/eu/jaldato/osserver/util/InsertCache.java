package eu.jaldato.osserver.util;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.LocationDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDataDAO;
import eu.jaldato.osserver.dao.ProtectedObjectDataLocationDAO;
import eu.jaldato.osserver.dao.ProtectedObjectVersionDAO;
import eu.jaldato.osserver.dao.StorageSessionDAO;
import eu.jaldato.osserver.generated.objects.tables.pojos.Location;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.task.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache for bulk inserts.
 */
public class InsertCache {
	private final ProtectedObjectDAO poDAO;
	private final ProtectedObjectDataDAO podDAO;
	private final ProtectedObjectVersionDAO povDAO;
	private final StorageSessionDAO ssDAO;
	private final ProtectedObjectDataLocationDAO podlDAO;
	private final LocationDAO lDAO;
	private final List<ProtectedObject> poList;
	private final List<ProtectedObjectData> podList;
	private final List<ProtectedObjectVersion> povList;
	private final List<StorageSession> ssList;
	private final List<ProtectedObjectDataLocation> podlList;
	private final List<Location> locationList;

	/**
	 * Constructor.
	 *
	 * @param daoManager
	 *            DAOManager for getting main DAOs
	 * @param task
	 *            Task used to obtain the DAOs
	 * @param initialCapacity
	 *            Initial capacity of collection
	 */
	public InsertCache(DAOManager daoManager, Task task, int initialCapacity) {
		// All six DAOs come from the same task, so every insert in execute goes through that
		// task's DAOs.
		this.poDAO = daoManager.getProtectedObjectDAO(task);
		this.podDAO = daoManager.getProtectedObjectDataDAO(task);
		this.povDAO = daoManager.getProtectedObjectVersionDAO(task);
		this.ssDAO = daoManager.getStorageSessionDAO(task);
		this.podlDAO = daoManager.getProtectedObjectDataLocationDAO(task);
		this.lDAO = daoManager.getLocationDAO(task);
		// initialCapacity is applied to each of the six lists separately.
		this.poList = new ArrayList<>(initialCapacity);
		this.podList = new ArrayList<>(initialCapacity);
		this.povList = new ArrayList<>(initialCapacity);
		this.ssList = new ArrayList<>(initialCapacity);
		this.podlList = new ArrayList<>(initialCapacity);
		this.locationList = new ArrayList<>(initialCapacity);
	}

	/**
	 * Add Protected Object to the cache.
	 *
	 * @param po
	 *            Protected Object
	 */
	public void po(ProtectedObject po) {
		// There is no null or duplicate check here or in the other adders, so every added item is
		// passed to insert as it is.
		poList.add(po);
	}

	/**
	 * Add Protected Object Data to the cache.
	 *
	 * @param pod
	 *            Protected Object Data
	 */
	public void pod(ProtectedObjectData pod) {
		podList.add(pod);
	}

	/**
	 * Add Protected Object Version to the cache.
	 *
	 * @param pov
	 *            Protected Object Version
	 */
	public void pov(ProtectedObjectVersion pov) {
		povList.add(pov);
	}

	/**
	 * Add Storage Session to the cache.
	 *
	 * @param ss
	 *            Storage Session
	 */
	public void ss(StorageSession ss) {
		ssList.add(ss);
	}

	/**
	 * Add Protected Object Data Location to the cache.
	 *
	 * @param podl
	 *            Protected Object Data Location
	 */
	public void podl(ProtectedObjectDataLocation podl) {
		podlList.add(podl);
	}

	/**
	 * Add Location to the cache.
	 *
	 * @param l
	 *            Location
	 */
	public void location(Location l) {
		locationList.add(l);
	}

	/**
	 * Execute saved lists of items.
	 */
	public void execute() {
		// Empty lists are skipped so no insert is issued with nothing to write. Inserts always run
		// in this fixed order: objects, data, versions, sessions, data locations, locations. The
		// lists are not cleared afterwards, so a second call submits the same items again.
		if (!poList.isEmpty()) {
			poDAO.insert(poList);
		}
		if (!podList.isEmpty()) {
			podDAO.insert(podList);
		}
		if (!povList.isEmpty()) {
			povDAO.insert(povList);
		}
		if (!ssList.isEmpty()) {
			ssDAO.insert(ssList);
		}
		if (!podlList.isEmpty()) {
			podlDAO.insert(podlList);
		}
		if (!locationList.isEmpty()) {
			lDAO.insert(locationList);
		}
	}
}
