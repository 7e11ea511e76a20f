// Stand-in for the SCRATCH view-model Android library's BindingAdapterPropertyAndroid (not
// obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * Binding adapters for plain view properties.
 */
public final class BindingAdapterPropertyAndroid {
    private BindingAdapterPropertyAndroid() {
    }

    public static void bindVisibility(View view, boolean isHidden) {
        view.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * A null action removes the click listener and makes the view not clickable.
     */
    public static void bindTapAction(View view, Action action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(clickedView -> action.perform());
        }
    }

    public static void bindCornerRadius(View view, float radiusInPx) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlinedView, Outline outline) {
                outline.setRoundRect(0, 0, outlinedView.getWidth(), outlinedView.getHeight(), radiusInPx);
            }
        });
        view.setClipToOutline(true);
    }

    public static void bindCornerRadiusDp(View view, float radiusInDp) {
        bindCornerRadius(view, radiusInDp * view.getResources().getDisplayMetrics().density);
    }

    public static void bind(ImageButton view, ImageResource imageResource) {
        view.setImageDrawable(drawable(view, imageResource));
    }

    /**
     * Shows the image at the start of the text.
     */
    public static void bindLeftImageTextView(TextView view, ImageResource imageResource) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(view, imageResource), null, null, null);
    }

    static Drawable drawable(View view, ImageResource imageResource) {
        AndroidImageResourceMapper mapper = ImageMapperKt.getImageMapper();
        if (mapper == null || imageResource == null) {
            return null;
        }
        return mapper.getDrawableResource(view.getContext(), imageResource);
    }
}
