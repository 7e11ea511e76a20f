/*
 * Declares the three PropertyField keys under which HorairesItemsViewModelBase stores items, error
 * and isHidden in its SimpleViewModel delegate. Each key carries its field name, the matching
 * getter and setter names, and its value type, and propertyFields lists all three for
 * SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HorairesItemsViewModelMeta extends SCRATCHBaseModelMeta<HorairesItemsViewModelBase> {

    /**
     * A generic list has only the raw List.class as its class literal, so the element type
     * PeriodeViewModel is carried only by the static type parameter.
     */
    public static final PropertyField<List<PeriodeViewModel>> items = new PropertyField<>("items", "items", "setItems", List.class);
    public static final PropertyField<ErrorViewModel> error = new PropertyField<>("error", "getError", "setError", ErrorViewModel.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.<PropertyField>asList(
        HorairesItemsViewModelMeta.items,
        HorairesItemsViewModelMeta.error,
        HorairesItemsViewModelMeta.isHidden
    ));

    public HorairesItemsViewModelMeta(HorairesItemsViewModelBase viewModel, boolean nonnull, boolean fullyImmutable) {
        super(viewModel, nonnull, fullyImmutable, propertyFields);
    }
}
