/*
 * Builds and updates the notifications screen model. configure fills the greeting, the subtitle
 * and a hidden load-more indicator. createItem turns one notification's subject, time and text
 * into an item model. endReached forwards to the loadMore of a weakly held delegate. Item lists go
 * through a three-step transaction kept in a field: startNotificationsTransaction opens it,
 * updateNotificationsWithTransaction puts items into it, and commitNotificationsTransaction
 * applies it. Updates or commits made before any start are dropped, because both check the stored
 * builder for null.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.Notification;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.color.impl.ColorHex;
import com.dralanor.scratch.viewmodel.components.ComponentViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;
import java.util.List;

public class NotificationsViewModelImpl extends NotificationsViewModelBase {
    /**
     * Accent colors, one per notification subject; DEFAULT_COLOR goes to any subject that
     * createItem does not match.
     */
    private static final String ABSENCES_COLOR = "#E26B62";
    private static final String FINANCES_COLOR = "#71C971";
    private static final String MESSAGES_COLOR = "#4D9995";
    private static final String RESULTATS_COLOR = "#0073CF";
    private static final String DEFAULT_COLOR = "#A5A5A5";

    /**
     * Held weakly, so this model does not keep its delegate alive; it is read through nullSafeGet
     * and checked for null on each use.
     */
    private SCRATCHWeakReference<NotificationsViewModelDelegate> notificationsViewModelDelegate;

    /**
     * Transaction opened by startNotificationsTransaction and shared by the update and commit
     * calls; it is null until the first start.
     */
    private NotificationsViewModelBase.TransactionBuilder transactionBuilder;

    public NotificationsViewModelImpl() {
        // Defaults are applied at construction, before configure or any transaction can run.
        applyDefaults();
    }

    public void configure(LocalizedStringSource localizedStringSource, String userLabel) {
        // The label is wrapped as a space, the label and a comma so that it follows the greeting
        // text: a label of "abc" appends " abc,", while an empty label appends nothing.
        String userName = SCRATCHStringUtils.isNotEmpty(userLabel) ? " " + userLabel + "," : "";
        // All three fields are set in one transaction, and the load-more indicator starts hidden.
        startTransaction()
                .titleLabel(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.NOTIFICATION_USER_GREETING) + userName))
                .subTitleLabel(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.NOTIFICATION_SUBTITLE)))
                .loadMoreActivityIndicator(ComponentViewModelBase.builder().isHidden(true).build())
                .apply();
    }

    /**
     * Static, so it builds an item from raw values without touching any instance state. The time
     * label is the elapsed time between the date provider's current time and dateTime, formatted
     * by the service; the unformatted date is also kept on the item as fullDate.
     */
    static NotificationViewModelBase createItem(Notification.Sujet type, Date dateTime, String
            content, DateFormatterService dateFormatterService, SCRATCHDateProvider scratchDateProvider) {
        ImageViewModel imageViewModel;
        ColorHex colorHex;

        LabelViewModel textLabel = ViewModelHelper.Label.label(content);
        LabelViewModel timeLabel = ViewModelHelper.Label.label(dateFormatterService.formatElapsedTime(scratchDateProvider.now(), dateTime));

        // type must not be null, since a switch on a null enum throws NullPointerException; any
        // subject other than the four listed gets the placeholder icon and the default color.
        switch (type) {
            case ABSENCES:
                imageViewModel = ViewModelHelper.Image.image(AppImageResource.ICON_NOTIFICATION_ABSENCE);
                colorHex = new ColorHex(ABSENCES_COLOR);
                break;
            case RESULTATS:
                imageViewModel = ViewModelHelper.Image.image(AppImageResource.ICON_NOTIFICATION_RESULTATS);
                colorHex = new ColorHex(RESULTATS_COLOR);
                break;
            case MESSAGES:
                imageViewModel = ViewModelHelper.Image.image(AppImageResource.ICON_NOTIFICATION_MESSAGES);
                colorHex = new ColorHex(MESSAGES_COLOR);
                break;
            case FINANCES:
                imageViewModel = ViewModelHelper.Image.image(AppImageResource.ICON_NOTIFICATION_FINANCE);
                colorHex = new ColorHex(FINANCES_COLOR);
                break;
            default:
                imageViewModel = ViewModelHelper.Image.image(AppImageResource.ICON_NOTIFICATION_PLACEHOLDER);
                colorHex = new ColorHex(DEFAULT_COLOR);
        }

        // Every item shares the same time icon; only icon and typeColor vary with the subject.
        return NotificationViewModelBase.builder()
                .timeIcon(ViewModelHelper.Image.image(AppImageResource.ICON_TIME))
                .timeLabel(timeLabel)
                .textLabel(textLabel)
                .fullDate(dateTime)
                .icon(imageViewModel)
                .typeColor(colorHex)
                .build();
    }

    @Override
    public void endReached() {
        // If the delegate was never set or is no longer available, reaching the end of the list
        // does nothing.
        NotificationsViewModelDelegate notificationsViewModelDelegate = SCRATCHWeakReferenceUtils.nullSafeGet(this
                .notificationsViewModelDelegate);
        if (notificationsViewModelDelegate != null) {
            notificationsViewModelDelegate.loadMore();
        }
    }

    public void setNotificationsViewModelDelegate(NotificationsViewModelDelegate notificationsViewModelDelegate) {
        // Each call replaces the reference; the caller must keep its own strong reference to the
        // delegate for it to stay reachable.
        this.notificationsViewModelDelegate = new SCRATCHWeakReference<>(notificationsViewModelDelegate);
    }

    public void startNotificationsTransaction() {
        // Calling this again replaces any pending builder without applying it, so items put into
        // the old builder are lost.
        this.transactionBuilder = this.startTransaction();
    }

    public void commitNotificationsTransaction() {
        if (this.transactionBuilder != null) {
            this.transactionBuilder.apply();
        }
    }

    public void updateNotificationsWithTransaction(List<NotificationViewModel> notifications) {
        if (this.transactionBuilder != null) {
            // Only puts the list into the pending transaction; it takes effect when
            // commitNotificationsTransaction applies that transaction.
            this.transactionBuilder.items(notifications);
        }
    }
}
