/*
 * Implicit intent that opens the system app-details settings page for this app, identified by a
 * package: URI built from the context's package name.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsIntent extends Intent {

    public AppSettingsIntent(Context packageContext) {
        super(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        setData(Uri.fromParts("package", packageContext.getPackageName(), null));
    }

}
