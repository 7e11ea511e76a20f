/*
 * Read-only view of a subject: two strings and two Boolean flags, all declared non-null.
 */
package ca.quavavia.mozaik.portail.model.application;

import javax.annotation.Nonnull;

public interface NotificationSubject {
	@Nonnull String codeSujet();
	@Nonnull String nomSujet();
	@Nonnull Boolean fonctionnaliteActive();
	@Nonnull Boolean abonne();
}
