/*
 * Explicit intent opening the business license screen with the given Document under
 * "extra_business_license". The Document must be a type putExtra accepts, such as Parcelable or
 * Serializable.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity;

public class BusinessLicenseIntent extends Intent {

    public BusinessLicenseIntent(Context packageContext, Document businessLicense) {
        super(packageContext, BusinessLicenseActivity.class);
        putExtra("extra_business_license", businessLicense);
    }

}
