/*
 * Builds intents for the delivery screen, either carrying a Delivery or empty. Chained helpers add
 * task and single-top flags and return the same instance.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.activity.DeliveryActivity;

public class DeliveryIntent extends Intent {

    public DeliveryIntent(Context packageContext, Delivery delivery) {
        super(packageContext, DeliveryActivity.class);
        putExtra("extra_delivery_object", delivery);
    }

    /**
     * A new task is required when starting from a non-activity context; these flags are added to
     * any already set rather than replacing them.
     */
    public DeliveryIntent newTask(){
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        return this;
    }

    public DeliveryIntent singleTop(){
        setAction(Intent.ACTION_MAIN);
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

    /**
     * Like singleTop, but it also adds a true boolean extra so the screen can tell the launch came
     * from the foreground service.
     */
    public DeliveryIntent fromForegroundService(){
        putExtra("extra_order_from_service", true);
        setAction(Intent.ACTION_MAIN);
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

    public DeliveryIntent(Context packageContext) {
        super(packageContext, DeliveryActivity.class);
        setAction(Intent.ACTION_MAIN);
        // setFlags replaces all flags. With CLEAR_TOP and SINGLE_TOP, an existing instance
        // receives the intent through onNewIntent instead of being recreated.
        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

}
