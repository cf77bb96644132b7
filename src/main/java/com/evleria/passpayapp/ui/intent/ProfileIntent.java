/*
 * Explicit intent that opens the profile screen and passes whether the driver is online as a
 * boolean extra.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ProfileActivity;

public class ProfileIntent extends Intent {
    public ProfileIntent(Context context, boolean driverOnline) {
        super(context, ProfileActivity.class);

        putExtra("extra_driver_online", driverOnline);
    }
}
