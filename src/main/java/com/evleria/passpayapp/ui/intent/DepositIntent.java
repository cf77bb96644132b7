/*
 * Explicit intent opening the deposit screen with the chosen DepositCompany stored under
 * "extra_payment_company"; the receiving screen must read that exact key.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.ui.activity.DepositActivity;

public class DepositIntent extends Intent {

    public DepositIntent(Context packageContext, DepositCompany depositCompany) {
        super(packageContext, DepositActivity.class);
        putExtra("extra_payment_company", depositCompany);
    }

}
