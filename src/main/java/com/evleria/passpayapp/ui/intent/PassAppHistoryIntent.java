/*
 * Explicit intent that opens the history screen for one wallet, passing the wallet object as an
 * extra the activity reads by key.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.ui.activity.PassAppHistoryActivity;

public class PassAppHistoryIntent extends Intent {
    public PassAppHistoryIntent(Context context, PassAppWallet passAppWallet) {
        super(context, PassAppHistoryActivity.class);

        putExtra("extra_passapp_wallet", passAppWallet);
    }
}
