package com.evleria.passpayapp.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;

/**
 * Recolours view backgrounds in code. Each drawable is mutated first, so other views that use the
 * same drawable resource keep their own colour.
 */
public class DrawableUtil {

    /**
     * Works on shape (GradientDrawable), ShapeDrawable and colour drawables; any other drawable,
     * or null, is left unchanged.
     */
    public static void setColor(Drawable drawable, int color) {
        if (drawable == null) return;
        // The type is checked on the mutated drawable, because that is the instance whose colour
        // is changed.
        Drawable mutated = drawable.mutate();
        if (mutated instanceof GradientDrawable) {
            ((GradientDrawable) mutated).setColor(color);
        } else if (mutated instanceof ShapeDrawable) {
            ((ShapeDrawable) mutated).getPaint().setColor(color);
        } else if (mutated instanceof ColorDrawable) {
            ((ColorDrawable) mutated).setColor(color);
        }
    }

    /**
     * Replaces the colours of a gradient shape, in the order start, (center,) end. Only a
     * GradientDrawable has a gradient; anything else is left unchanged.
     */
    public static void setGradientColors(Drawable drawable, int[] colors) {
        if (drawable == null) return;
        Drawable mutated = drawable.mutate();
        if (mutated instanceof GradientDrawable) {
            ((GradientDrawable) mutated).setColors(colors);
        }
    }
}
