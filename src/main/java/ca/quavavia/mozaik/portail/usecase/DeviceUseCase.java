/*
 * Declares three non-null strings: store name, store URL and version number.
 */
package ca.quavavia.mozaik.portail.usecase;

import javax.annotation.Nonnull;

public interface DeviceUseCase {
	@Nonnull String storeName();
	@Nonnull String storeUrl();
	@Nonnull String versionNumber();
}
