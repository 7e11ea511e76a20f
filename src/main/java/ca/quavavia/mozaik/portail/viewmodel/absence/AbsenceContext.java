/*
 * Serializable read-only contract exposing a single AbsencesJournee value, declared non-null.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.model.comportement.AbsencesJournee;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface AbsenceContext extends Serializable {
	@Nonnull public AbsencesJournee absencesJournee();
}
