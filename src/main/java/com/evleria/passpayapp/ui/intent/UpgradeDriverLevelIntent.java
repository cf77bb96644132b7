/*
 * Explicit intent that opens the driver level upgrade screen, carrying no extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.UpgradeDriverLevelActivity;

public class UpgradeDriverLevelIntent extends Intent {
    public UpgradeDriverLevelIntent(Context context) {
        super(context, UpgradeDriverLevelActivity.class);
    }
}
