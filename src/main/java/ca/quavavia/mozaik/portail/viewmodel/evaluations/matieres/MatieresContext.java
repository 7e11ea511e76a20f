/*
 * Declares no members of its own; everything comes from FonctionnalitesContext.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres;

import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

public interface MatieresContext extends FonctionnalitesContext {
}
