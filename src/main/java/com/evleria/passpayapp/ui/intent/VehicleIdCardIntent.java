/*
 * Explicit intent for the vehicle ID card screen that passes one document object under the
 * extra_vehicle_id_card key.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.ui.activity.VehicleIdCardActivity;

public class VehicleIdCardIntent extends Intent {
    public VehicleIdCardIntent(Context context, Document vehicleIdCard) {
        super(context, VehicleIdCardActivity.class);

        putExtra("extra_vehicle_id_card", vehicleIdCard);
    }
}
