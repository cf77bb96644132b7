/*
 * Explicit intent that opens the item details screen, passing the delivery and an int position as
 * extras whose key strings the receiving activity must match exactly.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.ItemDetailsActivity;

public class ItemDetailsIntent extends Intent {
    public ItemDetailsIntent(Context context, Delivery delivery, int position) {
        super(context, ItemDetailsActivity.class);

        putExtra("extra_delivery_object", delivery);
        putExtra("extra_position_int", position);
    }
}
