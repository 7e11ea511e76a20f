/*
 * Declares the field keys of the notifications screen model; each key pairs a key name with a read
 * method name, a write method name and the value class. The keys are gathered into one fixed list,
 * which the constructor hands to SCRATCHBaseModelMeta together with the model and its two check
 * flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.notifications;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.LoadingIndicatorViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused","WeakerAccess"})
public class NotificationsViewModelMeta extends SCRATCHBaseModelMeta<NotificationsViewModelBase> {
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> subTitleLabel = new PropertyField<>("subTitleLabel", "subTitleLabel", "setSubTitleLabel", LabelViewModel.class);
    // Registered with the raw List class, so at runtime only the list itself is typed, not its
    // NotificationViewModel elements.
    public static final PropertyField<List<NotificationViewModel>> items = new PropertyField<>("items", "items", "setItems", List.class);
    public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField<>("pullToRefresh", "getPullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
    public static final PropertyField<ComponentViewModel> loadMoreActivityIndicator = new PropertyField<>("loadMoreActivityIndicator", "getLoadMoreActivityIndicator", "setLoadMoreActivityIndicator", ComponentViewModel.class);

    // Unmodifiable and in declaration order; a key declared above must also be added here, or the
    // base meta will not receive it.
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{titleLabel, subTitleLabel, items, pullToRefresh, loading, error, loadMoreActivityIndicator}));

    // Both flags are forwarded unchanged; their effect is decided by SCRATCHBaseModelMeta.
    public NotificationsViewModelMeta(NotificationsViewModelBase baseModel, boolean checkFrozen, boolean checkReadOnly) {
        super(baseModel, checkFrozen, checkReadOnly, propertyFields);
    }
}
