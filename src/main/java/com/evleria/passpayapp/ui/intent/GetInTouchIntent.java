/*
 * Explicit intent that opens the get-in-touch screen, built from a context with no extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.GetInTouchActivity;

public class GetInTouchIntent extends Intent {

    public GetInTouchIntent(Context packageContext) {
        super(packageContext, GetInTouchActivity.class);
    }

}
