package ca.quavavia.mozaik.portail.viewmodel.home.switcher;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class EnfantSwitcherViewModelImpl extends EnfantSwitcherViewModelBase {

    @Nonnull
    private List<Enfant> enfants = new ArrayList<>();
    private NotificationsUseCase notificationsUseCase;
    private AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private SCRATCHWeakReference<EnfantSwitcherDelegate> delegate = new SCRATCHWeakReference<>(null);

    /**
     * Items are built in the same order as enfants; selectEnfant relies on item i matching enfant
     * i. A child whose codeOrganisme matches no school gets a hidden subtitle.
     */
    public void configure(List<Enfant> enfants,
                          List<Ecole> ecoles,
                          NotificationsUseCase notificationsUseCase,
                          AuthenticationUseCase authenticationUseCase,
                          @Nonnull LocalizedStringSource localizedStringSource) {
        this.authenticationUseCase = authenticationUseCase;
        this.enfants = enfants;
        this.notificationsUseCase = notificationsUseCase;
        List<EnfantSwitcherItemViewModel> items = enfants.stream()
                .map(enfant -> createEnfantSwitcherItem(enfant, ecoles.stream()
                                .filter(ecole -> ecole.codeOrganisme().equals(enfant.codeOrganisme()))
                                .findFirst()
                                .orElse(null),
                        false,
                        notificationsUseCase.notificationCountForEnfant(enfant)))
                .collect(Collectors.toList());

        // Items and button are set in one transaction so observers see both change together.
        startTransaction()
                .items(items)
                .manageChildrenButton(buildManageChildrenButton(localizedStringSource))
                .apply();
    }

    /**
     * Held weakly, so the delegate must be kept alive elsewhere or callbacks are skipped.
     */
    public void setDelegate(EnfantSwitcherDelegate delegate) {
        this.delegate = new SCRATCHWeakReference<>(delegate);
    }

    /**
     * Does nothing when there are no children. A child not found by fiche and codeOrganisme falls
     * back to the first child.
     */
    public void selectEnfant(@Nonnull Enfant enfant) {
        if (enfants.isEmpty()) {
            return;
        }
        Enfant selectedEnfant = enfants.stream()
                .filter(x -> x.fiche().equals(enfant.fiche()) && x.codeOrganisme().equals(enfant.codeOrganisme()))
                .findFirst()
                .orElse(enfants.get(0));

        // The token is switched before selection flags change and before the delegate is told.
        authenticationUseCase.changeToken(selectedEnfant.tenantId());

        int enfantIndex = enfants.indexOf(selectedEnfant);

        // Casts each item to the Impl type, which holds because configure builds every item
        // through EnfantSwitcherItemViewModelImpl; items() must have at least enfants.size()
        // entries.
        for (int i = 0; i < enfants.size(); i++) {
            var itemViewModel = ((EnfantSwitcherItemViewModelImpl) items().get(i));
            if (i == enfantIndex) {
                itemViewModel.setIsSelected(true);
            } else if (itemViewModel.isSelected()) {
                itemViewModel.setIsSelected(false);
            }
        }
        EnfantSwitcherDelegate safeDelegate = delegate.get();
        if (safeDelegate != null) {
            safeDelegate.selectedEnfantChanged(selectedEnfant);
        }
        // The selected item is a separate view model showing the first name, no school, and the
        // count excluding the selected child.
        setSelectedItem(createEnfantSwitcherItem(selectedEnfant, null, true, notificationsUseCase.notificationCountExcludingSelectedEnfant()));
    }

    /**
     * isedited picks the compact header form used for the selected item; the tap action reselects
     * this child.
     */
    private EnfantSwitcherItemViewModel createEnfantSwitcherItem(Enfant enfant, Ecole ecole, boolean isedited, SCRATCHObservable<Integer> notificationCount) {
        var viewModel = EnfantSwitcherItemViewModelImpl.builder()
                .image(ViewModelHelper.Image.base64Image(enfant.base64Photo(), AppImageResource.ICON_PHOTO_ENFANT_PLACEHOLDER))
                .titleLabel(ViewModelHelper.Label.label(isedited ? enfant.prenom() : enfant.nomComplet()))
                .subtitleLabel(isedited || ecole == null ? ViewModelHelper.Label.hiddenLabel() : ViewModelHelper.Label.hiddenIfEmptyLabel(ecole.nom()))
                .unreadCountLabel(ViewModelHelper.Label.hiddenLabel())
                .tapAction(new ActionImpl<>(this) {
                    @Override
                    protected void perform(@Nonnull EnfantSwitcherViewModelImpl enfantSwitcherViewModel) {
                        enfantSwitcherViewModel.selectEnfant(enfant);
                    }
                })
                .otherEnfantsIndicator(ViewModelHelper.Image.image(AppImageResource.ICON_PHOTO_ENFANTS_PLACEHOLDER, true))
                .build();

        // The callback holds the item weakly, so the subscription does not keep an item alive
        // after it is dropped. A count of 0 passes true to the label and indicator visibility
        // updates, and the text is the count as a string.
        notificationCount.subscribe(new SCRATCHObservable.CallbackWithWeakParent<Integer, EnfantSwitcherItemViewModelImpl>(viewModel) {
            @Override
            protected void onEvent(@Nonnull SCRATCHObservable.Token key, Integer value, @Nonnull EnfantSwitcherItemViewModelImpl parent) {
                ViewModelHelper.Label.updateText(parent.unreadCountLabel(), value.toString());
                ViewModelHelper.Label.updateVisibility(parent.unreadCountLabel(), value == 0);
                ViewModelHelper.Image.updateVisibility(parent.otherEnfantsIndicator(), value == 0);
            }
        });
        return viewModel;
    }

    private ButtonViewModel buildManageChildrenButton(@Nonnull LocalizedStringSource localizedStringSource) {
        var addChildrenButton = ViewModelHelper.Button.button(
                localizedStringSource.get(LocalizedString.HOME_SWITCHER_MANAGE_CHILDREN),
                AppImageResource.ICON_MANAGE_CHILDREN, false);
        ViewModelHelper.Button.updateTapAction(addChildrenButton, new ActionImpl<>(this) {
            @Override
            protected void perform(@Nonnull EnfantSwitcherViewModelImpl enfantSwitcherViewModel) {
                // Reads the delegate at tap time, since it may be set or collected after the
                // button is built.
                EnfantSwitcherDelegate safeDelegate = enfantSwitcherViewModel.delegate.get();
                if (safeDelegate != null) {
                    safeDelegate.navigateToChildList();
                }
            }
        });
        return addChildrenButton;
    }

}
