/*
 * Adds to the generic button view model the tab bar item the button stands for and a non-null
 * unread count.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import javax.annotation.Nonnull;

public interface TabBarButtonViewModel extends ButtonViewModel {
    @Nonnull TabBarItem getItem();
    @Nonnull Integer getUnreadCount();
}
