/*
 * Converts a whole-number sp size to pixels with the context's display metrics, so both screen
 * density and the user's font scale apply.
 */
package com.evleria.passpayapp.ui.view.swipebutton;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimensionUtil {

    public static float spToPx(int sp, Context context) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }
}
