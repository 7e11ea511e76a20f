/*
 * Runs circular reveal and hide animations sized by a RevealAnimationSettings.
 * registerCircularRevealAnimation waits for the view's next layout, then grows a circle from the
 * given centre. startCircularExitAnimation shrinks the circle back, hides the view and reports
 * completion through AnimationFinishedListener.
 */
package ca.quavavia.mozaik.portail.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class AnimationUtils {
    companion object {
        private const val animationDuration = 500L

        fun registerCircularRevealAnimation(view: View?, revealSettings: RevealAnimationSettings?) {
            // The reveal needs a laid-out view, so it starts on the first layout change, and the
            // listener removes itself so later layouts do not replay it.
            view?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    revealSettings?.let {
                        // The end radius is the diagonal of width by height, so a centre inside
                        // the rectangle covers all of it. For example, 300 by 400 gives a radius
                        // of 500.
                        val animator = ViewAnimationUtils.createCircularReveal(v, it.centerX, it.centerY, 0f, Math.sqrt((it.width * it.width + it.height.toDouble() * it.height)).toFloat())
                        animator.duration = 500
                        animator.interpolator = FastOutSlowInInterpolator()
                        animator.start()
                    }
                }
            })
        }

        fun startCircularExitAnimation(view: View, revealSettings: RevealAnimationSettings?, listener: AnimationFinishedListener) {
            revealSettings?.let {
                val animator = ViewAnimationUtils.createCircularReveal(view, it.centerX, it.centerY, Math.sqrt((it.width * it.width + it.height * it.height).toDouble()).toFloat(), 0f)
                animator.duration = 500
                animator.duration = animationDuration
                animator.interpolator = FastOutSlowInInterpolator()
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                        listener.onAnimationFinished()
                    }
                })
                animator.start()
            } ?: listener.onAnimationFinished()
        }
    }

    fun interface AnimationFinishedListener {
        fun onAnimationFinished()
    }
}
