/*
 * Builds the app's shared dependencies once at startup. It hands the platform HTTP provider to the
 * Itch HTTP layer, loads bundled translations, then registers singletons in the core scope; most
 * come from the supplied Bootstrapper, while local storage, the date provider, the string source
 * and the view-model factories are built here. It ends by assembling property resolvers that map
 * string keys to configuration values, a dynamic map and localized text. Anything registered here
 * can be looked up from that scope by type.
 */
package ca.quavavia.mozaik.portail.bootstrap;

import ca.quavavia.mozaik.portail.CoreScope;
import ca.quavavia.mozaik.portail.analytics.GoogleTracker;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.usecase.DeviceUseCase;
import ca.quavavia.mozaik.portail.util.JWTUtils;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerFactory;
import ca.quavavia.mozaik.portail.viewmodel.base.ViewModelControllerFactoryImpl;
import ca.quavavia.mozaik.portail.viewmodel.utilities.LanguagePropertyResolver;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue;

import com.dralanor.circumflex.JsonLocalizedStringSource;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.property.ItchDynamicPropertyResolver;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchPropertyResolverCollection;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.itch.http.ItchHttpDependencyConfigurator;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.crypto.SCRATCHHmacUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactoryImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

public class Bootstrap {

    public static void init(Bootstrapper bootstrapper) {
        // Set through a static setter rather than registered in the scope, and done before
        // anything else in init.
        ItchHttpDependencyConfigurator.setHttpDependencyProvider(bootstrapper.platformHttpDependencyProvider());

        // init does not create the scope; it adds every singleton below to the one CoreScope.get()
        // returns.
        ItchScope coreScope = CoreScope.get();

        JsonLocalizedStringSource localizedStringSource = new JsonLocalizedStringSource();

        // try-with-resources closes the stream even if load throws. getResourceAsStream returns
        // null when translations.json is not on the classpath; try-with-resources skips closing a
        // null resource.
        try (InputStream inputStream = Bootstrap.class.getResourceAsStream("/translations.json")) {
            localizedStringSource.load(inputStream);
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so init stops before any singleton has been
            // added to the scope.
            throw new RuntimeException(e);
        }
        localizedStringSource.useSystemLocale("en");

        // Kept in a local because it is both registered and read again later for the URL
        // properties.
        Configuration configuration = bootstrapper.configuration();
        coreScope.addSingleton(
                Configuration.class,
                configuration
        );
        // The only storage built here instead of by the bootstrapper; this one instance is
        // registered below as SCRATCHLocalStorage.
        SCRATCHHardwareLocalStorage scratchHardwareLocalStorage = new SCRATCHHardwareLocalStorage();
        // Each Bootstrapper factory method is called once during init, and its result is
        // registered under the interface type given as the key.
        coreScope.addSingleton(
                SCRATCHTimer.Factory.class,
                bootstrapper.createTimerFactory()
        );
        coreScope.addSingleton(
                SCRATCHConnectivityService.class,
                bootstrapper.createConnectivityService()
        );
        coreScope.addSingleton(
                SCRATCHKeyValueStorage.class,
                bootstrapper.createKeyValueStorage()
        );
        coreScope.addSingleton(
                SCRATCHEncryptedStorage.class,
                bootstrapper.createEncryptedStorage()
        );
        coreScope.addSingleton(
                SCRATCHLocalStorage.class,
                scratchHardwareLocalStorage
        );
        coreScope.addSingleton(
                LocalizedStringSource.class,
                localizedStringSource
        );
        coreScope.addSingleton(
                SCRATCHDateProvider.class,
                new SCRATCHSystemDateProvider()
        );
        coreScope.addSingleton(
                UIQueue.class,
                bootstrapper.uiQueue()
        );
        coreScope.addSingleton(
                JWTUtils.class,
                bootstrapper.createJWTUtils()
        );
        coreScope.addSingleton(
                SCRATCHHmacUtils.class,
                bootstrapper.createHmacUtils()
        );
        coreScope.addSingleton(
                DeviceUseCase.class,
                bootstrapper.createDeviceUseCase()
        );
        coreScope.addSingleton(PushNotificationService.class, bootstrapper.createPushNotificationsService());
        coreScope.addSingleton(GoogleTracker.class, bootstrapper.createGoogleTracker());

        coreScope.addSingleton(
                SCRATCHApplicationState.class,
                bootstrapper.createApplicationStateObserver()
        );

        // The component factory receives the core scope. The same instance is registered and also
        // passed to the controller factory, so both share one component factory.
        ViewModelComponentFactoryImpl componentFactory = new ViewModelComponentFactoryImpl(coreScope);
        coreScope.addSingleton(
                ViewModelComponentFactory.class,
                componentFactory
        );
        coreScope.addSingleton(
                ViewModelControllerFactory.class,
                new ViewModelControllerFactoryImpl(coreScope, componentFactory)
        );

        // Starts from an empty map. It is registered under its own type and also placed in the
        // collection, so code that fetches it from the scope reaches the same instance the
        // collection holds.
        ItchDynamicPropertyResolver dynamicPropertyResolver = new ItchDynamicPropertyResolver(new HashMap<>());
        // Wraps the loaded translations so property lookups can draw on localized strings.
        LanguagePropertyResolver languagePropertyResolver = new LanguagePropertyResolver(localizedStringSource);
        // Fixed keys mapped to configuration URLs, the platform storage base path and a constant
        // notification hub API version string.
        ItchSimplePropertyResolver simplePropertyResolver = ItchSimplePropertyResolver.builder()
            .add("apiBaseUrl", configuration.apiBaseUrl())
            .add("apiAzureNotificationHubsBaseUrl", configuration.azureNotificationHubsBaseUrl())
            .add("identityProviderUrl", configuration.identityProviderUrl())
            .add("LOCAL_STORAGE_BASE_PATH", bootstrapper.getStorageBasePath())
            .add("azureNotificationHubsApiVersion", "2015-01")
            .add("mozaik_parent_base_url", configuration.mozaikPortailParentBaseUrl())
            .add("mozaik_portail_base_url", configuration.mozaikPortailBaseUrl())
            .build();
        // Combines the three resolvers into one, passed in the order simple, dynamic, language.
        ItchPropertyResolverCollection propertyResolverCollection = new ItchPropertyResolverCollection(Arrays.asList(
                simplePropertyResolver,
                dynamicPropertyResolver,
                languagePropertyResolver
            )
        );
        // The dynamic resolver goes under its concrete type for direct access. The collection goes
        // under the ItchPropertyResolver interface, so lookups of that interface get the combined
        // resolver rather than any single part.
        coreScope.addSingleton(ItchDynamicPropertyResolver.class, dynamicPropertyResolver);
        coreScope.addSingleton(ItchPropertyResolver.class, propertyResolverCollection);
    }
}
