/*
 * Paints the background of a FrameLayout in two colors split at half its height: the top half in
 * one color and the bottom half in the other, with the children drawn over both. The colors come
 * from XML attributes, or default to colorPrimary and white, and are kept both as ints and in two
 * Paint objects. The setters update both copies and redraw.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;

public class FrameLayoutHalfSplit extends FrameLayout {

    private Paint mTopHalfPaint;
    private Paint mBottomHalfPaint;

    private int mTopHalfColor;
    private int mBottomHalfColor;

    public FrameLayoutHalfSplit(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FrameLayoutHalfSplit(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0,0);
    }

    public FrameLayoutHalfSplit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public FrameLayoutHalfSplit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both paints are filled and anti-aliased. When there are no attributes, the colors take the
     * same defaults the attribute lookup uses.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mTopHalfPaint = new Paint();
        mTopHalfPaint.setAntiAlias(true);
        mTopHalfPaint.setStyle(Paint.Style.FILL);

        mBottomHalfPaint = new Paint();
        mBottomHalfPaint.setAntiAlias(true);
        mBottomHalfPaint.setStyle(Paint.Style.FILL);

        if(attrs != null){
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutHalfSplit, defStyleAttr, defStyleRes);
            try {
                mTopHalfColor = array.getColor(R.styleable.FrameLayoutHalfSplit_topHalfColor, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBottomHalfColor = array.getColor(R.styleable.FrameLayoutHalfSplit_bottomHalfColor, Color.WHITE);
            } finally {
                array.recycle();
            }
        } else {
            mTopHalfColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            mBottomHalfColor = Color.WHITE;
        }

        updatePaintColors();
    }

    /**
     * Copies the stored colors into the paints. It is called once at the end of init, and after
     * that the setters update each paint themselves.
     */
    private void updatePaintColors(){
        mTopHalfPaint.setColor(mTopHalfColor);
        mBottomHalfPaint.setColor(mBottomHalfColor);
    }

    /**
     * Only a real color change updates the paint and asks for a redraw.
     */
    public void setTopHalfColor(int color){
        if(mTopHalfColor != color){
            mTopHalfColor = color;
            mTopHalfPaint.setColor(color);
            invalidate();
        }
    }

    public void setBottomHalfColor(int color){
        if(mBottomHalfColor != color){
            mBottomHalfColor = color;
            mBottomHalfPaint.setColor(color);
            invalidate();
        }
    }

    public int getTopHalfColor() {
        return mTopHalfColor;
    }

    public int getBottomHalfColor() {
        return mBottomHalfColor;
    }

    /**
     * The two rectangles are drawn before super.dispatchDraw, so children appear on top of the
     * split. For example, a height of 301 puts the split at 150.5, and the two fills meet without
     * a gap.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        float half = 0.5f * height;

        canvas.drawRect(0, 0, width, half, mTopHalfPaint);
        canvas.drawRect(0, half, width, height, mBottomHalfPaint);

        super.dispatchDraw(canvas);
    }
}
