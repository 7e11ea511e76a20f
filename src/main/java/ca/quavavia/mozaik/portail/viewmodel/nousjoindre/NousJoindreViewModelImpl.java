/*
 * Holds the contact screen's state and turns domain objects into display models. A school becomes
 * an establishment entry with its director placed ahead of its other contacts. A day-care service
 * becomes an entry whose only contact is its responsible person. The constructor starts the screen
 * with the loading indicator shown, the error hidden and no establishments. Phone and email
 * buttons carry actions that call back into this instance, which forwards them to a navigation
 * delegate set by the controller and held through a weak reference; if that delegate is gone, a
 * tap does nothing.
 */
package ca.quavavia.mozaik.portail.viewmodel.nousjoindre;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.Interlocuteur;
import ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles.InterlocuteurImpl;
import ca.quavavia.mozaik.portail.model.servicedegarde.ServiceDeGarde;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.EmailHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.TelephoneHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import lombok.val;

public class NousJoindreViewModelImpl extends NousJoindreViewModelBase {
    /**
     * Weak reference: once the delegate is no longer referenced elsewhere, get returns null and
     * the tap actions below do nothing.
     */
    private SCRATCHWeakReference<NousJoindreNavigationDelegate> delegate;

    public NousJoindreViewModelImpl() {
        startTransaction()
                .loading(ViewModelHelper.LoadingIndicator.loadingIndicator(true))
                .error(ErrorViewModelBase.builder().isHidden(true).build())
                .etablissements(new ArrayList<>())
                .apply();

        applyDefaults();
    }

    void setDelegate(NousJoindreNavigationDelegate delegate) {
        this.delegate = new SCRATCHWeakReference<>(delegate);
    }

    public EtablissementViewModel buildEtablissement(@Nonnull Ecole ecole, @Nonnull List<Interlocuteur> autresInterlocuteurs, @Nonnull LocalizedStringSource localizedStringSource) {
        // The director is inserted as the first contact, labelled with the direction text, ahead
        // of the annual contacts; for example, two annual contacts give three rows.
        List<Interlocuteur> interlocuteurs = Stream.concat(
                Stream.of(InterlocuteurImpl.builder().nom(SCRATCHStringUtils.defaultString(ecole.nomDirecteur())).prenom(SCRATCHStringUtils.defaultString(ecole.prenomDirecteur())).fonction(localizedStringSource.get(LocalizedString.DIRECTION_LABEL)).build()),
                autresInterlocuteurs.stream()
        ).collect(Collectors.toList());

        return EtablissementViewModelBase.builder()
                .icon(ViewModelHelper.Image.image(AppImageResource.ICON_SCHOOL))
                .nom(ViewModelHelper.Label.label(ecole.nom()))
                .adresseIcon(ViewModelHelper.Image.image(AppImageResource.ICON_PLACE))
                .adresse(ViewModelHelper.Label.hiddenIfEmptyLabel(ecole.adresse()))
                .codePostal(ViewModelHelper.Label.hiddenIfEmptyLabel(ecole.codePostal()))
                .telephone(buildTelephone(TelephoneHelper.extraireTelephone(ecole.telephone())))
                .poste(ViewModelHelper.Label.hiddenIfEmptyLabel(TelephoneHelper.extrairePoste(ecole.telephone())))
                .contact(buildContactCourriel(ecole.courriel()))
                .interlocuteurs(buildInterlocuteurs(interlocuteurs))
                .build();
    }

    public EtablissementViewModel buildEtablissement(@Nonnull ServiceDeGarde serviceDeGarde, @Nonnull LocalizedStringSource localizedStringSource) {
        // Wraps the one service in a one-element stream to produce a single contact built from the
        // responsible person and labelled as day-care technician.
        List<Interlocuteur> interlocuteurs = Stream.of(serviceDeGarde).map(serviceDeGarde1 -> {
                            return InterlocuteurImpl.builder()
                                    .courriel(serviceDeGarde1.courriel())
                                    .nom(serviceDeGarde1.nomResponsable())
                                    .prenom(serviceDeGarde1.prenomResponsable())
                                    .fonction(localizedStringSource.get(LocalizedString.DAYCARE_TECHNICIAN_LABEL))
                                    .build();
                        }).collect(Collectors.toList());

        return EtablissementViewModelBase.builder()
                .icon(ViewModelHelper.Image.image(AppImageResource.ICON_DAYCARE))
                .nom(ViewModelHelper.Label.label(serviceDeGarde.nomUsuel()))
                .adresseIcon(ViewModelHelper.Image.hiddenImage())
                .adresse(ViewModelHelper.Label.hiddenLabel())
                .codePostal(ViewModelHelper.Label.hiddenLabel())
                .telephone(buildTelephone(serviceDeGarde.telephone()))
                .poste(ViewModelHelper.Label.hiddenIfEmptyLabel(serviceDeGarde.poste()))
                .contact(ViewModelHelper.Button.hiddenButton())
                .interlocuteurs(buildInterlocuteurs(interlocuteurs))
                .build();
    }

    private ButtonViewModel buildTelephone(@Nonnull String telephone) {
        // A blank number produces a hidden button instead of one that would dial nothing.
        if (SCRATCHStringUtils.isNotBlank(telephone)) {
            return ButtonViewModelBase.builder()
                    .title(telephone)
                    .imageResource(AppImageResource.ICON_PHONE)
                    .tap(new ActionImpl<NousJoindreViewModelImpl>(this) {
                        @Override
                        protected void perform(@Nonnull final NousJoindreViewModelImpl self) {
                            self.composerNumeroTelephone(telephone);
                        }
                    })
                    .build();
        }

        return ViewModelHelper.Button.hiddenButton();
    }

    private ButtonViewModel buildContactCourriel(@Nonnull String courriel) {
        if (SCRATCHStringUtils.isNotBlank(courriel)) {
            return ViewModelHelper.Button.emailButton(courriel, buildCourrielAction(courriel), true);
        }

        return ViewModelHelper.Button.hiddenButton();
    }

    private List<InterlocuteurViewModel> buildInterlocuteurs(@Nonnull List<Interlocuteur> interlocuteurs) {
        // The function text falls back to the category when fonction is null or empty; if both are
        // empty, the label is hidden.
        return interlocuteurs.stream()
                .map(interlocuteur -> InterlocuteurViewModelBase.builder()
                        .interlocuteur(buildInterlocuteurCourriel(interlocuteur))
                        .fonction(ViewModelHelper.Label.hiddenIfEmptyLabel(SCRATCHStringUtils.firstNonNullOrEmpty(interlocuteur.fonction(), interlocuteur.categorie())))
                        .build()
                )
                .collect(Collectors.toList());
    }

    private ButtonViewModel buildInterlocuteurCourriel(@Nonnull Interlocuteur interlocuteur) {
        // The button title is the full name, falling back to the email; without a usable email the
        // button carries no action and the last argument is false.
        val noBlankEmail = EmailHelper.isNoBlankEmail(interlocuteur);
        return ViewModelHelper.Button.emailButton(SCRATCHStringUtils.defaultString(interlocuteur.nomComplet(), interlocuteur.courriel()), noBlankEmail ? buildCourrielAction(interlocuteur.courriel()) : null, noBlankEmail);
    }

    private void composerNumeroTelephone(@Nonnull String numero) {
        // Reads the weak reference at tap time; if the delegate has been collected, the tap does
        // nothing.
        NousJoindreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.composerNumeroTelephone(numero);
        }
    }

    private Action buildCourrielAction(@Nonnull final String courriel) {
        // Shared by the school's contact button and by each contact's email button.
        return new ActionImpl<NousJoindreViewModelImpl>(this) {
            @Override
            protected void perform(@Nonnull final NousJoindreViewModelImpl self) {
                self.envoyerCourriel(courriel);
            }
        };
    }

    private void envoyerCourriel(@Nonnull String courriel) {
        NousJoindreNavigationDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.sendEmailTo(courriel);
        }
    }
}
