/*
 * Renders each ViewModel as a row that holds its own nested list of detail items. ListAdapter
 * diffs the submitted lists through GenericDiffCallback. onBindViewHolder binds the item through
 * the inner ViewHolder, then shows or hides the detail section based on the item's details view
 * model. The parent screen binding is kept so that a toggle click on the last row can scroll the
 * enclosing nested view to its bottom.
 */
package ca.quavavia.mozaik.portail.evaluations.resultats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.ActivityResultatsMatiereBinding
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereEtapeItemBinding
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.etape.ResultatEtapeDetailsViewModel
import com.dralanor.scratch.viewmodel.ViewModel

class EtapesAdapter(private val parentView: ActivityResultatsMatiereBinding) :
    ListAdapter<ViewModel, RecyclerView.ViewHolder>(
        GenericDiffCallback()
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ResultatMatiereEtapeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(getItem(position))
        // The bound variable is read back and unwrapped with !!, so every item must be a view
        // model that exposes details(). GONE also removes the space the detail section would take.
        val details: ResultatEtapeDetailsViewModel = viewHolder.binding.viewModel!!.details()
        viewHolder.binding.detail.visibility = if (details.isHidden) View.GONE else View.VISIBLE
    }

    inner class ViewHolder(val binding: ResultatMatiereEtapeItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(viewModel: ViewModel) {
            binding.setVariable(BR.viewModel, viewModel)
            // Each bind creates a new layout manager and adapter for the inner list, so a recycled
            // row never keeps a previous item's adapter.
            binding.competenciesRv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.competenciesRv.adapter = GenericViewModelAdapter<ViewModel>(R.layout.resultat_matiere_etape_detail_item)

            // Automatically scroll to the end when user clicks "More"
            ToggleButtonUtils.setOnToggleButtonClickListener(
                binding.resultatMatiere!!,
                binding.viewModel!!.more()
            ) { view: View ->
                if (getBindingAdapterPosition() == itemCount - 1 && view.rotation == 0f) {
                    // This runs only for the last row and only when the clicked view's rotation is
                    // 0. post defers fullScroll until after the pending layout, so the scroll
                    // reaches the new bottom.
                    parentView.nested.post { parentView.nested.fullScroll(View.FOCUS_DOWN) }
                }
            }
            // The bindings are applied right away, so the row has its data before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }
}
