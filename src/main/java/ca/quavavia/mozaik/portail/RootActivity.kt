/*
 * Splash-screen activity that binds the root view model and waits for a kill-switch verdict before
 * telling its controller the screen has appeared. It also passes redirect data from new intents to
 * that controller. The controller answers through the navigation delegate methods to open home,
 * the child list or a web page, and the first two dismiss any kept kill-switch dialog first. The
 * controller is created and given this activity as its delegate in onCreate, before any of these
 * callbacks can use it.
 */
package ca.quavavia.mozaik.portail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil

import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.children.EnfantsActivity
import ca.quavavia.mozaik.portail.databinding.ActivitySplashScreenBinding
import ca.quavavia.mozaik.portail.extensions.buildActivityIntent
import ca.quavavia.mozaik.portail.home.HomeActivity
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContext
import ca.quavavia.mozaik.portail.viewmodel.root.RootNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModel
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelController

import com.dralanor.gokillswitch.KillswitchAction
import com.dralanor.itch.core.ItchInjectable

@ItchInjectable
class RootActivity : BaseControllerActivity<RootViewModelController, RootViewModel, RootNavigationDelegate>(), RootNavigationDelegate {

    private var killSwitchDialog: Dialog? = null
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Makes sure didAppear reaches the controller once, even if OK or ALERT arrive more than once
     * or one after the other.
     */
    private var didAppearCalled = false
    private lateinit var viewModelController: RootViewModelController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        viewModelController = viewModelControllerFactory.rootViewModelController()
        viewModelController.setNavigationDelegate(this)
        binding.viewModel = viewModelController.viewModel()
        updateStatusBarColorWithCode(R.color.splashScreenColorStart)

        // This application-wide flag is cleared every time this activity is created.
        MozaikPortailApplication.IS_INITIALIZED = false
    }

    override fun onActionReceived(killswitchAction: KillswitchAction?) {
        when (killswitchAction) {
            KillswitchAction.OK -> {
                callDidAppearOnce()
            }
            KillswitchAction.ALERT -> {
                callDidAppearOnce()
            }
            else -> {
                Log.i("RootActivity", "Break! User need to update!")
            }
        }
    }

    private fun callDidAppearOnce() {
        if (!didAppearCalled) {
            didAppearCalled = true
            viewModelController.didAppear()
        }
    }

    override fun onDialogShow(dialog: Dialog?) {
        // Only the latest dialog is kept, so a later call drops the reference to an earlier one
        // and navigation can dismiss only that last one.
        killSwitchDialog = dialog
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parseIntent(intent)
    }

    /**
     * Does nothing when the intent or its data string is null; otherwise the full data string goes
     * to onRedirect.
     */
    private fun parseIntent(intent: Intent?) {
        intent?.let {
            it.dataString?.let {
                viewModelController.onRedirect(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, whether or not didAppear was ever called.
        viewModelController.didDisappear()
    }

    override fun getViewModelController(): RootViewModelController = viewModelController
    override fun getBinding(): ActivitySplashScreenBinding = binding

    override fun navigateToHome(context: HomeContext) {
        killSwitchDialog?.dismiss()
        val intent: Intent = this.buildActivityIntent(HomeActivity::class.java, true).apply {
            putExtra("content", context)
        }

        if (this.getIntent() != null) {
            // putExtras copies the launch intent's extras over the new ones, so a "content" extra
            // in the launch intent would replace the context set above.
            intent.putExtras(this.getIntent())
        }
        this.startActivity(intent)
    }

    override fun navigateToWebURL(url: String) {
        CustomTabsIntentHelper.safeLaunchUrl(this, Uri.parse(url))
    }

    override fun navigateToChildList() {
        killSwitchDialog?.dismiss()
        val target: Intent = this.buildActivityIntent(EnfantsActivity::class.java, true)
        this.startActivity(target)
    }

}
