/*
 * List adapter for work rows, diffed with GenericDiffCallback. Each bind sets the row's view
 * model, wires its toggle and shows or hides the detail section. Toggling the last row while the
 * steps list is gone scrolls the outer nested view to the bottom. After every toggle the adapter
 * notifies the callback that the activity sets.
 */
package ca.quavavia.mozaik.portail.evaluations.resultats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.quavavia.mozaik.portail.BR
import ca.quavavia.mozaik.portail.common.adapter.GenericDiffCallback
import ca.quavavia.mozaik.portail.databinding.ActivityResultatsMatiereBinding
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereTravailItemBinding
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.travail.ResultatTravailDetailsViewModel
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel

class TravauxAdapter(private val parentView: ActivityResultatsMatiereBinding) :
    ListAdapter<ViewModel, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    /**
     * Declared inner so that it can reach parentView, itemCount and expandCollapseItemCallback.
     */
    inner class ViewHolder(val binding: ResultatMatiereTravailItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ViewModel) {
            // Generated binding id of the item's view model variable
            binding.setVariable(BR.viewModel, viewModel)

            // Reads more() from the binding's view model, which setVariable has just set to this
            // item.
            ToggleButtonUtils.setOnToggleButtonClickListener(binding.resultatMatiere, binding.viewModel?.more() as ButtonViewModel) {
                // The rotation check relies on the angle from before the tap, so 0f means the row
                // is expanding. For example, with 5 rows, expanding the row at position 4 while
                // steps are hidden scrolls down so its new content comes into view.
                if (parentView.etapes.isGone && bindingAdapterPosition == itemCount - 1 && it.rotation == 0f) {
                    parentView.nested.post { parentView.nested.fullScroll(View.FOCUS_DOWN) }
                }

                // Runs on every toggle, whether the row expands or collapses.
                expandCollapseItemCallback?.onExpandCollapseItem()
            }

            // Applies the new variable immediately, so the row shows this item's data before it is
            // laid out and measured.
            binding.executePendingBindings()
        }
    }
    interface OnExpandCollapseItemCallback {
        fun onExpandCollapseItem()
    }

    /**
     * When this is null, toggles still expand and collapse rows but nobody is notified.
     */
    var expandCollapseItemCallback: OnExpandCollapseItemCallback? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ResultatMatiereTravailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
        // Detail visibility is read at each bind from the details view model; a hidden detail is
        // set to GONE and takes no space in the row.
        holder.binding.detail.visibility = if ((holder.binding.viewModel?.details() as ResultatTravailDetailsViewModel).isHidden()) View.GONE else View.VISIBLE
    }

}
