/*
 * Shows a notifications page as one flat RecyclerView list: a title, a subtitle, the notification
 * items, then a trailing loading row. flatList builds that order. getItemViewType depends on it,
 * picking the type by position for the first two rows and by item class after that. Each type
 * inflates its own binding, and a single ViewHolder wraps all of them and binds its item into the
 * layout's viewModel variable. GenericDiffCallback handles diffing between submitted lists.
 */
package ca.quavavia.mozaik.portail.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.databinding.InfiniteListLoadingBinding
import ca.quavavia.mozaik.portail.databinding.NotificationsItemViewBinding
import ca.quavavia.mozaik.portail.databinding.PageSubtitleBinding
import ca.quavavia.mozaik.portail.databinding.PageTitleBinding
import ca.quavavia.mozaik.portail.viewmodel.notifications.NotificationViewModel
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.ComponentViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

class NotificationsAdapter :
    ListAdapter<ViewModel, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    companion object {
        /**
         * The type values for title and subtitle equal their fixed positions 0 and 1, which
         * getItemViewType returns directly.
         */
        private const val PAGE_TITLE_ITEM = 0
        private const val PAGE_SUBTITLE_ITEM = 1
        private const val NOTIFICATION_ITEM = 2
        private const val LOADING_ITEM = 3

        @JvmStatic
        fun flatList(
            items: List<NotificationViewModel>,
            title: LabelViewModel,
            subTitle: LabelViewModel,
            loading: ComponentViewModel
        ): List<ViewModel> {
            // With three notifications the list has six entries: 0 title, 1 subtitle, 2 to 4
            // notifications, 5 loading. The loading row is always added, even when items is empty.
            val list = ArrayList<ViewModel>()
            list.add(title)
            list.add(subTitle)
            list.addAll(items)
            list.add(loading)
            return list
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PAGE_TITLE_ITEM -> createPageTitleViewHolder(parent)
            PAGE_SUBTITLE_ITEM -> createPageSubtitleViewHolder(parent)
            NOTIFICATION_ITEM -> createItemViewHolder(parent)
            LOADING_ITEM -> createLoadingViewHolder(parent)
            else -> throw RuntimeException("NotificationsAdapter onCreateViewHolder invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every create method returns this inner ViewHolder.
        val currentItem = (holder as ViewHolder)
        val viewModel = getItem(position)
        currentItem.bind(viewModel)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Positions 0 and 1 are typed as title and subtitle no matter what item is there, so
        // submitted lists must follow the flatList order.
        when (position) {
            RecyclerView.NO_POSITION -> {
                return RecyclerView.NO_POSITION
            }
            PAGE_TITLE_ITEM -> {
                return PAGE_TITLE_ITEM
            }
            PAGE_SUBTITLE_ITEM -> {
                return PAGE_SUBTITLE_ITEM
            }
        }

        // Past position 1, any NotificationViewModel becomes a notification row, and every other
        // item, such as the trailing loading view model, is given the loading layout.
        return if (item is NotificationViewModel) {
            NOTIFICATION_ITEM
        } else {
            LOADING_ITEM
        }
    }

    private fun createPageTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            PageTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun createPageSubtitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            PageSubtitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            NotificationsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            InfiniteListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // :: Public View Holder
    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All four layouts expose a variable named viewModel, so one bind method serves every row
         * type.
         */
        fun bind(viewModel: ViewModel) {
            binding.setVariable(BR.viewModel, viewModel)
            // Applies the binding right away, so a recycled holder shows the new item in this pass
            // instead of keeping stale content until the next frame.
            binding.executePendingBindings()
        }
    }
}
