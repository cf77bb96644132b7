/*
 * A swipe-to-confirm control: a RelativeLayout inflated with a text label and a
 * SwipeButtonController seek bar. Colors, text and thumb image come from styled attributes and are
 * applied to the drawables captured during setup. The view listens to its own seek bar to fade the
 * label as the thumb moves. setSwipeEnded and setSwipeRestarted switch between the finished state,
 * with the thumb hidden and end text shown, and the ready state. The controller reads mSwipeEnded
 * to decide whether a release should report completion.
 */
package com.evleria.passpayapp.ui.view.swipebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;

public class SwipeButtonView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * True between setSwipeEnded and setSwipeRestarted. The controller checks it so a completed
     * swipe is reported only once.
     */
    protected boolean mSwipeEnded = false;
    protected String mSwipeText;
    protected TextView mSwipeTextView;
    protected SwipeButtonController mSwipeButtonController;
    protected int mStrokeColor;
    protected int mSwipeBgColor;
    protected int mSwipeThumbBgColor;
    protected int mSwipeTextColor;
    /**
     * Field initializers run after the superclass constructor, so getContext is available here.
     * 16sp converted to pixels is the fallback when no text size attribute is given.
     */
    protected float mSwipeTextSize = DimensionUtil.spToPx(16, getContext());
    protected boolean mAnimateSwipeText;
    protected Drawable mThumbBgDrawable;
    protected Drawable mSwipeBgDrawable;
    protected LayerDrawable mSwipeLayers;
    protected Drawable mThumbImage;


    public SwipeButtonView(Context context) {
        super(context);
        setDefault(null, 0);
    }

    public SwipeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefault(attrs, 0);
    }

    public SwipeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefault(attrs, defStyleAttr);
    }

    public SwipeButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setDefault(attrs, defStyleAttr);
    }

    /**
     * Every constructor ends here. The child views are looked up before the attributes are
     * applied, because getAttributes calls setText, setThumbImage and the color setters, which use
     * them. The seek bar's thumb must be a LayerDrawable for the cast to succeed, and
     * setThumbBackgroundColor colors its thumb_background layer.
     */
    void setDefault(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.sb_swipe_view, this); // inflate view
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sb_swipe_view_bg));

        mSwipeTextView = findViewById(R.id.sb_text);
        mSwipeButtonController = findViewById(R.id.sb_swipe);
        mSwipeButtonController.setOnSeekBarChangeListener(this);

        // Captured after setBackground, so color and stroke changes go to the drawable installed
        // just above.
        mSwipeBgDrawable = getBackground();
        mSwipeLayers = (LayerDrawable) mSwipeButtonController.getThumb();
        mThumbBgDrawable = mSwipeLayers.findDrawableByLayerId(R.id.thumb_background);

        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.SwipeButtonView, defStyle, defStyle
        );

        // The TypedArray is recycled even if applying an attribute throws.
        try {
            getAttributes(a);
        } finally {
            a.recycle();
        }

        // Linked last so the controller can mark this view ended when a swipe completes.
        mSwipeButtonController.setSwipeButtonView(this);
    }

    // Indices into R.styleable.SwipeButtonView
    private void getAttributes(TypedArray a) {
        mSwipeText = a.getString(R.styleable.SwipeButtonView_sb_swipe_text);
        mSwipeTextColor = a.getColor(R.styleable.SwipeButtonView_sb_swipe_text_color,
                ContextCompat.getColor(getContext(), R.color.sb_text_color_default)
        );

        mAnimateSwipeText = a.getBoolean(R.styleable.SwipeButtonView_sb_swipe_animate_text, true);
        // The size is read in pixels and set in pixels, so no second sp conversion happens.
        mSwipeTextSize = a.getDimension(R.styleable.SwipeButtonView_sb_swipe_text_size, mSwipeTextSize);
        mSwipeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSwipeTextSize);

        setText(mSwipeText);
        setTextColor(mSwipeTextColor);

        int resId = a.getResourceId(
                R.styleable.SwipeButtonView_sb_thumb_image, R.drawable.ic_arrow_swipe_right
        );
        mThumbImage = ContextCompat.getDrawable(getContext(), resId);
        setThumbImage(mThumbImage);

        mSwipeThumbBgColor = a.getColor(R.styleable.SwipeButtonView_sb_thumb_bg_color,
                ContextCompat.getColor(getContext(), R.color.sb_thumb_button_color_default)
        );
        setThumbBackgroundColor(mSwipeThumbBgColor);

        mSwipeBgColor = a.getColor(R.styleable.SwipeButtonView_sb_swipe_bg_color,
                ContextCompat.getColor(getContext(), R.color.sb_swipe_bg_color_default)
        );
        setSwipeBackgroundColor(mSwipeBgColor);

        mStrokeColor = a.getColor(R.styleable.SwipeButtonView_sb_stroke_color,
                ContextCompat.getColor(getContext(), R.color.sb_stroke_color_default)
        );

        // The stroke is drawn only when the attribute is given explicitly. Otherwise the default
        // color is stored but not applied.
        if (a.hasValue(R.styleable.SwipeButtonView_sb_stroke_color)) {
            DrawableColorUtil.setDrawableStroke(mSwipeBgDrawable, mStrokeColor);
        }

        // An empty click listener makes the view clickable, so taps on it are consumed here
        // instead of reaching views behind it.
        setOnClickListener(view -> { });
    }

    public void setSwipeEnded() {
        setSwipeEnded("");
    }

    /**
     * Setting 100 and then 0 runs onProgressChanged twice. The final 0 brings the label alpha back
     * to 1, so endText shows fully opaque while the hidden controller sits ready for a restart.
     */
    public void setSwipeEnded(String endText) {
        mSwipeButtonController.setProgress(100);
        mSwipeButtonController.setVisibility(View.GONE);
        mSwipeEnded = true;
        setText(endText);
        mSwipeButtonController.setProgress(0);
        setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.sb_swiped_bg_color_default)
        );
    }

    /**
     * Reverses setSwipeEnded: the thumb is shown again at 0, the text is replaced and the ended
     * flag is cleared so a new swipe can complete.
     */
    public void setSwipeRestarted(String endText) {
        mSwipeButtonController.setProgress(0);
        mSwipeButtonController.setVisibility(View.VISIBLE);
        setText(endText);
        mSwipeEnded = false;
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sb_swipe_bg_color_default));
    }

    public void setTextColor(int color) {
        mSwipeTextView.setTextColor(color);
    }

    public void setText(CharSequence text) {
        mSwipeTextView.setText(text);
    }

    public String getText() {
        return mSwipeTextView.getText().toString();
    }

    /**
     * The single-argument TextView setTextSize treats the value as sp.
     */
    public void setTextSize(int sizeSp) {
        mSwipeTextView.setTextSize(sizeSp);
    }

    public TextView getTextView() {
        return mSwipeTextView;
    }

    public void setThumbImage(Drawable thumbImage) {
        mSwipeLayers.setDrawableByLayerId(R.id.thumb_image, thumbImage);
    }

    public void setThumbBackgroundColor(int color) {
        DrawableColorUtil.setDrawableColor(mThumbBgDrawable, color);
    }

    public void setSwipeBackgroundColor(int color) {
        DrawableColorUtil.setDrawableColor(mSwipeBgDrawable, color);
    }

    public SwipeButtonController getSlider() {
        return mSwipeButtonController;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mAnimateSwipeText) {
            // The label fades over the first 80 percent of progress. At 40 the alpha is 0.5 and
            // the label is half visible. At 80 or more the alpha is clamped to 1, leaving the
            // label fully transparent.
            float alpha = (progress * 1.25f) / 100;
            if (alpha > 1) {
                alpha = 1;
            }
            mSwipeTextView.setAlpha(1 - alpha);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //// called when the user first touches the SeekBar
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //// called after the user finishes moving the SeekBar
    }

    public void setOnSwipeCompleteListener(OnSwipeCompleteListener onSwipeCompleteListener) {
        mSwipeButtonController.setOnSwipeCompleteListener(onSwipeCompleteListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Besides passing the state to every child, this reapplies the stored thumb image and
        // colors to the drawables.
        super.setEnabled(enabled);

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
        mSwipeLayers.setDrawableByLayerId(R.id.thumb_image, mThumbImage);
        DrawableColorUtil.setDrawableColor(mThumbBgDrawable, mSwipeThumbBgColor);
        DrawableColorUtil.setDrawableColor(mSwipeBgDrawable, mSwipeBgColor);
    }
}
