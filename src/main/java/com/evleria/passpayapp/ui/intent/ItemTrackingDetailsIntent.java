/*
 * Explicit intent for the item tracking details screen, using the same delivery and position extra
 * keys as the item details intent so both activities read them the same way.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity;

public class ItemTrackingDetailsIntent extends Intent {
    public ItemTrackingDetailsIntent(Context context, Delivery delivery, int position) {
        super(context, ItemTrackingDetailsActivity.class);

        putExtra("extra_delivery_object", delivery);
        putExtra("extra_position_int", position);
    }
}
