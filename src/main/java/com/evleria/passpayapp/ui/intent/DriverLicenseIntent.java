/*
 * Explicit intent opening the driver license screen with the given Document under
 * "extra_driver_license". The same Document type backs the identity card and business license
 * intents.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.ui.activity.DriverLicenseActivity;

public class DriverLicenseIntent extends Intent {

    public DriverLicenseIntent(Context packageContext, Document driverLicense) {
        super(packageContext, DriverLicenseActivity.class);
        putExtra("extra_driver_license", driverLicense);
    }

}
