/*
 * Explicit intent for transferring income to another recipient, carrying the selected Merchant
 * under "extra_transfer_merchant" for the transfer screen to read.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.passapp.transferother.Merchant;
import com.evleria.passpayapp.ui.activity.IncomeTransferOtherActivity;

public class IncomeTransferOtherIntent extends Intent {

    public IncomeTransferOtherIntent(Context packageContext, Merchant merchant) {
        super(packageContext, IncomeTransferOtherActivity.class);
        putExtra("extra_transfer_merchant", merchant);
    }

}
