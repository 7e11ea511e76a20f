/*
 * Empty interface; MailNavigationDelegate extends it as a common supertype.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

public interface NavigationDelegate {
}
