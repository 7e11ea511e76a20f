/*
 * Declares what an absences screen exposes on top of LoadableDataViewModel: pull-to-refresh, a
 * title label, a list of sections and a notify-absence button.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class AbsencesViewModel implements LoadableDataViewModel {
    @Nonnull
    public abstract PullToRefreshViewModel pullToRefresh();

    @Nonnull
    public abstract LabelViewModel titleLabel();

    @Nonnull
    public abstract List<AbsencesSectionViewModel> sections();

    @Nonnull
    public abstract ButtonViewModel notifyAbsenceButton();

    /**
     * Does nothing by default; subclasses may override it to react when the absence at a given
     * position within a given section is shown.
     */
    public void didDisplayAbsenceAtIndex(int sectionIndex, int absentIdex){

    }
}
