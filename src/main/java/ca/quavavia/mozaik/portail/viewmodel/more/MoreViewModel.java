/*
 * Contract for the whole more screen, stored by MoreViewModelBase: the nomCompletEnfant and
 * nomEcole labels, the section and row item lists, a version label and two buttons, each declared
 * nonnull.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The more screen: selected child and school, section and row items, version and two buttons.
 */
public interface MoreViewModel extends ObservableViewModel {
    @Nonnull
    LabelViewModel nomCompletEnfant();

    @Nonnull
    LabelViewModel nomEcole();

    @Nonnull
    List<MoreSectionItemViewModel> sectionItems();

    @Nonnull
    List<MoreRowItemViewModel> rowItems();

    @Nonnull
    LabelViewModel versionLabel();

    @Nonnull
    ButtonViewModel logoutButton();

    @Nonnull
    ButtonViewModel nousJoindreButton();
}
