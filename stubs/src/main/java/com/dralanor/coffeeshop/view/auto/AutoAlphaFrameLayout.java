// Stand-in for the coffeeshop library's AutoAlphaFrameLayout (not obtainable): written from this
// project's callers.
package com.dralanor.coffeeshop.view.auto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that, when auto alpha is enabled, dims itself while disabled or pressed.
 */
public class AutoAlphaFrameLayout extends FrameLayout {
    private static final float DISABLED_ALPHA = 0.5f;
    private static final float PRESSED_ALPHA = 0.7f;

    private boolean autoAlphaEnabled;

    public AutoAlphaFrameLayout(Context context) {
        super(context);
    }

    public AutoAlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAlphaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAutoAlphaEnabled(boolean autoAlphaEnabled) {
        this.autoAlphaEnabled = autoAlphaEnabled;
        updateAlpha();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateAlpha();
    }

    private void updateAlpha() {
        if (!autoAlphaEnabled) {
            return;
        }
        if (!isEnabled()) {
            setAlpha(DISABLED_ALPHA);
        } else if (isPressed()) {
            setAlpha(PRESSED_ALPHA);
        } else {
            setAlpha(1f);
        }
    }
}
