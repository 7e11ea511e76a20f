package ca.quavavia.mozaik.portail.common.adapter

import androidx.annotation.LayoutRes
import ca.quavavia.mozaik.portail.BR
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.android.adapter.NoDiffCallback
import com.dralanor.scratch.viewmodel.android.adapter.ViewModelAdapter

/**
 * Passes BR.viewModel as the variable id of the base adapter. By default it diffs with
 * GenericDiffCallback; NoDiffCallback is used when generic diffing is turned off.
 */
open class GenericViewModelAdapter<VM : ViewModel> constructor (
	layoutMapper: (VM) -> Int,
	useGenericDiffCallback: Boolean = true
) : ViewModelAdapter<VM>(BR.viewModel, if (useGenericDiffCallback) GenericDiffCallback<VM>() else NoDiffCallback(), layoutMapper) {

	/**
	 * Secondary constructor for simple constructions not needing a mapper method
	 *
	 * @param layoutId @LayoutRes
	 * @param useDiffCallback Diff call back
	 */
	constructor(@LayoutRes layoutId: Int, useDiffCallback: Boolean = true) : this({ layoutId }, useDiffCallback)
}
