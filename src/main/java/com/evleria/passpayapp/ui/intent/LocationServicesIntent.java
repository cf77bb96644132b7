/*
 * Explicit intent for the location services screen; the forceGotoSetting flag is stored under the
 * key extra_force_need_location, which the receiver reads.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.LocationServicesActivity;

public class LocationServicesIntent extends Intent {
    public LocationServicesIntent(Context context, boolean forceGotoSetting) {
        super(context, LocationServicesActivity.class);

        putExtra("extra_force_need_location", forceGotoSetting);
    }
}
