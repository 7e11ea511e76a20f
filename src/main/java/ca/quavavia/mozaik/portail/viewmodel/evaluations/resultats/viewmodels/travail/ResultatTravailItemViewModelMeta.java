/*
 * Describes the seven bindable properties of a work-result list item to the SCRATCH model meta
 * layer, so the base meta class can read and write them by name on a
 * ResultatTravailItemViewModelBase.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail;

import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatTravailItemViewModelMeta extends SCRATCHBaseModelMeta<ResultatTravailItemViewModelBase> {
    public static final PropertyField<ResultatTravailDetailsViewModel> details = new PropertyField<>("details", "details", "setDetails", ResultatTravailDetailsViewModel.class);
    /**
     * Unlike every other field in this list, the second string here is getKey rather than the bare
     * property name.
     */
    public static final PropertyField<String> key = new PropertyField<>("key", "getKey", "setKey", String.class);
    public static final PropertyField<ImageViewModel> badge = new PropertyField<>("badge", "badge", "setBadge", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "title", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "description", "setDescription", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> more = new PropertyField<>("more", "more", "setMore", ButtonViewModel.class);
    public static final PropertyField<ResultatViewModel> result = new PropertyField<>("result", "result", "setResult", ResultatViewModel.class);
    /**
     * This list fixes the order handed to the base meta; a PropertyField constant added above but
     * not listed here is left out of it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(details, key, badge, title, description, more, result));

    /**
     * Every instance passes the same shared, unmodifiable propertyFields list, so all metas of
     * this type describe the same properties.
     */
    public ResultatTravailItemViewModelMeta(ResultatTravailItemViewModelBase target, boolean useBuilderDefaults, boolean collectionImplementation) {
        super(target, useBuilderDefaults, collectionImplementation, propertyFields);
    }
}
