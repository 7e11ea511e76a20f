/*
 * Component view model contract exposing a list of PeriodeViewModel entries and the ErrorViewModel
 * shown with them, both marked Nonnull.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModel;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

import java.util.List;

public interface HorairesItemsViewModel extends ComponentViewModel {


    @javax.annotation.Nonnull
    List<PeriodeViewModel> items();

    @javax.annotation.Nonnull
    ErrorViewModel getError();
}
