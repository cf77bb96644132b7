/*
 * Explicit intent for the vehicle technical certificate screen that passes one document object
 * under the extra_vehicle_certificate key.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.ui.activity.VehicleTechCertificateActivity;

public class VehicleCertificateIntent extends Intent {
    public VehicleCertificateIntent(Context context, Document vehicleCertificate) {
        super(context, VehicleTechCertificateActivity.class);

        putExtra("extra_vehicle_certificate", vehicleCertificate);
    }
}
