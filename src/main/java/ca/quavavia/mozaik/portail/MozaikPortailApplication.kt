package ca.quavavia.mozaik.portail

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import ca.quavavia.mozaik.portail.bootstrap.AndroidBootstrapper
import ca.quavavia.mozaik.portail.bootstrap.Bootstrap
import ca.quavavia.mozaik.portail.platformspecific.AndroidPushNotificationService
import ca.quavavia.mozaik.portail.platformspecific.PushNotificationService

import com.dralanor.itch.core.ItchInjectable

@ItchInjectable
class MozaikPortailApplication : Application() {

    /**
     * postInit runs before Bootstrap.init, because the timer factory that Bootstrap.init asks for
     * reads the UiThreadDispatchQueue that postInit registers.
     */
    override fun onCreate() {
        super.onCreate()
        val bootstrapper = AndroidBootstrapper(applicationContext)
        bootstrapper.postInit()
        Bootstrap.init(bootstrapper)
        // Must follow Bootstrap.init, which sets up the scope that AndroidScope.get() returns.
        AndroidScope.get().inject(this)
        // The cast throws if the PushNotificationService bound in the scope is not the Android
        // one. It observes the lifecycle of the whole process, not of one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AndroidScope.get().get(PushNotificationService::class.java) as AndroidPushNotificationService)
    }

    companion object {
        /**
         * True while HomeActivity is alive; push notifications then open HomeActivity instead of
         * RootActivity.
         */
        @JvmField
        var IS_INITIALIZED: Boolean = false
    }
}
