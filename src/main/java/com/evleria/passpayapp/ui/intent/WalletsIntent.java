/*
 * Explicit intent that opens the wallets screen with no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.WalletsActivity;

public class WalletsIntent extends Intent {
    public WalletsIntent(Context context) {
        super(context, WalletsActivity.class);
    }

}
