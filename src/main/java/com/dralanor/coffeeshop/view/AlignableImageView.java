/*
 * Positions an image inside the view by one of several named alignments. A name passed to
 * setImageAlignement either maps to a built-in fit or fill scale type, or switches to matrix
 * scaling and stores an alignment code in a field. Whenever the frame is set, that code and the
 * drawable's intrinsic size go to a private routine that builds a scale-plus-translate matrix and
 * installs it on the view. The matrix is only rebuilt in setFrame, so a new alignment shows at the
 * next layout pass.
 */
package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AlignableImageView extends ImageView {
    /**
     * Alignment codes read by the switch in setImageMatrix. TOP_LEFT has no case there, so it
     * leaves both offsets at zero, which pins the image to the top-left corner.
     */
    private static final int LEFT = 2;
    private static final int TOP = 1;
    private static final int BOTTOM = 4;
    private static final int RIGHT = 5;
    private static final int BOTTOM_LEFT = 6;
    private static final int BOTTOM_RIGHT = 3;
    private static final int TOP_RIGHT = 7;
    private static final int TOP_LEFT = 8;
    private static final int CENTER = 8;

    /**
     * 0 matches no case, so until an alignment is set both offsets stay zero.
     */
    private int alignment = 0;

    public AlignableImageView(Context context) {
        super(context);
    }

    public AlignableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignableImageView(Context context,
                              AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Names are compared ignoring case. An unknown or null name changes neither the scale type nor
     * the alignment, and the two aspect names leave the stored alignment as it was.
     */
    public void setImageAlignement(String alignement) {
        if ("aspectFit".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.FIT_CENTER);
        } else if ("aspectFill".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.CENTER_CROP);
        } else if ("top".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(TOP);
        } else if ("left".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(LEFT);
        } else if ("bottom".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(BOTTOM);
        } else if ("right".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(RIGHT);
        } else if ("bottomLeft".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(BOTTOM_LEFT);
        } else if ("bottomRight".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(BOTTOM_RIGHT);
        } else if ("topRight".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(TOP_RIGHT);
        } else if ("topLeft".equalsIgnoreCase(alignement)) {
            setScaleType(ScaleType.MATRIX);
            setAlignment(TOP_LEFT);
        }
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame with the new bounds, so the matrix is built for the size the
        // view is about to take. Without a drawable there is no intrinsic size, and the matrix is
        // left as it is.
        Drawable drawable = getDrawable();

        if (drawable != null) {
            //do the transformation
            setImageMatrix(r - l, b - t, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }


        return super.setFrame(l, t, r, b);
    }

    private void setImageMatrix(int width, int height, int srcWidth, int srcHeight) {
        Matrix matrix = getImageMatrix();
        float scale;
        float dx = 0, dy = 0;

        // An image at least as large as the view on both axes keeps scale 1 and is cropped
        // according to the alignment. Otherwise the larger ratio is used so the image covers the
        // view: a 200x100 view and a 100x100 image give max(2, 1) = 2.
        if (srcHeight >= height && srcWidth >= width) {
            scale = 1f;
        } else {
            scale = Math.max((float) width / (float) srcWidth, (float) height / (float) srcHeight);
        }

        // Scaled size, truncated to whole pixels; in the example above it is 200x200.
        int loadedHeight = (int) (srcHeight * scale);
        int loadedWidth = (int) (srcWidth * scale);

        // Negative offsets push the overflow out of view. In the example, BOTTOM gives dx = (200 -
        // 200) * 0.5 = 0 and dy = 100 - 200 = -100, which shows the lower half. LEFT sets only dy
        // and TOP only dx, so each centres the image on the other axis.
        switch (alignment) {
            case LEFT:  {
                dy = (height - loadedHeight) * 0.5f;
                break;
            }
            case TOP: {
                dx = (width - loadedWidth) * 0.5f;
                break;
            }

            case BOTTOM: {
                dx = (width - loadedWidth) * 0.5f;
                dy = height - loadedHeight;
                break;
            }

            case BOTTOM_RIGHT: {
                dx = width - loadedWidth;
                dy = height - loadedHeight;
                break;
            }

            case RIGHT: {
                dx = width - loadedWidth;
                dy = (height - loadedHeight) * 0.5f;
                break;
            }

            case BOTTOM_LEFT: {
                dy = height - loadedHeight;
                break;
            }

            case TOP_RIGHT: {
                dx = width - loadedWidth;
                break;
            }
        }

        // setScale replaces whatever the matrix held before the translation is added. Passing the
        // matrix back through setImageMatrix applies it to the view.
        if (matrix != null) {
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
        }
    }
}
