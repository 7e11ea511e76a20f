/*
 * Declares a screen view model with loadable data that exposes a non-null list of
 * EtablissementViewModel entries.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.viewmodel.base.LoadableDataViewModel;
import ca.quavavia.mozaik.portail.viewmodel.base.ScreenViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface NousJoindreViewModel extends ScreenViewModel, LoadableDataViewModel {

    @Nonnull
    List<EtablissementViewModel> etablissements();
}
