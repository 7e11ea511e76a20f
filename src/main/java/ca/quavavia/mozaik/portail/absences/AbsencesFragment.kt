/*
 * Hosts the absences tab: it reads an AbsencesContext from its arguments, gets a controller for it
 * from the injected factory, and binds the controller's view model to the layout. The controller
 * is told when the view appears and disappears. It calls back into this fragment to open
 * AbsenceActivity in notify, motivate or view mode, and a result asking for a refresh makes the
 * controller reload. As the list scrolls, each fully visible absence item is mapped from its flat
 * position to a section and item index and reported to the controller. The tab bar shadow follows
 * whether the notify-absence button is hidden.
 */
package ca.quavavia.mozaik.portail.absences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseTabFragment
import ca.quavavia.mozaik.portail.common.adapter.SpacesItemDecoration
import ca.quavavia.mozaik.portail.databinding.FragmentAbsencesBinding
import ca.quavavia.mozaik.portail.extensions.forEachCompletelyVisibleItem
import ca.quavavia.mozaik.portail.home.TabBarShadowOverrideDelegate
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContext
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesContext
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelController
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelDelegate

import com.dralanor.coffeeshop.extensions.dpToPx
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelMeta
import com.dralanor.scratch.viewmodel.ViewModel

@ItchInjectable
class AbsencesFragment : BaseTabFragment(), AbsencesNavigationDelegate {

    companion object {
        const val ABSENCE_REQUEST_CODE: Int = 1
        const val RESULT_NEED_REFRESH: Int = 1
        const val RESULT_CANCEL: Int = 0
    }

    private lateinit var binding: FragmentAbsencesBinding
    private lateinit var viewModelController: AbsencesViewModelController

    lateinit var viewModelControllerFactory: AppViewModelControllerFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
        // Injection must run first because the factory is used below. The arguments must hold an
        // AbsencesContext under "context"; missing arguments or a missing value throw, so the
        // fragment cannot start without them.
        val context = BundleCompat.getSerializable(requireArguments(), "context", AbsencesContext::class.java)!!

        viewModelController = viewModelControllerFactory.absencesViewModelController(context)
        viewModelController.setNavigationDelegate(this)
    }

    /**
     * Inflated without a parent. didAppear here is paired with didDisappear in onDestroyView, so
     * it runs again each time the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<FragmentAbsencesBinding>(inflater, R.layout.fragment_absences, null, false).apply {
        binding = this
        viewModel = viewModelController.viewModel()
        viewModelController.didAppear()
    }.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the activity does not implement TabBarShadowOverrideDelegate.
        tabBarShadowOverrideDelegate = activity as? TabBarShadowOverrideDelegate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModelController.didDisappear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        bindToolBarShadow(subscriptionManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_NEED_REFRESH for this request code reloads; cancelled or other results leave
        // the list as it is.
        if (requestCode == ABSENCE_REQUEST_CODE && resultCode == RESULT_NEED_REFRESH) {
            viewModelController.refresh()
        }
    }

    private fun bindToolBarShadow(subscriptionManager: SCRATCHSubscriptionManager) {
        val notifyAbsenceButton = viewModelController.viewModel().notifyAbsenceButton()
        // The shadow is shown while the notify-absence button is hidden and removed while it is
        // visible, observed through the manager passed to onStart.
        observeOne(notifyAbsenceButton, ButtonViewModelMeta.isHidden, subscriptionManager) { isHidden ->
            setIsTabBarShadowVisible(isHidden!!)
        }
    }

    private fun configureRecyclerView() {
        binding.recyclerView.apply {

            // - Adapter
            adapter = AbsencesAdapter()

            // - Layout manager
            layoutManager = LinearLayoutManager(context)

            // - Add item spaces
            val spacing = 8.dpToPx
            addItemDecoration(SpacesItemDecoration(0, spacing.toInt()))

            // - Add scroll listener
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Runs on every scroll step, so the same visible item can be reported many times.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trackVisibleItems()
                }
            })

            // - Trigger once the RecyclerView is laid out
            post { trackVisibleItems() }
        }
    }

    private fun trackVisibleItems() {
        binding.recyclerView.forEachCompletelyVisibleItem<ViewModel> { viewModel, index ->
            if (viewModel is AbsencesItemViewModel) {
                val adapter = binding.recyclerView.adapter
                if (adapter != null) {
                    // Only AbsencesItemViewModel rows are reported, after their flat adapter index
                    // is turned into a zero-based section and item index.
                    val (section, item) = getItemCountForAbsencesType(adapter, index.toInt())
                    if (section >= 0 && item >= 0) {
                        (viewModelController as AbsencesViewModelDelegate).didDisplayAbsenceAtIndex(section, item)
                    }
                }
            }
        }
    }

    /**
     * Walks the rows before index, counting section titles and the items since the latest title.
     * Counts are updated after the index check, so the row at index itself is not counted. With
     * types 0, 1, 2, 2, 1, 2, index 3 gives (0, 1) and index 5 gives (1, 0). Rows before the first
     * section title yield section -1, and an index beyond the item count gives (-1, -1).
     */
    private fun getItemCountForAbsencesType(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, index: Int): Pair<Int, Int> {
        val itemMaxIndex = adapter.itemCount
        var sectionIndex = -1
        var itemIndex = 0

        if (itemMaxIndex >= 0) {
            for (i in 0..itemMaxIndex) {
                if (i == index) {
                    return Pair(sectionIndex, itemIndex)
                }

                // - Item index
                if (adapter.getItemViewType(i) == AbsencesAdapter.SECTION_ITEM) {
                    itemIndex++
                }

                // - Section index
                if (adapter.getItemViewType(i) == AbsencesAdapter.SECTION_TITLE_ITEM) {
                    // - Increase section index
                    sectionIndex++

                    // - Reset item index
                    itemIndex = 0
                }
            }
        }
        return Pair(-1, -1)
    }

    /**
     * The three navigation methods differ only in the mode extra. Each waits for a result under
     * ABSENCE_REQUEST_CODE so onActivityResult can trigger a refresh.
     */
    override fun navigateToNotifyAbsence(absenceContext: AbsenceContext) {
        val intent = Intent(context, AbsenceActivity::class.java)
        intent.putExtra("absence", absenceContext)
        intent.putExtra("mode", AbsenceActivity.Mode.NOTIFY)
        startActivityForResult(intent, ABSENCE_REQUEST_CODE)
    }

    override fun navigateToMotivateAbsence(absenceContext: AbsenceContext) {
        val intent = Intent(context, AbsenceActivity::class.java)
        intent.putExtra("absence", absenceContext)
        intent.putExtra("mode", AbsenceActivity.Mode.MOTIVATE)
        startActivityForResult(intent, ABSENCE_REQUEST_CODE)
    }

    override fun navigateToAvisAbsence(absenceContext: AbsenceContext) {
        val intent = Intent(context, AbsenceActivity::class.java)
        intent.putExtra("absence", absenceContext)
        intent.putExtra("mode", AbsenceActivity.Mode.VIEW)
        startActivityForResult(intent, ABSENCE_REQUEST_CODE)
    }
}
