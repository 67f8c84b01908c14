package eu.jaldato.osserver.dao;

/**
 * Marker for DAOs that are created and cached per task.
 */
public interface DAOPerTask {

}
