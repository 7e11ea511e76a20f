/*
 * Defines what a platform must supply to Bootstrap.init: configuration, an HTTP provider, storage,
 * timers, connectivity, crypto helpers, analytics, push notifications, a UI queue and a storage
 * base path. Every method is marked @Nonnull. init calls each method once and registers most
 * results as core-scope singletons.
 */
package ca.quavavia.mozaik.portail.bootstrap;

import ca.quavavia.mozaik.portail.analytics.GoogleTracker;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService;
import ca.quavavia.mozaik.portail.usecase.DeviceUseCase;
import ca.quavavia.mozaik.portail.util.JWTUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.UIQueue;

import com.dralanor.itch.http.ItchHttpDependencyProvider;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.crypto.SCRATCHHmacUtils;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import javax.annotation.Nonnull;

public interface Bootstrapper {
  @Nonnull
  Configuration configuration();

  /**
   * init passes this to the static HTTP configurator rather than to the scope.
   */
  @Nonnull
  ItchHttpDependencyProvider platformHttpDependencyProvider();

  @Nonnull
  SCRATCHApplicationState createApplicationStateObserver();

  @Nonnull
  DeviceUseCase createDeviceUseCase();

  @Nonnull
  SCRATCHHmacUtils createHmacUtils();

  @Nonnull
  JWTUtils createJWTUtils();

  @Nonnull
  SCRATCHConnectivityService createConnectivityService();

  @Nonnull
  SCRATCHTimer.Factory createTimerFactory();

  @Nonnull
  SCRATCHKeyValueStorage createKeyValueStorage();

  @Nonnull
  GoogleTracker createGoogleTracker();

  @Nonnull
  SCRATCHEncryptedStorage createEncryptedStorage();

  @Nonnull
  UIQueue uiQueue();

  /**
   * Not registered as a singleton; init stores it in the property table under the key
   * LOCAL_STORAGE_BASE_PATH.
   */
  @Nonnull
  String getStorageBasePath();

  @Nonnull
  PushNotificationService createPushNotificationsService();
}
