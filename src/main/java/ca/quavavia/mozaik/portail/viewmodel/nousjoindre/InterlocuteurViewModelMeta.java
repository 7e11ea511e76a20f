/*
 * Declares the field keys for InterlocuteurViewModelBase and a meta object over them. Each
 * PropertyField holds a field name, strings matching the getter and setter names, and the value
 * type. propertyFields keeps both keys in a fixed, read-only order, interlocuteur then fonction,
 * and is passed to the SCRATCHBaseModelMeta constructor.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class InterlocuteurViewModelMeta extends SCRATCHBaseModelMeta<InterlocuteurViewModelBase> {
    public static final PropertyField<ButtonViewModel> interlocuteur = new PropertyField<>("interlocuteur", "interlocuteur", "setInterlocuteur", ButtonViewModel.class);

    public static final PropertyField<LabelViewModel> fonction = new PropertyField<>("fonction", "fonction", "setFonction", LabelViewModel.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                interlocuteur,
                fonction
            )
    );

    /**
     * Forwards the instance, both flags and the shared field list to the superclass.
     */
    public InterlocuteurViewModelMeta(InterlocuteurViewModelBase modelBase, boolean includeAllFields, boolean nonnullFields) {
        super(modelBase, includeAllFields, nonnullFields, InterlocuteurViewModelMeta.propertyFields);
    }
}
