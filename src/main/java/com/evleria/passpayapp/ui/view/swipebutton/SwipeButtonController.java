/*
 * A seek bar used as the sliding thumb of a SwipeButtonView. It accepts only gestures that start
 * on the thumb. A release past the threshold marks the paired view ended and notifies the
 * listener, and any other release snaps the bar back to 0. setThumb and setSwipeButtonView must
 * both have run before the first touch, because onTouchEvent reads both of them.
 */
package com.evleria.passpayapp.ui.view.swipebutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SwipeButtonController extends AppCompatSeekBar {

    private OnSwipeCompleteListener mOnSwipeCompleteListener;
    /**
     * Kept so onTouchEvent can hit-test the touch point against this drawable's bounds.
     */
    private Drawable mThumb;
    private SwipeButtonView mSwipeButtonView;

    public SwipeButtonController(Context context) {
        super(context);
    }

    public SwipeButtonController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeButtonController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThumb(Drawable thumb) {
        mThumb = thumb;
        super.setThumb(thumb);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down outside the thumb means the rest of that gesture is
                // not delivered here, so tapping the track does not move the bar. On the thumb,
                // the parent is told not to intercept, so a scrolling container cannot take over
                // the swipe.
                if (!mThumb.getBounds().contains((int) event.getX(), (int) event.getY())) {
                    return false;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
                // Progress must exceed 80: a release at 81 completes and one at 80 snaps back to
                // 0. The ended flag stops the listener from firing a second time until the view is
                // restarted.
                if (getProgress() > 80) {
                    if (!mSwipeButtonView.mSwipeEnded) {
                        mSwipeButtonView.setSwipeEnded();
                        if (mOnSwipeCompleteListener != null) {
                            mOnSwipeCompleteListener.onSwipeForward(mSwipeButtonView);
                        }
                    }
                } else {
                    setProgress(0);
                }
                // The release is handled here without passing it to the base class. This re-allows
                // parent interception for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnSwipeCompleteListener(OnSwipeCompleteListener listener) {
        mOnSwipeCompleteListener = listener;
    }

    public void setSwipeButtonView(SwipeButtonView swipeButtonView) {
        mSwipeButtonView = swipeButtonView;
    }

    @Override
    public Drawable getThumb() {
        return super.getThumb();
    }
}
