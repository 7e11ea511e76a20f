/*
 * Declares the views and the EnfantSwitcherItemViewModel variable of the
 * switcher_selected_enfant_view layout, plus the static inflate and bind methods that create its
 * binding. The arrow, the second image, the title and the nested EnfantImageViewBinding are set
 * once by the protected constructor; SwitcherSelectedEnfantViewBindingImpl provides setViewModel.
 * Overloads without a component use DataBindingUtil's default component and defer to their
 * deprecated counterparts.
 */
package ca.quavavia.mozaik.portail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.R;

public abstract class SwitcherSelectedEnfantViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView otherStudentImage;
    /**
     * Binding of the included enfant_image_view layout rather than a view; the subclass gives it
     * its own model.
     */
    @NonNull
    public final ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding studentImage;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel mViewModel;

    /**
     * _localFieldCount sizes the set of observable slots; the subclass passes 5.
     */
    protected SwitcherSelectedEnfantViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, android.widget.ImageView otherStudentImage, ca.quavavia.mozaik.portail.databinding.EnfantImageViewBinding studentImage, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.otherStudentImage = otherStudentImage;
        this.studentImage = studentImage;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel ViewModel);

    @Nullable
    public ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SwitcherSelectedEnfantViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitcherSelectedEnfantViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params and
        // the new view is not added to it.
        return androidx.databinding.ViewDataBinding.<SwitcherSelectedEnfantViewBinding>inflateInternal(inflater, R.layout.switcher_selected_enfant_view, root, attachToRoot, component);
    }

    @NonNull
    public static SwitcherSelectedEnfantViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitcherSelectedEnfantViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and no attachment, so the caller must add the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<SwitcherSelectedEnfantViewBinding>inflateInternal(inflater, R.layout.switcher_selected_enfant_view, null, false, component);
    }

    @NonNull
    public static SwitcherSelectedEnfantViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitcherSelectedEnfantViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding from the layout id; the cast relies on that id mapping to this
        // class.
        return (SwitcherSelectedEnfantViewBinding) bind(component, view, R.layout.switcher_selected_enfant_view);
    }
}
