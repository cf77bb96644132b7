/*
 * Builds an explicit Intent that opens WebViewActivity and passes its settings as extras. Each
 * constructor sets the content, either a URL or a raw body, together with the after-login flag.
 * The chained methods add optional extras and return the same instance, so they can be appended
 * before the intent is started.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.ui.activity.WebViewActivity;

public class WebViewIntent extends Intent {
    public WebViewIntent(Context context, String title, String url, boolean afterLogin) {
        super(context, WebViewActivity.class);
        // A null title adds no title key at all.
        if (title != null) {
            putExtra("extra_web_title", title);
        }
        putExtra("extra_web_url", url);
        putExtra("extra_after_login", afterLogin);
    }

    /**
     * This overload never sets a title extra.
     */
    public WebViewIntent(Context context, String url, boolean afterLogin) {
        super(context, WebViewActivity.class);
        putExtra("extra_web_url", url);
        putExtra("extra_after_login", afterLogin);
    }

    /**
     * The leading boolean keeps this signature distinct from the (Context, String, String,
     * boolean) overload. The content goes under the body key, not the URL key.
     */
    public WebViewIntent(Context context, boolean afterLogin, String title, String webviewBody) {
        super(context, WebViewActivity.class);
        if (title != null) {
            putExtra("extra_web_title", title);
        }
        putExtra("extra_web_body", webviewBody);
        putExtra("extra_after_login", afterLogin);
    }

    public WebViewIntent hasNonFixedTitle(boolean nonFixedTitle) {
        putExtra("extra_web_fixed_title", nonFixedTitle);
        return this;
    }

    public WebViewIntent putInboxMessage(InboxMessage message) {
        putExtra("extra_single_object", message);
        return this;
    }

    public WebViewIntent hasCrossClosingInsteadOfBack(boolean isCrossClosingInsteadOfBack) {
        putExtra("extra_cross_closing", isCrossClosingInsteadOfBack);
        return this;
    }

    /**
     * The value stored here is always true; nothing in this class removes it once added.
     */
    public WebViewIntent hasLogoutButton() {
        putExtra("extra_has_logout_button", true);
        return this;
    }
}
