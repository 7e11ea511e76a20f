/*
 * Hosts the contact screen: a toolbar with up navigation and a list of establishment entries bound
 * to a NousJoindreViewModel. onCreate injects dependencies, builds the controller, binds its view
 * model, and configures the list and action bar before signalling didAppear. onDestroy signals
 * didDisappear, pairing each activity instance's appearance with one disappearance. The controller
 * calls back through the delegate methods to open an email or phone app, passing this activity's
 * startActivity as the launcher.
 */
package ca.quavavia.mozaik.portail.nousjoindre

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.databinding.ActivityNousJoindreBinding
import ca.quavavia.mozaik.portail.util.EmailUtils
import ca.quavavia.mozaik.portail.util.PhoneUtils
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModel
import ca.quavavia.mozaik.portail.viewmodel.nousjoindre.NousJoindreViewModelController

import com.dralanor.itch.core.ItchInjectable

@ItchInjectable
class NousJoindreActivity : BaseControllerActivity<
    NousJoindreViewModelController, NousJoindreViewModel, NousJoindreNavigationDelegate
    >(),
    NousJoindreNavigationDelegate {

    private lateinit var binding: ActivityNousJoindreBinding
    private lateinit var viewModelController: NousJoindreViewModelController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the inherited viewModelControllerFactory is read a
        // few lines below.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nous_joindre)
        viewModelController = viewModelControllerFactory.nousJoindreViewModelController()
        viewModelController.setNavigationDelegate(this)
        binding.viewModel = viewModelController.viewModel()
        configureRecyclerView()
        updateStatusBarColorWithCode(R.color.mozaikBlue)
        setupActionBar()
        viewModelController.didAppear()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelController.didDisappear()
    }

    private fun configureRecyclerView() {
        binding.nousJoindreItems.run {
            layoutManager = LinearLayoutManager(context)
            adapter = NousJoindreAdapter()
        }
    }

    // These accessors give the base class this controller and binding; both are lateinit and throw
    // if read before onCreate assigns them.
    override fun getViewModelController(): NousJoindreViewModelController {
        return viewModelController
    }

    override fun getBinding(): ActivityNousJoindreBinding {
        return binding
    }

    private fun setupActionBar() {
        // The toolbar must be installed first, since supportActionBar is read right after it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        // If supportActionBar is null, neither the up arrow nor the title is applied.
        supportActionBar?.title = viewModelController.title()
    }

    override fun sendEmailTo(email: String?) {
        // email may be null; handling that case is left to EmailUtils.
        EmailUtils.openEmailApp(email, ::startActivity)
    }

    override fun composerNumeroTelephone(telephone: String) {
        PhoneUtils.openPhoneApp(telephone, ::startActivity)
    }
}
