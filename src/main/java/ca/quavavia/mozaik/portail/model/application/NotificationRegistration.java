/*
 * Read-only view that holds only the idAbonnement string, declared non-null.
 */
package ca.quavavia.mozaik.portail.model.application;

import javax.annotation.Nonnull;

public interface NotificationRegistration {
	@Nonnull String idAbonnement();
}
