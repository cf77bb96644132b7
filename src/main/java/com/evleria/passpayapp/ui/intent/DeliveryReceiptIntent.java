/*
 * Explicit intent for the delivery receipt screen carrying the Delivery; singleTop reuses an
 * existing receipt instance.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity;

public class DeliveryReceiptIntent extends Intent {

    public DeliveryReceiptIntent(Context packageContext, Delivery delivery) {
        super(packageContext, DeliveryReceiptActivity.class);
        putExtra("extra_delivery_object", delivery);
    }

    public final DeliveryReceiptIntent singleTop() {
        setAction(Intent.ACTION_MAIN);
        // setFlags overwrites any flags added earlier, so call singleTop before adding any other
        // flags.
        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

}
