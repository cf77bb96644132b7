package com.evleria.passpayapp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

/**
 * LinearLayout that, once startGradientAnimation is called, sweeps a light band over its content
 * from left to right, over and over, to show that something is awaited (e.g. a payment).
 */
public class AnimationLayout extends LinearLayout {

    /**
     * One sweep across the layout, in milliseconds.
     */
    private static final long SWEEP_DURATION = 1500;

    private final Paint mGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mGradientMatrix = new Matrix();
    private ValueAnimator mGradientAnimator;
    private float mGradientOffset;

    public AnimationLayout(Context context) {
        super(context);
        init();
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // dispatchDraw must run even when the layout has no background of its own.
        setWillNotDraw(false);
    }

    /**
     * Starting again while the sweep runs changes nothing.
     */
    public void startGradientAnimation() {
        if (mGradientAnimator != null && mGradientAnimator.isStarted()) {
            return;
        }

        // With a band as wide as the layout, e.g. 400 px, its middle moves from -200 to 600 and is
        // over the layout for 750 of the 1500 ms.
        mGradientAnimator = ValueAnimator.ofFloat(-1f, 1f);
        mGradientAnimator.setDuration(SWEEP_DURATION);
        // Runs until the layout leaves its window; there is no other stop.
        mGradientAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mGradientAnimator.setInterpolator(new LinearInterpolator());
        mGradientAnimator.addUpdateListener(animation -> {
            mGradientOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mGradientAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is as wide as the layout: clear at both ends, half-transparent white in the
        // middle.
        mGradientPaint.setShader(new LinearGradient(0, 0, w, 0,
                new int[]{Color.TRANSPARENT, Color.argb(110, 255, 255, 255), Color.TRANSPARENT},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the band lies over them.
        super.dispatchDraw(canvas);

        // Until the first size arrives there is no shader and nothing is drawn; beyond the band,
        // CLAMP gives transparent, so only the band shows.
        if (mGradientAnimator != null && mGradientAnimator.isStarted() && mGradientPaint.getShader() != null) {
            // The offset runs from -1 (band left of the layout) to 1 (band right of it).
            mGradientMatrix.setTranslate(mGradientOffset * getWidth(), 0);
            mGradientPaint.getShader().setLocalMatrix(mGradientMatrix);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mGradientPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // An endless animator would otherwise keep the layout alive after its screen is gone.
        if (mGradientAnimator != null) {
            mGradientAnimator.cancel();
            // Cleared so the next start builds a fresh animator; a reattached layout does not
            // sweep until started again.
            mGradientAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
