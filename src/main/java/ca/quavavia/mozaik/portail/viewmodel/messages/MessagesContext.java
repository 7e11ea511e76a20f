/*
 * Context type that adds no members to FonctionnalitesContext.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

public interface MessagesContext extends FonctionnalitesContext {
}
