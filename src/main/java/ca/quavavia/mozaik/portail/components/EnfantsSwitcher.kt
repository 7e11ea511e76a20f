/*
 * Shows a selected-child header above a list and toggles that list when the header is tapped. The
 * toggle animates this view's own height and the list's alpha together over 200 ms and rotates the
 * header arrow by 180 degrees. The expanded height is the toolbar height plus the list height,
 * which is measured once on the first expand. The isAnimating flag keeps runs from overlapping,
 * and toolbarStateListener is told when each run starts. List rows either perform their own tap
 * action and then collapse the list, or show a manage row, which flatList places last.
 */
package ca.quavavia.mozaik.portail.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.SwitcherEnfantItemViewBinding
import ca.quavavia.mozaik.portail.databinding.SwitcherEnfantsViewBinding
import ca.quavavia.mozaik.portail.databinding.SwitcherEnfantsViewBindingImpl
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherItemViewModel
import ca.quavavia.mozaik.portail.viewmodel.home.switcher.EnfantSwitcherViewModel
import com.dralanor.coffeeshop.extensions.resDimen
import com.dralanor.coffeeshop.extensions.setHeight
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel

class EnfantsSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SwitcherEnfantsViewBinding
    /**
     * Collapsed height of the view, and the base that the list height is added to when expanded.
     */
    private var toolbarHeightInPx: Int = 0
    /**
     * Stays 0 until the first expand measures the list, then is kept, so every later expand
     * animates to the same height.
     */
    private var recyclerViewHeight: Int = 0
    /**
     * Set when an animation starts and cleared in its onAnimationEnd; toggle requests made while
     * it is true are dropped.
     */
    private var isAnimating = false
    var toolbarStateListener: ToolbarStateListener? = null

    init {
        binding = SwitcherEnfantsViewBindingImpl.inflate(LayoutInflater.from(context), this, true)
        toolbarHeightInPx = resDimen(R.dimen.toolbar_height)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        configureRecyclerView()
        configureSwitcher()
    }

    private fun configureSwitcher() {
        binding.switcherSelectedEnfant.root.setOnClickListener {
            // The list's visibility is the open/closed state: VISIBLE counts as expanded, anything
            // else as collapsed.
            if (binding.recyclerView.visibility == View.VISIBLE) {
                animateCollapse()
            } else {
                animateExpand()
            }
        }
    }

    fun animateCollapse() {
        if (isAnimating) return
        isAnimating = true
        // The listener fires as the animation starts, not when it ends.
        toolbarStateListener?.onToolbarCollapsed()

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = ANIMATION_DURATION_IN_MS

        // With a toolbar of 56 px and a measured list of 300 px, the height runs from 356 down to
        // 56.
        val startingHeight = recyclerViewHeight + toolbarHeightInPx
        val heightAnimator = ValueAnimator.ofInt(startingHeight, toolbarHeightInPx)
        heightAnimator.addUpdateListener {
            setHeight(it.animatedValue as Int)
        }

        val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.addUpdateListener {
            binding.recyclerView.alpha = it.animatedValue as Float
        }

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only at the end so the list stays visible while it fades out.
                binding.recyclerView.visibility = View.GONE
                isAnimating = false
            }
        })

        animatorSet.play(alphaAnimator).with(heightAnimator)
        animatorSet.start()
        // rotationBy is relative, so each toggle flips the arrow between the same two
        // orientations; it runs outside the AnimatorSet.
        rotateArrow()
    }

    private fun animateExpand() {
        if (isAnimating) return
        isAnimating = true
        toolbarStateListener?.onToolbarExpanded()
        // The list must be VISIBLE before the check below, because a GONE view is not measured.
        binding.recyclerView.visibility = View.VISIBLE

        // Zero size means no layout pass has run yet, so the animation waits for the next global
        // layout.
        if (binding.recyclerView.measuredWidth <= 0 || binding.recyclerView.measuredHeight <= 0) {
            // View is not laid out yet
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Check if the view has been laid out
                    if (binding.recyclerView.measuredWidth > 0 && binding.recyclerView.measuredHeight > 0) {
                        // The listener removes itself on the first layout with a real size, so the
                        // animation starts only once.
                        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Only the first measurement is stored.
                        if (recyclerViewHeight == 0) {
                            recyclerViewHeight = binding.recyclerView.measuredHeight
                        }
                        val animatorSet = AnimatorSet()
                        animatorSet.interpolator = LinearInterpolator()
                        animatorSet.duration = ANIMATION_DURATION_IN_MS

                        val heightAnimator =
                            ValueAnimator.ofInt(toolbarHeightInPx, recyclerViewHeight + toolbarHeightInPx)
                        heightAnimator.addUpdateListener {
                            setHeight(it.animatedValue as Int)
                        }

                        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
                        alphaAnimator.addUpdateListener { binding.recyclerView.alpha = it.animatedValue as Float }

                        animatorSet.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                isAnimating = false
                            }
                        })

                        // This is the same animation as the already-measured branch: height goes
                        // from the toolbar height to the toolbar height plus the list height, and
                        // alpha goes from 0 to 1.
                        animatorSet.play(heightAnimator).with(alphaAnimator)
                        animatorSet.start()
                        rotateArrow()
                    }
                }
            })
        } else {
            // View is already laid out
            if (recyclerViewHeight == 0) {
                recyclerViewHeight = binding.recyclerView.measuredHeight
            }
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.duration = ANIMATION_DURATION_IN_MS

            val heightAnimator = ValueAnimator.ofInt(toolbarHeightInPx, recyclerViewHeight + toolbarHeightInPx)
            heightAnimator.addUpdateListener {
                setHeight(it.animatedValue as Int)
            }

            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
            alphaAnimator.addUpdateListener {
                binding.recyclerView.alpha = it.animatedValue as Float
            }

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }
            })

            animatorSet.play(heightAnimator).with(alphaAnimator)
            animatorSet.start()
            rotateArrow()
        }
    }

    private fun rotateArrow() {
        binding.switcherSelectedEnfant.arrow.animate().rotationBy(180f).setDuration(ANIMATION_DURATION_IN_MS).start()
    }

    private fun configureRecyclerView() {
        binding.recyclerView.adapter = object : GenericViewModelAdapter<ViewModel>(
            R.layout.switcher_enfant_item_view,
        ) {
            // The view type is the layout resource itself, so a ButtonViewModel gets the manage
            // layout and every other item gets the child layout.
            override fun getItemViewType(position: Int): Int {
                val item = getItem(position)
                return when (item) {
                    is ButtonViewModel -> R.layout.switcher_enfant_manage_item
                    else -> R.layout.switcher_enfant_item_view
                }
            }

            override fun onBindViewHolder(
                holder: ViewHolder<out ViewDataBinding>,
                position: Int,
                payloads: MutableList<Any>
            ) {
                // Default binding runs first, and the click handler is attached after it.
                super.onBindViewHolder(holder, position, payloads)
                val switcherEnfantItemViewBinding = holder.binding
                // Only child rows get this handler; the manage row keeps whatever its own layout
                // binds.
                if (switcherEnfantItemViewBinding is SwitcherEnfantItemViewBinding) {
                    switcherEnfantItemViewBinding.content.setOnClickListener {
                        (holder.binding as SwitcherEnfantItemViewBinding).viewModel?.tapAction()?.perform()
                        // After the item's tap action runs, the list closes.
                        animateCollapse()
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    /**
     * This turns true as soon as an expand starts, and during a collapse it stays true until the
     * fade ends.
     */
    val isExpanded: Boolean
        get() = binding.recyclerView.visibility == View.VISIBLE

    fun setViewModel(viewModel: EnfantSwitcherViewModel) {
        binding.setViewModel(viewModel)
    }

    companion object {
        /**
         * One duration is shared by the height animation, the alpha animation and the arrow
         * rotation.
         */
        const val ANIMATION_DURATION_IN_MS = 200L

        @JvmStatic
        fun flatList(
            items: List<EnfantSwitcherItemViewModel>,
            manageButton: ButtonViewModel
        ): List<ViewModel> {
            // The items keep their order and the manage button is always appended last; an empty
            // item list yields only the button.
            val list = mutableListOf<ViewModel>()
            list.addAll(items)
            list.add(manageButton)
            return list
        }
    }
}
