/*
 * Explicit intent that opens the driver levels screen; no extras or flags are added to it.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.DriverLevelsActivity;

public class DriverLevelsIntent extends Intent {

    public DriverLevelsIntent(Context packageContext) {
        super(packageContext, DriverLevelsActivity.class);
    }

}
