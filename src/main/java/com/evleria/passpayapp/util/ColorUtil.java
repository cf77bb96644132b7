/*
 * Blends RGB colours by the alpha of an overlay colour, reverses that blend to recover the base
 * colour, and sets a colour's alpha from a 0 to 1 fraction.
 */
package com.evleria.passpayapp.util;

import android.graphics.Color;

import androidx.core.math.MathUtils;

public class ColorUtil {

    /**
     * Applies the overlay's alpha as linear interpolation per channel, and the result is always
     * opaque. For example, alpha 128 gives about 0.502, so a red of 0 under 255 becomes 0 +
     * (int)(0.502 × 255) = 128.
     */
    public static int combineRgbaOverOtherRbg(int alreadyCombinedColor, int biggerColor) {
        float alpha = Color.alpha(biggerColor) / 255.0f;

        int r = Color.red(alreadyCombinedColor);
        int g = Color.green(alreadyCombinedColor);
        int b = Color.blue(alreadyCombinedColor);

        int rr = Color.red(biggerColor);
        int gg = Color.green(biggerColor);
        int bb = Color.blue(biggerColor);

        r += (int) (alpha * (rr - r));
        g += (int) (alpha * (gg - g));
        b += (int) (alpha * (bb - b));
        return Color.rgb(r, g, b);
    }

    /**
     * Solves combined = base × (1 − alpha) + overlay × alpha for base, channel by channel. The
     * overlay's alpha must be below 255 so that beta is not zero.
     */
    public static int generateRgbFromCombinedColorWithinRgba(int combinedColor, int biggerColor) {
        float alpha = Color.alpha(biggerColor) / 255.0f;

        int r = Color.red(combinedColor);
        int g = Color.green(combinedColor);
        int b = Color.blue(combinedColor);

        int rr = Color.red(biggerColor);
        int gg = Color.green(biggerColor);
        int bb = Color.blue(biggerColor);

        float beta = 1.0f - alpha;
        r = (int) ((r - rr * alpha) / beta);
        g = (int) ((g - gg * alpha) / beta);
        b = (int) ((b - bb * alpha) / beta);
        return Color.rgb(r, g, b);
    }

    /**
     * Alpha is clamped to the range 0 to 1 before scaling and then truncated, so 0.5 gives 127 and
     * 1.5 gives 255. The colour's own alpha is discarded.
     */
    public static int applyAlphaOnColor(float alpha, int opaqueColor) {
        return Color.argb(
                (int) (255 * MathUtils.clamp(alpha, 0f, 1f)),
                Color.red(opaqueColor),
                Color.green(opaqueColor),
                Color.blue(opaqueColor)
        );
    }
}
