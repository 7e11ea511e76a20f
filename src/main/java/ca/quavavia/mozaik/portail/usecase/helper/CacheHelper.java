/*
 * Contract for components that drop all their cached data on demand.
 */
package ca.quavavia.mozaik.portail.usecase.helper;

public interface CacheHelper {

	void clearCache();
}
