/*
 * Lists establishments for the contact screen, binding each row to one ViewModel. Each row also
 * holds its own nested RecyclerView laid out with nous_joindre_interlocuteur_item_view.
 * GenericDiffCallback compares rows whenever a new list is submitted.
 */
package ca.quavavia.mozaik.portail.nousjoindre

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.NousJoindreEtablissementItemViewBinding

import com.dralanor.scratch.viewmodel.ViewModel

class NousJoindreAdapter : ListAdapter<ViewModel, RecyclerView.ViewHolder>(
    GenericDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayoutBinding = NousJoindreEtablissementItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemLayoutBinding)
    }

    /**
     * onCreateViewHolder only ever creates this ViewHolder type, so the cast holds for every bound
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    inner class ViewHolder(val binding: NousJoindreEtablissementItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ViewModel) {
            binding.run {
                setVariable(BR.viewModel, viewModel)
                rvInterlocuteurs.run {
                    // A new adapter and layout manager are set on every bind, so a recycled row
                    // never keeps the nested adapter from its previous item.
                    adapter = GenericViewModelAdapter<ViewModel>(R.layout.nous_joindre_interlocuteur_item_view)
                    layoutManager = LinearLayoutManager(root.context)
                }
                // Forces the pending bindings to run now rather than on the next frame, so the row
                // shows the new item's data before it is measured.
                executePendingBindings()
            }
        }
    }
}
