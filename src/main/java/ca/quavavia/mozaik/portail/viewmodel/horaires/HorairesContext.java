/*
 * Declares no members of its own and only extends FonctionnalitesContext.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

public interface HorairesContext extends FonctionnalitesContext
{
}
