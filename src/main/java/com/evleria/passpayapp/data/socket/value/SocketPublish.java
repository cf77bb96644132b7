/*
 * Holds the event name strings sent over the socket: location updates with or without a job, job
 * offer receipt, acceptance, rejection and cancellation, order status, delivery offers and
 * locations, and a fake GPS flag.
 */
package com.evleria.passpayapp.data.socket.value;

public class SocketPublish {

    // update driver real time location on map to user

    public static final String EVENT_UPDATE_LATLNG = "updateLatLng";
    public static final String EVENT_RECEIVED_JOB_OFFER = "receivedJobOffer";
    public static final String EVENT_ACCEPT_JOB_OFFER = "acceptedJobOffer";
    public static final String EVENT_REJECT_JOB_OFFER = "rejectedJobOffer";
    public static final String EVENT_CANCEL_JOB_OFFER = "cancelJobOffer";
    public static final String EVENT_UPDATE_ORDER_STATUS = "updateOrderStatus";
    public static final String EVENT_UPDATE_LATLNG_WITH_JOB = "updateLatLngWithJob";


    public static final String EVENT_RECEIVED_DELIVERY_OFFER = "receivedDeliveryOffer";
    public static final String EVENT_DELIVERY_UPDATE_LATLNGS = "deliveryUpdateLatLngs";
    /**
     * The constant name differs from its event string, fakeGpsDetected.
     */
    public static final String EVENT_FAKE_LOCATION = "fakeGpsDetected";

}
