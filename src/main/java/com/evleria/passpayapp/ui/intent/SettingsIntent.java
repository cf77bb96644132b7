/*
 * Explicit intent that opens the app's own settings screen, without extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.SettingsActivity;

public class SettingsIntent extends Intent {
    public SettingsIntent(Context context) {
        super(context, SettingsActivity.class);
    }
}
