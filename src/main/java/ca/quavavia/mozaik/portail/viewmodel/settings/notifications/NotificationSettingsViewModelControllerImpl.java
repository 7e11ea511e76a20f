/*
 * Drives the notification settings screen. Each appearance watches the push permission; when
 * notifications are allowed it fetches the notification subjects and turns them into sections of
 * switches, and otherwise it shows an error whose button opens the device settings. Each switch
 * listens to its own isOn value and sends a subscribe or unsubscribe request, locking the switch
 * until the result arrives and flipping it back on failure. The permission listener, the switch
 * listeners and pending toggles live in subscriptionManager, which didDisappear cancels and
 * replaces. The handlers write through the view model stored by configure, so configure has to run
 * before didAppear.
 */
package ca.quavavia.mozaik.portail.viewmodel.settings.notifications;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.NotificationSubject;
import ca.quavavia.mozaik.portail.notification.NotificationsPermission;
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.MessageType;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.StreamUtilities;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModelMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NotificationSettingsViewModelControllerImpl extends ViewModelControllerImpl<NotificationSettingsViewModel, NotificationSettingsNavigationDelegate> implements NotificationSettingsViewModelController {
    /**
     * Holds the permission subscription, the switch listeners and pending toggle requests;
     * cancelled and replaced in didDisappear, as a cancelled manager is not reused.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    @Nonnull
    private final ServiceStateUseCase serviceStateUseCase;

    @Nonnull
    private final NotificationsUseCase notificationsUseCase;

    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;

    @Nonnull
    private final PushNotificationService pushNotificationService;

    @Nonnull
    private final LocalizedStringSource localizedStringSource;

    /**
     * Same object as viewModel(), kept with the Base type because setSections and setError are
     * called on it; it is null until configure runs.
     */
    private NotificationSettingsViewModelBase notificationSettingsViewModel;

    public NotificationSettingsViewModelControllerImpl(@Nonnull ServiceStateUseCase serviceStateUseCase,
                                                       @Nonnull NotificationsUseCase notificationsUseCase,
                                                       @Nonnull AnalyticsUseCase analyticsUseCase,
                                                       @Nonnull PushNotificationService pushNotificationService,
                                                       @Nonnull LocalizedStringSource localizedStringSource) {
        this.serviceStateUseCase = serviceStateUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.pushNotificationService = pushNotificationService;
        this.localizedStringSource = localizedStringSource;
    }

    @Override
    public void configure(@Nonnull NotificationSettingsViewModel viewModel) {
        super.configure(viewModel);
        // The cast requires a NotificationSettingsViewModelBase, so any other implementation fails
        // here with a ClassCastException.
        this.notificationSettingsViewModel = (NotificationSettingsViewModelBase) viewModel;

        ViewModelHelper.OQLFView.init(viewModel().getOQLFView(), localizedStringSource);
    }

    @Nullable
    @Override
    public String title() {
        return localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_TITLE);
    }

    @Override
    public void didAppear() {
        super.didAppear();
        // Resubscribed on every appearance because didDisappear unsubscribes from service state
        // and cancels the permission subscription and the switch listeners.
        subscribeToServiceState(serviceStateUseCase, localizedStringSource);
        subscribeToPushNotificationPermissions();
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
        unsubscribeFromServiceState();
    }

    private void subscribeToPushNotificationPermissions() {
        // The subscription is held by subscriptionManager, so it ends in didDisappear; the lambda
        // gets the controller as its second argument instead of using this.
        pushNotificationService.notificationsPermission().subscribe(subscriptionManager, this, (permission, notificationSettingsViewModelController) -> {
            // Permission values not named in the cases match no branch and leave the screen
            // unchanged.
            switch (permission) {
                case PROVISIONAL:
                case ACCEPTED:
                    notificationSettingsViewModelController.fetchNotificationSettings();
                    break;

                case NOT_DETERMINED:
                case DENIED:
                    notificationSettingsViewModelController.displayPushNotificationPermissionError();
                    break;
            }
        });
    }

    /**
     * Also serves as the retry action wired in displayError, so a retry first clears the error and
     * shows the loading indicator again.
     */
    private void fetchNotificationSettings() {
        hideError();
        updateLoading(true);

        notificationsUseCase.fetchSubjects().subscribe(new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<List<NotificationSubject>>, NotificationSettingsViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, @Nonnull SCRATCHStateData<List<NotificationSubject>> stateData, @Nonnull NotificationSettingsViewModelControllerImpl notificationSettingsViewModelController) {
                // Pending states are skipped so the indicator stays up until a final state;
                // success and failure both hide it before choosing what to show.
                if (stateData.isPending()) {
                    return;
                }

                notificationSettingsViewModelController.updateLoading(false);
                if (stateData.isSuccess()) {
                    notificationSettingsViewModelController.notificationSettingsFetched(stateData.getData());
                } else {
                    notificationSettingsViewModelController.displayError();
                }
            }
        });
    }

    private void notificationSettingsFetched(@Nullable List<NotificationSubject> notificationSubjects) {
        // A null or empty list counts as a failure and shows the generic retry error instead of an
        // empty screen.
        boolean shouldDisplayError = notificationSubjects == null || notificationSubjects.isEmpty();
        if (shouldDisplayError) {
            displayError();
            return;
        }

        // Subjects are split by fonctionnaliteActive, keeping their order. For example, A active,
        // B not and C active give [A, C] in the untitled first section and [B] in the titled
        // second section.
        List<NotificationSettingViewModel> activeItems = notificationSubjects.stream()
                .filter(NotificationSubject::fonctionnaliteActive)
                .map(this::createSettingSwitch)
                .collect(Collectors.toList());
        NotificationSettingsSectionViewModel activeSection = NotificationSettingsSectionViewModelBase.builder()
                .icon(ViewModelHelper.Image.hiddenImage())
                .nameLabel(ViewModelHelper.Label.hiddenLabel())
                .items(activeItems)
                .build();

        List<NotificationSettingViewModel> inactiveItems = notificationSubjects.stream()
                .filter(StreamUtilities.not(NotificationSubject::fonctionnaliteActive))
                .map(this::createSettingSwitch)
                .collect(Collectors.toList());
        NotificationSettingsSectionViewModel inactiveSection = NotificationSettingsSectionViewModelBase.builder()
                .icon(ViewModelHelper.Image.image(AppImageResource.ICON_UNAVAILABLE_NOTIFICATIONS))
                .nameLabel(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_UNAVAILABLE_SECTION_TITLE)))
                .items(inactiveItems)
                .build();

        // The untitled section is always present, even with no items, while the titled one is
        // added only when it has items; the list is mutable so that add can succeed.
        List<NotificationSettingsSectionViewModel> sections = new ArrayList<>(Collections.singletonList(activeSection));
        if (!inactiveItems.isEmpty()) {
            sections.add(inactiveSection);
        }

        notificationSettingsViewModel.setSections(sections);
    }

    /**
     * Each switch is built from subject.abonne() and subject.fonctionnaliteActive(). Its listener
     * joins subscriptionManager, so it stops on didDisappear and a later fetch builds new ones.
     */
    private NotificationSettingViewModel createSettingSwitch(NotificationSubject subject) {
        NotificationSettingViewModelBase viewModel = NotificationSettingViewModelBase.builder()
                .nameLabel(ViewModelHelper.Label.label(subject.nomSujet()))
                .enabledSwitch(ViewModelHelper.Switch.switchViewModel(subject.abonne(), subject.fonctionnaliteActive()))
                .isActive(subject.fonctionnaliteActive())
                .loadingIndicator(ViewModelHelper.LoadingIndicator.loadingIndicator(false))
                .build();

        // skip(1) drops the first value observed, so only later changes of isOn can start a
        // request.
        viewModel.enabledSwitch().observeOne(SwitchViewModelMeta.isOn).skip(1).subscribe(subscriptionManager, this, (isOn, notificationSettingsViewModelController) -> {
            // Changes made while the switch is disabled are ignored. toggleSubjectSubscription
            // disables the switch during a request, which is why its own rollback does not send a
            // second request.
            if (viewModel.enabledSwitch().isEnabled()) {
                notificationSettingsViewModelController.toggleSubjectSubscription(subject, viewModel);
            }
        });

        return viewModel;
    }

    private void toggleSubjectSubscription(NotificationSubject subject, NotificationSettingViewModelBase viewModel) {
        // The new isOn value picks the request: on subscribes and off unsubscribes. subscribing is
        // read before the result arrives, so analytics records the direction that was requested.
        SCRATCHObservable<SCRATCHStateData<SCRATCHNoContent>> subscriptionOperation = viewModel.enabledSwitch().isOn() ? notificationsUseCase.subscribeToSubject(subject) : notificationsUseCase.unsubscribeFromSubject(subject);
        boolean subscribing = viewModel.enabledSwitch().isOn();
        // Locks the switch and shows its own indicator, so no second request for this subject can
        // start until this one settles.
        ViewModelHelper.Switch.updateEnabled(viewModel.enabledSwitch(), false);
        ViewModelHelper.LoadingIndicator.updateLoading(viewModel.loadingIndicator(), true);

        // Held by subscriptionManager, so leaving the screen cancels a request that is still in
        // flight.
        subscriptionManager.subscribe(subscriptionOperation, new SCRATCHObservable.CallbackWithWeakParent<SCRATCHStateData<SCRATCHNoContent>, NotificationSettingsViewModelControllerImpl>(this) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> stateData, @Nonnull NotificationSettingsViewModelControllerImpl notificationSettingsViewModelController) {
                if (stateData.isPending()) {
                    return;
                }

                // On failure, maintenance state is refreshed only when maintenance mode is not
                // already on. The switch is turned back while it is still disabled, and a message
                // goes through the navigation delegate.
                if (!stateData.isSuccess()) {
                    if (shouldFetchMaintenanceMode()) {
                        serviceStateUseCase.fetchMaintenance();
                    }

                    ViewModelHelper.Switch.updateIsOn(viewModel.enabledSwitch(), !viewModel.enabledSwitch().isOn());
                    notificationSettingsViewModelController.displayUpdateSubscriptionFailedErrorMessage();
                } else if (subscribing) {
                    // Analytics is recorded only for a successful request.
                    analyticsUseCase.trackNotificationSubjectSubscription(subject);
                } else {
                    analyticsUseCase.trackNotificationSubjectUnsubscription(subject);
                }

                // Runs after success and failure alike; re-enabling only after the rollback keeps
                // the rollback from reaching the listener set in createSettingSwitch.
                ViewModelHelper.Switch.updateEnabled(viewModel.enabledSwitch(), true);
                ViewModelHelper.LoadingIndicator.updateLoading(viewModel.loadingIndicator(), false);

                // Cancelling after the first final state means each toggle's callback does its
                // work once.
                token.cancel();
            }
        });
    }

    /**
     * Returns true when maintenance mode is off, so a failed toggle triggers a fresh maintenance
     * fetch; when it is already on, no fetch is made.
     */
    private boolean shouldFetchMaintenanceMode() {
        return !serviceStateUseCase.maintenanceModeEnabled();
    }

    private void updateLoading(boolean loading) {
        ViewModelHelper.LoadingIndicator.updateLoading(viewModel().getLoading(), loading);
    }

    private void displayError() {
        notificationSettingsViewModel.setError(ViewModelHelper.Error.error(AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER,
                localizedStringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE),
                localizedStringSource.get(LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION),
                localizedStringSource.get(LocalizedString.GENERIC_RETRY),
                false));
        // The error's single button retries the fetch. displayPushNotificationPermissionError
        // rewires the same button to the device settings, so the error set last decides what a tap
        // does.
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), this::fetchNotificationSettings);
    }

    private void displayPushNotificationPermissionError() {
        notificationSettingsViewModel.setError(ViewModelHelper.Error.error(AppImageResource.IMAGE_NOTIFICATIONS_EMPTY_PLACEHOLDER,
                localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_PERMISSION_ERROR_TITLE),
                localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_PERMISSION_ERROR_MESSAGE),
                localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_PERMISSION_ACTION_BUTTON),
                false));
        ViewModelHelper.Button.updateTapAction(viewModel().getError().getRetryButton(), this::navigateToDeviceSettings);
    }

    private void hideError() {
        ViewModelHelper.Error.updateVisibility(viewModel().getError(), true);
    }

    private void displayUpdateSubscriptionFailedErrorMessage() {
        NotificationSettingsNavigationDelegate delegate = navigationDelegate();
        // Without a navigation delegate no message is shown, although the switch has already been
        // turned back.
        if (delegate != null) {
            delegate.showMessage(MessageType.ERROR, localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_UPDATE_ERROR_TITLE), localizedStringSource.get(LocalizedString.NOTIFICATION_SETTINGS_UPDATE_ERROR_MESSAGE));
        }
    }

    private void navigateToDeviceSettings() {
        NotificationSettingsNavigationDelegate delegate = navigationDelegate();
        // With no navigation delegate the tap does nothing.
        if (delegate != null) {
            delegate.navigateToDeviceNotificationSettings();
        }
    }
}
