// Stand-in for the coffeeshop library's AnimationListenerAdapter (not obtainable): written from
// this project's callers.
package com.dralanor.coffeeshop.util.adapter;

import android.view.animation.Animation;

/**
 * Empty AnimationListener, so a subclass overrides only the callbacks it needs.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
