/*
 * Base for the app's fragments, mirroring the activity base. Each start creates a subscription
 * manager that is passed to the onStart overload and cancelled on stop. Each resume reports a
 * screen view named after the runtime class. observeOne routes one view model property to a
 * handler through the UI-thread queue. showAlertDialog builds a single tracked alert dialog from a
 * view model.
 */
package ca.quavavia.mozaik.portail.base

import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.analytics.GoogleTracker
import ca.quavavia.mozaik.portail.viewmodel.base.CancellableDialogViewModel
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.viewmodel.PropertyField
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.android.imageMapper
import com.tunjid.androidx.navigation.Navigator

@ItchInjectable
abstract class BaseFragment : Fragment(), Navigator.TagProvider {
    private lateinit var startStopSubscriptionManager: SCRATCHSubscriptionManager
    private var dialog: Dialog? = null
    /**
     * Uses the runtime subclass's simple name, so a fragment of class ProfileFragment gets the tag
     * "ProfileFragment".
     */
    override val stableTag: String = javaClass.simpleName
    lateinit var firebaseAnalytics: GoogleTracker
    lateinit var uiThreadDispatchQueue: UiThreadDispatchQueue

    /**
     * Final so subclasses use the overload; handing that manager to observeOne ties each
     * subscription to the span between start and stop.
     */
    final override fun onStart() {
        super.onStart()

        startStopSubscriptionManager = SCRATCHSubscriptionManager()
        onStart(startStopSubscriptionManager)
    }

    override fun onResume() {
        super.onResume()
        // firebaseAnalytics is lateinit and must be set before the first resume; the class's
        // simple name is passed for both arguments.
        firebaseAnalytics.trackScreenView(this.javaClass.simpleName, this.javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()

        startStopSubscriptionManager.cancel()
    }

    protected open fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {}

    /**
     * Forwards to doObserveOne; values of propertyField are observed on uiThreadDispatchQueue, and
     * the subscription is registered with the given subscriptionManager.
     */
    protected fun <T> observeOne(
        vm: ViewModel,
        propertyField: PropertyField<T>,
        subscriptionManager: SCRATCHSubscriptionManager,
        function: (T) -> Unit,
    ) {
        doObserveOne(vm, propertyField, subscriptionManager, function)
    }

    private fun <T> doObserveOne(
        vm: ViewModel,
        propertyField: PropertyField<T>,
        subscriptionManager: SCRATCHSubscriptionManager,
        function: (T)-> Unit
    ) {
        vm.observeOne(propertyField)
            .observeOn(uiThreadDispatchQueue)
            .subscribe(subscriptionManager) { function.invoke(it) }
    }

    open fun showAlertDialog(dialogViewModel: CancellableDialogViewModel?) {
        // While the fragment is detached, activity is null and nothing happens; the previous
        // dialog is not dismissed either.
        activity?.let { activity ->
            dialog?.dismiss()

            dialogViewModel?.let {
                val builder = AlertDialog.Builder(activity, R.style.ErrorDialog)

                it.headerImage()?.imageResource?.let { imageResource -> builder.setIcon(imageMapper?.getDrawableResource(activity, imageResource)) }
                it.titleLabel()?.let { titleLabel -> builder.setTitle(titleLabel.text) }
                // Newlines are turned into <br> so they survive the HTML parsing
                it.messageLabel()?.let { messageLabel ->
                    builder.setMessage(
                        messageLabel.text?.replace("\n", "<br>")?.let { text ->
                            HtmlCompat.fromHtml(
                                text,
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                    ) }

                it.confirmButton()?.let { confirmButton ->
                    builder.setPositiveButton(confirmButton.title) { _, _ -> confirmButton.tap?.perform() }
                }
                it.cancelButton()?.let { cancelButton ->
                    builder.setNegativeButton(cancelButton.title) { _, _ -> cancelButton.tap?.perform() }
                }

                builder.setCancelable(it.isCancellable())

                // The message view can be looked up only after show, so the link handling for the
                // HTML message is attached here.
                dialog = builder.show().also { dialog ->
                    val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
                    messageTextView?.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }
}
