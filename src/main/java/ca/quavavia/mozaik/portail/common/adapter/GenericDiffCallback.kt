/*
 * Lets DiffUtil compare list items of mixed view model types. View models with a comparable id are
 * matched by that id and compared by their own content check, while plain labels and buttons are
 * matched by text or title. Any other pairing, including two items of different kinds, counts as
 * different.
 */
package ca.quavavia.mozaik.portail.common.adapter

import androidx.recyclerview.widget.DiffUtil
import ca.quavavia.mozaik.portail.viewmodel.base.ComparableViewModel
import com.dralanor.scratch.core.SCRATCHObjectUtils
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

class GenericDiffCallback<VM : ViewModel> : DiffUtil.ItemCallback<VM>() {

	@Suppress("UNCHECKED_CAST")
	override fun areItemsTheSame(oldItem: VM, newItem: VM): Boolean {
		if (oldItem is ComparableViewModel && newItem is ComparableViewModel) {
			return oldItem.comparableId() == newItem.comparableId()
		} else if (oldItem is LabelViewModel && newItem is LabelViewModel) {
			// Checks for the common label control
			return oldItem.text == newItem.text
		} else if (oldItem is ButtonViewModel && newItem is ButtonViewModel) {
			// Checks for the common button control
			return oldItem.title == newItem.title
		}
		// Falling through here means DiffUtil treats the items as unrelated, so it removes the old
		// row and inserts the new one rather than updating it.
		return false
	}

	@Suppress("UNCHECKED_CAST")
	override fun areContentsTheSame(oldItem: VM, newItem: VM): Boolean {
		if (oldItem is ComparableViewModel && newItem is ComparableViewModel) {
			return oldItem.areContentsTheSame(newItem)
		} else if (oldItem is LabelViewModel && newItem is LabelViewModel) {
			// Checks for the common label control
			return oldItem.text == newItem.text
		} else if (oldItem is ButtonViewModel && newItem is ButtonViewModel) {
			// Checks for the common button control
			return oldItem.title == newItem.title && SCRATCHObjectUtils.nullSafeObjectEquals(oldItem.imageResource, newItem.imageResource) && oldItem.isSelected && newItem.isSelected
		}
		return false
	}
}
