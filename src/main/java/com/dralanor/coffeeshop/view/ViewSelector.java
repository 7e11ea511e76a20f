/*
 * Shows one child of a view animator, chosen by id, tag or any custom condition. A default child
 * id can come from XML. On attach, the index last picked through selectByCondition is shown again,
 * and only if there is none is the default id looked up. Each select method wraps its test in a
 * Condition and passes it to selectByCondition, which scans children in order and shows the first
 * match. When nothing matches, an IllegalArgumentException carries the condition's message; this
 * includes an attach whose default id no child has.
 */
package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

public class ViewSelector extends ViewAnimator {
    private static final int NONE = -1;

    // ***************************** ATTRIBUTES *****************************
    private Integer defaultSelectedId = NONE;
    /**
     * Set only by selectByCondition, so a child chosen with setDisplayedChild alone is not
     * reselected on attach; kept when detached.
     */
    private Integer currentChildIndex = NONE;

    // *************************** CONSTRUCTORS *****************************
    public ViewSelector(Context context) {
        super(context);
    }

    public ViewSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewSelector, 0, 0);
        // A missing attribute yields NONE, and attach then leaves the displayed child alone.
        defaultSelectedId = array.getResourceId(R.styleable.ViewSelector_selected_id, NONE);
        currentChildIndex = NONE;
        array.recycle();
    }

    // ***************************** OVERRIDE *******************************
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A child chosen by selectByCondition wins over the default id from XML, also after a
        // detach.
        if (currentChildIndex != NONE) {
            setDisplayedChild(currentChildIndex);
        } else if (defaultSelectedId != NONE) {
            selectById(defaultSelectedId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // **************************** PUBLIC METHODS **************************
    public void selectById(final int id) {
        selectByCondition(new Condition() {
            @Override
            public boolean isSatified(View view) {
                return view.getId() == id;
            }

            @Override
            public String getErrorMessage() {
                return "No view found with id=" + id;
            }
        });
    }

    public void selectByTag(final String tag) {
        selectByCondition(new Condition() {
            @Override
            public boolean isSatified(View view) {
                // Only String tags are compared, ignoring case; tags of any other type never
                // match.
                return view.getTag() != null && view.getTag() instanceof String && (((String) view.getTag()).equalsIgnoreCase(tag));
            }

            @Override
            public String getErrorMessage() {
                return "No view found with tag=" + tag;
            }
        });
    }

    /**
     * The first match in child order wins, and its index is stored so a later attach shows it
     * again. No children, or no match, leads to the throw below.
     */
    public void selectByCondition(Condition condition) {
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            if (condition.isSatified(getChildAt(childIndex))) {
                setDisplayedChild(childIndex);
                currentChildIndex = childIndex;
                return;
            }
        }
        throw new IllegalArgumentException(condition.getErrorMessage());
    }

    // **************************** INNER CLASS *****************************
    abstract public static class Condition {
        abstract public boolean isSatified(View view);

        /**
         * Default message for when selectByCondition finds no match. The id and tag conditions
         * override it to include the value they searched for.
         */
        public String getErrorMessage() {
            return "Nothing satisfies this condition";
        }
    }
}
