/*
 * Registers this device with the notification hub once for each tenant, tagging the hub
 * installation with the subscription id. It also removes that registration across every stored
 * tenant, keeps the last push notification for later navigation, and sends incoming notifications
 * on to the other use cases. Registration subscribes to non-empty users, then to new tenant ids
 * from token storage, and handles each tenant under a one-permit semaphore. The permit is released
 * in the success and error callbacks of that tenant's request chain. The set of tenant ids already
 * registered is shared between registration and unregister; unregister empties it once every
 * tenant has been handled.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.auth.storage.Token;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationInstallation;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationInstallationImpl;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationTemplate;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationTemplateImpl;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationUpdateInstallationOperation;
import ca.quavavia.mozaik.portail.model.notification.AzureNotificationUpdateInstallationOperationImpl;
import ca.quavavia.mozaik.portail.model.notification.PushNotification;
import ca.quavavia.mozaik.portail.model.notification.PushNotificationImpl;
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.repository.AzureNotificationHubsRepository;
import ca.quavavia.mozaik.portail.repository.NotificationsRepository;
import ca.quavavia.mozaik.portail.repository.TokenStorageRepository;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.AuthenticationUseCase;
import ca.quavavia.mozaik.portail.usecase.EvaluationUseCase;
import ca.quavavia.mozaik.portail.usecase.MessagesUseCase;
import ca.quavavia.mozaik.portail.usecase.NotificationsUseCase;
import ca.quavavia.mozaik.portail.usecase.PushNotificationUseCase;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Semaphore;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PushNotificationUseCaseImpl implements PushNotificationUseCase {

    /**
     * Key under which the single template is stored in the installation's templates map.
     */
    private static final String TEMPLATE_NAME = "mozaik_push_template";

    /**
     * Status of a hub lookup error that means no installation exists yet, so one is created
     * instead of giving up.
     */
    private static final int NOT_FOUND_CODE = 404;

    private static final String TAGS_PATH = "/tags";
    /**
     * Prefix of the hub tag built from a subscription id, for example "user:" plus "42" gives
     * "user:42".
     */
    private static final String TAG_PREFIX = "user:";

    /**
     * Holds the last push notification, starting empty; being a behavior subject, it hands its
     * current value to each new subscriber until it is cleared.
     */
    @Nonnull
    private final SCRATCHObservableImpl<Optional<PushNotification>> delayedPushNavigation =
            SCRATCHObservables.behaviorSubject(Optional.empty());

    /**
     * One permit, so only one tenant registration chain runs at a time; it is taken before the
     * request and handed back in the callbacks.
     */
    private final Semaphore semaphore = new Semaphore(1);

    /**
     * Tenant ids registered by this instance; it is filled before the request completes and
     * emptied only when unregister finishes.
     */
    private final Set<String> tenantsIdDejaInscrits = new HashSet<>();

    /**
     * Kept so that the next registration call can cancel the previous user subscription instead of
     * stacking a second one.
     */
    private SCRATCHObservable.Token userSubscriptionToken = null;
    private SCRATCHObservable.Token tenantSubscriptionToken = null;

    @Nonnull
    private final NotificationsRepository notificationsRepository;

    @Nonnull
    private final AzureNotificationHubsRepository azureNotificationHubsRepository;

    @Nonnull
    private final PushNotificationService pushNotificationService;

    @Nonnull
    private final AuthenticationUseCase authenticationUseCase;
    @Nonnull
    private final AssiduiteUseCase assiduiteUseCase;
    @Nonnull
    private final MessagesUseCase messageUseCase;
    @Nonnull
    private final NotificationsUseCase notificationsUseCase;
    @Nonnull
    private final EvaluationUseCase evaluationUseCase;
    @Nonnull
    private final ItchPropertyResolver itchPropertyResolver;
    /**
     * Not marked non-null, and unregister checks it for null before use.
     */
    final TokenStorageRepository tokenStorageRepository;

    public PushNotificationUseCaseImpl(
            @Nonnull NotificationsRepository notificationsRepository,
            @Nonnull AzureNotificationHubsRepository azureNotificationHubsRepository,
            @Nonnull PushNotificationService pushNotificationService,
            @Nonnull AuthenticationUseCase authenticationUseCase,
            @Nonnull AssiduiteUseCase assiduiteUseCase,
            @Nonnull MessagesUseCase messageUseCase,
            @Nonnull NotificationsUseCase notificationsUseCase,
            @Nonnull EvaluationUseCase evaluationUseCase,
            @Nonnull ItchPropertyResolver itchPropertyResolver,
            TokenStorageRepository tokenStorageRepository
    ) {
        this.notificationsRepository = notificationsRepository;
        this.azureNotificationHubsRepository = azureNotificationHubsRepository;
        this.pushNotificationService = pushNotificationService;
        this.authenticationUseCase = authenticationUseCase;
        this.assiduiteUseCase = assiduiteUseCase;
        this.messageUseCase = messageUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.evaluationUseCase = evaluationUseCase;
        this.itchPropertyResolver = itchPropertyResolver;
        this.tokenStorageRepository = tokenStorageRepository;
    }


    private void createOrUpdatePushNotificationProviderRegistrationForTenant(
            @Nonnull String token,
            String tenantId
    ) {
        // The id is read before the duplicate check, but it is only used by the request chain
        // below.
        String installationId = pushNotificationService.installationId();
        // A tenant already in the set returns at once, without touching the semaphore.
        if ( tenantsIdDejaInscrits.contains(tenantId)){
            return;
        }
        try {
            // Blocks until the previous tenant's asynchronous chain has released the permit; an
            // interrupt here skips the rest, and the tenant is not added.
            semaphore.acquire();
            tenantsIdDejaInscrits.add(tenantId);
            // The caller's current tenant is saved so that it can be put back after the request
            // for this tenant has been issued.
            Token tokenEnCours = tokenStorageRepository.getCurrentToken();

            tokenStorageRepository.changeCurrentToken(tenantId);
            // Gets the subscription for this tenant, then looks up the hub installation under the
            // device's installation id.
            notificationsRepository.registerToNotifications(installationId).onSuccess(registration -> azureNotificationHubsRepository.getInstallation(installationId)
                    .onSuccess(installation -> {
                        // If the stored installation belongs to another platform, it is replaced
                        // by a full new one; if it is the same platform, only the tag is added.
                        if (!installation.platform().equalsIgnoreCase(pushNotificationService.platform())) {
                            doCreateOrUpdateRegistration(buildCreateRegistrationPayload(token, registration.idAbonnement()))
                                    .onSuccess(scratchNoContent -> semaphore.release())
                                    .onError(error -> semaphore.release());
                        } else {
                            doUpdateRegistration(installation, registration.idAbonnement())
                                    .onSuccess(scratchNoContent -> semaphore.release())
                                    .onError(error -> semaphore.release());
                        }
                    })
                    .onError(error -> {
                        // A 404 means the device has no installation yet, so a full one is
                        // created; any other error just frees the permit.
                        if (error.getCode() == NOT_FOUND_CODE) {
                            doCreateOrUpdateRegistration(buildCreateRegistrationPayload(token, registration.idAbonnement()))
                                    .onSuccess(scratchNoContent -> semaphore.release())
                                    .onError(error1 -> semaphore.release());
                        } else {
                            semaphore.release();
                        }
                    })).onError(error -> semaphore.release());
            // Restores the saved tenant right after starting the chain, without waiting for it to
            // finish, so only the issuing of the request runs under the switched tenant.
            tokenStorageRepository.changeCurrentToken(tokenEnCours.tenantId());
        } catch (InterruptedException e) {
            // Restores the interrupt flag; no permit was taken, so there is none to release.
            Thread.currentThread().interrupt();
        }

    }

    @Override
    public void createOrUpdatePushNotificationProviderRegistration(@Nonnull String token) {

        // Cancelling the earlier user subscription makes a repeated call, for example with a new
        // push token, replace the old listener.
        if(userSubscriptionToken!=null){
            userSubscriptionToken.cancel();
        }

        authenticationUseCase.getUserObservable()
                .filter(user -> !user.isNone())
                .subscribe((subscription, user) -> {
                    // The subscription handle is only known inside the callback, so it is stored
                    // here.
                    this.userSubscriptionToken = subscription;

                    // Each new user event drops the previous tenant subscription before opening a
                    // new one.
                    if(tenantSubscriptionToken!=null){
                        tenantSubscriptionToken.cancel();
                    }

                    tokenStorageRepository.getNewTenantIdObservable().subscribe((tenantSubscription, tenantId) -> {
                        this.tenantSubscriptionToken = tenantSubscription;
                        createOrUpdatePushNotificationProviderRegistrationForTenant(token, tenantId);

                    });
                    // Called only after the tenant subscription is in place, so whatever it emits
                    // reaches the handler above.
                    tokenStorageRepository.notifyAllTokens();
                });

    }


    /**
     * Full installation: the device id, the platform, the push token as channel, the language
     * template and one tag, for example "user:42" for subscription "42".
     */
    @Nonnull
    private AzureNotificationInstallation buildCreateRegistrationPayload(@Nonnull String token, @Nonnull String idAbonnement) {
        return AzureNotificationInstallationImpl.builder()
                .installationId(pushNotificationService.installationId())
                .platform(pushNotificationService.platform())
                .pushChannel(token)
                .templates(buildTemplates())
                .addTagsElement(TAG_PREFIX + idAbonnement)
                .build();
    }


    /**
     * Single patch operation adding to /tags; for subscription "42" the value is the JSON array
     * text ["user:42"].
     */
    private List<AzureNotificationUpdateInstallationOperation> buildUpdateTagOperations(@Nonnull String idAbonnement) {
        return Collections.singletonList(
                AzureNotificationUpdateInstallationOperationImpl.builder()
                        .op("add")
                        .path(TAGS_PATH)
                        .value("[\"" + TAG_PREFIX + idAbonnement + "\"]")
                        .build()
        );
    }


    /**
     * Uses the device's own installation id as the target, whatever id the payload carries.
     */
    private SCRATCHPromise<SCRATCHNoContent> doCreateOrUpdateRegistration(@Nonnull AzureNotificationInstallation installation) {
        return azureNotificationHubsRepository.createOrUpdateInstallation(pushNotificationService.installationId(), installation);
    }

    private SCRATCHPromise<SCRATCHNoContent> doUpdateRegistration(
            @Nonnull AzureNotificationInstallation installation,
            @Nonnull String idAbonnement) {
        // Patches the installation id that the hub returned, adding the subscription tag.
        return azureNotificationHubsRepository.updateInstallation(installation.installationId(), buildUpdateTagOperations(idAbonnement));
    }

    @Override
    public SCRATCHObservable<Boolean> unregister() {

        String installationId = pushNotificationService.installationId();

        // Removes all tags from the hub installation; the returned promise is not observed, so its
        // outcome does not affect the result.
        azureNotificationHubsRepository.updateInstallation(pushNotificationService.installationId(), createDeleteRegistrationPayload());
        // Emits false after each tenant step and true once all are done; callers wait for true.
        SCRATCHObservableImpl<Boolean> observable = SCRATCHObservables.behaviorSubject(false);
        SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

        // With no repository or no stored tokens, the observable is set to true right away.
        if (tokenStorageRepository!=null && tokenStorageRepository.getTokens().size() !=0) {
            Iterator<String> iterator = tokenStorageRepository.getTokens().keySet().stream().iterator();
            // Subscribing delivers the subject's current false, which handles the first tenant.
            // Each finished request, whether it succeeded or failed, emits false again to move to
            // the next. With tenants A and B the sequence is false→A, false→B, false→end, then
            // true.
            observable.subscribe(subscriptionManager, created -> {
                if (!iterator.hasNext()) {
                    tenantsIdDejaInscrits.clear();
                    // The subscription is cancelled before true is emitted, so the handler does
                    // not run again on that final event.
                    subscriptionManager.cancel();
                    observable.notifyEvent(true);
                    return;
                }
                // Same pattern as registration: switch to the tenant, issue the request, then
                // restore the saved tenant without waiting.
                Token tokenEnCours = tokenStorageRepository.getCurrentToken();
                tokenStorageRepository.changeCurrentToken(iterator.next());
                notificationsRepository.unregisterFromNotifications(installationId).
                        onSuccess(scratchNoContent -> observable.notifyEvent(false))
                        .onError(error -> observable.notifyEvent(false)

                        );

                tokenStorageRepository.changeCurrentToken(tokenEnCours.tenantId());

            });
            // The subject's initial false has already started the chain on subscribe.
            return observable;
        } else {
            observable.notifyEvent(true);
            return observable;
        }
    }


    /**
     * A Remove operation on /tags with no value, sent to clear the tags.
     */
    @Nonnull
    private List<AzureNotificationUpdateInstallationOperation> createDeleteRegistrationPayload() {
        return Collections.singletonList(
                AzureNotificationUpdateInstallationOperationImpl.builder()
                        .op("Remove")
                        .path(TAGS_PATH)
                        .build()
        );
    }

    /**
     * One template under TEMPLATE_NAME, whose body is the platform template with each "{lang}"
     * replaced by the "lang" property.
     */
    @Nonnull
    private Map<String, AzureNotificationTemplate> buildTemplates() {
        Map<String, AzureNotificationTemplate> templates = new HashMap<>();
        String lang = itchPropertyResolver.get("lang");
        templates.put(TEMPLATE_NAME, AzureNotificationTemplateImpl.builder()
                .body(pushNotificationService.template().replace("{lang}", lang))
                .build());

        return templates;
    }

    /**
     * Publishes the notification so that subscribers, including later ones, can navigate to it
     * until clearLastPushNotification sets it back to empty.
     */
    @Override
    public void setLastPushNotification(
            @Nonnull PushNotification.Type type,
            int ficheId,
            @Nonnull String codeOrganisme,
            @Nonnull String urlTemplate
    ) {
        PushNotification pushNotification = PushNotificationImpl.builder()
                .type(type)
                .fiche(ficheId)
                .codeOrganisme(codeOrganisme)
                .urlTemplate(urlTemplate)
                .build();
        delayedPushNavigation.notifyEvent(Optional.of(pushNotification));
    }

    @Override
    public void clearLastPushNotification() {
        delayedPushNavigation.notifyEvent(Optional.empty());
    }

    @Override
    public SCRATCHObservable<Optional<PushNotification>> getLastPushNotificationObservable() {
        return delayedPushNavigation;
    }

    /**
     * Every notification first refreshes the notification list; the switch then invalidates the
     * data for the notification's type. Types not listed in the switch only get that refresh.
     */
    @Override
    public void didReceiveNotification(PushNotification.Type type, @Nullable String data) {
        // invalider le item concerné
        notificationsUseCase.refresh();
        notificationsUseCase.setNotificationRefreshList(true);

        switch (type) {
            case RESULTATS:
                // Data that is null or empty invalidates all results; otherwise data must be a
                // decimal integer, for example "17" invalidates result 17, and non-numeric data
                // makes Integer.parseInt throw NumberFormatException.
                if (SCRATCHStringUtils.isNullOrEmpty(data)) {
                    evaluationUseCase.invalidateDatas();
                } else {
                    evaluationUseCase.invalidateDatas(Integer.parseInt(data));
                }
                break;
            case ABSENCES:
                assiduiteUseCase.setNotificationRefreshAbsences(true);
                break;
            case MESSAGES:
                messageUseCase.setNotificationRefreshMessages(true);
                break;
        }


    }
}
