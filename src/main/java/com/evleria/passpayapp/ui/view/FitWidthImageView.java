package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evleria.passpayapp.R;

/**
 * ImageView whose height follows from the width it is given: height = width / aspect ratio, like
 * FitWidthFrameLayout.
 */
public class FitWidthImageView extends AppCompatImageView {

    protected float mAspectRatio;

    public FitWidthImageView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FitWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FitWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            // Resolves aspectRatio from the XML attributes first, then the style given by
            // defStyle.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioView, defStyle, 0);
            try {
                // A ratio missing from XML defaults to 1, which gives a square.
                mAspectRatio = typedArray.getFloat(R.styleable.AspectRatioView_aspectRatio, 1f);
            } finally {
                // Recycling in finally returns the array even if reading the float throws.
                typedArray.recycle();
            }
        } else {
            // Views created in code without attributes also start square.
            mAspectRatio = 1f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measurement still runs first; its result is then replaced when the ratio is
        // positive.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A ratio of 0 or less keeps the normal measurement.
        if (mAspectRatio > 0.0f) {
            // Only the size is read, not the mode, so the height follows the size the width spec
            // carries.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, width 1000 and ratio 1.6 (16:10) give height 625.
            int height = Math.round(width / mAspectRatio);
            setMeasuredDimension(width, height);
        }
    }

    public void setAspectRatio(float aspectRatio) {
        // The comparison avoids a relayout when the ratio is unchanged.
        if (mAspectRatio != aspectRatio) {
            mAspectRatio = aspectRatio;
            // The height is worked out only in onMeasure, so a new ratio needs a new layout pass.
            requestLayout();
        }
    }
}
