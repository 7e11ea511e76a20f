/*
 * Defines the abstract absence row: a type label, an ordered list of period rows, a disclosure
 * image and an optional tap action, plus how two rows are compared. comparableId builds an
 * identity string from the label and the periods' own ids, and areContentsTheSame compares label
 * text and each period in order.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class AbsencesItemViewModel implements ControlViewModel, ComparableViewModel {
    @Nonnull
    public abstract LabelViewModel typeLabel();
    @Nonnull
    public abstract List<AbsencesItemPeriodViewModel> periods();
    @Nonnull
    public abstract ImageViewModel disclosureIndicator();
    @Nullable
    public abstract Action getTapAction();

    @Nonnull
    @Override
    public String comparableId() {
        // Uses the type label object's string form, not its text, followed by each period's
        // comparableId; a label rendering as L with period ids a and b gives L_a_b, and no periods
        // gives L_.
        return typeLabel() + "_" + periods().stream()
            .map(ComparableViewModel::comparableId)
            .collect(Collectors.joining("_"));
    }

    @Override
    public boolean areContentsTheSame(ComparableViewModel viewModel) {
        if (!(viewModel instanceof AbsencesItemViewModel)) {
            return false;
        }

        AbsencesItemViewModel model = (AbsencesItemViewModel)viewModel;
        // Label text is compared null-safely, and period counts are checked before the pairwise
        // match so get(position) on the other list stays in range; periods are compared by
        // position, so the same periods in another order do not match.
        return
                SCRATCHObjectUtils.nullSafeObjectEquals(model.typeLabel().getText(), typeLabel().getText()) &&
                SCRATCHCollectionUtils.safeItemCount(periods()) == SCRATCHCollectionUtils.safeItemCount(model.periods()) &&
                IntStream.range(0, periods().size()).allMatch(position -> {
                    return periods().get(position).areContentsTheSame(model.periods().get(position));
                });
    }
}
