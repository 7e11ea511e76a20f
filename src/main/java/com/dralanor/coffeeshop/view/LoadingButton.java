/*
 * Provides a button-like frame that swaps its label for a progress spinner while work runs.
 * Construction inflates a layout holding a text view and a progress bar. It then reads styled
 * attributes for background, text, colour, size, caps and spinner tint. The label, and any
 * compound drawables set through this class, are kept in fields. This lets setLoading(true) clear
 * them from the text view and setLoading(false) put them back. Saved state holds only the label
 * and the parent's state, because children are frozen and thawed as part of this view only.
 */
package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dralanor.coffeeshop.view.auto.AutoAlphaFrameLayout;

import java.util.Locale;

public class LoadingButton extends AutoAlphaFrameLayout {
    protected TextView button;
    protected ProgressBar spinner;

    /**
     * Last label set through setText. setLoading(false) and state restore read it back.
     */
    protected CharSequence text;
    protected Drawable backgroundDrawable;
    protected ColorStateList textColor;
    protected float textSize;
    /**
     * Filled only by this class's setCompoundDrawablesWithIntrinsicBounds. While it is null,
     * setLoading(false) leaves the text view with no compound drawables.
     */
    protected Drawable[] compoundDrawables;
    /**
     * Integer.MAX_VALUE in init means no tint attribute was given.
     */
    protected int spinnerTint;

    private static final String BUNDLE_SUPER_STATE = "superState";
    private static final String BUNDLE_TEXT = "text";

    /**
     * This constructor runs init without attributes, so the defaults apply.
     */
    public LoadingButton(Context context) {
        super(context);

        init(null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    @SuppressWarnings("deprecation")
    protected void init(AttributeSet attrs){

        // Inflation must come first, because the lookups below and every setter use the two child
        // views it adds to this frame.
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading_button, this);
        button = (TextView)findViewById(R.id.loading_button_button);
        spinner = (ProgressBar)findViewById(R.id.loading_button_spinner);
        setClickable(true);

        // attrs is null from the one-argument constructor, and the array then yields the defaults
        // passed below. It is recycled in finally even if a lookup throws.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        try {
            backgroundDrawable = array.getDrawable(R.styleable.LoadingButton_loadingBtnBackground);

            // -1 marks a missing resource id, and a literal string is used instead. With neither
            // attribute, the label becomes null.
            int textResource = array.getResourceId(R.styleable.LoadingButton_loadingBtnText, -1);
            String textString = array.getString(R.styleable.LoadingButton_loadingBtnText);
            textColor = array.getColorStateList(R.styleable.LoadingButton_loadingBtnTextColor);

            // -1 marks a missing size. A given size is in pixels, hence COMPLEX_UNIT_PX below.
            textSize = array.getDimension(R.styleable.LoadingButton_loadingBtnTextSize, -1);

            boolean textAllCaps = array.getBoolean(R.styleable.LoadingButton_loadingBtnTextAllCaps, false);
            
            setAutoAlphaEnabled(array.getBoolean(R.styleable.LoadingButton_loadingBtnAutoAlphaEnabled, false));

            spinnerTint = array.getColor(R.styleable.LoadingButton_loadingBtnSpinnerTint, Integer.MAX_VALUE);

            // The background goes on the whole frame, and the text view's own background is
            // removed so only the frame's shows.
            if (backgroundDrawable != null) {
                setBackgroundDrawable(backgroundDrawable);
                button.setBackgroundDrawable(null);
            }

            if (textResource != -1) {
                setText(textResource);
            } else {
                setText(textString);
            }

            if (textColor != null) {
                button.setTextColor(textColor);
            }

            if (textSize != -1) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (textAllCaps) {
                button.setTransformationMethod(new AllCapsTransformationMethod(getContext()));
            }

            // SRC_ATOP recolours only the pixels the spinner drawable already draws.
            if (spinnerTint != Integer.MAX_VALUE) {
                spinner.getIndeterminateDrawable().setColorFilter(spinnerTint, android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        } finally {
            array.recycle();
        }
    }

    @SuppressWarnings("deprecation")
    public void setLoading(boolean isLoading) {
        // While loading, the label and icons are cleared from the text view but kept in the
        // fields. The whole view is disabled so it takes no further clicks until loading ends.
        if (isLoading) {
            button.setText("");
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            setEnabled(false);
            spinner.setVisibility(View.VISIBLE);
        } else {
            if (compoundDrawables != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            }
            button.setText(text);
            setEnabled(true);
            spinner.setVisibility(View.GONE);
        }
    }

    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        button.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // Reads the drawables back from the text view, so setLoading(false) restores exactly what
        // the text view held.
        compoundDrawables = button.getCompoundDrawables();
    }

    public void setCompoundDrawablePadding(int pad) {
        button.setCompoundDrawablePadding(pad);
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    /**
     * Also writes to the text view while loading, so a label set then shows beside the spinner.
     */
    public void setText(CharSequence text) {
        this.text = text;
        button.setText(text);
    }

    public void setTextColor(ColorStateList color) {
        this.textColor = color;
        button.setTextColor(color);
    }

    public void setTextColor(int color) {
        setTextColor(ColorStateList.valueOf(color));
    }

    /**
     * Only the size is stored, not its unit.
     */
    public void setTextSize(int unit, float size) {
        this.textSize = size;
        button.setTextSize(unit, size);
    }

    public ProgressBar getSpinner() {
        return spinner;
    }

    /**
     * Replaces any tint applied in init on the spinner's indeterminate drawable.
     */
    public void setSpinnerTint(int spinnerTint) {
        this.spinnerTint = spinnerTint;
        spinner.getIndeterminateDrawable().setColorFilter(spinnerTint, android.graphics.PorterDuff.Mode.SRC_ATOP);
    }

    public TextView getTextView() {
        return button;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is nested under its own key so onRestoreInstanceState can unwrap it
        // before reading the text.
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPER_STATE, super.onSaveInstanceState());
        bundle.putCharSequence(BUNDLE_TEXT, this.text);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state having come from onSaveInstanceState above.
        Bundle bundle = (Bundle)state;
        super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_STATE));
        // The text is restored to the field, and to the inner view unless it is loading.
        text = bundle.getCharSequence(BUNDLE_TEXT);
        if (spinner.getVisibility() != View.VISIBLE) {
            button.setText(text);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezing only this view stops the inner text view and spinner from saving their own
        // state under their ids. Only the label is brought back, from the bundle.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    public void setTypeface(Typeface typeface){
        button.setTypeface(typeface);
    }

    /**
     * Uppercases text for display, using the locale read when the method is built, and returns
     * null for null. The stored label keeps its case, so loading and restore still use the
     * original.
     */
    protected static class AllCapsTransformationMethod implements TransformationMethod {
        private Locale mLocale;

        public AllCapsTransformationMethod(Context context) {
            mLocale = context.getResources().getConfiguration().locale;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            if (source != null) {
                return source.toString().toUpperCase(mLocale);
            }

            return null;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                Rect previouslyFocusedRect) {
        }
    }
}
