/*
 * Explicit intent for the app requirements screen; the context only resolves the target activity,
 * and no extras are added.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.AppRequirementsActivity;

public class AppRequirementsIntent extends Intent {

    public AppRequirementsIntent(Context packageContext) {
        super(packageContext, AppRequirementsActivity.class);
    }

}
