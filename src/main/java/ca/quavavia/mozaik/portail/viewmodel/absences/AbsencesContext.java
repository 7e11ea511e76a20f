/*
 * Marker type for the absences context; it adds nothing to FonctionnalitesContext.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

public interface AbsencesContext extends FonctionnalitesContext {
}
