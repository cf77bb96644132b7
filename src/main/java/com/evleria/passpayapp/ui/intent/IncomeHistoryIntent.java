/*
 * Explicit intent for the income history screen that hands over the IncomeWallet under
 * "extra_income_wallet", so the history opens for that wallet.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.ui.activity.IncomeHistoryActivity;

public class IncomeHistoryIntent extends Intent {

    public IncomeHistoryIntent(Context packageContext, IncomeWallet incomeWallet) {
        super(packageContext, IncomeHistoryActivity.class);
        putExtra("extra_income_wallet", incomeWallet);
    }

}
