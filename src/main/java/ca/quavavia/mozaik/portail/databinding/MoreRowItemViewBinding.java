/*
 * Declares the binding for the more_row_item_view layout: three view references plus a nullable,
 * bindable MoreRowItemViewModel. A subclass supplies setViewModel. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call inflateInternal or bind with R.layout.more_row_item_view and cast
 * the result to this type.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModel;

public abstract class MoreRowItemViewBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected MoreRowItemViewModel mViewModel;

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View separator;

    /**
     * The local field count is passed straight to ViewDataBinding. The three views are stored
     * exactly as the caller supplies them.
     */
    protected MoreRowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView imageView
        , View separator
    ) {        super(_bindingComponent, _root, _localFieldCount
        );
        this.icon = icon;
        this.imageView = imageView;
        this.separator = separator;
    }

    public abstract void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModel ViewModel);

    @Nullable
    public ca.quavavia.mozaik.portail.viewmodel.more.MoreRowItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MoreRowItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreRowItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whether the row is added to root depends on attachToRoot, and root may be null.
        return (MoreRowItemViewBinding)inflateInternal(inflater, R.layout.more_row_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreRowItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreRowItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (MoreRowItemViewBinding)inflateInternal(inflater, R.layout.more_row_item_view, null, false, bindingComponent);
    }
    public static MoreRowItemViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MoreRowItemViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must already hold this layout, identified by the layout id,
        // and casts the result to this type.
        return (MoreRowItemViewBinding)bind(bindingComponent, view, R.layout.more_row_item_view);
    }
}
