/*
 * Abstract observable section of the absences list, made of a required name label and the ordered
 * row view models it groups.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class AbsencesSectionViewModel implements ObservableViewModel {

    @Nonnull
    public abstract LabelViewModel nameLabel();

    @Nonnull
    public abstract List<AbsencesItemViewModel> items();
}
