/*
 * Explicit intent that opens the transfer screen with no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.TransferActivity;

public class TransferIntent extends Intent {
    public TransferIntent(Context context) {
        super(context, TransferActivity.class);
    }
}
