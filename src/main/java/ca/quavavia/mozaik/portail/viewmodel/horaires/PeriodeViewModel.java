/*
 * Declares the read side of one period's view model: a key, several labels, a button, a details
 * view model, icons, and the TypePeriode and TypeAssiduite values. On top of those getters it
 * implements ComparableViewModel. comparableId gives the key as the item's identity.
 * areContentsTheSame first requires another PeriodeViewModel with the same key, then compares the
 * shown properties one pair at a time. Subclasses only have to supply the getters, and the
 * comparison logic stays here.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.model.controller.horaires.TypeAssiduite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;
import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class PeriodeViewModel implements ComparableViewModel {

    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract LabelViewModel getDescription();

    @Nonnull
    public abstract LabelViewModel getTimePeriod();

    @Nonnull
    public abstract LabelViewModel getClassroomPrefix();

    @Nonnull
    public abstract LabelViewModel getClassRoom();

    @Nonnull
    public abstract ButtonViewModel getMore();

    @Nonnull
    public abstract PeriodeDetailsViewModel getPeriodeDetailsViewModel();

    @Nonnull
    public abstract ImageViewModel getHomeworkIcon();

    @Nonnull
    public abstract ImageViewModel getEvaluationIcon();

    @Nonnull
    public abstract ImageViewModel getAccompanyingNoteIcon();

    @Nonnull
    public abstract ImageViewModel getDetentionIcon();

    @Nonnull
    public abstract TypePeriode getTypePeriode();

    @Nonnull
    public abstract TypeAssiduite getTypeAssiduite();

    @Nonnull
    public abstract ImageViewModel getAssiduiteIcon();

    @Nonnull
    @Override
    public String comparableId() {
        // The key alone is the identity. Two periods with equal keys count as the same item even
        // when every other property differs, and areContentsTheSame then decides whether they also
        // look alike.
        return getKey();
    }

    @Override
    public boolean areContentsTheSame(ComparableViewModel comparableViewModel) {
        // Check for the same class, then the id.
        if (!(comparableViewModel instanceof PeriodeViewModel)) {
            // Any other ComparableViewModel type fails here, and so does null, because instanceof
            // is false for null.
            return false;
        }
        // The key is compared with the other side's comparableId(), which for a PeriodeViewModel
        // is its key unless a subclass overrides comparableId.
        if (!SCRATCHObjectUtils.nullSafeObjectEquals(getKey(), comparableViewModel.comparableId())) {
            return false;
        }

        PeriodeViewModel periodeViewModel = (PeriodeViewModel) comparableViewModel;
        // The && chain stops at the first unequal pair. For example, same key and description but
        // a different time period label returns false without looking at any icon. classroomPrefix
        // is not among the compared getters, so a change to it alone still counts as the same
        // contents. Each component's equality comes from its own equals.
        return SCRATCHObjectUtils.nullSafeObjectEquals(getDescription(), periodeViewModel.getDescription())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getTimePeriod(), periodeViewModel.getTimePeriod())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getClassRoom(), periodeViewModel.getClassRoom())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getMore(), periodeViewModel.getMore())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getPeriodeDetailsViewModel(), periodeViewModel.getPeriodeDetailsViewModel())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getHomeworkIcon(), periodeViewModel.getHomeworkIcon())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getEvaluationIcon(), periodeViewModel.getEvaluationIcon())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getAccompanyingNoteIcon(), periodeViewModel.getAccompanyingNoteIcon())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getDetentionIcon(), periodeViewModel.getDetentionIcon())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getTypePeriode(), periodeViewModel.getTypePeriode())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getTypeAssiduite(), periodeViewModel.getTypeAssiduite())
                && SCRATCHObjectUtils.nullSafeObjectEquals(getAssiduiteIcon(), periodeViewModel.getAssiduiteIcon());
    }
}
