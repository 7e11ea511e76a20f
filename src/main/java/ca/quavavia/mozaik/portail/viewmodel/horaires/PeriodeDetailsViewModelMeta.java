/*
 * Describes the six observable properties of a period's details view model for the SCRATCH model
 * base. Each PropertyField pairs a property name with its setter name and its value class. The
 * constructor hands the shared propertyFields list to SCRATCHBaseModelMeta, together with the
 * model instance and its two flags. The fields and the list are static, so every meta instance
 * shares them.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Typed to PeriodeDetailsViewModelBase, so the model the constructor receives must be that class
 * or a subclass of it.
 */
public class PeriodeDetailsViewModelMeta extends SCRATCHBaseModelMeta<PeriodeDetailsViewModelBase> {

    public static final PropertyField<IntervenerDetailsViewModel> firstIntervenerDetail = new PropertyField<>(
            "firstIntervenerDetail",
            "firstIntervenerDetail",
            "setFirstIntervenerDetail",
            IntervenerDetailsViewModel.class
    );
    public static final PropertyField<IntervenerDetailsViewModel> secondIntervenerDetail = new PropertyField<>(
            "secondIntervenerDetail",
            "secondIntervenerDetail",
            "setSecondIntervenerDetail",
            IntervenerDetailsViewModel.class
    );
    /**
     * The value class is the raw List.class because a class literal cannot carry the
     * ActiviteViewModel element type, so this descriptor records no element type beyond the
     * compile-time generic.
     */
    public static final PropertyField<List<ActiviteViewModel>> activites = new PropertyField<>(
            "activites",
            "activites",
            "setActivites",
            List.class
    );
    public static final PropertyField<ImageViewModel> assiduiteIcon = new PropertyField<>(
            "assiduiteIcon",
            "assiduiteIcon",
            "setAssiduiteIcon",
            ImageViewModel.class
    );
    public static final PropertyField<LabelViewModel> assiduiteLegend = new PropertyField<>(
            "assiduiteLegend",
            "assiduiteLegend",
            "setAssiduiteLegend",
            LabelViewModel.class
    );
    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
            "isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class
    );
    //¡update propertyFields when adding a field!

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                firstIntervenerDetail,
                secondIntervenerDetail,
                activites,
                assiduiteIcon,
                assiduiteLegend,
                isHidden
            )
    );

    /**
     * Every instance passes the same unmodifiable propertyFields list, whose order follows the
     * declarations above. Any attempt to add to it or remove from it throws
     * UnsupportedOperationException.
     */
    public PeriodeDetailsViewModelMeta(PeriodeDetailsViewModelBase modelBase, boolean hasUpdateFlags, boolean hasEquals) {
        super(modelBase, hasUpdateFlags, hasEquals, propertyFields);
    }
}
