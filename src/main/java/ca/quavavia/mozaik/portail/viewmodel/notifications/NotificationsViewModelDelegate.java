/*
 * Lets the notifications view model ask its controller for the next page.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

public interface NotificationsViewModelDelegate {
    void loadMore();
}
