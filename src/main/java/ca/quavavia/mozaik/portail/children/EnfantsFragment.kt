/*
 * Shows the children list screen and routes its navigation. In onCreate the fragment is injected,
 * gets its controller from the factory and registers itself as the controller's navigation
 * delegate. onCreateView inflates a data-bound layout, binds the controller's view model, sets up
 * the list and toolbar, then calls didAppear. onStart subscribes to the child-added dialog field
 * so that an alert shows when it emits. Navigation requests from the controller go to the
 * presenter, or open a URL in a custom tab.
 */
package ca.quavavia.mozaik.portail.children

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseFragment
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.FragmentEnfantsBinding
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.util.RevealAnimationSettings
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelController
import ca.quavavia.mozaik.portail.viewmodel.enfants.EnfantsViewModelMeta

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.viewmodel.ViewModel

@ItchInjectable
class EnfantsFragment : BaseFragment(), EnfantsNavigationDelegate {

    lateinit var viewModelControllerFactory: AppViewModelControllerFactory
    lateinit var presenter: FormPresenter
    private lateinit var binding: FragmentEnfantsBinding
    lateinit var viewModelController: EnfantsViewModelController

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)

        viewModelController = viewModelControllerFactory.enfantsViewModelController()
        // The delegate is set here, before didAppear runs in onCreateView, so any navigation the
        // controller triggers reaches this fragment.
        viewModelController.setNavigationDelegate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enfants, null, false)

        binding.viewModel = viewModelController.viewModel()

        configureRecyclerView()
        setupActionBar()

        // didAppear runs on every view creation, and only after the view model is bound and the
        // list and toolbar are set up.
        viewModelController.didAppear()
        return binding.root
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)

        // The observer is registered with the subscription manager that onStart receives.
        observeOne(viewModelController.viewModel(), EnfantsViewModelMeta.childAddedDialog, subscriptionManager) { alertDialogViewModel ->
            showAlertDialog(alertDialogViewModel)
        }
    }

    private fun configureRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Each row inflates the enfant_item layout.
            adapter = GenericViewModelAdapter<ViewModel>(R.layout.enfant_item)
        }
    }

    private fun setupActionBar() {
        binding.toolbar.setNavigationOnClickListener {
            navigateToRoot()
        }

        binding.toolbar.setTitle(viewModelController.title())
    }

    override fun navigateToLinkChild() {
        // Positions are read at click time, after layout; an add button at x = 100 with width 41
        // gives a reveal centre at x = 100 + 41 / 2 = 120, since the width is halved with integer
        // division.
        presenter.revealLinkChildform(constructRevealSettings())
    }

    override fun navigateToRoot() {
        presenter.navigateToRoot()
    }

    override fun navigateToWebURL(url: String) {
        // When the fragment is detached, context is null and nothing is opened.
        context?.let { CustomTabsIntentHelper.safeLaunchUrl(it, Uri.parse(url)) }
    }

    // Reveal starts from the centre of the add button and covers the whole root view
    private fun constructRevealSettings() = RevealAnimationSettings(
        (binding.addChildButton.x + binding.addChildButton.width / 2).toInt(),
        (binding.addChildButton.y + binding.addChildButton.height / 2).toInt(),
        binding.root.width,
        binding.root.height
        )
}
