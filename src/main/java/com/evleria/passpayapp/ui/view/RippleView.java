/*
 * Draws a circle that grows from a minimum radius out to half the view's width, filled with a
 * radial gradient and repeated while an endless ValueAnimator runs. Each animation frame computes
 * the radius and center, rebuilds the shader and redraws. onDraw paints whatever those values
 * currently are. startRipple and stopRipple start and cancel the animation, and stopping also
 * shrinks the circle back to the minimum radius.
 */
package com.evleria.passpayapp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;

public class RippleView extends View {
    private ValueAnimator mAnimator;
    private Paint mPaint;
    //相关变量
    private float mRadius;//波纹半径
    private float mMinRadius;//最小半径(初始半径)
    private int mCenterX;//圆心X坐标
    private int mCenterY;//圆心Y坐标
    private int[] mColors;//渐变圆的颜色

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The animator runs from 0 to 1 over 1500 ms and restarts each time, and it only runs once
     * startRipple is called.
     */
    private void init() {
        mMinRadius = mRadius = getResources().getDimensionPixelSize(R.dimen.dp40);
        mColors = new int[]{ContextCompat.getColor(getContext(), R.color.color_sos_ripple), ContextCompat.getColor(getContext(), R.color.color_sos_ripple)};
        mPaint = new Paint();
        mAnimator = ValueAnimator.ofFloat(0, 1f);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);//设置动画无限重复
        mAnimator.setRepeatMode(ValueAnimator.RESTART);//设置重置模式为从头开始执行
        mAnimator.setDuration(1500);
        mAnimator.addUpdateListener(animation -> {
            float factor = (float) animation.getAnimatedValue();
            // For example, with a minimum radius of 100 px, a width of 400 and a factor of 0.5,
            // the radius is 100 + 0.5 × (200 − 100) = 150.
            mRadius = mMinRadius + factor * (getWidth() / 2f - mMinRadius);
            mCenterX = getWidth() / 2;
            mCenterY = getHeight() / 2;
            mPaint.setShader(new RadialGradient(mCenterX, mCenterY, mRadius, mColors, null, Shader.TileMode.CLAMP));
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The center and shader are rebuilt from the current size, so a frame drawn before the
        // animation starts still has a shader to draw with.
        mCenterX = getWidth() / 2;
        mCenterY = getHeight() / 2;
        mPaint.setShader(new RadialGradient(mCenterX, mCenterY, mRadius, mColors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
    }

    public void startRipple(){
        mAnimator.start();
    }

    /**
     * Cancelling stops the updates, and the radius is reset directly so the next draw shows the
     * circle at its minimum size.
     */
    public void stopRipple(){
        mAnimator.cancel();
        mRadius = mMinRadius;
        invalidate();
    }
}
