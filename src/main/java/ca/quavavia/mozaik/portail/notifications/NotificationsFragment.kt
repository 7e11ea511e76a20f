/*
 * Shows a scrollable list of notifications for one NotificationsContext inside a tab. A view model
 * controller drives both the data and the navigation out of the screen. onCreate builds the
 * controller from the fragment arguments and registers the fragment as its navigation delegate.
 * onCreateView binds the view model and the tab bar delegate and signals didAppear, onViewCreated
 * sets up the RecyclerView for infinite scrolling, and onDestroyView signals didDisappear. The
 * controller calls back into the navigate methods, which open a custom tab or hand off to
 * EvaluationsNavigation.
 */
package ca.quavavia.mozaik.portail.notifications

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseTabFragment
import ca.quavavia.mozaik.portail.common.EvaluationsNavigation
import ca.quavavia.mozaik.portail.common.InfiniteScrollListener
import ca.quavavia.mozaik.portail.databinding.FragmentNotificationsBinding
import ca.quavavia.mozaik.portail.home.HomeActivity
import ca.quavavia.mozaik.portail.home.TabBarShadowOverrideDelegate
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.base.InfiniteScrollViewModel
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext
import ca.quavavia.mozaik.portail.viewmodel.home.TabBarNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsContext
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationsViewModelController

import com.dralanor.itch.core.ItchInjectable

@ItchInjectable
class NotificationsFragment : BaseTabFragment(), NotificationsNavigationDelegate {

    /**
     * Read in onCreate right after the inject call; if it is still unset at that point, the
     * lateinit access throws.
     */
    lateinit var viewModelControllerFactory: AppViewModelControllerFactory
    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var viewModelController: NotificationsViewModelController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
        // requireArguments throws if the fragment has no arguments, and the !! throws if the
        // "context" entry is missing, so the fragment must be created with that serializable
        // argument.
        val context = BundleCompat.getSerializable(
            requireArguments(),
            "context",
            NotificationsContext::class.java
        )!!
        viewModelController = viewModelControllerFactory.notificationsController(context)
        viewModelController.setNavigationDelegate(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves the delegate null, rather than throwing, when the host activity does not
        // implement TabBarShadowOverrideDelegate.
        tabBarShadowOverrideDelegate = activity as? TabBarShadowOverrideDelegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToRoot false; the returned root is what the
        // fragment attaches.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false)
        binding.viewModel = viewModelController.viewModel()
        // This becomes null unless the host is a HomeActivity whose controller also implements
        // TabBarNavigationDelegate.
        viewModelController.setTabBarNavigationDelegate(
            (activity as? HomeActivity)?.getViewModelController() as? TabBarNavigationDelegate
        )
        setIsTabBarShadowVisible(true)
        // Runs once per view creation and pairs with didDisappear in onDestroyView, so a view
        // rebuilt from the back stack signals both again.
        viewModelController.didAppear()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, which guarantees binding.viewModel is already set for the
        // cast in configureRecyclerView.
        configureRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModelController.didDisappear()
    }

    private fun configureRecyclerView() {
        binding.notifications.run {
            adapter = NotificationsAdapter()
            // Inside run, context resolves to the RecyclerView's own context, because the view is
            // the receiver.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The listener receives the view model itself; the cast throws ClassCastException if
            // the controller's view model is not an InfiniteScrollViewModel.
            addOnScrollListener(
                InfiniteScrollListener(
                    binding.notifications.layoutManager as LinearLayoutManager,
                    binding.viewModel as InfiniteScrollViewModel
                )
            )
        }
    }

    override fun navigateToWebUrl(url: String) {
        // context is null once the fragment is detached, and the launch is then skipped silently.
        context?.let {
            CustomTabsIntentHelper.safeLaunchUrl(it, Uri.parse(url))
        }
    }

    override fun navigateToResultatsMatiere(resultatsMatiereContext: ResultatsMatiereContext) {
        EvaluationsNavigation.navigateToResultatsMatiere(context, resultatsMatiereContext)
    }

    override fun navigateToMatieres(matieresContext: MatieresContext) {
        EvaluationsNavigation.navigateToMatieres(context, matieresContext)
    }
}
