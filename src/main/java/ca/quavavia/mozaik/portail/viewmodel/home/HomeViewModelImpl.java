/*
 * Home-screen view model that, when initialize receives a HomeContext, builds an enfant switcher
 * view model from context.enfants() and context.ecoles() and stores it in the inherited
 * enfantSwitcherViewModel field. It also has static helpers that pair each TabBarItem with a
 * localized title and an app icon and wrap them, with an action, into a tab bar button through
 * ViewModelHelper. The string source and the notifications and authentication use cases are kept
 * so that initialize can pass them to the switcher.
 */
package ca.quavavia.mozaik.portail.viewmodel.home;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModelImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;

import javax.annotation.Nonnull;

public class HomeViewModelImpl extends HomeViewModelBase implements InitializableViewModel<HomeContext> {
    @Nonnull
    private final LocalizedStringSource stringSource;
    private final NotificationsUseCase notificationsUseCase;
    private final AuthenticationUseCase authenticationUseCase;

    public HomeViewModelImpl(
            @Nonnull LocalizedStringSource stringSource, NotificationsUseCase notificationsUseCase,
            AuthenticationUseCase authenticationUseCase
    ) {
        this.stringSource = stringSource;
        this.notificationsUseCase = notificationsUseCase;
        this.authenticationUseCase = authenticationUseCase;
    }

    /**
     * Static and package-visible, so it needs no HomeViewModelImpl instance. The title and image
     * come from the two switches below, keyed on the same item.
     */
    @Nonnull
    static TabBarButtonViewModel createTabBarButton(final TabBarItem item, Action action, LocalizedStringSource stringSource) {
        return ViewModelHelper.TabBar.tabBarButton(item, tabBarButtonTitle(item, stringSource), tabBarButtonImage(item), action);
    }

    /**
     * Each of the five listed TabBarItem values has its own LocalizedString key. Any other value
     * reaches the default branch, which returns null.
     */
    @Nonnull
    private static String tabBarButtonTitle(TabBarItem item, LocalizedStringSource stringSource) {
        switch (item) {
            case NOTIFICATIONS:
                return stringSource.get(LocalizedString.HOME_TABBAR_NOTIFICATIONS_TITLE);
            case ABSENCES:
                return stringSource.get(LocalizedString.HOME_TABBAR_ABSENCES_TITLE);
            case MESSAGES:
                return stringSource.get(LocalizedString.HOME_TABBAR_MESSAGES_TITLE);
            case SCHEDULE:
                return stringSource.get(LocalizedString.HOME_TABBAR_SCHEDULE_TITLE);
            case MORE:
                return stringSource.get(LocalizedString.HOME_TABBAR_MORE_TITLE);
            default:
                return null;
        }
    }

    /**
     * Uses the same five cases as tabBarButtonTitle, so a new TabBarItem has to be added to both
     * switches. Otherwise it gets a null title and a null image.
     */
    @Nonnull
    private static AppImageResource tabBarButtonImage(TabBarItem item) {
        switch (item) {
            case NOTIFICATIONS:
                return AppImageResource.ICON_NOTIFICATIONS;
            case ABSENCES:
                return AppImageResource.ICON_ABSENCES;
            case MESSAGES:
                return AppImageResource.ICON_MESSAGES;
            case SCHEDULE:
                return AppImageResource.ICON_SCHEDULE;
            case MORE:
                return AppImageResource.ICON_MORE;
            default:
                return null;
        }
    }

    @Override
    public void initialize(HomeContext context) {
        // The built object is cast to EnfantSwitcherViewModelImpl, the type through which
        // configure is called.
        EnfantSwitcherViewModelImpl enfantSwitcherViewModel = (EnfantSwitcherViewModelImpl) EnfantSwitcherViewModelImpl.builder().build();
        enfantSwitcherViewModel.configure(context.enfants(), context.ecoles(), this.notificationsUseCase, this.authenticationUseCase, stringSource);
        // Defaults are committed first in their own transaction. The switcher is then written
        // through a second transaction, so it is applied after the defaults.
        applyDefaults();
        startTransaction().enfantSwitcherViewModel(enfantSwitcherViewModel).apply();
    }

    /**
     * Casts the inherited field back to the Impl type. A different EnfantSwitcherViewModel
     * implementation stored there would raise ClassCastException.
     */
    public EnfantSwitcherViewModelImpl getEnfantSwitcher() {
        return (EnfantSwitcherViewModelImpl) super.getEnfantSwitcherViewModel();
    }
}
