/*
 * Read-only contract of an Etablissement model: eight UI component accessors plus the
 * interlocuteurs list. Each accessor is annotated @Nonnull, which is only a marker;
 * EtablissementViewModelBase.validateNonnull performs the runtime check.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.viewmodel.base.ObservableViewModel;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface EtablissementViewModel extends ObservableViewModel {
    @Nonnull ImageViewModel icon();
    @Nonnull LabelViewModel nom();
    @Nonnull ImageViewModel adresseIcon();
    @Nonnull LabelViewModel adresse();
    @Nonnull LabelViewModel codePostal();
    @Nonnull ButtonViewModel telephone();
    @Nonnull LabelViewModel poste();
    @Nonnull ButtonViewModel contact();
    @Nonnull List<InterlocuteurViewModel> interlocuteurs();
}
