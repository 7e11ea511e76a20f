/*
 * Names the five tabs a tab bar button can stand for.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

public enum TabBarItem {
    NOTIFICATIONS,
    SCHEDULE,
    ABSENCES,
    MESSAGES,
    MORE
}
