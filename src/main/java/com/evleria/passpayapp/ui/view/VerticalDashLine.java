/*
 * Draws a vertical dashed line by filling a vertical LinearLayout with solid child views, one per
 * dash, separated by top margins. Initialization reads the dash color from styled attributes,
 * falling back to the primary color, and sets both dash length and gap from a single dimension
 * resource. The line is rebuilt whenever the view's size changes and whenever a setter changes the
 * length or gap, using the measured size. A gap of zero or less gives a solid background instead
 * of child views, and color changes repaint the existing children without rebuilding.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;

import timber.log.Timber;

public class VerticalDashLine extends LinearLayout {
    /**
     * Length of each dash along the vertical axis in pixels; the dash thickness is the view width
     * passed to renderDashLine.
     */
    private int mDashWidth;
    private int mDashGap;
    private int mDashColor;

    public VerticalDashLine(Context context) {
        super(context);
        initialize(null, 0);
    }

    public VerticalDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public VerticalDashLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs, defStyle);
    }

    public VerticalDashLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs, defStyleAttr);
    }

    private void initialize(AttributeSet attrs, int defStyle) {
        setOrientation(VERTICAL);
        // Load attributes
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.VerticalDashLine, defStyle, defStyle);


        try {
            getAttributes(a);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderDashLine(w, h);
    }

    private void getAttributes(TypedArray a) {
        // index 0: dash color attribute
        mDashColor = a.getColor(R.styleable.VerticalDashLine_dashColor,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)
        );
        // Dash length and gap both start equal to the dp5 dimension; the styled attributes only
        // supply the color.
        mDashWidth = mDashGap = getContext().getResources()
                .getDimensionPixelSize(R.dimen.dp5);
    }

    private void renderDashLine(int w, int h) {
        Timber.e("Dash: width: %d, gap: %d", mDashWidth, mDashGap);
        Timber.e("Line: width: %d, height: %d", w, h);
        // Clearing all children first keeps repeated rebuilds from stacking dashes on top of the
        // old ones.
        removeAllViews();
        if (mDashGap <= 0) {
            setBackgroundColor(mDashColor);
        } else {
            setBackground(null);
            // Number of dash-plus-gap periods needed to cover the height, rounded up below: with
            // h=100 and dash=gap=10, 100/20=5 exactly gives 5 dashes; h=105 gives 5.25 and so 6.
            float fDashAmount = ((float) h * 1f / (mDashWidth + mDashGap));
            int iDashAmount = 0;
            if (fDashAmount % 1f == 0)
                iDashAmount = (int) fDashAmount;
            else
                iDashAmount = (int) fDashAmount + 1;
            Timber.e("DashAmount: %d", iDashAmount);
            if (iDashAmount > 0) {
                for (int i = 0; i < iDashAmount; i++) {
                    int lineHeight = mDashWidth;
                    if (i == 0)
                        lineHeight = Math.min(h, mDashWidth);
                    else lineHeight = Math.min(h - (mDashWidth + mDashGap) * i, mDashWidth);
                    // Stops once a dash would start at or past the bottom edge.
                    if (lineHeight <= 0) break;
                    View line = new View(getContext());
                    line.setBackgroundColor(mDashColor);
                    LayoutParams layoutParams = new LayoutParams(w, lineHeight);
                    if (i == 0) {
                        layoutParams.topMargin = 0;
                        addView(line);
                        line.setLayoutParams(layoutParams);
                    } else {
                        // The gap is produced as the top margin of each dash after the first.
                        layoutParams.topMargin = mDashGap;
                        addView(line);
                        line.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * Only repaints existing dash views; nothing is rebuilt or re-laid out.
     */
    public void setDashColor(int color) {
        mDashColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(mDashColor);
        }
    }

    public void setDashGap(int mDashGap) {
        this.mDashGap = mDashGap;
        // Uses the measured size, so before the first measure h is 0, fDashAmount is 0 and no
        // dashes are added.
        renderDashLine(getMeasuredWidth(), getMeasuredHeight());
    }

    public void setDashWidth(int mDashWidth) {
        this.mDashWidth = mDashWidth;
        renderDashLine(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Takes the gap first and the dash length second, then rebuilds once for both changes.
     */
    public void setDashWidthAndGap(int dashGap, int dashWidth) {
        this.mDashGap = dashGap;
        this.mDashWidth = dashWidth;
        renderDashLine(getMeasuredWidth(), getMeasuredHeight());
    }
}
