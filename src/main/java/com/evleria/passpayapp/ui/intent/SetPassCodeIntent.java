/*
 * Explicit intent that opens the passcode setup screen with no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.SetPassCodeActivity;

public class SetPassCodeIntent extends Intent {
    public SetPassCodeIntent(Context context) {
        super(context, SetPassCodeActivity.class);
    }
}
