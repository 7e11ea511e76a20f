/*
 * Describes the six bindable properties of MessagesViewModelBase for the SCRATCH model meta. Each
 * PropertyField pairs a property name with its getter name, setter name and value class.
 * propertyFields gathers them into one fixed list, which the constructor hands to the base class
 * together with the element and its two flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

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

@SuppressWarnings("unchecked")
public class MessagesViewModelMeta extends SCRATCHBaseModelMeta<MessagesViewModelBase> {

    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    /**
     * The class literal is the raw List, since a class literal cannot carry MessageViewModel as
     * the element type; the unchecked suppression on the class covers this.
     */
    public static final PropertyField<List<MessageViewModel>> messages = new PropertyField<>("messages", "getMessages", "setMessages", List.class);
    public static final PropertyField<PullToRefreshViewModel> pullToRefresh = new PropertyField<>("pullToRefresh", "getPullToRefresh", "setPullToRefresh", PullToRefreshViewModel.class);
    public static final PropertyField<LoadingIndicatorViewModel> loading = new PropertyField<>("loading", "getLoading", "setLoading", LoadingIndicatorViewModel.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
    public static final PropertyField<ComponentViewModel> loadMoreActivityIndicator = new PropertyField<>("loadMoreActivityIndicator", "getLoadMoreActivityIndicator", "setLoadMoreActivityIndicator", ComponentViewModel.class);

    /**
     * Wrapped as unmodifiable so that no meta instance can change this shared static list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            title,
            messages,
            pullToRefresh,
            loading,
            error,
            loadMoreActivityIndicator
    ));

    public MessagesViewModelMeta(MessagesViewModelBase element, boolean isInitialized, boolean useSetters) {

        super(element, isInitialized, useSetters, propertyFields);
    }

}
