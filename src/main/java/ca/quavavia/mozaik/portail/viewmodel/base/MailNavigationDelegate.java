/*
 * Adds to NavigationDelegate one callback that takes an email address string.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

public interface MailNavigationDelegate extends NavigationDelegate {
    void sendEmailTo(String email);
}
