/*
 * Store intent built by the base class from a fixed navigation app package id.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.pm.PackageManager;

public class PlayStoreWazeMapsIntent extends PlayStoreIntentByAppId {
    public PlayStoreWazeMapsIntent(PackageManager packageManager) {
        super("com.waze", packageManager);
    }
}
