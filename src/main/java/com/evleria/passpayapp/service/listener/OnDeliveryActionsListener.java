/*
 * Callbacks for each stage of a delivery: cancel, reject or accept, arriving at and reaching
 * pickup, starting, finishing and finished, plus the job being killed or cancelled with a message.
 * Arriving, starting and finishing each have a matching Fail callback, and the start callbacks
 * also receive the item involved.
 */
package com.evleria.passpayapp.service.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;

public interface OnDeliveryActionsListener {

    void onCanceledDelivery(@NonNull Delivery delivery);

    void onRejectedDelivery(@NonNull Delivery delivery);

    void onAcceptedDelivery(@NonNull Delivery delivery);

    void onArrivingPickup(@NonNull Delivery delivery);

    void onArrivingPickupFail(@NonNull Delivery delivery);

    void onArrivedPickup(@NonNull Delivery delivery);

    void onStartingDelivery(@NonNull Delivery delivery, @NonNull DeliveryItem deliveryItem);

    void onStartingDeliveryFail(@NonNull Delivery delivery, @NonNull DeliveryItem deliveryItem);

    /**
     * The only callback here whose delivery item may be null.
     */
    void onStartedDelivery(@NonNull Delivery delivery, @Nullable DeliveryItem deliveryItem);

    void onFinishingDelivery(@NonNull Delivery delivery);

    void onFinishingDeliveryFail(@NonNull Delivery delivery);

    void onFinishedDelivery(@NonNull Delivery delivery);

    void onActivityKilled(@NonNull Delivery delivery);

    void onDeliveryGotCancelled(@NonNull Delivery delivery, @NonNull String cancelMessage);
}
