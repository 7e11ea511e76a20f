/*
 * The "more" screen's view model, together with static factories the controller uses to build its
 * section and row items. The constructor sets the version label and the logout and contact buttons
 * inside one transaction, then applies defaults.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.DeviceUseCase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import javax.annotation.Nonnull;

public class MoreViewModelImpl extends MoreViewModelBase {

    public MoreViewModelImpl(@Nonnull LocalizedStringSource source, @Nonnull DeviceUseCase deviceUseCase) {
        // The three properties are set together and take effect at apply(). The labels come from
        // the device version number and the localized button titles.
        startTransaction()
                .versionLabel(ViewModelHelper.Label.label(deviceUseCase.versionNumber()))
                .logoutButton(ViewModelHelper.Button.button(source.get(LocalizedString.MORE_LOGOUT_BUTTON_TITLE)))
                .nousJoindreButton(ViewModelHelper.Button.button(source.get(LocalizedString.CONTACT_US_BUTTON_TITLE)))
                .apply();

        applyDefaults();
    }

    @Nonnull
    static MoreRowItemViewModel buildMozaikPortailRowItem(@Nonnull LocalizedStringSource source, @Nonnull Action action) {
        return ViewModelHelper.MoreRowItem.rowItem(source.get(LocalizedString.MORE_MOZAIK_PORTAIL_TITLE), AppImageResource.ICON_MORE_MOZAIK_PORTAIL, action, false);
    }

    @Nonnull
    static MoreRowItemViewModel buildHelpRowItem(@Nonnull LocalizedStringSource source, @Nonnull Action action) {
        return ViewModelHelper.MoreRowItem.rowItem(source.get(LocalizedString.MORE_HELP_TITLE), AppImageResource.ICON_MORE_HELP, action, false);
    }

    @Nonnull
    static MoreRowItemViewModel buildNotificationSettingsRowItem(@Nonnull LocalizedStringSource source, @Nonnull Action action) {
        // This is the only row that passes true as the last argument; the other five row factories
        // all pass false.
        return ViewModelHelper.MoreRowItem.rowItem(source.get(LocalizedString.MORE_NOTIFICATION_SETTINGS_TITLE), AppImageResource.ICON_MORE_NOTIFICATION_SETTINGS, action, true);
    }

    @Nonnull
    static MoreRowItemViewModel buildTermsOfUseRowItem(@Nonnull LocalizedStringSource source, @Nonnull Action action) {
        // Terms of use and privacy policy share the info icon, while the video row reuses the help
        // icon.
        return ViewModelHelper.MoreRowItem.rowItem(source.get(LocalizedString.MORE_TERMS_OF_USE_TITLE), AppImageResource.ICON_MORE_INFO, action, false);
    }

    @Nonnull
    static MoreRowItemViewModel buildPrivacyPolicyRowItem(@Nonnull LocalizedStringSource source, @Nonnull Action action) {
        return ViewModelHelper.MoreRowItem.rowItem(source.get(LocalizedString.MORE_PRIVACY_POLICY_TITLE), AppImageResource.ICON_MORE_INFO, action, false);
    }

    @Nonnull
    static MoreRowItemViewModel buildVideoRowItem(@Nonnull LocalizedStringSource source, @Nonnull Action action) {
        return ViewModelHelper.MoreRowItem.rowItem(source.get(LocalizedString.MORE_VIDEO_TITLE), AppImageResource.ICON_MORE_HELP, action, false);
    }

    @Nonnull
    static MoreSectionItemViewModel buildResultsSectionItem(@Nonnull LocalizedStringSource source, @Nonnull Action action, @Nonnull SCRATCHObservable<Integer> observable) {
        MoreSectionItemViewModel model = ViewModelHelper.MoreSectionItem.sectionItem(source.get(LocalizedString.MORE_RESULTS_TITLE), AppImageResource.ICON_MORE_RESULTS, action);
        // The callback holds the section item weakly, so the subscription does not keep the item
        // alive. Each count updates the badge with value == 0: a count of 3 passes false, and a
        // count of 0 passes true.
        observable.subscribe(new SCRATCHObservable.CallbackWithWeakParent<Integer, MoreSectionItemViewModel>(model) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, Integer value, @Nonnull MoreSectionItemViewModel owner) {
                ViewModelHelper.Image.updateVisibility(owner.badge(), value.intValue() == 0);
            }
        });
        return model;
    }
}
