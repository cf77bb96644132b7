/*
 * Keeps the driver's online session running as a foreground location service. Socket events and
 * GPS fixes are posted to, or delivered on, the main thread through mHandler. That handler also
 * runs the waiting countdown and the periodic trail emit. Order state sits in static fields
 * (mRecentJob, mDelivery, timestamps, listeners), so screens read and drive it directly. Server
 * callbacks are matched to that state by order id before acting. Fixes of a running order are
 * stored in Room by group and emitted in batches, and the server's acknowledgement of a group
 * deletes its stored copy.
 */
package com.evleria.passpayapp.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.apisetting.CancelJobOffer;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.data.socket.emitobject.AdditionalData;
import com.evleria.passpayapp.data.socket.emitobject.EmitCancelJobOffer;
import com.evleria.passpayapp.data.socket.emitobject.EmitFakeLatLng;
import com.evleria.passpayapp.data.socket.emitobject.EmitReceivedJobOffer;
import com.evleria.passpayapp.data.socket.emitobject.EmitRejectJobOffer;
import com.evleria.passpayapp.data.socket.emitobject.EmitUpdateDeliveryLatLngs;
import com.evleria.passpayapp.data.socket.emitobject.EmitUpdateLatLng;
import com.evleria.passpayapp.data.socket.emitobject.EmitUpdateLatLngWithJob;
import com.evleria.passpayapp.data.socket.emitobject.EmitUpdateOrderStatus;
import com.evleria.passpayapp.data.socket.emitobject.LatLngWithTime;
import com.evleria.passpayapp.data.socket.emitobject.LatLong;
import com.evleria.passpayapp.data.socket.response.AcceptJobOfferCallback;
import com.evleria.passpayapp.data.socket.response.AlertMessage;
import com.evleria.passpayapp.data.socket.response.AppAction;
import com.evleria.passpayapp.data.socket.response.CancelJobCallback;
import com.evleria.passpayapp.data.socket.response.ForceLogout;
import com.evleria.passpayapp.data.socket.response.JobGotCancel;
import com.evleria.passpayapp.data.socket.response.JobTimeOut;
import com.evleria.passpayapp.data.socket.response.OnlineStatusResponse;
import com.evleria.passpayapp.data.socket.response.RejectJobOfferCallback;
import com.evleria.passpayapp.data.socket.response.UpdateJobLatLngsCallback;
import com.evleria.passpayapp.data.socket.response.UpdateLatLngCallback;
import com.evleria.passpayapp.data.socket.response.UpdateLatLngWithJobCallback;
import com.evleria.passpayapp.data.socket.response.UpdateOrderStatusCallback;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.data.socket.value.SocketListen;
import com.evleria.passpayapp.data.socket.value.SocketPublish;
import com.evleria.passpayapp.database.LatLongEntity;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.service.listener.OnCancelActivityListener;
import com.evleria.passpayapp.service.listener.OnDeliveryActionsListener;
import com.evleria.passpayapp.service.listener.OnJobActionsListener;
import com.evleria.passpayapp.service.listener.OnJobActivityListener;
import com.evleria.passpayapp.ui.ApiCompat;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.ui.intent.DeliveryIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.JobsOfferIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.NdkStrings;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;
import timber.log.Timber;

/**
 * Foreground service behind the online mode. It owns the job socket, tracks the location, sends
 * the trail of the running job or delivery, opens new offers and carries out what the job screens
 * ask through mOnJobActionsListener and mOnDeliveryActionsListener. Screens bind it through
 * ServiceBinder; the static state outlives a screen, not the process.
 */
@AndroidEntryPoint
public class DriverService extends Hilt_DriverService {

    /**
     * Also the request codes of their PendingIntents, so each notice keeps its own intent under
     * FLAG_UPDATE_CURRENT.
     */
    private static final int NOTIFICATION_STATUS_ID = 1001;
    private static final int NOTIFICATION_JOB_ID = 1002;

    // Max speeds (km/h) of the main channel; a fix implying a faster move is a jump and is not
    // added to the trail. 0 turns the check off.
    public static int MAX_SPEED = 0;
    public static int DELIVERY_MAX_SPEED = 0;

    // Job or delivery run by the driver, shared with the screens as the same object
    public static RecentJob mRecentJob;
    public static Delivery mDelivery;

    // When the job reached STARTED, ARRIVED and TRANSFERRING; the job screen counts from them
    // when the server gives no elapsed time.
    public static long mAcceptedMilli = 0;
    public static long mArrivedMilli = 0;
    public static long mStartedMilli = 0;

    /**
     * Set in onCreate and nulled in releaseResources, so screens find them null while no service
     * runs.
     */
    public static OnJobActionsListener mOnJobActionsListener;
    public static OnDeliveryActionsListener mOnDeliveryActionsListener;

    /**
     * Set in onCreate and cleared only by this same instance on release. An older instance's
     * teardown therefore cannot wipe a newer one's reference.
     */
    private static DriverService mInstance;
    /**
     * Holds the intervals, distances, waiting settings and group size read throughout. Update
     * callbacks from the server change it in place.
     */
    private static ApiSettingData mApiSettingData;
    /**
     * Set by the job screen and nulled in onActivityKilled. Each use checks it, so events arriving
     * with no screen still update the job.
     */
    private static OnJobActivityListener mOnJobActivityListener;
    private static OnCancelActivityListener mOnCancelActivityListener;
    /**
     * Reset when a trip starts and when the job is cleared. Kept fixes raise it, and so do higher
     * counts from the server.
     */
    private static int mTripDistance = 0;

    @Inject
    AppRepository mAppRepository;

    private final IBinder mBinder = new ServiceBinder();
    /**
     * Main-looper handler that runs socket handlers, the trail emitter, the waiting countdown and
     * the job-notice timeout. releaseResources drops all of them at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Socket mSocket;
    private LocationManager mLocationManager;
    /**
     * Guards against registering the listener twice. startTrackingLocation is reached from
     * onCreate, onStartCommand and notifyOnline.
     */
    private boolean mTrackingLocation = false;
    /**
     * Last non-mocked fix from the listener; getCurrentLocation prefers it over the last known GPS
     * fix.
     */
    private Location mCurrentLocation;
    // Last fix added to the trail, and last fix sent through updateLatLng
    private Location mLastTrailLocation;
    /**
     * Time of mLastTrailLocation, taken from the fix when it has one, used to turn a jump into a
     * speed.
     */
    private long mLastTrailMilli = 0;
    /**
     * Set to null to force the next updateLatLng out regardless of distance and time.
     */
    private Location mLastEmittedLocation;
    private long mLastEmittedMilli = 0;

    /**
     * Decides the notification text and whether fixes go out as updateLatLng when no order runs.
     */
    private boolean mOnline = false;
    // Title and message of the status notification; null means the online/offline text
    private String mNotificationTitle;
    private String mNotificationMessage;

    // Trail of the running job or delivery, sent group by group
    private long mGroup = 1;
    /**
     * Metres gathered in the current group. Reaching maxDistanceByG flushes the group before the
     * timer does.
     */
    private double mGroupDistance = 0;
    /**
     * Reused buffers. Points are added to their lists and resetObject empties them after each sent
     * group, so each holds one group at a time.
     */
    private final EmitUpdateLatLngWithJob mEmitJobLatLngs = new EmitUpdateLatLngWithJob();
    private final EmitUpdateDeliveryLatLngs mEmitDeliveryLatLngs = new EmitUpdateDeliveryLatLngs();

    // Status asked from the server and not answered yet, so a callback for another request
    // (the receipt screen uses the same events) is left alone.
    private String mRequestedStatus = "";

    // Waiting time at the pickup: remaining seconds, -1 when not counting
    private int mWaitingRemaining = -1;
    /**
     * Seconds counted since the timer last started, compared with durationNotifyPassenger. Reset
     * each time the driver enters the zone.
     */
    private int mWaitedSeconds = 0;

    public class ServiceBinder extends Binder {
        public DriverService getService() {
            return DriverService.this;
        }
    }

    /**
     * Null before onCreate and after release, so callers must check it.
     */
    public static DriverService getInstance() {
        return mInstance;
    }

    public static ApiSettingData getApiSettingData() {
        return mApiSettingData;
    }

    public static void setApiSettingData(ApiSettingData apiSettingData) {
        mApiSettingData = apiSettingData;
    }

    public static void setOnJobActivityListener(OnJobActivityListener onJobActivityListener) {
        mOnJobActivityListener = onJobActivityListener;
    }

    public static void setOnCancelActivityListener(OnCancelActivityListener onCancelActivityListener) {
        mOnCancelActivityListener = onCancelActivityListener;
    }

    /**
     * Metres driven on the current trip, as the server last counted them plus the fixes since.
     */
    public static int getTripDistance() {
        return mTripDistance;
    }

//  region Lifecycle

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.e("onCreate");
        // Set first so code reached from the steps below can already find the service.
        mInstance = this;

        // A value set earlier through setApiSettingData wins over the stored copy.
        if (mApiSettingData == null) {
            mApiSettingData = ApiSettingPref.getApiSettingData();
        }
        // Read on each create, so changed preferences take effect when the service is recreated.
        MAX_SPEED = AppPref.getMainChannelMaxSpeed();
        DELIVERY_MAX_SPEED = AppPref.getMainChannelDeliveryMaxSpeed();

        // Screens reach the action listeners through these static fields. They point at this
        // instance's inner objects until releaseResources.
        mOnJobActionsListener = mJobActionsListener;
        mOnDeliveryActionsListener = mDeliveryActionsListener;

        startForegroundWithNotification();

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Does nothing without fine-location permission. The ACTION_TRACKING_LOCATION command or
        // notifyOnline can retry later.
        startTrackingLocation();

        initSocket();
        // With no access token the socket is built but not connected; notifyOnline connects it
        // later.
        if (mSocket != null && !AppPref.getAccessToken().isEmpty()) {
            mSocket.connect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates the sticky service. Only the two actions
        // below are acted on.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "ACTION_TRACKING_LOCATION":
                    startTrackingLocation();
                    break;
                case "ACTION_PENDING_INTENT_CHANGED":
                    // 0 means no order-specific notice. Any other value takes the title and
                    // message from the extras.
                    int value = intent.getIntExtra(DriverServiceIntent.EXTRA_INTENT_VALUE, 0);
                    if (value == 0) {
                        // Back to the plain online/offline notice; a job or delivery that is no
                        // longer running (paid, rated, cancelled) is let go.
                        mNotificationTitle = null;
                        mNotificationMessage = null;
                        if (mRecentJob != null && !mRecentJob.isInProgress()) {
                            clearJob();
                        }
                        if (mDelivery != null && !mDelivery.isInProgress()) {
                            clearDelivery();
                        }
                    } else {
                        mNotificationTitle = intent.getStringExtra(DriverServiceIntent.EXTRA_TITLE);
                        mNotificationMessage = intent.getStringExtra(DriverServiceIntent.EXTRA_MESSAGE);
                    }
                    updateNotification();
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.e("onDestroy");
        releaseResources();
        super.onDestroy();
    }

    private void releaseResources() {
        // Drops every pending runnable (trail, waiting timer, notice timeout, queued socket
        // handlers) before the socket goes away.
        mHandler.removeCallbacksAndMessages(null);
        stopTrackingLocation();
        if (mSocket != null) {
            // off() removes all listeners first, so no late event gets posted while the socket is
            // dropped.
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
        }
        mOnJobActionsListener = null;
        mOnDeliveryActionsListener = null;
        if (mInstance == this) {
            mInstance = null;
        }
    }

    /**
     * Stops the service for good (blocked device, fake GPS, restart), whoever is bound.
     */
    public void notifyRemoveService() {
        Timber.e("notifyRemoveService");
        // Beyond what onDestroy does, this also takes down the job notice and the foreground
        // state, then ends the started state.
        mOnline = false;
        releaseResources();
        removeJobNotificationHandler();
        stopForeground(true);
        stopSelf();
    }

    /**
     * The session is gone (logout), so nothing of the job, delivery or trail may stay.
     */
    public void removeServiceAfterClearSession() {
        // clearJob and clearDelivery run first, while the repository and handler still work. The
        // Room trail is then wiped even for orders not in progress, which the clear methods leave
        // alone.
        clearJob();
        clearDelivery();
        mAppRepository.deleteAllLatLongs();
        notifyRemoveService();
    }

    public void onLanguageChanged() {
        // DriverApp has already set the new locale; only the texts built here are redone.
        updateNotification();
    }

//  endregion

//  region Notifications

    private Notification buildNotification() {
        // With no custom text the message follows mOnline, so each status change calls
        // updateNotification to keep it current.
        String title = mNotificationTitle != null ? mNotificationTitle : getString(R.string.app_name);
        String message = mNotificationMessage != null ? mNotificationMessage
                : getString(mOnline ? R.string.online : R.string.offline);
        // FLAG_IMMUTABLE is required from Android 12 (S). FLAG_UPDATE_CURRENT replaces the extras
        // of the intent kept under this request code.
        PendingIntent intent = PendingIntent.getBroadcast(this, NOTIFICATION_STATUS_ID,
                new BroadcastIntent(BroadcastIntent.ACTION_NOTIFICATION_CLICKED).setPackage(getPackageName()),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing, so the user cannot swipe away the foreground notice.
        return new NotificationCompat.Builder(this, DriverApp.CHANNEL_STATUS_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentIntent(intent)
                .setOngoing(true)
                .build();
    }

    private void startForegroundWithNotification() {
        try {
            // From Q a location foreground service must declare its type; ApiCompat makes that
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ApiCompat.startForeground(this, NOTIFICATION_STATUS_ID, buildNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NOTIFICATION_STATUS_ID, buildNotification());
            }
        } catch (Exception e) {
            // A location service may not go foreground before the location permission is given
            Timber.e(e, "startForeground");
        }
    }

    private void updateNotification() {
        // Reposts under the status id, replacing the foreground notice in place.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFICATION_STATUS_ID, buildNotification());
        }
    }

    /**
     * A new offer while the app is in the background also gets a heads-up notice on the booking
     * channel, taken away when the job screen shows or the offer runs out.
     */
    private void showJobNotification(RecentJob recentJob) {
        // Opens the same offer screen that onNewJobOffer starts directly, as a new task.
        PendingIntent intent = PendingIntent.getActivity(this, NOTIFICATION_JOB_ID,
                new JobsOfferIntent(this, recentJob).newTask().fromForegroundService(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, DriverApp.CHANNEL_BOOKING_ID)
                .setContentTitle(getString(R.string.noti_new_job_title))
                .setContentText(getString(R.string.noti_new_job_message))
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(intent)
                .build();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFICATION_JOB_ID, notification);
        }
        // Removes the notice once the offer's timeout passes. A timeout of 0 or less still waits
        // one second; 15 gives 15000 ms.
        mHandler.postDelayed(mRemoveJobNotification, Math.max(recentJob.getTimeout(), 1) * 1000L);
    }

    /**
     * Held as one object so removeCallbacks can match the posted instance.
     */
    private final Runnable mRemoveJobNotification = this::removeJobNotificationHandler;

    public void removeJobNotificationHandler() {
        // Also cancels the pending timeout, so an old timer cannot cut short a later offer's
        // notice.
        mHandler.removeCallbacks(mRemoveJobNotification);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_JOB_ID);
        }
    }

//  endregion

//  region Online status

    public void notifyOnline() {
        Timber.e("notifyOnline");
        mOnline = true;
        // Started as well as bound, so the service stays when the screens unbind
        try {
            startService(new DriverServiceIntent(this));
        } catch (Exception e) {
            Timber.e(e);
        }
        // Retries tracking in case permission was granted after onCreate.
        startTrackingLocation();
        Socket socket = getSocket();
        if (socket != null && !socket.connected()) {
            socket.connect();
        }
        updateNotification();
        // Clearing the last emitted fix sends the position now, past the distance and time gates.
        mLastEmittedLocation = null;
        // With no fix yet this is null and emitUpdateLatLng does nothing.
        emitUpdateLatLng(getCurrentLocation());
    }

    public void notifyOffline() {
        Timber.e("notifyOffline");
        mOnline = false;
        updateNotification();
    }

    /**
     * An offer ended without being taken: the driver is back online, and with clearOffer the
     * offered job is dropped.
     */
    public void forceNotifyOnline(boolean clearOffer) {
        // A job already in progress is kept even with clearOffer.
        if (clearOffer && mRecentJob != null && !mRecentJob.isInProgress()) {
            clearJob();
        }
        mNotificationTitle = null;
        mNotificationMessage = null;
        removeJobNotificationHandler();
        notifyOnline();
    }

//  endregion

//  region Socket

    public Socket getSocket() {
        // Rebuilt lazily after releaseResources set it null. It can still return null when the URL
        // fails to parse.
        if (mSocket == null) {
            initSocket();
        }
        return mSocket;
    }

    private void initSocket() {
        try {
            IO.Options opts = new IO.Options();
            // forceNew with no multiplexing gives this service its own connection, so off() and
            // disconnect() here touch no other socket.
            opts.forceNew = true;
            opts.multiplex = false;
            opts.reconnection = true;
            // WebSocket only, skipping the long-polling start.
            opts.transports = new String[]{"websocket"};
            mSocket = IO.socket(NdkStrings.getSocketUrl(), opts);
            // Headers are filled at each transport request. Reconnects therefore carry the device
            // id, driver token id and authorization as AppPref holds them at that moment.
            mSocket.io().on(Manager.EVENT_TRANSPORT, args -> {
                Transport transport = (Transport) args[0];
                transport.on(Transport.EVENT_REQUEST_HEADERS, args1 -> {
                    Map<String, List<String>> headers = (Map<String, List<String>>) args1[0];
                    headers.put(NdkStrings.getKeySDI(), Collections.singletonList(AppPref.getDeviceUuid()));
                    // An empty value is sent when no company is stored.
                    headers.put(NdkStrings.getKeySCI(), Collections.singletonList(AppPref.getCompany() != null
                            ? AppPref.getCompany().getDriverTokenId() : ""));
                    headers.put(NdkStrings.getKeySAT(), Collections.singletonList(AppPref.getAuthorization()));
                });
            });
        } catch (URISyntaxException e) {
            Timber.e("Failure of initiation of job socket");
            return;
        }

        // Connect handling moves to the main thread like the other events.
        mSocket.on(Socket.EVENT_CONNECT, args -> mHandler.post(this::onSocketConnected));
        mSocket.on(Socket.EVENT_DISCONNECT, args -> Timber.e("Disconnect: Job Socket"));
        listen(SocketListen.EVENT_CONNECTED, this::onConnectedStatus);
        listen(SocketListen.EVENT_UPDATE_LATLNG_CALLBACK, this::onUpdateLatLngCallback);
        listen(SocketListen.EVENT_UPDATE_LATLNG_WITH_JOB_CALLBACK, this::onUpdateLatLngWithJobCallback);
        listen(SocketListen.EVENT_DELIVERY_UPDATE_LATLNGS_CALL_BACK, this::onDeliveryUpdateLatLngsCallback);
        listen(SocketListen.EVENT_UPDATE_ORDER_STATUS_CALLBACK, this::onUpdateOrderStatusCallback);
        listen(SocketListen.EVENT_REVIEW_SUMMARY_CALLBACK, this::onReviewSummaryCallback);
        listen(SocketListen.EVENT_NEW_JOB_OFFER, this::onNewJobOffer);
        listen(SocketListen.EVENT_ACCEPT_JOB_CALLBACK, this::onAcceptJobCallback);
        listen(SocketListen.EVENT_REJECT_JOB_CALLBACK, this::onRejectJobCallback);
        listen(SocketListen.EVENT_CANCEL_JOB_CALLBACK, this::onCancelJobCallback);
        listen(SocketListen.EVENT_JOB_GOT_CANCEL, this::onJobGotCancel);
        listen(SocketListen.EVENT_JOB_TIME_OUT, this::onJobTimeOut);
        listen(SocketListen.EVENT_NEW_DELIVERY_OFFER, this::onNewDeliveryOffer);
        listen(SocketListen.EVENT_DELIVERY_GOT_CANCEL, this::onDeliveryGotCancel);
        // The timeout shares the cancel handler: both end the matching delivery.
        listen(SocketListen.EVENT_DELIVERY_TIMEOUT, this::onDeliveryGotCancel);
        listen(SocketListen.EVENT_ALERT, this::onAlert);
        listen(SocketListen.EVENT_SUSPEND_DRIVER, this::onSuspendDriver);
        listen(SocketListen.EVENT_FORCE_LOGOUT, this::onForceLogout);
        listen(SocketListen.EVENT_APP_ACTION, this::onAppAction);
    }

    private interface OnSocketData {
        void onData(String data);
    }

    /**
     * Socket events arrive on the socket's thread; they are handled on the main thread, where the
     * LiveData of the repository and the timers live.
     */
    private void listen(String event, OnSocketData onSocketData) {
        mSocket.on(event, args -> {
            // The first argument's string form is the payload. A missing or null one is handed on
            // as empty text.
            String data = args != null && args.length > 0 && args[0] != null ? args[0].toString() : "";
            Timber.e("Listen %s: %s", event, data);
            mHandler.post(() -> onSocketData.onData(data));
        });
    }

    /**
     * Emits when connected; otherwise tries to connect and returns false.
     */
    private boolean emit(String event, JSONObject data) {
        if (mSocket != null && mSocket.connected()) {
            Timber.e("Emit %s: %s", event, data);
            mSocket.emit(event, data);
            return true;
        }
        // A connect is started only when a network is up. The caller still gets false, and this
        // emit is not retried here.
        if (mSocket != null && AppUtils.isNetworkAvailable()) {
            mSocket.connect();
        }
        return false;
    }

    private void onSocketConnected() {
        Timber.e("Connect: Job Socket");
        sendBroadcast(new BroadcastIntent(BroadcastIntent.ACTION_SOCKET_CONNECTED));
        // With an order running, the position goes out as trail instead, so the plain updateLatLng
        // is skipped.
        if (mOnline && !hasOrderInProgress()) {
            mLastEmittedLocation = null;
            emitUpdateLatLng(getCurrentLocation());
        }
        // Points gathered while offline go out now
        flushTrail();
    }

    private void onConnectedStatus(String data) {
        sendBroadcast(new BroadcastIntent(BroadcastIntent.ACTION_ONLINE_STATUS)
                .putOnlineStatus(OnlineStatusResponse.Companion.fromJson(data)));
    }

    private void onAlert(String data) {
        AlertMessage alertMessage = AlertMessage.Companion.fromJson(data);
        // Only suspend-type alerts take the driver offline; every alert is still passed to the
        // app.
        if (alertMessage.isTypeSuspendDriver()) {
            notifyOffline();
        }
        DriverApp.getInstance().sendBroadcastAlertMessage(alertMessage);
    }

    private void onSuspendDriver(String data) {
        notifyOffline();
        sendBroadcast(new BroadcastIntent().putOnlineStatus(OnlineStatusResponse.Companion.fromJson(data)));
        DriverApp.getInstance().sendBroadcastAlertMessage(AlertMessage.Companion.fromJson(data));
    }

    private void onForceLogout(String data) {
        ForceLogout forceLogout = ForceLogout.Companion.fromJson(data);
        // Session data is cleared and the service stopped before the app is sent to logout.
        removeServiceAfterClearSession();
        AppUtils.forceLogoutFromSocket(getApplicationContext(), forceLogout.getLogoutFromApp(this));
    }

    private void onAppAction(String data) {
        AppAction appAction = AppAction.Companion.fromJson(data);
        if (AppAction.KILL_APP.equals(appAction.getAction())) {
            notifyRemoveService();
            // The service is stopped first so no socket or foreground notice is left when the
            // process dies.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else if (AppAction.RESTART_APP.equals(appAction.getAction())) {
            notifyRemoveService();
            AppUtils.restartApp(getApplicationContext());
        }
    }

//  endregion

//  region Job offer and job

    private boolean hasOrderInProgress() {
        // Decided by each order's isInProgress. A ringing offer is checked separately through
        // mRecentJob in onNewJobOffer.
        return (mRecentJob != null && mRecentJob.isInProgress())
                || (mDelivery != null && mDelivery.isInProgress());
    }

    private void onNewJobOffer(String data) {
        RecentJob recentJob = RecentJob.Companion.fromJson(data);
        recentJob.generateMoreSettings();
        // One order at a time; an offer while another order runs or rings is not taken.
        if (recentJob.isEmpty() || hasOrderInProgress()
                || (mRecentJob != null && !mRecentJob.isEquivalent(recentJob) && !DriverApp.isAllowToRingNewJob())) {
            Timber.e("Job offer skipped: %s", recentJob.getId());
            return;
        }

        // A resend of the same offer (isEquivalent) passes even while ringing and replaces the
        // stored job. A different order while one rings passes only once ringing is allowed again.
        mRecentJob = recentJob;
        // Acknowledges receipt. The emit result is ignored, so the offer still shows without a
        // connection.
        emit(SocketPublish.EVENT_RECEIVED_JOB_OFFER, new EmitReceivedJobOffer(recentJob.getId()).toJSONObject());
        sendBroadcast(new BroadcastIntent(BroadcastIntent.ACTION_RECEIVE_NEW_ORDER));

        // Blocks further rings until clearJob or onJobTimeOut allows them again.
        DriverApp.setAllowToRingNewJob(false);
        if (!DriverApp.getInstance().isAppOnForeground()) {
            showJobNotification(recentJob);
        }
        // The offer screen opens even from the background, as a new task started by the service.
        startActivity(new JobsOfferIntent(this, recentJob).newTask().fromForegroundService());
    }

    private void onAcceptJobCallback(String data) {
        AcceptJobOfferCallback callback = AcceptJobOfferCallback.Companion.fromJson(data);
        // Read once into a local, so the checks and updates below act on one job even if a
        // listener changes the static field.
        RecentJob job = mRecentJob;
        // Callbacks for any other order id are dropped.
        if (job == null || !job.getId().equals(callback.getJobId())) {
            return;
        }
        // Only 200 accepts. Any other status ends the offer as a cancel.
        if (callback.getStatus() == 200) {
            job.setStatus("STARTED");
            mAcceptedMilli = System.currentTimeMillis();
            AppPref.setHasUnfinishedJob(true);
            // The trail resumes from the server's group number; startTrail raises 0 or less to
            // group 1.
            startTrail(job.getUnfinishedInfo().getGroupLatlng());
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onAcceptedSuccess(job);
            }
        } else {
            // Taken by another driver or withdrawn: the offer ends as a cancel
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onJobGotCancelled(job, callback.getMessage());
            }
            endJob();
        }
    }

    private void onRejectJobCallback(String data) {
        RejectJobOfferCallback callback = RejectJobOfferCallback.Companion.fromJson(data);
        RecentJob job = mRecentJob;
        if (job == null || !job.getId().equals(callback.getOrderId())) {
            return;
        }
        // Any matching reject callback ends the job; its outcome is not read.
        if (mOnJobActivityListener != null) {
            mOnJobActivityListener.onRejectJobSuccess(job);
        }
        endJob();
    }

    private void onCancelJobCallback(String data) {
        CancelJobCallback callback = CancelJobCallback.Companion.fromJson(data);
        RecentJob job = mRecentJob;
        if (job == null || !job.getId().equals(callback.getOrderId())) {
            return;
        }
        boolean success = callback.isSuccessFul();
        if (mOnCancelActivityListener != null) {
            // The cancel screen hears both outcomes. The job screen is told of success and the job
            // ends only then.
            mOnCancelActivityListener.onCancelledJob(job, success);
        }
        if (success) {
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onCancelJobSuccess(job);
            }
            endJob();
        } else if (mOnJobActivityListener != null) {
            // true marks a failure the server reported, as against false from onCancelClicked when
            // nothing could be sent.
            mOnJobActivityListener.onCancelJobFailed(job, true);
        }
    }

    private void onJobGotCancel(String data) {
        JobGotCancel jobGotCancel = JobGotCancel.Companion.fromJson(data);
        RecentJob job = mRecentJob;
        if (job == null || !job.getId().equals(jobGotCancel.getOrderId())) {
            return;
        }
        if (mOnJobActivityListener != null) {
            mOnJobActivityListener.onJobGotCancelled(job, jobGotCancel.getMessage());
        }
        DriverApp.getInstance().sendBroadcastJobGotCancel(jobGotCancel.getOrderId(), jobGotCancel.getMessage());
        endJob();
    }

    private void onJobTimeOut(String data) {
        JobTimeOut jobTimeOut = JobTimeOut.Companion.fromJson(data);
        RecentJob job = mRecentJob;
        // A timeout counts only before acceptance, so a late timeout for an accepted job is
        // ignored.
        if (job == null || !job.isBeforeAccept() || !job.getId().equals(jobTimeOut.getOrderId())) {
            return;
        }
        if (mOnJobActivityListener != null) {
            mOnJobActivityListener.onJobGotCancelled(job, jobTimeOut.getMessage());
        }
        DriverApp.setAllowToRingNewJob(true);
        endJob();
    }

    /**
     * Asks the server for the next status of the job; updateOrderStatusCallback answers.
     */
    private void requestOrderStatus(RecentJob job, String status, int tripIndex) {
        // Coordinates fall back to 0.0 when no fix is known.
        Location location = getCurrentLocation();
        // Stored before the emit because callbacks are matched against it. It is cleared again if
        // nothing was sent, so no answer is awaited.
        mRequestedStatus = status;
        boolean sent = emit(SocketPublish.EVENT_UPDATE_ORDER_STATUS, new EmitUpdateOrderStatus(job.getId(),
                location != null ? location.getLatitude() : 0.0,
                location != null ? location.getLongitude() : 0.0,
                status, tripIndex).toJSONObject());
        if (!sent) {
            mRequestedStatus = "";
            notifyNoConnectionForStatus(job);
            if (mOnJobActivityListener != null) {
                // Stops the screen's loading state and restores the swipe label for the current
                // status.
                mOnJobActivityListener.onShowLoading(job, false);
                mOnJobActivityListener.onSwipeFailed(job, getString(swipeText(job)));
            }
        }
    }

    private void notifyNoConnectionForStatus(RecentJob job) {
        if (mOnJobActivityListener == null) {
            return;
        }
        if (AppUtils.isNetworkAvailable()) {
            mOnJobActivityListener.onNoConnectionForUpdateStatus(job);
        } else {
            mOnJobActivityListener.onNoInternetForUpdateStatus(job);
        }
    }

    /**
     * Label for the swipe the job waits on. STARTED asks to arrive and ARRIVED to start the trip.
     * Otherwise the label is finish once tripIndex reaches the trip count (index 2 of 2 trips),
     * else start next trip.
     */
    private int swipeText(RecentJob job) {
        switch (job.getStatus()) {
            case "STARTED":
                return R.string.swipe_to_arrive;
            case "ARRIVED":
                return R.string.swipe_to_start_trip;
            default:
                return job.getTripIndex() >= job.getTrips().size() ? R.string.swipe_to_finish
                        : R.string.swipe_to_start_next_trip;
        }
    }

    private void onUpdateOrderStatusCallback(String data) {
        UpdateOrderStatusCallback callback = UpdateOrderStatusCallback.Companion.fromJson(data);
        RecentJob job = mRecentJob;
        if (job == null || !job.getId().equals(callback.getOrderId())) {
            return;
        }
        // An empty status is taken as the one requested: asking for ARRIVED and getting an empty
        // status yields ARRIVED.
        String status = callback.getOrderStatus().isEmpty() ? mRequestedStatus : callback.getOrderStatus();
        // The receipt screen handles its own statuses; they end the job here once paid or unpaid.
        if (callback.isSuccessFul() && (status.equals("FINISHED_PAID") || status.equals("FINISHED_UNPAID"))) {
            clearJob();
            return;
        }
        // A callback for a status not asked here is ignored and mRequestedStatus kept. A
        // successful REVIEW_SUMMARY keeps it too, so onReviewSummaryCallback can still match.
        if (!status.equals(mRequestedStatus)
                || (callback.isSuccessFul() && status.equals("REVIEW_SUMMARY"))) {
            // The summary itself comes with reviewSummaryCallback
            return;
        }
        // The request now counts as answered, so a duplicate callback stops at the check above.
        mRequestedStatus = "";

        // A 405 is handled as the order having been cancelled.
        if (callback.getStatus() == 405) {
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onJobGotCancelled(job, callback.getMessage());
            }
            endJob();
            return;
        }
        if (!callback.isSuccessFul()) {
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onShowLoading(job, false);
                mOnJobActivityListener.onSwipeFailed(job, getString(swipeText(job)));
            }
            return;
        }

        // Only ARRIVED and TRANSFERRING change state here; other statuses pass through with no
        // effect.
        switch (status) {
            case "ARRIVED":
                job.setStatus("ARRIVED");
                mArrivedMilli = System.currentTimeMillis();
                if (mOnJobActivityListener != null) {
                    mOnJobActivityListener.onArrivedSuccess(job);
                }
                // Starts the countdown at once if the driver is already within the pickup radius.
                checkWaitingZone(getCurrentLocation());
                break;
            case "TRANSFERRING":
                // Waiting ends when a trip starts, so its countdown stops before the status
                // changes.
                stopWaitingTimer();
                job.setStatus("TRANSFERRING");
                // Takes the server's trip index when positive, else advances by one: index 1
                // becomes 2.
                job.setTripIndex(callback.getTripIndex() > 0 ? callback.getTripIndex() : job.getTripIndex() + 1);
                mStartedMilli = System.currentTimeMillis();
                // The trip distance restarts with each trip.
                mTripDistance = 0;
                if (mOnJobActivityListener != null) {
                    mOnJobActivityListener.onTransferringRequestSuccess(job, job.getTripIndex());
                }
                break;
        }
    }

    private void onReviewSummaryCallback(String data) {
        RecentJob job = mRecentJob;
        // Answers only a summary this service asked for during TRANSFERRING. The status is not
        // REVIEW_SUMMARY yet, because onUpdateOrderStatusCallback left it unchanged.
        if (job == null || !job.isTransferring() || !mRequestedStatus.equals("REVIEW_SUMMARY")) {
            return;
        }
        mRequestedStatus = "";
        ReviewSummary reviewSummary = ReviewSummary.Companion.fromJson(data);
        if (reviewSummary.isSuccessful()) {
            job.setStatus("REVIEW_SUMMARY");
            // No more trail goes out once the summary shows; onSwipeFinish flushed the points
            // before asking.
            stopTrailEmitting();
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onReviewSummaryRequested(job, reviewSummary);
            }
        } else if (reviewSummary.getStatus() == 405) {
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onJobGotCancelled(job, reviewSummary.getCancelledMessage());
            }
            endJob();
        } else if (mOnJobActivityListener != null) {
            mOnJobActivityListener.onShowLoading(job, false);
            mOnJobActivityListener.onSwipeFailed(job, getString(R.string.swipe_to_finish));
        }
    }

    /**
     * Carries out the driver's actions on the job screens.
     */
    private final OnJobActionsListener mJobActionsListener = new OnJobActionsListener() {
        @Override
        public void onRejectClicked(@NonNull RecentJob recentJob) {
            Location location = getCurrentLocation();
            boolean sent = emit(SocketPublish.EVENT_REJECT_JOB_OFFER, new EmitRejectJobOffer(recentJob.getId(),
                    location != null ? location.getLatitude() : 0.0,
                    location != null ? location.getLongitude() : 0.0).toJSONObject());
            // On failure the screen gets its buttons back so the driver can try again.
            if (!sent) {
                notifyNoConnectionForStatus(recentJob);
                if (mOnJobActivityListener != null) {
                    mOnJobActivityListener.onShowProcessingProgressBar(recentJob, false);
                    mOnJobActivityListener.onEnableActionsButton(recentJob, true);
                }
            }
        }

        @Override
        public void onAcceptClicked(@NonNull RecentJob recentJob) {
            // Stored before sending, so the accept callback, matched by mRecentJob's id, finds
            // this job.
            mRecentJob = recentJob;
            Location location = getCurrentLocation();
            // The accept goes out as a STARTED order status carrying the reference id;
            // onAcceptJobCallback answers it.
            boolean sent = emit(SocketPublish.EVENT_ACCEPT_JOB_OFFER, new EmitUpdateOrderStatus(recentJob.getId(),
                    recentJob.getReferenceId(),
                    location != null ? location.getLatitude() : 0.0,
                    location != null ? location.getLongitude() : 0.0,
                    "STARTED", recentJob.getTripIndex()).toJSONObject());
            if (!sent) {
                notifyNoConnectionForStatus(recentJob);
                if (mOnJobActivityListener != null) {
                    mOnJobActivityListener.onShowProcessingProgressBar(recentJob, false);
                    mOnJobActivityListener.onEnableActionsButton(recentJob, true);
                }
            }
        }

        @Override
        public void onCancelClicked(@NonNull RecentJob recentJob, @NonNull CancelReason selectedCancelReason, int remainingTime) {
            Location location = getCurrentLocation();
            // The reason's value and comment and the remaining time go with the cancel;
            // onCancelJobCallback answers it.
            boolean sent = emit(SocketPublish.EVENT_CANCEL_JOB_OFFER, new EmitCancelJobOffer(recentJob.getId(),
                    location != null ? location.getLatitude() : 0.0,
                    location != null ? location.getLongitude() : 0.0,
                    "CANCELLED_BY_DRIVER", recentJob.getTripIndex(),
                    selectedCancelReason.getValue(), selectedCancelReason.getComment(),
                    remainingTime).toJSONObject());
            if (!sent) {
                notifyNoConnectionForStatus(recentJob);
                if (mOnJobActivityListener != null) {
                    mOnJobActivityListener.onCancelJobFailed(recentJob, false);
                }
                if (mOnCancelActivityListener != null) {
                    mOnCancelActivityListener.onCancelledJob(recentJob, false);
                }
            }
        }

        @Override
        public void onSwipeTransferring(@NonNull RecentJob recentJob) {
            // Points of the way to the pickup, or of the trip before, go out before the new trip
            flushTrail();
            // Asks for the next trip index. On success the callback takes the server's index, or
            // this value plus one.
            requestOrderStatus(recentJob, "TRANSFERRING", recentJob.getTripIndex() + 1);
        }

        @Override
        public void onSwipeArrived(@NonNull RecentJob recentJob) {
            flushTrail();
            // ARRIVED keeps the current trip index.
            requestOrderStatus(recentJob, "ARRIVED", recentJob.getTripIndex());
        }

        @Override
        public void onSwipeFinish(@NonNull RecentJob recentJob) {
            flushTrail();
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onReviewSummaryRequesting(recentJob);
            }
            // Both onUpdateOrderStatusCallback, which leaves the request pending, and
            // onReviewSummaryCallback, which completes it, see this request.
            requestOrderStatus(recentJob, "REVIEW_SUMMARY", recentJob.getTripIndex());
        }

        @Override
        public void onActivityKilled(@NonNull RecentJob recentJob) {
            // The job goes on without its screen; the trail keeps being sent.
            Timber.e("Job screen killed: %s", recentJob.getId());
            mOnJobActivityListener = null;
        }

        @Override
        public void onJobGotCancelled(@NonNull RecentJob recentJob, @NonNull String cancelledBy) {
            // Only the job this service holds ends; a screen's stale job is ignored.
            if (mRecentJob != null && mRecentJob.isEquivalent(recentJob)) {
                endJob();
            }
        }
    };

    /**
     * The job screen came back to a job already running: restores the trail and the waiting time,
     * then lets the screen draw it.
     */
    public void prepareResourceForUnfinishedJob(RecentJob recentJob) {
        // Checked before the field is replaced. Reopening the screen for the same job keeps the
        // running trail and group, while a different job starts them from its stored info.
        boolean sameJob = mRecentJob != null && mRecentJob.isEquivalent(recentJob);
        mRecentJob = recentJob;
        if (!sameJob) {
            startTrail(recentJob.getUnfinishedInfo().getGroupLatlng());
            if (recentJob.isTransferring()) {
                // Only a job mid-trip resumes its distance from the server's count.
                mTripDistance = recentJob.getUnfinishedInfo().getDistance();
            }
            // Sends the points Room still holds; their groups also push mGroup past the highest
            // stored one.
            resendStoredTrail(recentJob);
        }
        AppPref.setHasUnfinishedJob(true);
        // An ARRIVED job checks the zone again, which starts a countdown if the driver is inside
        // and none runs.
        if (recentJob.getStatus().equals("ARRIVED")) {
            checkWaitingZone(getCurrentLocation());
        }
        if (mOnJobActivityListener != null) {
            mOnJobActivityListener.onDisplayUnfinishedInfo(recentJob);
        }
    }

    /**
     * The job ended (cancelled, taken, timed out): nothing of it stays and the driver is online
     * for the next offer.
     */
    private void endJob() {
        clearJob();
        // false because the job is already cleared, leaving nothing for forceNotifyOnline to drop.
        forceNotifyOnline(false);
    }

    private void clearJob() {
        // Stopped first, since the timer reads mRecentJob.
        stopWaitingTimer();
        if (mRecentJob != null && mRecentJob.isInProgress()) {
            mAppRepository.deleteAllLatLongs();
        }
        mRecentJob = null;
        mAcceptedMilli = 0;
        mArrivedMilli = 0;
        mStartedMilli = 0;
        mTripDistance = 0;
        mRequestedStatus = "";
        mEmitJobLatLngs.clearObjectAsNew();
        stopTrailEmitting();
        AppPref.setHasUnfinishedJob(false);
        DriverApp.setAllowToRingNewJob(true);
    }

//  endregion

//  region Waiting time at the pickup

    /**
     * After arriving, the waiting time counts while the driver stays within the pickup radius;
     * leaving the radius resets it. Once it runs out the order is marked as waited, which lets
     * the driver cancel without penalty.
     */
    private void checkWaitingZone(Location location) {
        RecentJob job = mRecentJob;
        if (job == null || !job.getStatus().equals("ARRIVED") || location == null
                || job.getUnfinishedInfo().isAlreadyWaited() == 1) {
            return;
        }
        CancelJobOffer cancelJobOffer = mApiSettingData.getCancelJobOffer();
        // A waiting time of 0 or less turns the countdown off.
        if (cancelJobOffer.getWaitingTime() <= 0) {
            return;
        }
        // Without a radius or a pickup point, the driver counts as in the zone anywhere.
        boolean inZone = true;
        if (cancelJobOffer.getPickupRadius() > 0 && !job.getTrips().isEmpty()
                && !job.getTrips().get(0).getWayPoints().isEmpty()) {
            WayPoint pickup = job.getTrips().get(0).getWayPoints().get(0);
            float[] result = new float[1];
            // Straight-line metres to the first waypoint of the first trip; 80 m against a 100 m
            // radius is inside.
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), pickup.getLat(), pickup.getLng(), result);
            inZone = result[0] <= cancelJobOffer.getPickupRadius();
        }

        // Starts only when not counting, so repeated fixes inside don't restart it. Leaving stops
        // it, and a later fix inside restarts from the full time.
        if (inZone && mWaitingRemaining < 0) {
            job.getUnfinishedInfo().setEnteredZone(true);
            mWaitingRemaining = cancelJobOffer.getWaitingTime();
            mWaitedSeconds = 0;
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onTimerStarted(job);
            }
            if (mOnCancelActivityListener != null) {
                mOnCancelActivityListener.onTimerStarted(job);
            }
            // The first tick runs at once and shows the full time.
            mHandler.post(mWaitingTimer);
        } else if (!inZone && mWaitingRemaining >= 0) {
            stopWaitingTimer();
            job.getUnfinishedInfo().setEnteredZone(false);
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onTimerReset(job, cancelJobOffer.getTitleOutOfZone(), cancelJobOffer.getMessageOutOfZone());
            }
            if (mOnCancelActivityListener != null) {
                mOnCancelActivityListener.onResetTimer(job, cancelJobOffer.getTitleOutOfZone(), cancelJobOffer.getMessageOutOfZone());
            }
        }
    }

    private final Runnable mWaitingTimer = new Runnable() {
        @Override
        public void run() {
            RecentJob job = mRecentJob;
            // A stop between ticks sets -1, so a stray tick ends here.
            if (job == null || mWaitingRemaining < 0) {
                return;
            }
            CancelJobOffer cancelJobOffer = mApiSettingData.getCancelJobOffer();
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onTimerCountDown(job, mWaitingRemaining);
            }
            if (mOnCancelActivityListener != null) {
                mOnCancelActivityListener.onTimerCountDown(job, mWaitingRemaining);
            }

            // The passenger hears once how long the driver has waited
            if (cancelJobOffer.isNotifyPassenger() && job.getUnfinishedInfo().isNotifiedPassenger() == 0
                    && mWaitedSeconds >= cancelJobOffer.getDurationNotifyPassenger()) {
                // Flagged before the request, so later ticks don't send again even if the request
                // fails.
                job.getUnfinishedInfo().setNotifiedPassenger(1);
                // With durationNotifyPassenger 120, this fires on the tick that sees 120 waited
                // seconds.
                observeOnce(mAppRepository.notifyPassenger(job.getId(), mWaitedSeconds), resource ->
                        Timber.e("Notify passenger: %s", resource));
            }

            // With waitingTime 300, ticks show 300 down to 0. The tick showing 0 comes about 300 s
            // after the start and takes this branch.
            if (mWaitingRemaining == 0) {
                // Set before the request so no further tick acts.
                mWaitingRemaining = -1;
                observeOnce(mAppRepository.markOrderAlreadyWaited(job.getId()), resource -> resource.handle(new Resource.OnHandleCallback<Meta>() {
                    @Override
                    public void onSuccess(Meta data) {
                        // Only a successful mark makes later zone checks return early. After a
                        // failure, the next fix inside the zone counts again.
                        job.getUnfinishedInfo().setAlreadyWaited(1);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
                // A negative remaining time tells the screens the waiting is over
                if (mOnJobActivityListener != null) {
                    mOnJobActivityListener.onTimerCountDown(job, -1);
                }
                if (mOnCancelActivityListener != null) {
                    mOnCancelActivityListener.onTimerCountDown(job, -1);
                }
                return;
            }
            mWaitingRemaining--;
            mWaitedSeconds++;
            mHandler.postDelayed(this, 1000);
        }
    };

    private void stopWaitingTimer() {
        mHandler.removeCallbacks(mWaitingTimer);
        // -1 is the not-counting mark that checkWaitingZone and the timer look for.
        mWaitingRemaining = -1;
    }

    /**
     * Removes itself at the first value, so the observer is not left attached. observeForever must
     * be called on the main thread.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T t) {
                liveData.removeObserver(this);
                observer.onChanged(t);
            }
        });
    }

//  endregion

//  region Delivery

    private void onNewDeliveryOffer(String data) {
        Delivery delivery = Delivery.Companion.fromJson(data);
        delivery.generateMoreSettings();
        // Unlike job offers, any delivery offer while ringing is blocked, even a resend of the
        // same one.
        if (delivery.isEmpty() || hasOrderInProgress() || !DriverApp.isAllowToRingNewJob()) {
            Timber.e("Delivery offer skipped: %s", delivery.getId());
            return;
        }
        mDelivery = delivery;
        emit(SocketPublish.EVENT_RECEIVED_DELIVERY_OFFER, new EmitReceivedJobOffer(delivery.getId()).toJSONObject());
        sendBroadcast(new BroadcastIntent(BroadcastIntent.ACTION_RECEIVE_NEW_ORDER));
        DriverApp.setAllowToRingNewJob(false);
        startActivity(new DeliveryIntent(this, delivery).newTask().fromForegroundService());
    }

    /**
     * deliveryGotCancel and deliveryTimeout carry the same order id and message.
     */
    private void onDeliveryGotCancel(String data) {
        JobGotCancel gotCancel = JobGotCancel.Companion.fromJson(data);
        // Matched against the held delivery's id; other ids are ignored.
        if (mDelivery == null || !mDelivery.getId().equals(gotCancel.getOrderId())) {
            return;
        }
        DriverApp.getInstance().sendBroadcastDeliveryGotCancel(gotCancel.getOrderId(), gotCancel.getMessage());
        endDelivery();
    }

    private void endDelivery() {
        clearDelivery();
        forceNotifyOnline(false);
    }

    private void clearDelivery() {
        if (mDelivery != null && mDelivery.isInProgress()) {
            mAppRepository.deleteAllLatLongs();
        }
        mDelivery = null;
        mEmitDeliveryLatLngs.clearObjectAsNew();
        stopTrailEmitting();
        AppPref.setHasUnfinishedDelivery(false);
        DriverApp.setAllowToRingNewJob(true);
    }

    /**
     * The delivery screens do the delivery through the REST API and report each step here, so the
     * trail follows the delivery's status.
     */
    private final OnDeliveryActionsListener mDeliveryActionsListener = new OnDeliveryActionsListener() {
        @Override
        public void onCanceledDelivery(@NonNull Delivery delivery) {
            endDelivery();
        }

        @Override
        public void onRejectedDelivery(@NonNull Delivery delivery) {
            endDelivery();
        }

        @Override
        public void onAcceptedDelivery(@NonNull Delivery delivery) {
            // The screen's object becomes the held delivery, and its buffer starts empty.
            mDelivery = delivery;
            delivery.setStatus("STARTED");
            AppPref.setHasUnfinishedDelivery(true);
            mEmitDeliveryLatLngs.clearObjectAsNew();
            // Deliveries start at group 1; unlike jobs, no stored group number is taken.
            startTrail(1);
        }

        @Override
        public void onArrivingPickup(@NonNull Delivery delivery) {
            // Flushed before each step, so points reach the server under the status they were
            // gathered in.
            flushTrail();
        }

        @Override
        public void onArrivingPickupFail(@NonNull Delivery delivery) {
        }

        @Override
        public void onArrivedPickup(@NonNull Delivery delivery) {
            delivery.setStatus("ARRIVED");
        }

        @Override
        public void onStartingDelivery(@NonNull Delivery delivery, @NonNull DeliveryItem deliveryItem) {
            flushTrail();
        }

        @Override
        public void onStartingDeliveryFail(@NonNull Delivery delivery, @NonNull DeliveryItem deliveryItem) {
        }

        @Override
        public void onStartedDelivery(@NonNull Delivery delivery, DeliveryItem deliveryItem) {
            delivery.setStatus("TRANSFERRING");
            if (deliveryItem != null) {
                // Later groups carry the tracking number of the item being delivered.
                mEmitDeliveryLatLngs.setTrackingNumber(deliveryItem.getTrackingNumber());
            }
        }

        @Override
        public void onFinishingDelivery(@NonNull Delivery delivery) {
            flushTrail();
        }

        @Override
        public void onFinishingDeliveryFail(@NonNull Delivery delivery) {
        }

        @Override
        public void onFinishedDelivery(@NonNull Delivery delivery) {
            // Ended before the broadcast, so receivers find no delivery held.
            endDelivery();
            sendBroadcast(new BroadcastIntent(BroadcastIntent.ACTION_FINISHED_DELIVERY));
        }

        @Override
        public void onActivityKilled(@NonNull Delivery delivery) {
            Timber.e("Delivery screen killed: %s", delivery.getId());
        }

        @Override
        public void onDeliveryGotCancelled(@NonNull Delivery delivery, @NonNull String cancelMessage) {
            DriverApp.getInstance().sendBroadcastDeliveryGotCancel(delivery.getId(), cancelMessage);
            endDelivery();
        }
    };

//  endregion

//  region Location

    public void startTrackingLocation() {
        // No-op when already tracking, when there is no manager, or without fine-location
        // permission; a later call can retry.
        if (mTrackingLocation || mLocationManager == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // GPS only, at the server's interval and minimum distance, delivered on the main
            // looper.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    mApiSettingData.getLocationUpdate().getInterval(),
                    mApiSettingData.getLocationUpdate().getMinDistance(),
                    mLocationListener, Looper.getMainLooper());
            // Set only after a successful request, so after a failure the next call tries again.
            mTrackingLocation = true;
        } catch (Exception e) {
            Timber.e(e, "Location updates");
        }
    }

    private void stopTrackingLocation() {
        if (mLocationManager != null && mTrackingLocation) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        mTrackingLocation = false;
    }

    /**
     * The last real fix, or the last known GPS fix; mocked and 0,0 fixes are never given out.
     */
    public Location getCurrentLocation() {
        if (mCurrentLocation != null) {
            return mCurrentLocation;
        }
        if (mLocationManager != null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location lastLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Mocked fixes and coordinates within 0.00001 of zero on either axis are refused.
            if (lastLocation != null && !lastLocation.isFromMockProvider()
                    && Math.abs(lastLocation.getLatitude()) > 0.00001 && Math.abs(lastLocation.getLongitude()) > 0.00001) {
                return lastLocation;
            }
        }
        return null;
    }

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            onNewLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    private void onNewLocation(Location location) {
        // Reports the mocked fix with the running job's id, else the delivery's, else empty text,
        // and drops it.
        if (location.isFromMockProvider()) {
            // A fake fix is reported and never used
            Timber.e("Fake GPS detected");
            emit(SocketPublish.EVENT_FAKE_LOCATION, new EmitFakeLatLng(location.getLatitude(), location.getLongitude(),
                    mRecentJob != null ? mRecentJob.getId() : mDelivery != null ? mDelivery.getId() : "",
                    String.valueOf(System.currentTimeMillis())).toJSONObject());
            return;
        }

        // Only real fixes become current and reach the app's broadcast.
        mCurrentLocation = location;
        DriverApp.getInstance().sendBroadcastNewLocation(location);

        RecentJob job = mRecentJob;
        // Each fix takes one path. A running job gets the trail and waiting checks, a running
        // delivery only the trail, and otherwise an online driver sends a plain position.
        if (job != null && job.isInProgress()) {
            if (mOnJobActivityListener != null) {
                mOnJobActivityListener.onLocationChanged(job, location);
            }
            // The trail goes first because addTrailPoint raises mTripDistance, so the screen gets
            // the new value.
            addTrailPoint(location, MAX_SPEED);
            if (job.isTransferring() && mOnJobActivityListener != null) {
                mOnJobActivityListener.onDistanceChanged(job, mTripDistance);
            }
            checkWaitingZone(location);
        } else if (mDelivery != null && mDelivery.isInProgress()) {
            addTrailPoint(location, DELIVERY_MAX_SPEED);
        } else if (mOnline) {
            emitUpdateLatLng(location);
        }
    }

    /**
     * Online without an order, the position goes out once the driver moved distanceNewLl metres or
     * durationWaiting seconds passed; the server tunes both through updateLatLngCallback.
     */
    private void emitUpdateLatLng(Location location) {
        if (location == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // A fix is held back only while both limits hold. With distanceNewLl 50 and
        // durationWaiting 30, one 20 m away after 10 s waits, but one 60 m away or after 31 s goes
        // out.
        if (mLastEmittedLocation != null && location.distanceTo(mLastEmittedLocation) < mApiSettingData.getDistanceNewLl()
                && now - mLastEmittedMilli < mApiSettingData.getDurationWaiting() * 1000L) {
            return;
        }
        EmitUpdateLatLng emitUpdateLatLng = new EmitUpdateLatLng(location.getLatitude(), location.getLongitude(),
                location.getBearing(), new AdditionalData(location.getAccuracy(), location.getSpeed(), location.getBearing()));
        // The mark moves only when the emit succeeds, so a failed emit is retried on the next fix.
        if (emit(SocketPublish.EVENT_UPDATE_LATLNG, emitUpdateLatLng.toJSONObject())) {
            mLastEmittedLocation = location;
            mLastEmittedMilli = now;
        }
    }

    private void onUpdateLatLngCallback(String data) {
        UpdateLatLngCallback callback = UpdateLatLngCallback.Companion.fromJson(data);
        if (callback.getStatus() == 200) {
            // Non-positive values keep the current setting.
            if (callback.getDistanceNewLl() > 0) {
                mApiSettingData.setDistanceNewLl(callback.getDistanceNewLl());
            }
            if (callback.getDurationWaiting() > 0) {
                mApiSettingData.setDurationWaiting(callback.getDurationWaiting());
            }
        }
    }

//  endregion

//  region Trail of the running order

    private void startTrail(int group) {
        // A group of 0 or less starts at 1.
        mGroup = Math.max(group, 1);
        mGroupDistance = 0;
        // With no previous point, the next fix adds no distance and skips the speed check.
        mLastTrailLocation = null;
        mEmitJobLatLngs.resetObject();
        mEmitDeliveryLatLngs.resetObject();
        mHandler.removeCallbacks(mTrailEmitter);
        // The first emit waits one settingDuration; the emitter then reposts itself.
        mHandler.postDelayed(mTrailEmitter, mApiSettingData.getSettingDuration());
    }

    private void stopTrailEmitting() {
        mHandler.removeCallbacks(mTrailEmitter);
    }

    private final Runnable mTrailEmitter = new Runnable() {
        @Override
        public void run() {
            flushTrail();
            // The chain stops on its own once no order is in progress.
            if (hasOrderInProgress()) {
                mHandler.postDelayed(this, mApiSettingData.getSettingDuration());
            }
        }
    };

    /**
     * A fix joins the trail (Room and the group being gathered) unless it implies a speed above
     * maxSpeed km/h, which is a GPS jump.
     */
    private void addTrailPoint(Location location, int maxSpeed) {
        float distance = 0;
        // Uses the fix's time when set, else now.
        long timestamp = location.getTime() > 0 ? location.getTime() : System.currentTimeMillis();
        if (mLastTrailLocation != null) {
            distance = location.distanceTo(mLastTrailLocation);
            // At least one second, so close fixes don't divide by zero. 500 m in 10 s is 50 m/s,
            // which times 3.6 gives 180 km/h and is skipped at maxSpeed 120.
            long seconds = Math.max((timestamp - mLastTrailMilli) / 1000, 1);
            if (maxSpeed > 0 && distance / seconds * 3.6f > maxSpeed) {
                Timber.e("Location skipped, too fast: %f m in %d s", distance, seconds);
                // A skipped fix does not move mLastTrailLocation, so the next fix is measured from
                // the last kept point.
                return;
            }
        }
        mLastTrailLocation = location;
        mLastTrailMilli = timestamp;
        // Stored in Room off the main thread under the current group, so it can be resent after
        // the app is killed.
        mAppRepository.insertLatLong(new LatLongEntity(timestamp, (int) mGroup, location.getLatitude(), location.getLongitude()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, throwable -> Timber.e(throwable, "Insert latlong"));

        LatLngWithTime point = new LatLngWithTime(location.getLatitude(), location.getLongitude(), timestamp);
        // Points join the job buffer when a job runs, else the delivery buffer.
        if (mRecentJob != null && mRecentJob.isInProgress()) {
            mEmitJobLatLngs.getLatlngList().add(point);
            mEmitJobLatLngs.setDistance(mEmitJobLatLngs.getDistance() + distance);
            if (mRecentJob.isTransferring()) {
                // Only trip time counts toward the trip distance, not the drive to the pickup.
                mTripDistance += (int) distance;
            }
        } else {
            mEmitDeliveryLatLngs.getLatlngList().add(point);
            mEmitDeliveryLatLngs.setDistance(mEmitDeliveryLatLngs.getDistance() + distance);
        }
        mGroupDistance += distance;
        // With maxDistanceByG 1000, the group is flushed once it passes 1000 m, before the timer.
        if (mGroupDistance >= mApiSettingData.getMaxDistanceByG()) {
            flushTrail();
        }
    }

    /**
     * Sends the gathered group and starts the next; without a connection the points wait for the
     * next try, as they wait in Room.
     */
    private void flushTrail() {
        RecentJob job = mRecentJob;
        // The delivery branch runs only when the job branch does not apply.
        if (job != null && job.isInProgress() && !mEmitJobLatLngs.getLatlngList().isEmpty()) {
            mEmitJobLatLngs.setOrderId(job.getId());
            mEmitJobLatLngs.setOrderStatus(job.getStatus());
            mEmitJobLatLngs.setTripIndex(job.getTripIndex());
            mEmitJobLatLngs.setGroup(mGroup);
            if (emit(SocketPublish.EVENT_UPDATE_LATLNG_WITH_JOB, mEmitJobLatLngs.toJSONObject())) {
                // The group advances only after a sent emit. Unsent points stay in the same group
                // and go out with later ones.
                nextGroup();
            } else if (mOnJobActivityListener != null) {
                if (AppUtils.isNetworkAvailable()) {
                    mOnJobActivityListener.onNoConnectionForUpdateLatlng(job);
                } else {
                    mOnJobActivityListener.onNoInternetForUpdateLatlng(job);
                }
            }
        } else if (mDelivery != null && mDelivery.isInProgress() && !mEmitDeliveryLatLngs.getLatlngList().isEmpty()) {
            mEmitDeliveryLatLngs.setOrderId(mDelivery.getId());
            mEmitDeliveryLatLngs.setOrderStatus(mDelivery.getStatus());
            mEmitDeliveryLatLngs.setGroup(mGroup);
            if (emit(SocketPublish.EVENT_DELIVERY_UPDATE_LATLNGS, mEmitDeliveryLatLngs.toJSONObject())) {
                nextGroup();
            }
        }
    }

    private void nextGroup() {
        // Room rows keep their group number until its callback deletes them.
        mGroup++;
        mGroupDistance = 0;
        mEmitJobLatLngs.resetObject();
        mEmitDeliveryLatLngs.resetObject();
    }

    /**
     * Points kept in Room from before the app was killed go out again, one emit per group.
     */
    private void resendStoredTrail(RecentJob job) {
        observeOnce(mAppRepository.getAllLatLongs(), latLongs -> {
            // Runs once Room answers, and is skipped if the held job changed in between.
            if (latLongs == null || latLongs.isEmpty() || mRecentJob == null || !mRecentJob.isEquivalent(job)) {
                return;
            }
            // TreeMap sends the groups in ascending order.
            Map<Integer, ArrayList<LatLong>> groups = new TreeMap<>();
            for (LatLongEntity entity : latLongs) {
                // Rows without a group go under 0.
                int group = entity.getGroup() != null ? entity.getGroup() : 0;
                if (!groups.containsKey(group)) {
                    groups.put(group, new ArrayList<>());
                }
                groups.get(group).add(new LatLngWithTime(entity.getLat(), entity.getLng(), entity.getTimestamp()));
                // Keeps new points from reusing a stored number: stored groups 3 and 4 make the
                // next group 5.
                mGroup = Math.max(mGroup, group + 1);
            }
            for (Map.Entry<Integer, ArrayList<LatLong>> entry : groups.entrySet()) {
                // Each resend carries the job's current status and trip index and a distance of
                // 0.0.
                emit(SocketPublish.EVENT_UPDATE_LATLNG_WITH_JOB, new EmitUpdateLatLngWithJob(job.getId(), job.getStatus(),
                        job.getTripIndex(), entry.getKey(), entry.getValue(), 0.0).toJSONObject());
            }
        });
    }

    private void onUpdateLatLngWithJobCallback(String data) {
        UpdateLatLngWithJobCallback callback = UpdateLatLngWithJobCallback.Companion.fromJson(data);
        RecentJob job = mRecentJob;
        if (!callback.isSuccessFul() || job == null || !job.getId().equals(callback.getOrderId())) {
            return;
        }
        // The group has reached the server, so its copy in Room can go
        mAppRepository.deleteLatLongs((int) callback.getGroup());
        // The server's count replaces the local one only when higher, so fixes counted since the
        // last acknowledgement are kept.
        if (job.isTransferring() && callback.getDistance() > mTripDistance) {
            mTripDistance = callback.getDistance();
        }
        if (mOnJobActivityListener != null) {
            if (job.isTransferring()) {
                mOnJobActivityListener.onDistanceChanged(job, mTripDistance);
            }
            // The price shown comes from each acknowledged group.
            mOnJobActivityListener.onPriceChanged(job, callback.getPrice(), callback.getCurrency());
        }
    }

    private void onDeliveryUpdateLatLngsCallback(String data) {
        UpdateJobLatLngsCallback callback = UpdateJobLatLngsCallback.Companion.fromJson(data);
        // Delivery acknowledgements only clear Room; their distance and price are not used.
        if (callback.isSuccessFul() && mDelivery != null && mDelivery.getId().equals(callback.getOrderId())) {
            mAppRepository.deleteLatLongs(callback.getGroup());
        }
    }

//  endregion
}
