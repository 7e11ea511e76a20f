/*
 * Describes the fourteen bindable properties of a period view model, each as a PropertyField built
 * from a property name, getter name, setter name and value type. The static fields are collected
 * into one fixed list, and every PeriodeViewModelMeta built for a PeriodeViewModelBase passes that
 * same shared list to the SCRATCHBaseModelMeta constructor. Only the instance and the two flags
 * differ from one meta object to the next.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.model.controller.horaires.TypeAssiduite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The generic argument ties this meta to PeriodeViewModelBase, so its getter and setter names must
 * exist on that type with matching value types.
 */
public class PeriodeViewModelMeta extends SCRATCHBaseModelMeta<PeriodeViewModelBase> {

    /**
     * The first string is the property name and the next two are the accessor names. Renaming an
     * accessor on the model without changing these strings breaks the link between them.
     */
    public static final PropertyField<String> key = new PropertyField<String>("key", "getKey", "setKey", String.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<LabelViewModel>("description", "getDescription", "setDescription", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> timePeriod = new PropertyField<LabelViewModel>("timePeriod", "getTimePeriod", "setTimePeriod", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> classroomPrefix = new PropertyField<LabelViewModel>("classroomPrefix", "getClassroomPrefix", "setClassroomPrefix", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> classRoom = new PropertyField<LabelViewModel>("classRoom", "getClassRoom", "setClassRoom", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> more = new PropertyField<ButtonViewModel>("more", "getMore", "setMore", ButtonViewModel.class);
    public static final PropertyField<PeriodeDetailsViewModel> periodeDetailsViewModel = new PropertyField<PeriodeDetailsViewModel>("periodeDetailsViewModel", "getPeriodeDetailsViewModel", "setPeriodeDetailsViewModel", PeriodeDetailsViewModel.class);
    public static final PropertyField<ImageViewModel> homeworkIcon = new PropertyField<ImageViewModel>("homeworkIcon", "getHomeworkIcon", "setHomeworkIcon", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> evaluationIcon = new PropertyField<ImageViewModel>("evaluationIcon", "getEvaluationIcon", "setEvaluationIcon", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> accompanyingNoteIcon = new PropertyField<ImageViewModel>("accompanyingNoteIcon", "getAccompanyingNoteIcon", "setAccompanyingNoteIcon", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> detentionIcon = new PropertyField<ImageViewModel>("detentionIcon", "getDetentionIcon", "setDetentionIcon", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> assiduiteIcon = new PropertyField<ImageViewModel>("assiduiteIcon", "getAssiduiteIcon", "setAssiduiteIcon", ImageViewModel.class);
    public static final PropertyField<TypePeriode> typePeriode = new PropertyField<TypePeriode>("typePeriode", "getTypePeriode", "setTypePeriode", TypePeriode.class);
    public static final PropertyField<TypeAssiduite> typeAssiduite = new PropertyField<TypeAssiduite>("typeAssiduite", "getTypeAssiduite", "setTypeAssiduite", TypeAssiduite.class);
    /**
     * Java runs static initializers in source order, so this list must stay below the fields it
     * names, or it would hold nulls. Its order matches the declaration order. Arrays.asList fixes
     * its size, and unmodifiableList also blocks set, so no caller can change the shared list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(key, description, timePeriod, classroomPrefix, classRoom, more, periodeDetailsViewModel, homeworkIcon, evaluationIcon, accompanyingNoteIcon, detentionIcon, assiduiteIcon, typePeriode, typeAssiduite));

    /**
     * The initialize and updateHierarchy flags are passed to the base class unchanged, along with
     * the shared propertyFields list.
     */
    public PeriodeViewModelMeta(final PeriodeViewModelBase instance, final boolean initialize, final boolean updateHierarchy) {
        super(instance, initialize, updateHierarchy, propertyFields);
    }

}
