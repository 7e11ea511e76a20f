/*
 * Shows an absences page as one flat scrolling list. flatList turns a page title and its sections
 * into a single sequence, and the adapter draws each entry with one of three layouts.
 * getItemViewType picks the layout from position and type, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then hands the entry to that holder's bind, which sets it as
 * the layout's view model and applies bindings at once. ListAdapter diffs changes with
 * GenericDiffCallback, and each section entry hosts its own nested list of periods.
 */
package ca.quavavia.mozaik.portail.absences

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.AbsencesSectionItemBinding
import ca.quavavia.mozaik.portail.databinding.AbsencesSectionTitleItemBinding
import ca.quavavia.mozaik.portail.databinding.PageTitleBinding
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesSectionViewModel

import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

import kotlin.jvm.JvmStatic

class AbsencesAdapter : ListAdapter<ViewModel, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    companion object {
        const val PAGE_TITLE_ITEM = 0
        const val SECTION_TITLE_ITEM = 1
        const val SECTION_ITEM = 2

        @JvmStatic
        fun flatList(title: LabelViewModel, sections: List<AbsencesSectionViewModel>): List<ViewModel> {
            return mutableListOf<ViewModel>().apply {
                add(title)
                sections.forEach {
                    add(it.nameLabel())
                    addAll(it.items())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three constants throws, so every row shown must map to one
        // of them.
        return when (viewType) {
            PAGE_TITLE_ITEM -> createPageTitleViewHolder(parent)
            SECTION_TITLE_ITEM -> createSectionTitleViewHolder(parent)
            SECTION_ITEM -> createSectionViewHolder(parent)
            else -> throw RuntimeException("AbsencesAdapter onCreateViewHolder invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PageTitleViewHolder -> {
                holder.bind(item)
            }
            is SectionTitleViewHolder -> {
                holder.bind(item)
            }
            is SectionViewHolder -> {
                holder.bind(item)
            }
        }
    }

    /**
     * Position 0 is always the page title. After that, a LabelViewModel entry is a section title
     * and anything else is a section item, so an item that is itself a LabelViewModel would be
     * drawn as a title. If the name labels are LabelViewModels, the six-entry example from
     * flatList yields types 0, 1, 2, 2, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = getItem(position)
        return when {
            position == -1 -> -1
            position == 0 -> PAGE_TITLE_ITEM
            viewModel is LabelViewModel -> SECTION_TITLE_ITEM
            else -> SECTION_ITEM
        }
    }

    private fun createPageTitleViewHolder(parent: ViewGroup): PageTitleViewHolder {
        val binding = PageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageTitleViewHolder(binding)
    }

    private fun createSectionTitleViewHolder(parent: ViewGroup): SectionTitleViewHolder {
        val binding = AbsencesSectionTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionTitleViewHolder(binding)
    }

    private fun createSectionViewHolder(parent: ViewGroup): SectionViewHolder {
        val binding = AbsencesSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    inner class PageTitleViewHolder(val binding: PageTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ViewModel) {
            // BR.viewModel is the binding slot that takes the view model; all three layouts share
            // it.
            binding.setVariable(BR.viewModel, viewModel)
            binding.executePendingBindings()
        }
    }

    inner class SectionTitleViewHolder(val binding: AbsencesSectionTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ViewModel) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(val binding: AbsencesSectionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ViewModel) {
            binding.setVariable(BR.viewModel, viewModel)

            val rvAbsences = binding.rvPeriods
            // A fresh periods adapter is built on every bind, so a recycled holder never keeps the
            // previous section's adapter. Suppressing layout stops the nested list from laying out
            // or scrolling by itself inside the outer list.
            rvAbsences.adapter = GenericViewModelAdapter<ViewModel>(R.layout.absences_section_period_item)
            rvAbsences.layoutManager = LinearLayoutManager(binding.root.context)
            rvAbsences.suppressLayout(true)

            binding.executePendingBindings()
        }
    }
}
