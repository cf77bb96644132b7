/*
 * Explicit intent that opens the income transfer activity named in the import; unlike the merchant
 * transfer intent, it carries no extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.IncomeTransferPassAppActivity;

public class IncomeTransferToPassAppIntent extends Intent {

    public IncomeTransferToPassAppIntent(Context packageContext) {
        super(packageContext, IncomeTransferPassAppActivity.class);
    }

}
