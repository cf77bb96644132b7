/*
 * Makes a FrameLayout's height follow its width through a fixed ratio: height equals width divided
 * by the ratio. The ratio comes from the aspectRatio XML attribute, defaults to 1 (a square), and
 * can be changed later, which triggers a new layout.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evleria.passpayapp.R;

public class FitWidthFrameLayout extends FrameLayout {

    protected float mAspectRatio;

    public FitWidthFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FitWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FitWidthFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * With no attributes, as in the code-only constructor, the ratio falls back to 1, the same
     * default used when the attribute is missing from XML.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioView, defStyle, 0);
            try {
                mAspectRatio = typedArray.getFloat(R.styleable.AspectRatioView_aspectRatio, 1f);
            } finally {
                typedArray.recycle();
            }
        } else {
            mAspectRatio = 1f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a width of 1080 with a ratio of 1.5 gives round(720) = 720, and children
        // are then measured against exact 1080 by 720 specs. A ratio of zero or less turns the
        // feature off and keeps normal measurement.
        if (mAspectRatio > 0.0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(MeasureSpec.getSize(widthMeasureSpec) / mAspectRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAspectRatio(float aspectRatio) {
        // Setting the same value again does nothing, so no extra layout pass is asked for.
        if (mAspectRatio != aspectRatio) {
            mAspectRatio = aspectRatio;
            requestLayout();
        }
    }
}
