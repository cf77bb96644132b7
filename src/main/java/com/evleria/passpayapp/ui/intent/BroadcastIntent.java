/*
 * Builds in-app broadcast intents from constant action strings and extra keys, with put methods
 * that attach a typed payload and return the same instance for chaining. Most put methods also set
 * the matching action, so the payload call alone fixes the broadcast's meaning. The cancel-message
 * and notification-type methods leave the action untouched, so it must come from the action
 * constructor.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.location.Location;

import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.data.socket.response.AlertMessage;
import com.evleria.passpayapp.data.socket.response.OnlineStatusResponse;

import java.io.Serializable;
import java.util.List;

public class BroadcastIntent extends Intent {

    /**
     * Extra keys; a receiver must read with the same constant, and two calls writing one key
     * overwrite each other.
     */
    public static final String EXTRA_LOCATION = "extra_location";
    public static final String EXTRA_ONLINE_STATUS = "extra_online_status";
    public static final String EXTRA_INFO_DATA_LIST = "extra_info_data_list";
    public static final String EXTRA_ALERT_MESSAGE = "extra_alert_object";
    public static final String EXTRA_PAYMENT_STATUS = "extra_payment_status";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_JOB_ID = "extra_job_id";
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_NOTIFICATION_TYPE = "extra_notification_type";
    public static final String EXTRA_DOCUMENT_TYPE = "extra_document_type";
    public static final String EXTRA_PAYMENT_METHOD_CHANGED = "extra_payment_status_changed";

    /**
     * Leaves the action unset until a payload method sets one, so a broadcast built only with the
     * non-action methods has no action to filter on.
     */
    public BroadcastIntent() {

    }

    public BroadcastIntent(String action) {
        super(action);
    }

    /**
     * Sets ACTION_NEW_LOCATION and stores the Location as a parcelable extra. A later
     * action-setting call replaces the action but keeps this extra.
     */
    public final BroadcastIntent putLocation(Location location) {
        setAction(ACTION_NEW_LOCATION);
        putExtra(EXTRA_LOCATION, location);
        return this;
    }

    /**
     * Adds the job id and message without touching the action, so the action passed to the
     * constructor decides which receivers get it.
     */
    public final BroadcastIntent putJobIdWithCancelMessage(String jobId, String cancelMessage){
        putExtra(EXTRA_JOB_ID, jobId);
        putExtra(EXTRA_MESSAGE, cancelMessage);
        return this;
    }

    /**
     * Same as the job variant but stored under EXTRA_ORDER_ID. EXTRA_MESSAGE is shared, so a later
     * call to either cancel method replaces the message.
     */
    public final BroadcastIntent putOrderIdWithCancelMessage(String orderId, String cancelMessage){
        putExtra(EXTRA_ORDER_ID, orderId);
        putExtra(EXTRA_MESSAGE, cancelMessage);
        return this;
    }

    /**
     * Switches the action to ACTION_ONLINE_STATUS and attaches the status response under
     * EXTRA_ONLINE_STATUS.
     */
    public final BroadcastIntent putOnlineStatus(OnlineStatusResponse onlineStatusResponse) {
        setAction(ACTION_ONLINE_STATUS);
        putExtra(EXTRA_ONLINE_STATUS, onlineStatusResponse);
        return this;
    }

    /**
     * Only adds the type string; the action stays whatever was set before, which is null after the
     * no-argument constructor.
     */
    public final BroadcastIntent putNotificationType(String type){
        putExtra(EXTRA_NOTIFICATION_TYPE, type);
        return this;
    }

    public final BroadcastIntent putInfoDataList(List<Announcement> infoDataList) {
        setAction(ACTION_SHOW_ANNOUNCEMENT);
        // The cast compiles for any List but throws ClassCastException at runtime if the list
        // implementation is not Serializable; an ArrayList passes.
        putExtra(EXTRA_INFO_DATA_LIST, (Serializable) infoDataList);
        return this;
    }

    /**
     * Sets ACTION_SHOW_ALERT_MESSAGE; the separate ACTION_SHOWED_ALERT_MESSAGE constant is not set
     * by any method in this class.
     */
    public final BroadcastIntent putAlertMessage(AlertMessage alertMessage){
        setAction(ACTION_SHOW_ALERT_MESSAGE);
        putExtra(EXTRA_ALERT_MESSAGE, alertMessage);
        return this;
    }

    /**
     * Stores the document type as an int extra and sets ACTION_DOCUMENT_UPDATED, so a receiver
     * reads it with getIntExtra and a default value.
     */
    public final BroadcastIntent putDocumentType(int documentType){
        setAction(ACTION_DOCUMENT_UPDATED);
        putExtra(EXTRA_DOCUMENT_TYPE, documentType);
        return this;
    }

    /**
     * The action strings share one dotted prefix that keeps them apart from system actions. Only
     * the alert, announcement, online-status, location and document actions are set by methods
     * here.
     */
    public static final String ACTION_SHOW_ALERT_MESSAGE = "com.evleria.passpayapp.receiver.showAlertMessage";
    public static final String ACTION_SHOWED_ALERT_MESSAGE = "com.evleria.passpayapp.receiver.showedAlertMessage";
    public static final String ACTION_SHOW_SERVER_ERROR = "com.evleria.passpayapp.receiver.showServerError";
    public static final String ACTION_SHOWED_SERVER_ERROR = "com.evleria.passpayapp.receiver.showedServerError";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.evleria.passpayapp.receiver.notificationClicked";
    public static final String ACTION_RECEIVE_OTHER_INBOX = "com.evleria.passpayapp.receiver.receiveOtherInbox";
    public static final String ACTION_APP_WENT_TO_BACKGROUND = "com.evleria.passpayapp.receiver.appWentToBackground";
    public static final String ACTION_APP_UP_TO_FOREGROUND = "com.evleria.passpayapp.receiver.appUpToForeground";
    public static final String ACTION_RECEIVE_NEW_ORDER = "com.evleria.passpayapp.receiver.receiveNewOrderOffer";
    public static final String ACTION_SHOW_ANNOUNCEMENT = "com.evleria.passpayapp.receiver.showAnnouncement";
    public static final String ACTION_SHOWED_ANNOUNCEMENT = "com.evleria.passpayapp.receiver.showedAnnouncement";
    public static final String ACTION_JOB_GOT_CANCEL = "com.evleria.passpayapp.receiver.jobGotCancel";
    public static final String ACTION_DELIVERY_GOT_CANCEL = "com.evleria.passpayapp.receiver.deliveryGotCancel";
    public static final String ACTION_ONLINE_STATUS = "com.evleria.passpayapp.receiver.onlineStatus";
    public static final String ACTION_SOCKET_CONNECTED = "com.evleria.passpayapp.receiver.socketConnected";
    public static final String ACTION_REFRESH_INCOME_WALLET = "com.evleria.passpayapp.receiver.refreshIncomeWallet";
    public static final String ACTION_REFRESH_PASSAPP_WALLET = "com.evleria.passpayapp.receiver.refreshPassAppWallet";
    public static final String ACTION_NEW_LOCATION = "com.evleria.passpayapp.receiver.newLocation";
    public static final String ACTION_DRIVER_LEVEL_UPDATED = "com.evleria.passpayapp.receiver.driverLevelUpdated";
    public static final String ACTION_DOCUMENT_UPDATED = "com.evleria.passpayapp.receiver.documentUpdated";
    public static final String ACTION_FINISHED_DELIVERY = "com.evleria.passpayapp.receiver.finishedDelivery";
    public static final String ACTION_DRIVER_RATING = "com.evleria.passpayapp.receiver.driverRating";
    public static final String ACTION_LANGUAGE_CHANGED = "com.evleria.passpayapp.receiver.languageChanged";
    public static final String ACTION_NEW_JOB_STARTED = "com.evleria.passpayapp.receiver.newJobStarted";
    public static final String ACTION_NOTIFICATION_ANNOUNCEMENT = "com.evleria.passpayapp.receiver.notificationAnnouncement";

}
