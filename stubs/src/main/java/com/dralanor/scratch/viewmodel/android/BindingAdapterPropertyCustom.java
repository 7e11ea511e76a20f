// Stand-in for the SCRATCH view-model Android library's BindingAdapterPropertyCustom (not
// obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapters that need more than one view property.
 */
public final class BindingAdapterPropertyCustom {
    private static final int DEFAULT_RIPPLE_COLOR = 0x1F000000;
    private static final long VISIBILITY_ANIMATION_DURATION_IN_MS = 200L;

    private BindingAdapterPropertyCustom() {
    }

    /**
     * Hands the items to the recycler view's ListAdapter; does nothing when the adapter is not a
     * ListAdapter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bindAdapter(RecyclerView view, List<?> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items);
        }
    }

    /**
     * A plain background color that ripples when touched; a null ripple color uses a light
     * translucent black.
     */
    public static void bindBackgroundWithRipple(View view, int backgroundColor, Integer rippleColor) {
        ColorStateList ripple = ColorStateList.valueOf(rippleColor == null ? DEFAULT_RIPPLE_COLOR : rippleColor);
        view.setBackground(new RippleDrawable(ripple, new ColorDrawable(backgroundColor), null));
    }

    /**
     * Fades the view out then sets it GONE, or makes it VISIBLE and fades it in.
     */
    public static void bindVisibilityAnimated(View view, boolean isHidden) {
        view.animate().cancel();
        if (isHidden) {
            if (view.getVisibility() == View.GONE) {
                return;
            }
            view.animate()
                    .alpha(0f)
                    .setDuration(VISIBILITY_ANIMATION_DURATION_IN_MS)
                    .withEndAction(() -> view.setVisibility(View.GONE));
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(VISIBILITY_ANIMATION_DURATION_IN_MS);
        }
    }
}
