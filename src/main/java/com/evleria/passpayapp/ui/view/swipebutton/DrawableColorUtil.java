package com.evleria.passpayapp.ui.view.swipebutton;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.evleria.passpayapp.util.DrawableUtil;

/**
 * Colour helpers for the swipe button's drawables.
 */
public class DrawableColorUtil {

    /**
     * Width of the recoloured outline, in dp.
     */
    private static final int STROKE_WIDTH_DP = 1;

    /**
     * Fills the drawable with one colour, as DrawableUtil.setColor does.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        DrawableUtil.setColor(drawable, color);
    }

    /**
     * Only a GradientDrawable (an XML shape) has a stroke; it gets a 1dp outline in the colour.
     */
    public static void setDrawableStroke(Drawable drawable, int color) {
        if (drawable == null) return;
        // The drawable is mutated so that other views using the same resource keep their stroke.
        Drawable mutated = drawable.mutate();
        if (mutated instanceof GradientDrawable) {
            // The dp value uses the system display metrics. For example, 1dp at density 2.75
            // rounds to 3 px.
            int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    STROKE_WIDTH_DP, Resources.getSystem().getDisplayMetrics()));
            ((GradientDrawable) mutated).setStroke(width, color);
        }
    }
}
