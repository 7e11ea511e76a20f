package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.FonctionnalitesContext;

/**
 * Context for the notifications screen; it adds nothing to what it inherits.
 */
public interface NotificationsContext extends FonctionnalitesContext {
}
