/*
 * Supplies the Android implementations of the platform services the shared app core asks a
 * Bootstrapper for. Constructing it builds the configuration, then points the SCRATCH library at
 * its Android configurator and logger. postInit then registers the UI dispatch queue and the
 * application context as singletons in AndroidScope and installs the image mapper. Most factory
 * methods return a fresh object on each call. configuration() returns the one instance made at
 * construction, and createConnectivityService also registers its result in AndroidScope.
 */
package ca.quavavia.mozaik.portail.bootstrap

import android.content.Context

import androidx.security.crypto.MasterKeys

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.analytics.AndroidGoogleTracker
import ca.quavavia.mozaik.portail.binding.MozaikPortailImageResourceMapper
import ca.quavavia.mozaik.portail.configuration.AndroidConfiguration
import ca.quavavia.mozaik.portail.platformspecific.AndroidPushNotificationService
import ca.quavavia.mozaik.portail.util.JWTUtils
import ca.quavavia.mozaik.portail.util.JWTUtilsImpl

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.itch.http.ItchHttpDependencyProvider
import com.dralanor.scratch.SCRATCHConfiguration
import com.dralanor.scratch.android.SCRATCHConfiguratorAndroid
import com.dralanor.scratch.core.applicationstate.ApplicationStateAndroid
import com.dralanor.scratch.core.connectivity.ConnectivityServiceImpl
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.dralanor.scratch.core.logging.AndroidLoggerService
import com.dralanor.scratch.core.logging.SCRATCHLogger
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.core.storage.AndroidEncryptedStorage
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage
import com.dralanor.scratch.core.storage.SharedPreferencesKeyValueStorage
import com.dralanor.scratch.core.timer.JVMScratchTimer
import com.dralanor.scratch.core.timer.SCRATCHTimer
import com.dralanor.scratch.core.util.HmacUtils
import com.dralanor.scratch.viewmodel.android.setImageMapper

@ItchInjectable
class AndroidBootstrapper(private val appContext: Context) : Bootstrapper {
    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this is built
     * before the init block runs; configuration() hands out this same instance on every call.
     */
    private val config: AndroidConfiguration = createConfig()

    init {
        SCRATCHConfiguration.configure(SCRATCHConfiguratorAndroid())
        SCRATCHLogger.setLoggerService(AndroidLoggerService())
    }

    /**
     * Must run before createTimerFactory, which reads back from AndroidScope the
     * UiThreadDispatchQueue singleton registered here.
     */
    fun postInit() {
        val scope = AndroidScope.get()
        scope.addSingleton(UiThreadDispatchQueue::class.java, UiThreadDispatchQueue.newInstance() as UiThreadDispatchQueue)
        scope.addSingleton(Context::class.java, appContext)
        setImageMapper(MozaikPortailImageResourceMapper())
    }

    override fun platformHttpDependencyProvider(): ItchHttpDependencyProvider {
        return AndroidItchHttpDependencyProvider(appContext)
    }

    override fun createTimerFactory(): SCRATCHTimer.Factory {
        // The factory is handed the UI queue that postInit registered, so this lookup depends on
        // postInit having run first.
        val uiQueue = AndroidScope.get().get(UiThreadDispatchQueue::class.java)
        return JVMScratchTimer.Factory(uiQueue)
    }

    override fun createConnectivityService(): SCRATCHConnectivityService {
        // The service is also registered under its concrete class, so other code can fetch it from
        // AndroidScope by that type; each call builds a new service and registers it.
        return ConnectivityServiceImpl(appContext).also {
            AndroidScope.get().addSingleton(ConnectivityServiceImpl::class.java, it)
        }
    }

    override fun createKeyValueStorage(): SCRATCHKeyValueStorage {
        return SharedPreferencesKeyValueStorage(appContext.getSharedPreferences("", Context.MODE_PRIVATE), true)
    }

    override fun createHmacUtils(): HmacUtils {
      return HmacUtils()
    }

    override fun createEncryptedStorage(): SCRATCHEncryptedStorage {
        // MasterKeys.getOrCreate returns the alias of an Android Keystore key with the AES-256-GCM
        // spec and creates the key only on first use, so repeated calls reuse the same key.
        return AndroidEncryptedStorage(
            appContext.packageName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            appContext
        )
    }

    override fun createJWTUtils(): JWTUtils {
        return JWTUtilsImpl()
    }

    override fun getStorageBasePath(): String {
        // The application's private data directory on the device, used as the root for file
        // storage.
        return appContext.applicationInfo.dataDir
    }

    override fun uiQueue(): AndroidUIQueue {
        return AndroidUIQueue()
    }

    override fun configuration(): AndroidConfiguration {
        return config
    }

    private fun createConfig(): AndroidConfiguration {
        return AndroidConfiguration()
    }

    override fun createGoogleTracker() = AndroidGoogleTracker(appContext)

    override fun createApplicationStateObserver(): ApplicationStateAndroid {
        return ApplicationStateAndroid()
    }

    override fun createDeviceUseCase(): AndroidDeviceUseCase {
        return AndroidDeviceUseCase()
    }

    override fun createPushNotificationsService() = AndroidPushNotificationService(appContext)
}
