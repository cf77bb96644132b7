/*
 * Shows a row of star icons, with partial stars snapped to a step size. Each star is a vector
 * drawable whose background and foreground paths are filled with two set colors. The setters only
 * store values that have been clamped. reRenderRatingView then turns the stored count, rating,
 * step, size, margin and colors into child ImageViews, so callers must call it after changing
 * anything. parseAttrs applies the XML values in a fixed order and renders once.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.evleria.passpayapp.R;

public class RatingView extends LinearLayout {

    private int mNumStars;
    private float mStepSize;
    private float mRating;
    private int mStarMargin;
    private int mStarSize;
    private int mColorBackground;
    private int mColorForeground;

    public RatingView(Context context) {
        super(context);
        parseAttrs(null, 0);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs, defStyleAttr);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttrs(attrs, defStyleAttr);
    }

    /**
     * The star count is set before the rating, because verifiedRating clamps against mNumStars.
     * The star size is stored directly, so it skips verifiedStarSize.
     */
    void parseAttrs(AttributeSet attrs, int defStyleAttrs){
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.RatingView, defStyleAttrs, defStyleAttrs);
        try {
            setNumStars(typedArray.getInt(R.styleable.RatingView_rv_numStars, 5));
            setRating(typedArray.getFloat(R.styleable.RatingView_rv_rating, 0.0f));
            setStepSize(typedArray.getFloat(R.styleable.RatingView_rv_stepSize, 0.1f));
            mStarSize = typedArray.getDimensionPixelSize(R.styleable.RatingView_rv_starSize,
                    getResources().getDimensionPixelSize(R.dimen.dp24));
            setStarMargin(typedArray.getDimensionPixelSize(R.styleable.RatingView_rv_starMargin,
                    0));
            setColorBackground(
                    typedArray.getColor(R.styleable.RatingView_rv_backgroundColor,
                            ContextCompat.getColor(getContext(), R.color.colorDriverRatingNormal)));
            setColorForeground(
                    typedArray.getColor(R.styleable.RatingView_rv_foregroundColor,
                            Color.WHITE));

            reRenderRatingView();
        } finally {
            typedArray.recycle();
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setNumStars(int numStars) {
        this.mNumStars = verifiedNumStars(numStars);
    }

    private int verifiedNumStars(int numStars){
        return Math.max(numStars, 1);
    }

    public void setStepSize(float stepSize){
        this.mStepSize = verifiedStepSize(stepSize);
    }

    public void setRating(float rating) {
        this.mRating = verifiedRating(rating);
    }

    public void setNumStarsAndRating(int numStars, float rating){
        this.mNumStars = verifiedNumStars(numStars);
        this.mRating = verifiedRating(rating);
    }

    /**
     * Clamps the rating to the range from 0 to the star count. For example, 7 with 5 stars becomes
     * 5, and -1 becomes 0.
     */
    private float verifiedRating(float rating){
        if(rating > mNumStars)
            rating = mNumStars;
        else if(rating < 0)
            rating = 0;
        return rating;
    }

    public void setStarSize(int starSize) {
        this.mStarSize = verifiedStarSize(starSize);
    }

    /**
     * Sizes below dp10 are replaced with dp24, not raised to dp10.
     */
    private int verifiedStarSize(int starSize){
        return starSize < getResources().getDimensionPixelSize(R.dimen.dp10) ?
                getResources().getDimensionPixelSize(R.dimen.dp24) : starSize;
    }

    public void setStarMargin(int starMargin) {
        this.mStarMargin = starMargin;
    }

    /**
     * Extra children from index mNumStars-1 onward are removed. For example, with 5 stars and 7
     * children, removeViews(4, 3) leaves 4, and the loop adds the fifth. Existing children are
     * reused and resized, and only new ones get a left margin after the first.
     */
    public void reRenderRatingView(){
        if(mNumStars < getChildCount() + 1)
            removeViews(mNumStars - 1, getChildCount() + 1 - mNumStars);

        for(int index = 0; index < mNumStars; index++){
            ImageView imageView;
            if(index < getChildCount())
                imageView = (ImageView) getChildAt(index);
            else {
                imageView = new ImageView(getContext());
                addView(imageView);

                LayoutParams layoutParams =
                        new LayoutParams(mStarSize, mStarSize);

                if(index > 0)
                    layoutParams.leftMargin = mStarMargin;

                imageView.setLayoutParams(layoutParams);
            }

            LayoutParams params = (LayoutParams) imageView.getLayoutParams();
            params.width = mStarSize;
            params.height = mStarSize;
            int iconResId;

            // Stars below the whole part of the rating are full. For example, rating 3.46 with
            // step 0.1 makes stars 0 to 2 full. At index 3 the remainder 0.46 gives (int) 4.601 =
            // 4 steps, so 0.4 and ic_star_40. Index 4 has remainder -0.54, below the step, so it
            // is empty.
            if ((int) mRating > index) {
                iconResId = R.drawable.ic_star_100;
            } else {
                float acceptedRemainder = mRating - index;
                if (acceptedRemainder < mStepSize) {
                    iconResId = R.drawable.ic_star_0;
                } else {
                    // Partial star drawables are named ic_star_<percent>, snapped to the step size
                    int acceptedRemainderInt = (int) ((acceptedRemainder + 0.0001) / mStepSize);
                    float decimalRemainder = acceptedRemainderInt * mStepSize;
                    iconResId = getResources().getIdentifier(
                            "ic_star_" + (int) (decimalRemainder * 100f),
                            "drawable", getContext().getPackageName());
                }
            }

            // The star drawable must contain paths named background and foreground, and these are
            // filled with the two stored colors.
            VectorChildFinder iconFinder = new VectorChildFinder(getContext(), iconResId, imageView);
            VectorDrawableCompat.VFullPath pathBackground = iconFinder.findPathByName("background");
            pathBackground.setFillColor(mColorBackground);

            VectorDrawableCompat.VFullPath pathForeground = iconFinder.findPathByName("foreground");
            pathForeground.setFillColor(mColorForeground);

            imageView.invalidate();

        }
    }

    /**
     * Only stores the colors. They show up on the next reRenderRatingView.
     */
    public void setColors(int colorBackground, int colorForeground){
        setColorBackground(colorBackground);
        setColorForeground(colorForeground);
    }

    private void setColorBackground(int color){
        mColorBackground = color;
    }

    private void setColorForeground(int color){
        mColorForeground = color;
    }

    /**
     * The step is clamped to at most 1, and a negative step becomes 0.1. The result is then cut to
     * one decimal place, so 0.25 becomes 0.2.
     */
    private float verifiedStepSize(float stepSize){
        if(stepSize > 1)
            stepSize = 1;
        else if(stepSize < 0)
            stepSize = 0.1f;

        return ((int) (stepSize * 10)) / 10f;
    }
}
