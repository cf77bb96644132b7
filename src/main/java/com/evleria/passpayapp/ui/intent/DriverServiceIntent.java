/*
 * Targets the driver service rather than an activity. Callers pick the operation with
 * setServiceAction, then attach an int value or a title and message, chaining on the same
 * instance.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.service.DriverService;

public class DriverServiceIntent extends Intent {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_INTENT_VALUE = "extra_intent_value";

    public DriverServiceIntent(Context packageContext) {
        super(packageContext, DriverService.class);
    }

    public final DriverServiceIntent setServiceAction(String serviceAction) {
        setAction(serviceAction);
        return this;
    }

    public final DriverServiceIntent putIntentValue(int intentValue){
        putExtra(EXTRA_INTENT_VALUE, intentValue);
        return this;
    }

    public final DriverServiceIntent putTitleAndMessage(String title, String message) {
        putExtra(EXTRA_TITLE, title);
        // A null message is skipped, so the receiver sees the extra as absent rather than present
        // with a null value.
        if (message != null) {
            putExtra(EXTRA_MESSAGE, message);
        }
        return this;
    }

}
