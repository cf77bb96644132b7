/*
 * Intents for the sender rating screen: one passes a delivery under the same key the item screens
 * use, and the other has no extras and reuses an existing instance through CLEAR_TOP and
 * SINGLE_TOP.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.RateSenderActivity;

public class RateSenderIntent extends Intent {
    public RateSenderIntent(Context context, Delivery delivery) {
        super(context, RateSenderActivity.class);

        putExtra("extra_delivery_object", delivery);
    }

    public RateSenderIntent(Context packageContext) {
        super(packageContext, RateSenderActivity.class);
        setAction(Intent.ACTION_MAIN);
        setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
    }

}
