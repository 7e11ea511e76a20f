/*
 * Defines an absence period row as six label view models and supplies the identity and content
 * checks that ComparableViewModel requires. The identity is built from the date and period texts,
 * and the content check compares the texts of all six labels.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class AbsencesItemPeriodViewModel implements ObservableViewModel, ComparableViewModel {

    @Nonnull
    public abstract LabelViewModel dateLabel();

    @Nonnull
    public abstract LabelViewModel courseLabel();

    @Nonnull
    public abstract LabelViewModel periodLabel();

    @Nonnull
    public abstract LabelViewModel timeframeLabel();

    @Nonnull
    public abstract LabelViewModel motivationLabel();

    @Nonnull
    public abstract LabelViewModel motivationValueLabel();

    @Override
    @Nonnull
    public String comparableId() {
        // Example: date text "A" and period text "B" give "A_B". Null text appears as "null", and
        // any two rows with the same date and period share an id.
        return this.dateLabel().getText() + "_" + this.periodLabel().getText();
    }

    @Override
    public boolean areContentsTheSame(ComparableViewModel other) {

        // A row of any other type never has the same contents.
        if (!(other instanceof AbsencesItemPeriodViewModel)) {
            return false;
        }

        AbsencesItemPeriodViewModel listItem = (AbsencesItemPeriodViewModel) other;

        // Compares label texts rather than label objects, so distinct LabelViewModel instances
        // with equal text count as unchanged content.
        return SCRATCHObjectUtils.nullSafeObjectEquals(listItem.dateLabel().getText(), this.dateLabel().getText()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(listItem.courseLabel().getText(), this.courseLabel().getText()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(listItem.periodLabel().getText(), this.periodLabel().getText()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(listItem.timeframeLabel().getText(), this.timeframeLabel().getText()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(listItem.motivationLabel().getText(), this.motivationLabel().getText()) &&
                SCRATCHObjectUtils.nullSafeObjectEquals(listItem.motivationValueLabel().getText(), this.motivationValueLabel().getText());

    }
}
