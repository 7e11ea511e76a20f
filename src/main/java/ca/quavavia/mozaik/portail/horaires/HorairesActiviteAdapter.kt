/*
 * Lists view models as data-bound activity rows, each holding a nested list of link rows.
 * ListAdapter diffs items with GenericDiffCallback. Binding a row sets its view model on the
 * binding, then gives the inner RecyclerView a GenericViewModelAdapter for the link layout and a
 * vertical linear layout manager, then runs the pending bindings at once.
 */
package ca.quavavia.mozaik.portail.horaires

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.HorairesActiviteItemBinding

import com.dralanor.scratch.viewmodel.ViewModel

class HorairesActiviteAdapter : ListAdapter<ViewModel, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    inner class ViewHolder(val binding: HorairesActiviteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ViewModel) {
            // Data binding variable id of the item view model
            binding.setVariable(BR.viewModel, viewModel)
            // A fresh nested adapter and layout manager are made on each bind, so a recycled row
            // starts with an empty inner adapter.
            binding.rvLinks.apply {
                adapter = GenericViewModelAdapter<ViewModel>(R.layout.horaires_activite_link_item)
                layoutManager = LinearLayoutManager(binding.root.context)
            }
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its data already set.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HorairesActiviteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder creates every holder here and returns this
     * ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }
}
