/*
 * Builds an explicit Intent that opens PostWebViewActivity, carrying a URL and an optional title
 * as string extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.PostWebViewActivity;

public class PostWebViewIntent extends Intent {
    public PostWebViewIntent(Context packageContext, String title, String url) {
        super(packageContext, PostWebViewActivity.class);
        // A null title adds no extra, while url is always put, even when null.
        if (title != null)
            putExtra("extra_web_title", title);

        putExtra("extra_web_url", url);
    }
}
