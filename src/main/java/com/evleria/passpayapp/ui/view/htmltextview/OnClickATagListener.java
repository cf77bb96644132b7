package com.evleria.passpayapp.ui.view.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Tap on a link (an "a" tag) of an HtmlTextView. Returns true when the tap was handled; false lets
 * the view open the link the default way.
 */
public interface OnClickATagListener {
    /**
     * spannedText is the link's visible text. href is null when the link carries no URL.
     */
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
