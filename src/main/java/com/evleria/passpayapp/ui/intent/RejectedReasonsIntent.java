/*
 * Explicit intent that opens the resubmit screen with a list of rejection reason strings.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ResubmitActivity;

import java.util.ArrayList;

public class RejectedReasonsIntent extends Intent {

    /**
     * This is the same key string that ResubmitDocIntent uses, so both screens read the reasons
     * the same way.
     */
    public static final String EXTRA_STRING_ARRAY = "extra_string_array";

    public RejectedReasonsIntent(Context context, ArrayList<String> reasons) {
        super(context, ResubmitActivity.class);

        putExtra(EXTRA_STRING_ARRAY, reasons);
    }
}
