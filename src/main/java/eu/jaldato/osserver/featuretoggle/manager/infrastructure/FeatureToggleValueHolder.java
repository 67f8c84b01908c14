package eu.jaldato.osserver.featuretoggle.manager.infrastructure;

/**
 *  Marker interface to select POJO containing java logic associated with feature toggle
 */
public interface FeatureToggleValueHolder {
}
