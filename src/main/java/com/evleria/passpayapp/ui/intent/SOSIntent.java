/*
 * Explicit intent for the SOS screen, carrying an order id and an order type as strings under
 * public keys; the id key matches JobDetailsIntent's.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.SOSActivity;

public class SOSIntent extends Intent {
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_ORDER_TYPE = "extra_order_type";

    public SOSIntent(Context context, String orderId, String orderType) {
        super(context, SOSActivity.class);

        putExtra(EXTRA_ORDER_ID, orderId);
        putExtra(EXTRA_ORDER_TYPE, orderType);
    }
}
