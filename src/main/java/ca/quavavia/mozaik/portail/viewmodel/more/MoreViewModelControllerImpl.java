/*
 * Drives the "more" screen's view model. configure stores the context and the model, then fills
 * the results section, the row list and the two buttons. Each of these carries an Action that
 * reaches the navigation delegate when tapped. Child changes reported by the base class refresh
 * the child's full name and school name labels. Leaving the screen and logging out both clear the
 * learning cache and invalidate the evaluation data. configure must run before any child change or
 * tap, since those paths read the context and model fields it sets.
 */
package ca.quavavia.mozaik.portail.viewmodel.more;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.organisationscolaire.Ecole;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.viewmodel.base.EnfantDependantViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MoreViewModelControllerImpl extends EnfantDependantViewModelController<MoreViewModel, MoreNavigationDelegate, MoreContext> implements MoreViewModelController {

    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final NotificationsUseCase notificationsUseCase;
    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;
    @Nonnull
    private final ApprentissageUseCase apprentissageUseCase;
    @Nonnull
    private final EvaluationUseCase evaluationUseCase;
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final Configuration configuration;
    @Nonnull
    private final ItchPropertyResolver propertyResolver;

    /**
     * Null until configure runs. It is kept so that configureEnfant and the results action can
     * read ecoles and fonctionnalites later.
     */
    private MoreContext context;
    /**
     * The model given to configure, cast to the concrete class to reach its setters and button
     * getters. The cast throws if a different MoreViewModel implementation is passed.
     */
    private MoreViewModelImpl moreViewModelImpl;

    public MoreViewModelControllerImpl(@Nonnull IndividuUseCase iuc, @Nonnull AuthenticationUseCase authenticationUseCase, @Nonnull NotificationsUseCase notificationsUseCase, @Nonnull AnalyticsUseCase analyticsUseCase,
            @Nonnull ApprentissageUseCase apprentissageUseCase, @Nonnull EvaluationUseCase evaluationUseCase, @Nonnull LocalizedStringSource stringSource, @Nonnull Configuration configuration, @Nonnull ItchPropertyResolver propertyResolver) {
        super(iuc);
        this.authenticationUseCase = authenticationUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.apprentissageUseCase = apprentissageUseCase;
        this.evaluationUseCase = evaluationUseCase;
        this.stringSource = stringSource;
        this.configuration = configuration;
        this.propertyResolver = propertyResolver;
    }

    @Override
    public void configure(@Nonnull MoreViewModel model, @Nonnull MoreContext context) {
        super.configure(model, context);
        this.context = context;
        moreViewModelImpl = (MoreViewModelImpl) model;

        // Sections, then rows, then buttons. Each builder reads only the fields assigned just
        // above, so these calls must stay after those assignments.
        initializeSectionItems();
        initializeRowItems();
        initializeButtons();
    }

    private void initializeButtons() {
        // Analytics is tracked inside the consumer, so the event is only recorded when a delegate
        // exists, because buildNavigateToAction skips the consumer otherwise.
        ViewModelHelper.Button.updateTapAction(moreViewModelImpl.nousJoindreButton(), buildNavigateToAction(delegate -> {
            analyticsUseCase.trackOpenNousJoindreEvent();
            delegate.navigateToNousJoindre();
        }));
        ViewModelHelper.Button.updateTapAction(moreViewModelImpl.logoutButton(), buildLogoutAction());
    }

    @Override
    public void didDisappear() {
        super.didDisappear();
        // Clears the same data the logout action clears, so learning and evaluation data are not
        // kept once the screen is left.
        clearEvaluationCaches();
    }

    private void clearEvaluationCaches() {
        apprentissageUseCase.clearCache();
        evaluationUseCase.invalidateDatas();
    }

    private void initializeSectionItems() {
        List<MoreSectionItemViewModel> list = new ArrayList<>();
        // The results entry opens the subjects screen with the context's feature list. Its badge
        // follows the results notification count observable passed as the third argument.
        list.add(MoreViewModelImpl.buildResultsSectionItem(stringSource,
                buildNavigateToAction(delegate -> delegate.navigateToMatieres(MatieresContextImpl.builder().fonctionnalites(context.fonctionnalites()).build())),
                notificationsUseCase.resultatsNotificationCount()));
        moreViewModelImpl.setSectionItems(list);
    }

    private void initializeRowItems() {
        List<MoreRowItemViewModel> list = new ArrayList<>();
        // Rows appear in the order they are added: notification settings, portal, help, video,
        // terms of use, privacy policy. Only the portal row passes an analytics callback.
        list.add(MoreViewModelImpl.buildNotificationSettingsRowItem(stringSource, buildNavigateToAction(MoreNavigationDelegate::navigateToNotificationSettings)));
        list.add(MoreViewModelImpl.buildMozaikPortailRowItem(stringSource, buildNavigateToPortalWebUrlAction(analyticsUseCase::trackOpenMozaikPortailWebEvent)));
        list.add(MoreViewModelImpl.buildHelpRowItem(stringSource, buildNavigateToHelpWebUrlAction()));
        list.add(MoreViewModelImpl.buildVideoRowItem(stringSource, buildNavigateToVideoUrlAction()));
        list.add(MoreViewModelImpl.buildTermsOfUseRowItem(stringSource, buildNavigateToTermsOfUseWebUrlAction()));
        list.add(MoreViewModelImpl.buildPrivacyPolicyRowItem(stringSource, buildNavigateToPrivacyPolicyWebUrlAction()));
        moreViewModelImpl.setRowItems(list);
    }

    @Override
    protected void enfantDidChange(@Nonnull Enfant enfant) {
        configureEnfant(enfant);
    }

    private void configureEnfant(@Nonnull Enfant enfant) {
        // Takes the first school whose organisation code equals the child's. With no match, the
        // school name is the empty string, and that is what hiddenIfEmptyLabel receives.
        String schoolName = context.ecoles().stream().filter(ecole -> ecole.codeOrganisme().equals(enfant.codeOrganisme())).findFirst().map(Ecole::nom).orElse("");
        moreViewModelImpl.setNomCompletEnfant(ViewModelHelper.Label.label(enfant.nomComplet()));
        moreViewModelImpl.setNomEcole(ViewModelHelper.Label.hiddenIfEmptyLabel(schoolName));
    }

    /**
     * Wraps a consumer in an Action bound to this controller. At tap time the Action looks up the
     * current delegate and does nothing when it is null, so callers need no null check of their
     * own.
     */
    private Action buildNavigateToAction(@Nonnull Consumer<MoreNavigationDelegate> navigateActionConsumer) {
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                MoreNavigationDelegate delegate = impl.navigationDelegate();

                if (delegate != null) {
                    navigateActionConsumer.accept(delegate);
                }
            }
        };
    }

    @Nonnull
    private Action buildLogoutAction() {
        // Caches are cleared and logout is started before the navigation to root, so the data is
        // already gone when the root screen is shown.
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                impl.apprentissageUseCase.clearCache();
                impl.evaluationUseCase.invalidateDatas();
                impl.authenticationUseCase.initiateLogout();
                impl.navigateToRoot();
            }
        };
    }

    private void navigateToRoot() {
        MoreNavigationDelegate delegate = navigationDelegate();

        if (delegate != null) {
            delegate.navigateToRoot();
        }
    }

    @Nonnull
    private Action buildNavigateToPortalWebUrlAction(@Nullable Runnable trackEventFunction) {
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                impl.navigateToWebURL(impl.configuration.webPortalUrl(impl.propertyResolver), trackEventFunction);
            }
        };
    }

    @Nonnull
    private Action buildNavigateToHelpWebUrlAction() {
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                impl.navigateToWebURL(impl.configuration.helpUrl(), null);
            }
        };
    }

    @Nonnull
    private Action buildNavigateToTermsOfUseWebUrlAction() {
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                // The localized terms path is appended to the portal base URL, whereas the video
                // URL is used exactly as the string source returns it.
                impl.navigateToWebURL(impl.concatMozaikPortailBaseUrlWithPath(impl.stringSource.get(LocalizedString.URL_TERMS_OF_USE)), null);
            }
        };
    }

    @Nonnull
    private Action buildNavigateToPrivacyPolicyWebUrlAction() {
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                impl.navigateToWebURL(impl.concatMozaikPortailBaseUrlWithPath(impl.stringSource.get(LocalizedString.URL_PRIVACY_POLICY)), null);
            }
        };
    }

    /**
     * Tracking and navigation both depend on a delegate being present, so no event is logged for a
     * navigation that never happens. Tracking runs first.
     */
    private void navigateToWebURL(@Nonnull String url, @Nullable Runnable trackEventFunction) {
        MoreNavigationDelegate delegate = navigationDelegate();

        if (delegate != null) {
            if (trackEventFunction != null) {
                trackEventFunction.run();
            }
            delegate.navigateToWebURL(url);
        }
    }

    @Nonnull
    private Action buildNavigateToVideoUrlAction() {
        return new ActionImpl<MoreViewModelControllerImpl>(this) {
            @Override
            protected void perform(@Nonnull MoreViewModelControllerImpl impl) {
                impl.navigateToWebURL(impl.stringSource.get(LocalizedString.URL_EXPLANATION_VIDEO), null);
            }
        };
    }

    private String concatMozaikPortailBaseUrlWithPath(@Nonnull String path) {
        // Plain concatenation with no separator added: base "B/" and path "p" give "B/p". Either
        // the base or the path must therefore supply the slash.
        return String.format("%s%s", configuration.mozaikPortailBaseUrl(), path);
    }
}
