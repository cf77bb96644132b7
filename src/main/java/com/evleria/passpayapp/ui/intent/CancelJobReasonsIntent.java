/*
 * Explicit intent that opens the cancel-job reasons activity with no extras, so the screen starts
 * without any job data.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons;

public class CancelJobReasonsIntent extends Intent {

    public CancelJobReasonsIntent(Context packageContext) {
        super(packageContext, ActivityCancelJobReasons.class);
    }

}
