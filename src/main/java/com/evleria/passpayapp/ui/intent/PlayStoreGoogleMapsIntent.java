/*
 * Store intent for the maps app, built by the base class from its package id.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.pm.PackageManager;

public class PlayStoreGoogleMapsIntent extends PlayStoreIntentByAppId {

    public PlayStoreGoogleMapsIntent(PackageManager packageManager) {
        super("com.google.android.apps.maps", packageManager);
    }
}
