/*
 * Collects socket event name strings: location and order status callbacks, job and delivery offers
 * with their accept, reject, cancel and timeout events, payment status, alerts, driver suspension,
 * forced logout, passenger location and app actions. The values are the exact event strings, so
 * their case and spelling must match the events exchanged over the socket.
 */
package com.evleria.passpayapp.data.socket.value;

public class SocketListen {
    public static final String EVENT_CONNECTED = "connected";
    public static final String EVENT_UPDATE_LATLNG_CALLBACK = "updateLatLngCallback";
    public static final String EVENT_UPDATE_LATLNG_WITH_JOB_CALLBACK = "updateLatLngWithJobCallback";
    public static final String EVENT_UPDATE_ORDER_STATUS_CALLBACK = "updateOrderStatusCallback";
    /**
     * Uses a capital B in CallBack, unlike the other callback names here.
     */
    public static final String EVENT_DELIVERY_UPDATE_LATLNGS_CALL_BACK = "deliveryUpdateLatLngsCallBack";

    public static final String EVENT_NEW_JOB_OFFER = "jobOffer";
    public static final String EVENT_ACCEPT_JOB_CALLBACK = "acceptJobOfferCallback";
    public static final String EVENT_REJECT_JOB_CALLBACK = "rejectJobOfferCallback";
    public static final String EVENT_CANCEL_JOB_CALLBACK = "cancelJobOfferCallback";

    public static final String EVENT_PAYMENT_STATUS = "paymentStatus";

    public static final String EVENT_ALERT = "alert";

    public static final String EVENT_SUSPEND_DRIVER = "suspendDriver";
    public static final String EVENT_FORCE_LOGOUT = "forceLogout";

    public static final String EVENT_PASSENGER_LOCATION = "passengerLocation";

    public static final String EVENT_JOB_GOT_CANCEL = "jobGotCancel";
    public static final String EVENT_JOB_TIME_OUT = "jobTimeOut";
    public static final String EVENT_APP_ACTION = "appAction";



    public static final String EVENT_NEW_DELIVERY_OFFER = "deliveryOffer";
    public static final String EVENT_DELIVERY_GOT_CANCEL = "deliveryGotCancel";
    /**
     * Spelled Timeout, while the job event above is TimeOut.
     */
    public static final String EVENT_DELIVERY_TIMEOUT = "deliveryTimeout";


    // review summary
    public static final String EVENT_REVIEW_SUMMARY_CALLBACK = "reviewSummaryCallback";

    // urgent payment
    public static final String EVENT_PAYMENT_METHOD_CHANGED = "paymentMethodChanged";


}
