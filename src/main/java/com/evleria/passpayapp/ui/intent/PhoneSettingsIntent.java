/*
 * Implicit intent that opens the system Settings app at its main page.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.provider.Settings;

public class PhoneSettingsIntent extends Intent {
    public PhoneSettingsIntent() {
        super(Settings.ACTION_SETTINGS);
    }
}
