/*
 * Wires a result row's toggle button so that each tap performs the button view model's tap action,
 * rotates the arrow, and then passes the clicked view to the caller.
 */
package ca.quavavia.mozaik.portail.evaluations.resultats

import android.view.View
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBinding
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel
import java.util.function.Consumer

class ToggleButtonUtils {
    companion object {
        const val COLLAPSE = 0f
        const val EXPAND = -180f
        const val ANIMATION_DURATION_IN_MS = 200L

        fun setOnToggleButtonClickListener(binding: ResultatMatiereItemBinding, button: ButtonViewModel, expandItem: Consumer<View>) {
            binding.toggleButton.setOnClickListener {
                button.tap?.perform()

                // At 0 the button rotates to -180; at any other angle, including one partway
                // through an animation, it returns to 0. The callback below runs right after the
                // animation starts, so it still sees the old angle.
                it.animate().rotation(if(it.rotation == COLLAPSE) EXPAND else COLLAPSE).setDuration(ANIMATION_DURATION_IN_MS).start()

                expandItem.accept(it)
            }
        }
    }
}
