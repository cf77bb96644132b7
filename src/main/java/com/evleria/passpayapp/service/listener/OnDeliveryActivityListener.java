package com.evleria.passpayapp.service.listener;

import android.location.Location;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.socket.response.paymentmethod.PaymentMethodChanged;
import com.evleria.passpayapp.data.socket.response.paymentmethod.PaymentStatus;

/**
 * Updates pushed to the delivery screen while a delivery is in progress: socket, location,
 * cancellation and payment events.
 */
public interface OnDeliveryActivityListener {

    /**
     * Called when the socket connects.
     *
     * @param delivery the object of the current delivery job.
     */
    void onSocketConnect(@NonNull Delivery delivery);

    /**
     * Called when the driver's location changes.
     *
     * @param delivery the object of the current delivery job.
     * @param location the new location.
     */
    void onLocationChanged(@NonNull Delivery delivery, @NonNull Location location);

    /**
     * Location update skipped because the device has no internet.
     */
    void onNoInternetForUpdateLatlngs(@NonNull Delivery delivery);

    /**
     * Location update skipped for lack of a server connection, as opposed to no internet.
     */
    void onNoConnectionForUpdateLatlngs(@NonNull Delivery delivery);

    /**
     * Called when the current delivery job got cancelled.
     *
     * @param delivery the object of the current delivery job.
     * @param cancelBy tells who cancelled the current job.
     */
    void onDeliveryGotCancelled(@NonNull Delivery delivery, @NonNull String cancelBy);

    void toFinishDelivery(@NonNull Delivery delivery);

    /**
     * paymentMethodChanged carries no null annotation, so implementations should handle null.
     */
    void onPaymentMethodChanged(@NonNull Delivery delivery, PaymentMethodChanged paymentMethodChanged);

    void onPaymentStatus(@NonNull Delivery delivery, PaymentStatus paymentStatus);


}
