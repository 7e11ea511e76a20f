/*
 * Builds the "more" tab screen as a fragment that a view model controller drives. It reads a
 * serialized MoreContext argument to create the controller, then inflates a data-bound layout with
 * two recycler lists: a one-column grid of section items and a vertical list of rows. The
 * controller gets this fragment as its navigation delegate and calls back into the navigate
 * methods, which start activities or open a URL. Creating the view signals didAppear and
 * destroying it signals didDisappear, while the controller lives from onCreate on.
 */
package ca.quavavia.mozaik.portail.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.RootActivity
import ca.quavavia.mozaik.portail.base.BaseTabFragment
import ca.quavavia.mozaik.portail.common.EvaluationsNavigation
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.common.adapter.GridSpacingItemDecoration
import ca.quavavia.mozaik.portail.databinding.FragmentMoreBinding
import ca.quavavia.mozaik.portail.home.TabBarShadowOverrideDelegate
import ca.quavavia.mozaik.portail.nousjoindre.NousJoindreActivity
import ca.quavavia.mozaik.portail.settings.NotificationSettingsActivity
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext
import ca.quavavia.mozaik.portail.viewmodel.more.MoreContext
import ca.quavavia.mozaik.portail.viewmodel.more.MoreNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.more.MoreViewModelController
import com.dralanor.coffeeshop.extensions.dpToPx
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.ViewModel

@ItchInjectable
class MoreFragment : BaseTabFragment(), MoreNavigationDelegate {
    /**
     * Set in onCreateView, so it may be used only after the view exists.
     */
    private lateinit var binding: FragmentMoreBinding
    private lateinit var viewModelController: MoreViewModelController
    lateinit var viewModelControllerFactory: AppViewModelControllerFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and the non-null assertion
        // below throws if the "context" key is missing or does not hold a MoreContext.
        val context = BundleCompat.getSerializable(requireArguments(), "context", MoreContext::class.java)
        viewModelController = viewModelControllerFactory.moreViewModelController(context!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast runs only when the host implements the interface, so any other host leaves the
        // delegate null instead of throwing.
        tabBarShadowOverrideDelegate = if (activity is TabBarShadowOverrideDelegate) activity as TabBarShadowOverrideDelegate? else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and not attached, because the fragment system attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, null, false)
        binding.viewModel = viewModelController.viewModel()
        // The delegate is registered before didAppear, so any navigation the controller asks for
        // from then on reaches this fragment.
        viewModelController.setNavigationDelegate(this)
        setIsTabBarShadowVisible(true)
        viewModelController.didAppear()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSectionItemsRecyclerView()
        configureRowItemsRecyclerView()
    }

    private fun configureSectionItemsRecyclerView() {
        binding.sectionItems.let {
            it.adapter = GenericViewModelAdapter<ViewModel>(R.layout.more_section_item_view)
            // A span count of 1 gives a single column, and the decoration adds 5 dp gaps between
            // the section items.
            it.layoutManager = GridLayoutManager(it.context, 1)
            it.addItemDecoration(GridSpacingItemDecoration(5.dpToPx))
        }
    }

    private fun configureRowItemsRecyclerView() {
        binding.rowItems.let {
            it.adapter = GenericViewModelAdapter<ViewModel>(R.layout.more_row_item_view)
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with didAppear in onCreateView. Each view creation and destruction brackets
        // one visible period of a controller that outlives the view.
        viewModelController.didDisappear()
    }

    override fun navigateToRoot() {
        startActivity(Intent(context, RootActivity::class.java))
    }

    override fun navigateToWebURL(url: String) {
        // When the fragment is detached, context is null and the URL is silently not opened.
        context?.let {
            CustomTabsIntentHelper.safeLaunchUrl(it, Uri.parse(url))
        }
    }

    override fun navigateToNotificationSettings() {
        startActivity(Intent(context, NotificationSettingsActivity::class.java))
    }

    override fun navigateToMatieres(matieresContext: MatieresContext) {
        EvaluationsNavigation.navigateToMatieres(context, matieresContext)
    }

    override fun navigateToNousJoindre() {
        startActivity(Intent(context, NousJoindreActivity::class.java))
    }
}
