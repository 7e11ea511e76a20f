package ca.quavavia.mozaik.portail.common.adapter

import androidx.annotation.LayoutRes
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.android.adapter.NoDiffCallback
import com.dralanor.scratch.viewmodel.android.adapter.ViewModelAdapter

/**
 * Passes 1 as the first argument of the base adapter. By default it diffs with
 * GenericDiffCallback; NoDiffCallback is used when generic diffing is turned off.
 */
open class GenericViewModelAdapter<VM : ViewModel> constructor (
	layoutMapper: (VM) -> Int,
	useGenericDiffCallback: Boolean = true
) : ViewModelAdapter<VM>(1, if (useGenericDiffCallback) GenericDiffCallback<VM>() else NoDiffCallback(), layoutMapper) {

	/**
	 * Secondary constructor for simple constructions not needing a mapper method
	 *
	 * @param layoutId @LayoutRes
	 * @param useDiffCallback Diff call back
	 */
	constructor(@LayoutRes layoutId: Int, useDiffCallback: Boolean = true) : this({ layoutId }, useDiffCallback)
}
