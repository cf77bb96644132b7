/*
 * Store link intent that prefers the market URI and falls back to the web URL.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PlayStoreIntent extends Intent {
    public PlayStoreIntent(String MARKET_APP_URL, String WEB_APP_URL, PackageManager packageManager) {
        super(ACTION_VIEW);

        setFlags(FLAG_ACTIVITY_NEW_TASK);
        setData(Uri.parse(MARKET_APP_URL));
        // resolveActivity returns null when no installed app handles the market URI, so the web
        // URL replaces it.
        if (resolveActivity(packageManager) == null) {
            setData(Uri.parse(WEB_APP_URL));
        }
    }
}
