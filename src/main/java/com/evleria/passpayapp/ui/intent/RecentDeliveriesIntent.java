/*
 * Explicit intent that opens the recent deliveries screen with no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.RecentDeliveriesActivity;

public class RecentDeliveriesIntent extends Intent {
    public RecentDeliveriesIntent(Context context) {
        super(context, RecentDeliveriesActivity.class);
    }
}
