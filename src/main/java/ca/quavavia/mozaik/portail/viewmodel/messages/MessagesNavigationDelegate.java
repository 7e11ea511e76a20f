/*
 * Adds no members; the factory's sendEmailTo call comes from MailNavigationDelegate.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.viewmodel.base.MailNavigationDelegate;

public interface MessagesNavigationDelegate extends MailNavigationDelegate {
}
