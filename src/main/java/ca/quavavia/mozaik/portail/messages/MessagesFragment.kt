/*
 * Shows a tab with a scrolling list of messages, driven by a controller that the injected factory
 * builds from a serialized context found in the fragment arguments. onCreate must inject first,
 * then create the controller and register this fragment as its navigation delegate. onCreateView
 * binds the controller's view model, picks an item layout by view model type, adds infinite
 * scrolling, and reports each completely visible message by its position among message rows only.
 * The controller hears didAppear when the view is built and didDisappear when it is destroyed, and
 * email requests start an activity through EmailUtils.
 */
package ca.quavavia.mozaik.portail.messages

import android.content.Context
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
import ca.quavavia.mozaik.portail.common.InfiniteScrollListener
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.FragmentMessagesBinding
import ca.quavavia.mozaik.portail.extensions.forEachCompletelyVisibleItem
import ca.quavavia.mozaik.portail.home.TabBarShadowOverrideDelegate
import ca.quavavia.mozaik.portail.util.EmailUtils
import ca.quavavia.mozaik.portail.viewmodel.AppViewModelControllerFactory
import ca.quavavia.mozaik.portail.viewmodel.base.InfiniteScrollViewModel
import ca.quavavia.mozaik.portail.viewmodel.messages.MessageViewModel
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesContext
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelController
import ca.quavavia.mozaik.portail.viewmodel.messages.MessagesViewModelDelegate

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.ComponentViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

import kotlin.jvm.JvmStatic

@ItchInjectable
class MessagesFragment : BaseTabFragment(), MessagesNavigationDelegate {

    companion object {
        @JvmStatic
        fun buildCompleteList(items: List<MessageViewModel>, label: LabelViewModel, loading: ComponentViewModel): List<ViewModel> {
            val result: MutableList<ViewModel> = ArrayList()
            result.add(label)
            result.addAll(items)
            result.add(loading)
            return result
        }
    }
    private lateinit var binding: FragmentMessagesBinding

    private lateinit var viewModelController: MessagesViewModelController

    lateinit var viewModelControllerFactory: AppViewModelControllerFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves the delegate null when the activity does not implement the
        // interface.
        val tabBarShadowOverrideDelegate = activity as? TabBarShadowOverrideDelegate
        this.tabBarShadowOverrideDelegate = tabBarShadowOverrideDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads viewModelControllerFactory at the controller
        // creation below, since reading an unset lateinit field throws.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and the non-null cast throws when
        // the "context" entry is missing.
        val context = BundleCompat.getSerializable(requireArguments(), "context", MessagesContext::class.java) as MessagesContext
        viewModelController = viewModelControllerFactory.messagesViewModelController(context)
        viewModelController.setNavigationDelegate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, null, false)
        binding.viewModel = viewModelController.viewModel()
        binding.messages.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The view model type picks the layout and is checked in this order; anything that is
            // neither a label nor a component is drawn as a message row.
            adapter = GenericViewModelAdapter<ViewModel>({ viewModel ->
                when (viewModel) {
                    is LabelViewModel -> R.layout.page_title
                    is ComponentViewModel -> R.layout.infinite_list_loading
                    else -> R.layout.messages_item_view
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trackVisibleItems()
                }
            })
            // Casting the bound view model to InfiniteScrollViewModel throws if the controller's
            // view model is not one.
            addOnScrollListener(InfiniteScrollListener(binding.messages.layoutManager as LinearLayoutManager, binding.viewModel as InfiniteScrollViewModel))
            // Posting waits until after layout, so rows already on screen are reported before the
            // user scrolls.
            post { trackVisibleItems() }
        }

        setIsTabBarShadowVisible(true)
        viewModelController.didAppear()

        return binding.root
    }

    private fun trackVisibleItems() {
        binding.messages.forEachCompletelyVisibleItem<ViewModel> { itemViewModel, index ->
            if (itemViewModel is MessageViewModel) {
                // A missing adapter or a negative count from the helper reports nothing.
                binding.messages.adapter?.let { recyclerViewAdapter ->
                    getItemCountForMessagesType(recyclerViewAdapter, index)
                }?.takeIf { it >= 0 }?.let { itemCount ->
                    (viewModelController as MessagesViewModelDelegate).didDisplayMessageAtIndex(itemCount)
                }
            }
        }
    }

    /**
     * Counts how many rows before index have the message layout as their view type. With [label,
     * m, m, m, loading] and index 2, only row 1 is counted, giving 1 as the message's zero-based
     * position.
     */
    private fun getItemCountForMessagesType(recyclerViewAdapter: RecyclerView.Adapter<*>, index: Int): Int {
        val totalItemCount = recyclerViewAdapter.itemCount
        if (totalItemCount >= 0) {
            var itemCount = 0
            var i = 0
            while (i != index) {
                if (recyclerViewAdapter.getItemViewType(i) == R.layout.messages_item_view) {
                    itemCount++
                }
                // Ensures the loop ends with -1 when index lies past the item count or is
                // negative, since i would otherwise never equal it.
                if (i == totalItemCount) {// make sure we stop even if we screwed up somewhere
                    return -1
                }
                i++
            }
            return itemCount
        }
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with didAppear in onCreateView, so the controller sees one appear and one
        // disappear for each view lifecycle.
        viewModelController.didDisappear()
    }

    /**
     * The email, which may be null, is passed unchanged to EmailUtils, and the intent it returns
     * is started from this fragment.
     */
    override fun sendEmailTo(email: String?) {
        EmailUtils.openEmailApp(email) { emailIntent ->
            this.startActivity(emailIntent)
        }
    }

}
