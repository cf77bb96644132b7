/*
 * Explicit intent for the delivery details screen that carries only the order id string under
 * "extra_order_id", not the delivery object itself.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.DeliveryDetailsActivity;

public class DeliveryDetailsIntent extends Intent {

    public DeliveryDetailsIntent(Context packageContext, String orderId) {
        super(packageContext, DeliveryDetailsActivity.class);
        putExtra("extra_order_id", orderId);
    }

}
