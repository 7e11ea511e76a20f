/*
 * The four states a notification permission can be in.
 */
package ca.quavavia.mozaik.portail.notification;

public enum NotificationsPermission {
    NOT_DETERMINED,
    PROVISIONAL,
    DENIED,
    ACCEPTED
}
