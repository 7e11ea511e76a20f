/*
 * Base for the app's activities. On create it runs injection and engages the killswitch with the
 * configured key. Each start makes a subscription manager that subclasses receive through the
 * onStart overload, and stop cancels it. The connectivity receiver is registered on resume and
 * unregistered on pause. It also offers launch helpers, status bar coloring and a single tracked
 * alert dialog built from a view model.
 */
package ca.quavavia.mozaik.portail.base

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.configuration.Configuration
import ca.quavavia.mozaik.portail.extensions.buildActivityIntent
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel
import com.dralanor.gokillswitch.Killswitch
import com.dralanor.gokillswitch.KillswitchAction
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.connectivity.ConnectivityServiceImpl
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.viewmodel.android.imageMapper

@ItchInjectable
abstract class BaseActivity : AppCompatActivity(), Killswitch.KillswitchCallback {
    lateinit var configuration: Configuration
    lateinit var connectivityService: ConnectivityServiceImpl
    /**
     * Last dialog shown by showAlertDialog, kept so the next call can dismiss it; at most one such
     * dialog from this activity stays on screen.
     */
    private var dialog: Dialog? = null

    private lateinit var startStopSubscriptionManager: SCRATCHSubscriptionManager

    protected abstract fun getBinding(): ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before configuration is read below; reading an unset lateinit field would throw
        // UninitializedPropertyAccessException.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)

        Killswitch.getInstance().engage(this, configuration.killswitchApiKey(), R.style.ErrorDialog, this)
    }

    /**
     * Final so subclasses hook in through the overload; a new manager is made on every start
     * because the previous one was cancelled in onStop.
     */
    final override fun onStart() {
        super.onStart()

        startStopSubscriptionManager = SCRATCHSubscriptionManager()
        onStart(startStopSubscriptionManager)
    }

    override fun onStop() {
        super.onStop()

        startStopSubscriptionManager.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay in step.
        unregisterReceiver(connectivityService)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(connectivityService, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        super.onDestroy()
        getBinding().unbind()
    }

    protected open fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {}

    fun startActivity(activityClass: Class<*>, clearTask: Boolean = false, options: ActivityOptions? = null) {
        val intent = buildActivityIntent(activityClass, clearTask)
        // Both overloads launch for a result with request code 0, so any result arrives in
        // onActivityResult with requestCode 0; options, when given, are passed as a bundle.
        if (options != null) startActivityForResult(intent, 0, options.toBundle())
        else startActivityForResult(intent, 0)
    }

    fun startActivity(intent: Intent, options: ActivityOptions? = null) {
        if (options != null) startActivityForResult(intent, 0, options.toBundle())
        else startActivityForResult(intent, 0)
    }

    /**
     * colorCode is a color resource id, resolved to an ARGB value first; a resource for opaque
     * black becomes 0xFF000000 before reaching updateStatusBarColor.
     */
    open fun updateStatusBarColorWithCode(colorCode: Int) {
        updateStatusBarColor(ContextCompat.getColor(this, colorCode))
    }

    open fun updateStatusBarColor(colorResource: Int) {
        val window: Window = window
        // The translucent flag is cleared and the system-bar background flag added, because the
        // window paints statusBarColor only under those flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorResource
    }

    open fun showAlertDialog(dialogViewModel: CancellableDialogViewModel?) {
        // The earlier dialog is dismissed first, so a null view model just clears the current
        // dialog without showing a new one.
        dialog?.dismiss()

        dialogViewModel?.let {
            val builder = AlertDialog.Builder(this, R.style.ErrorDialog)

            it.headerImage()?.imageResource?.let { imageResource -> builder.setIcon(imageMapper?.getDrawableResource(builder.context, imageResource)) }
            it.titleLabel()?.let { titleLabel -> builder.setTitle(titleLabel.text) }
            // Newlines are turned into <br> so they survive the HTML parsing
            it.messageLabel()?.let { messageLabel -> builder.setMessage(messageLabel.text?.replace("\n", "<br>")?.let { text -> HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) }) }

            it.confirmButton()?.let { confirmButton ->
                builder.setPositiveButton(confirmButton.title) { _, _ -> confirmButton.tap?.perform() }
            }
            it.cancelButton()?.let { cancelButton ->
                builder.setNegativeButton(cancelButton.title) { _, _ -> cancelButton.tap?.perform() }
            }

            // Decides whether back or a touch outside can dismiss the dialog; button actions run
            // only when their tap is set.
            builder.setCancelable(it.isCancellable())

            // The message view can be looked up only after show, so the clickable-link handling
            // for the HTML message is attached here.
            dialog = builder.show().also { dialog ->
                val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
                messageTextView?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Up navigation is routed to the back dispatcher, so it behaves like back, and true reports it
     * as handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressedDispatcher.onBackPressed() }

    /**
     * Killswitch callbacks are empty defaults that subclasses may override.
     */
    override fun onAlert() {}

    override fun onDialogShow(dialog: Dialog?) {}

    override fun onActionReceived(killswitchAction: KillswitchAction?) {}

    override fun onKill() {}

    override fun onError() {}

    override fun onOk() {}
}
