/*
 * Builds the application's single dependency scope and fills it with bindings. CoreScope.get()
 * creates the one instance lazily under double-checked locking, and an atomic flag makes a nested
 * call during that creation fail fast instead of returning a half-built scope. initialize() first
 * registers a named-qualifier predicate and an HTTP configurator. It then binds view-model,
 * controller, use-case and utility interfaces to generated providers, and adds sixteen repository
 * instances as singletons built against this scope and a base-URL placeholder. It ends by
 * registering two injectors. Consumers ask the scope for an interface, optionally with a name, and
 * receive whatever provider or singleton was bound here.
 */
package ca.quavavia.mozaik.portail;

import ca.quavavia.mozaik.portail.factory.AuthenticationFactory;
import ca.quavavia.mozaik.portail.factory.impl.AuthenticationFactoryImpl_ItchProvider;
import ca.quavavia.mozaik.portail.repository.ApplicationRepository;
import ca.quavavia.mozaik.portail.repository.ApplicationRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.AssiduiteRepository;
import ca.quavavia.mozaik.portail.repository.AssiduiteRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.AzureNotificationHubsRepository;
import ca.quavavia.mozaik.portail.repository.AzureNotificationHubsRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.CommunicationsRepository;
import ca.quavavia.mozaik.portail.repository.CommunicationsRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.DonneesAnnuellesRepository;
import ca.quavavia.mozaik.portail.repository.DonneesAnnuellesRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.EcolesRepository;
import ca.quavavia.mozaik.portail.repository.EcolesRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.EvaluationRepository;
import ca.quavavia.mozaik.portail.repository.EvaluationRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.GrilleHoraireRepository;
import ca.quavavia.mozaik.portail.repository.GrilleHoraireRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.HorairesRepository;
import ca.quavavia.mozaik.portail.repository.HorairesRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.IdentityProviderRepository;
import ca.quavavia.mozaik.portail.repository.IdentityProviderRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.IndividuRepository;
import ca.quavavia.mozaik.portail.repository.IndividuRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.NotificationsRepository;
import ca.quavavia.mozaik.portail.repository.NotificationsRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.OrganismesRepository;
import ca.quavavia.mozaik.portail.repository.OrganismesRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.RetenuesRepository;
import ca.quavavia.mozaik.portail.repository.RetenuesRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.ServiceDeGardeRepository;
import ca.quavavia.mozaik.portail.repository.ServiceDeGardeRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.ServiceStateRepository;
import ca.quavavia.mozaik.portail.repository.ServiceStateRepository_ItchImplementation;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.repository.UserPreferencesRepository;
import ca.quavavia.mozaik.portail.repository.impl.TokenStorageRepositoryImpl_ItchProvider;
import ca.quavavia.mozaik.portail.repository.impl.UserPreferencesRepositoryImpl_ItchProvider;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.service.date.impl.DateFormatterServiceImpl_ItchProvider;
import ca.quavavia.mozaik.portail.service.http.AuthenticatedHttpErrorHandlingStrategy_ItchProvider;
import ca.quavavia.mozaik.portail.service.http.HttpAzureNotificationAuthorizationFactory;
import ca.quavavia.mozaik.portail.service.http.HttpAzureNotificationAuthorizationFactory_ItchProvider;
import ca.quavavia.mozaik.portail.service.http.HttpAzureNotificationHubsHeaderProvider_ItchProvider;
import ca.quavavia.mozaik.portail.service.http.HttpHeaderProvider_ItchProvider;
import ca.quavavia.mozaik.portail.service.http.HttpNonAuthenticatedHeaderProvider;
import ca.quavavia.mozaik.portail.service.http.HttpNonAuthenticatedHeaderProvider_ItchInjector;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.ApplicationUseCase;
import ca.quavavia.mozaik.portail.usecase.ApprentissageUseCase;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.DevoirsLeconsUseCase;
import ca.quavavia.mozaik.portail.usecase.DonneesAnnuellesUseCase;
import ca.quavavia.mozaik.portail.usecase.EtablissementsUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.HorairesUseCase;
import ca.quavavia.mozaik.portail.usecase.IdentityProviderUseCase;
import ca.quavavia.mozaik.portail.usecase.IndividuUseCase;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.OrganismesUseCase;
import ca.quavavia.mozaik.portail.usecase.PeriodesHoraireUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;
import ca.quavavia.mozaik.portail.usecase.RetenuesUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.usecase.impl.AnalyticsUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.ApplicationUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.ApprentissageUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.AssiduiteUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.AuthenticationUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.DevoirsLeconsUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.DonneesAnnuellesUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.EtablissementsUsecaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.EvaluationUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.HorairesUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.IdentityProviderUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.IndividuUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.MessagesUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.NotificationsUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.OrganismesUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.PeriodesHoraireUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.PushNotificationUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.RetenuesUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.usecase.impl.ServiceStateUseCaseImpl_ItchProvider;
import ca.quavavia.mozaik.portail.util.Base64Utils;
import ca.quavavia.mozaik.portail.util.Base64UtilsImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory;
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactoryImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.absence.AvisAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.AvisAbsenceViewModelController_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.absence.MotivateAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.MotivateAbsenceViewModelController_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.absence.NotifyAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.NotifyAbsenceViewModelController_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerImpl_ItchInjector;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModel;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.horaires.HorairesViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModel;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModel;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModel;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModel;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModel;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModelControllerImpl_ItchProvider;
import ca.quavavia.mozaik.portail.viewmodel.settings.notifications.NotificationSettingsViewModelImpl_ItchProvider;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamed;
import com.dralanor.itch.core.qualifier.ItchNamedPredicate;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.itch.http.ItchHttpDependencyConfigurator;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Application scope registering the core providers, repositories and injectors.
 */
public final class CoreScope extends ItchScope {
    //region Singleton
    private volatile static CoreScope instance = null;
    /**
     * This flag goes from false to true the first time a thread reaches the constructor call
     * inside get(), and nothing shown resets it. Because it stays true, it also records that
     * creation has begun. A later get() that still sees a null instance means the first
     * construction is still running on this thread or has thrown. In both cases get() raises
     * IllegalStateException rather than building a second scope.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    /**
     * The constructor is private, so get() is the only way to obtain a scope. Any
     * construction-time work inherited from ItchScope therefore runs inside get()'s synchronized
     * block.
     */
    private CoreScope() {
    }

    /**
     * Returns the process-wide scope, creating it on first use. Example: two threads call get() at
     * once while instance is null. Both pass the first check, and one enters the monitor, flips
     * the barrier, constructs the scope and assigns it. The other then enters, sees a non-null
     * instance at the second check and returns it without touching the barrier. From then on,
     * every call returns from the first check without locking.
     */
    public static CoreScope get() {
        // This is the unlocked fast path. Reading the volatile field here is what makes a fully
        // constructed scope visible to threads that never enter the synchronized block, so the
        // field must stay volatile for this double-checked pattern to hold.
        if (instance == null) {
            // The class-level monitor serializes first-time creation across threads. Java monitors
            // are reentrant, so a nested get() on the same thread during construction passes
            // straight through here and is stopped only by the barrier below.
            synchronized (CoreScope.class) {
                // This is the second check, under the lock. A thread that waited on the monitor
                // finds the instance already assigned by the winner and skips creation.
                if (instance == null) {
                    // compareAndSet succeeds only for the very first creator. The instance is
                    // assigned only after the constructor returns, so a reentrant call made while
                    // the constructor is still running still sees null and reaches this point with
                    // the flag already true.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        // Fails fast instead of recursing into a second constructor or returning
                        // null. The same exception also comes back on every later call if the
                        // first construction threw, because the flag stays set while instance
                        // stays null.
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }
                    // The assignment happens only after the constructor completes, so other
                    // threads never observe a partially built object through the volatile field.
                    instance = new CoreScope();
                }
            }
        }
        // The result is non-null on every normal return: either the fast path saw an assigned
        // instance, or this thread or another one assigned it under the lock.
        return instance;
    }
    //endregion

    @Override
    protected void initialize() {
        // The predicate is registered first, ahead of all bindings. It is the ItchNamed-specific
        // piece given to the scope, and ItchNamed is the qualifier type used on the
        // header-provider and error-strategy bindings further down.
        registerProviderPredicate(new ItchNamedPredicate());
        // This configurator from the Itch HTTP module is added before any binding, including the
        // repository singletons at the end, whose implementations are constructed with this scope
        // and an HTTP base-URL placeholder.
        registerConfigurator(new ItchHttpDependencyConfigurator());
        // Each registerProviderForTypes call here takes a one-element type list, a generated
        // provider, a boolean flag and qualifier values, and empty qualifiers leave the binding
        // unnamed. Among the screen bindings, from here through the notifications view model, the
        // flag is false for each view model and controller and true only for
        // AppViewModelControllerFactory. All the utility and use-case bindings further down pass
        // true.
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationSettingsViewModel.class)), new NotificationSettingsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Each screen registers its ViewModel interface and its ViewModelController interface as
        // two separate bindings, in either order, so a screen has two independent bindings to keep
        // in step.
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationSettingsViewModelController.class)), new NotificationSettingsViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // The home screen follows the same pair pattern: view model and controller, both
        // unqualified with the flag false.
        registerProviderForTypes(Arrays.asList(ItchType.of(HomeViewModel.class)), new HomeViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HomeViewModelController.class)), new HomeViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // The absence area binds three controller types, for notify, motivate and avis, plus one
        // AbsenceViewModel. Those three controllers use providers named after the controller
        // classes themselves, with no Impl suffix, unlike the other screens.
        registerProviderForTypes(Arrays.asList(ItchType.of(NotifyAbsenceViewModelController.class)), new NotifyAbsenceViewModelController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AbsenceViewModel.class)), new AbsenceViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MotivateAbsenceViewModelController.class)), new MotivateAbsenceViewModelController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AvisAbsenceViewModelController.class)), new AvisAbsenceViewModelController_ItchProvider(), false, ItchQualifierValues.empty());
        // For the children screen the controller is registered before its view model; the order
        // within a pair varies across this list.
        registerProviderForTypes(Arrays.asList(ItchType.of(EnfantsViewModelController.class)), new EnfantsViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(EnfantsViewModel.class)), new EnfantsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MessagesViewModel.class)), new MessagesViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MessagesViewModelController.class)), new MessagesViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // The absences list screen is a separate pair from the single-absence bindings above, with
        // its own view-model and controller interfaces in a different package.
        registerProviderForTypes(Arrays.asList(ItchType.of(AbsencesViewModelController.class)), new AbsencesViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AbsencesViewModel.class)), new AbsencesViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // ResultatsMatiereViewModel sits in a nested viewmodels package but is bound exactly like
        // the other screen view models, unqualified and with the flag false.
        registerProviderForTypes(Arrays.asList(ItchType.of(ResultatsMatiereViewModel.class)), new ResultatsMatiereViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ResultatsMatiereViewModelController.class)), new ResultatsMatiereViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // The subjects screen and the results screen above both come from the evaluations
        // packages, and each has its own pair.
        registerProviderForTypes(Arrays.asList(ItchType.of(MatieresViewModel.class)), new MatieresViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MatieresViewModelController.class)), new MatieresViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(NousJoindreViewModelController.class)), new NousJoindreViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(NousJoindreViewModel.class)), new NousJoindreViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MoreViewModelController.class)), new MoreViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MoreViewModel.class)), new MoreViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Unlike the view models and controllers around it, this factory binding passes true,
        // which matches the use-case and utility bindings rather than the screen ones.
        registerProviderForTypes(Arrays.asList(ItchType.of(AppViewModelControllerFactory.class)), new AppViewModelControllerFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The root screen pair is bound like the others, with no special flag or qualifier.
        registerProviderForTypes(Arrays.asList(ItchType.of(RootViewModel.class)), new RootViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(RootViewModelController.class)), new RootViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(LinkChildViewModel.class)), new LinkChildViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // The link-child controller is unqualified with the flag false, like its view model on the
        // line above.
        registerProviderForTypes(Arrays.asList(ItchType.of(LinkChildViewModelController.class)), new LinkChildViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HorairesViewModelController.class)), new HorairesViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HorairesViewModel.class)), new HorairesViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationsViewModelController.class)), new NotificationsViewModelControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // This is the last screen binding; everything from here down passes true except the two
        // bindings named MOZAIK_AUTHENTICATED_HTTP.
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationsViewModel.class)), new NotificationsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Storage and utility services, namely user preferences, token storage, Base64 and date
        // formatting, are bound unqualified with the flag true, the same way as the use cases
        // below.
        registerProviderForTypes(Arrays.asList(ItchType.of(UserPreferencesRepository.class)), new UserPreferencesRepositoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(TokenStorageRepository.class)), new TokenStorageRepositoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(Base64Utils.class)), new Base64UtilsImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(DateFormatterService.class)), new DateFormatterServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The Azure notification authorization factory is bound unqualified under its own
        // interface type, separately from the named header providers that follow.
        registerProviderForTypes(Arrays.asList(ItchType.of(HttpAzureNotificationAuthorizationFactory.class)), new HttpAzureNotificationAuthorizationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // SCRATCHHttpHeaderProvider is bound twice, and the value attribute of the ItchNamed
        // qualifier keeps the two bindings apart: AZURE_AUTHENTICATED_HTTP here and
        // MOZAIK_AUTHENTICATED_HTTP on the next line. No unqualified binding for this type appears
        // in this scope, so the name is what selects an implementation. This Azure binding passes
        // true, while the other passes false.
        registerProviderForTypes(Arrays.asList(ItchType.of(SCRATCHHttpHeaderProvider.class)), new HttpAzureNotificationHubsHeaderProvider_ItchProvider(), true, ItchQualifierValues.qualifier(ItchNamed.class).value("value", "AZURE_AUTHENTICATED_HTTP").build());
        // This binding and the error-handling strategy on the next line use the identical string
        // MOZAIK_AUTHENTICATED_HTTP. The qualifier value is a plain string compared as written, so
        // the two must stay exactly equal for a consumer to find both under one name.
        registerProviderForTypes(Arrays.asList(ItchType.of(SCRATCHHttpHeaderProvider.class)), new HttpHeaderProvider_ItchProvider(), false, ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build());
        // This is the only binding of SCRATCHErrorHandlingStrategy in this scope, and it is
        // reachable through the MOZAIK_AUTHENTICATED_HTTP name rather than unqualified. Like the
        // Mozaik header provider, it passes false.
        registerProviderForTypes(Arrays.asList(ItchType.of(SCRATCHErrorHandlingStrategy.class)), new AuthenticatedHttpErrorHandlingStrategy_ItchProvider(), false, ItchQualifierValues.qualifier(ItchNamed.class).value("value", "MOZAIK_AUTHENTICATED_HTTP").build());
        // The use-case bindings run from here through AuthenticationUseCase. Each maps one
        // interface to its generated provider, unqualified and with the flag true.
        registerProviderForTypes(Arrays.asList(ItchType.of(PushNotificationUseCase.class)), new PushNotificationUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AssiduiteUseCase.class)), new AssiduiteUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(EvaluationUseCase.class)), new EvaluationUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MessagesUseCase.class)), new MessagesUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The identity-provider use case is bound here, while its repository is added as a
        // singleton further down with its own placeholder key.
        registerProviderForTypes(Arrays.asList(ItchType.of(IdentityProviderUseCase.class)), new IdentityProviderUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(RetenuesUseCase.class)), new RetenuesUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ApprentissageUseCase.class)), new ApprentissageUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(DevoirsLeconsUseCase.class)), new DevoirsLeconsUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(IndividuUseCase.class)), new IndividuUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(EtablissementsUseCase.class)), new EtablissementsUsecaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AnalyticsUseCase.class)), new AnalyticsUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServiceStateUseCase.class)), new ServiceStateUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationsUseCase.class)), new NotificationsUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OrganismesUseCase.class)), new OrganismesUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(PeriodesHoraireUseCase.class)), new PeriodesHoraireUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(DonneesAnnuellesUseCase.class)), new DonneesAnnuellesUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HorairesUseCase.class)), new HorairesUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ApplicationUseCase.class)), new ApplicationUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // AuthenticationUseCase is the last use case. The authentication factory that follows uses
        // the same unqualified, flag-true form, but its provider comes from the factory.impl
        // package rather than usecase.impl.
        registerProviderForTypes(Arrays.asList(ItchType.of(AuthenticationUseCase.class)), new AuthenticationUseCaseImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuthenticationFactory.class)), new AuthenticationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // From here on, repositories are not bound through providers but added as ready-made
        // singletons. Each implementation is constructed immediately with this scope and a
        // brace-wrapped placeholder string, then registered under its interface class. Passing
        // this hands each one the scope directly, so none needs CoreScope.get(), which the barrier
        // rejects whenever the instance is still unassigned.
        addSingleton(IdentityProviderRepository.class, new IdentityProviderRepository_ItchImplementation(this, "{identityProviderUrl}"));
        // Thirteen of the sixteen repositories share the {apiBaseUrl} placeholder. Only the
        // identity provider, service state and Azure notification hubs repositories use keys of
        // their own.
        addSingleton(NotificationsRepository.class, new NotificationsRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(DonneesAnnuellesRepository.class, new DonneesAnnuellesRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(EvaluationRepository.class, new EvaluationRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(HorairesRepository.class, new HorairesRepository_ItchImplementation(this, "{apiBaseUrl}"));
        // The service-state repository uses its own placeholder key, mozaik_parent_base_url. The
        // string is passed exactly as written, braces included, like every other key here.
        addSingleton(ServiceStateRepository.class, new ServiceStateRepository_ItchImplementation(this, "{mozaik_parent_base_url}"));
        addSingleton(ApplicationRepository.class, new ApplicationRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(GrilleHoraireRepository.class, new GrilleHoraireRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(OrganismesRepository.class, new OrganismesRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(AssiduiteRepository.class, new AssiduiteRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(CommunicationsRepository.class, new CommunicationsRepository_ItchImplementation(this, "{apiBaseUrl}"));
        // The Azure notification hubs repository gets its own base-URL placeholder, separate from
        // {apiBaseUrl}.
        addSingleton(AzureNotificationHubsRepository.class, new AzureNotificationHubsRepository_ItchImplementation(this, "{apiAzureNotificationHubsBaseUrl}"));
        addSingleton(IndividuRepository.class, new IndividuRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(EcolesRepository.class, new EcolesRepository_ItchImplementation(this, "{apiBaseUrl}"));
        addSingleton(RetenuesRepository.class, new RetenuesRepository_ItchImplementation(this, "{apiBaseUrl}"));
        // This is the last repository singleton; all sixteen are added after every provider
        // binding and before the injectors.
        addSingleton(ServiceDeGardeRepository.class, new ServiceDeGardeRepository_ItchImplementation(this, "{apiBaseUrl}"));
        // Injectors are registered last, after every provider and singleton they could draw on has
        // been registered. Each is bound to this scope and keyed by the concrete class whose
        // instances it fills in, ViewModelControllerImpl here.
        registerInjector(ViewModelControllerImpl.class, new ViewModelControllerImpl_ItchInjector(this));
        // HttpNonAuthenticatedHeaderProvider has no provider binding in this scope. Its instances
        // receive their dependencies through this injector instead, which is also built with this
        // scope.
        registerInjector(HttpNonAuthenticatedHeaderProvider.class, new HttpNonAuthenticatedHeaderProvider_ItchInjector(this));
    }
}
