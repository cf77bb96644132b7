/*
 * Explicit intent for the map details screen that passes the Delivery under
 * "extra_delivery_object", the same key DeliveryIntent and DeliveryReceiptIntent use.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.DetailsOnMapsActivity;

public class DetailsOnMapsIntent extends Intent {

    public DetailsOnMapsIntent(Context packageContext, Delivery deliveryInfo) {
        super(packageContext, DetailsOnMapsActivity.class);
        putExtra("extra_delivery_object", deliveryInfo);
    }

}
