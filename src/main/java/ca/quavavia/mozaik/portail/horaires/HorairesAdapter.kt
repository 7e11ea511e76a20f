/*
 * Shows schedule view models as expandable rows, each hosting a nested HorairesActiviteAdapter
 * list. Binding sets the view model, attaches the nested list and wires the toggle button.
 * onBindViewHolder then shows or hides the detail section from the PeriodeDetailsViewModel's
 * isHidden flag. A toggle tap performs the view model's more action, rotates the button and asks
 * the adapter to rebind that row, so the detail visibility is read again.
 */
package ca.quavavia.mozaik.portail.horaires

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.databinding.HorairesItemViewBinding
import ca.quavavia.mozaik.portail.viewmodel.horaires.PeriodeDetailsViewModel

import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel

class HorairesAdapter : ListAdapter<ViewModel, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    companion object {
        /**
         * Length of the toggle button's half-turn rotation.
         */
        const val ANIMATION_DURATION_IN_MS = 200L
    }

    inner class ViewHolder(val binding: HorairesItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ViewModel) {
            // Data binding variable id of the item view model
            binding.setVariable(BR.viewModel, viewModel)
            binding.rvActivites.apply {
                adapter = HorairesActiviteAdapter()
                layoutManager = LinearLayoutManager(binding.root.context)
            }
            binding.toggleButton.setOnClickListener {
                (binding.viewModel?.more as ButtonViewModel).tap?.perform()
                binding.toggleButton.animate()
                    .rotation(if (binding.toggleButton.rotation == 0f) -180f else 0f)
                    .setDuration(ANIMATION_DURATION_IN_MS).start()
                // Rebinding this row runs onBindViewHolder again, which re-reads isHidden and sets
                // the detail view's visibility.
                notifyItemChanged(bindingAdapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HorairesItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ViewHolder).bind(item)
        (holder.binding.viewModel?.periodeDetailsViewModel as PeriodeDetailsViewModel).apply {
            // Set after bind, so this visibility wins over anything the binding applied to the
            // detail view.
            holder.binding.detail.isVisible = !isHidden
        }
    }
}
