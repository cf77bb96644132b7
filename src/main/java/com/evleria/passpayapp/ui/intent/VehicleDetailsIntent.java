/*
 * Explicit intent that opens the vehicle details screen, carrying no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.VehicleDetailsActivity;

public class VehicleDetailsIntent extends Intent {
    public VehicleDetailsIntent(Context context) {
        super(context, VehicleDetailsActivity.class);
    }
}
