/*
 * Explicit intent that opens the item list tracking screen with a delivery and a drop-off image
 * string as extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.ItemListTrackingActivity;

public class ItemListIntent extends Intent {
    public ItemListIntent(Context context, Delivery delivery, String deliveryDropOffImage) {
        super(context, ItemListTrackingActivity.class);

        putExtra("extra_delivery_object", delivery);
        // The image string is stored as given, so a null value still adds the key with a null
        // value.
        putExtra("extra_delivery_drop_off_image", deliveryDropOffImage);
    }
}
