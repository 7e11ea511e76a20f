/*
 * Declares the field keys of the cancellable dialog view model, one PropertyField constant per
 * field. Each key is built from the field name, getter name, setter name and value type.
 * CancellableDialogViewModelBase uses these keys for every getField, updateField and transaction
 * put. The same constants are gathered into one list that is passed to the base meta constructor
 * together with the instance and two flags.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CancellableDialogViewModelMeta extends SCRATCHBaseModelMeta<CancellableDialogViewModelBase> {
    /**
     * The name strings match the accessor names in CancellableDialogViewModelBase, such as
     * isCancellable and setIsCancellable. Renaming a method there leaves these strings stale.
     */
    public static final PropertyField<Boolean> isCancellable = new PropertyField<>("isCancellable", "isCancellable", "setIsCancellable", Boolean.class);
    public static final PropertyField<ImageViewModel> headerImage = new PropertyField<>("headerImage", "headerImage", "setHeaderImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "messageLabel", "setMessageLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> confirmButton = new PropertyField<>("confirmButton", "confirmButton", "setConfirmButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> cancelButton = new PropertyField<>("cancelButton", "cancelButton", "setCancelButton", ButtonViewModel.class);

    /**
     * Unmodifiable and in declaration order. A constant added above must also be listed here to
     * reach the base class.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(isCancellable, headerImage, titleLabel, messageLabel, confirmButton, cancelButton));

    public CancellableDialogViewModelMeta(CancellableDialogViewModelBase concreteInstance, boolean closed, boolean distributed) {
        super(concreteInstance, closed, distributed, propertyFields);
    }
}
