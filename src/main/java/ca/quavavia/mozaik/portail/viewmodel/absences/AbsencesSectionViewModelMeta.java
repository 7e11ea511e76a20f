/*
 * Describes the two fields of an absences section, nameLabel and items, as PropertyField
 * constants. AbsencesSectionViewModelBase uses them as keys for getField, updateField and
 * transaction puts, and the full list is handed to the SCRATCHBaseModelMeta superclass.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AbsencesSectionViewModelMeta extends SCRATCHBaseModelMeta<AbsencesSectionViewModelBase> {
    public AbsencesSectionViewModelMeta(AbsencesSectionViewModelBase instance, boolean defaultsLoaded, boolean insideTransaction) {
        super(instance, defaultsLoaded, insideTransaction, propertyFields);
    }

    public static final PropertyField<LabelViewModel> nameLabel = new PropertyField<LabelViewModel>("nameLabel",
            "nameLabel",
            "setNameLabel",
            LabelViewModel.class);
    /**
     * Uses raw List.class since a class literal cannot carry the element type.
     */
    public static final PropertyField<List<AbsencesItemViewModel>> items = new PropertyField<List<AbsencesItemViewModel>>("items",
            "items",
            "setItems",
            List.class);

    /**
     * Must stay below both constants: static initializers run in order, so moving it up would fill
     * the list with nulls.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.<PropertyField>asList(nameLabel,
                items));
}
