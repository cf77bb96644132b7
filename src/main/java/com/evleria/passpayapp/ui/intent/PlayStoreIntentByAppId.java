package com.evleria.passpayapp.ui.intent;

import android.content.pm.PackageManager;

/**
 * Store page of an app given by its package id: the market URL, or the web page when no store app
 * can open it.
 */
public class PlayStoreIntentByAppId extends PlayStoreIntent {
    public PlayStoreIntentByAppId(String appId, PackageManager packageManager) {
        // The id is appended without encoding, so it must be a plain package id.
        super("market://details?id=" + appId,
                "https://play.google.com/store/apps/details?id=" + appId, packageManager);
    }
}
