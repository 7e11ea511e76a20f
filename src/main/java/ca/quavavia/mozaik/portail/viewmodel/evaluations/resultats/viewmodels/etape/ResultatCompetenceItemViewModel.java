/*
 * Abstract competence result row that is both a ResultatViewModel and a ComparableViewModel,
 * identified by getKey through comparableId.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape;

import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.common.ResultatViewModel;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public abstract class ResultatCompetenceItemViewModel implements ComparableViewModel, ResultatViewModel {

    public abstract @Nonnull String getKey();

    @Override
    @Nonnull
    public String comparableId() {
        return getKey();
    }

    /**
     * Two rows have the same contents when their key, mark and title are equal. detailedMark, the
     * success style, the cote button and the hidden state are not compared, and a comparable of
     * any other type never matches.
     */
    @Override
    public boolean areContentsTheSame(final ComparableViewModel comparable) {
        if (!(comparable instanceof ResultatCompetenceItemViewModel)) {
            return false;
        }

        // comparable.comparableId() is the other row's key, because comparableId returns getKey().
        return SCRATCHObjectUtils.nullSafeObjectEquals(getKey(), comparable.comparableId())
                && SCRATCHObjectUtils.nullSafeObjectEquals(this.mark(), ((ResultatCompetenceItemViewModel) comparable).mark())
                && SCRATCHObjectUtils.nullSafeObjectEquals(this.title(), ((ResultatCompetenceItemViewModel) comparable).title());
    }
}
