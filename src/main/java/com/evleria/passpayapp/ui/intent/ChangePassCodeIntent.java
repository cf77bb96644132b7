/*
 * Explicit intent that opens the pass code change screen; nothing is set beyond the target
 * activity class.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity;

public class ChangePassCodeIntent extends Intent {

    public ChangePassCodeIntent(Context packageContext) {
        super(packageContext, ChangePassCodeActivity.class);
    }

}
