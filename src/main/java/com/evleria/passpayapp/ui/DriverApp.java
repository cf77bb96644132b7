/*
 * Acts as the process-wide Application object. onCreate loads the preference stores first, then
 * sets up notification channels, connectivity checking, the locale, maps and a receiver for
 * chat-notification clicks, and registers with ProcessLifecycleOwner to track whether any activity
 * is visible. It also owns one socket.io chat socket, created lazily by getChatSocket, and two
 * room lists that callers fill through addChatTopic and addJoinRoomUser. Each connect replays
 * every stored room as a join emit, end_chat_room events prune the lists, and disconnectChatSocket
 * empties both. The remaining methods send app-wide broadcasts, post chat notifications, or
 * forward to DriverService when it is running.
 */
package com.evleria.passpayapp.ui;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.maps.MapsInitializer;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.pref.DataPref;
import com.evleria.passpayapp.data.pref.JobPref;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.data.socket.response.AlertMessage;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomUser;
import com.evleria.passpayapp.data.socketchat.response.EndChatRoomResponse;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.NotificationClickReceiver;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.NdkStrings;
import com.evleria.passpayapp.util.internetchecker.InternetAvailabilityChecker;

import dagger.hilt.android.HiltAndroidApp;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

@HiltAndroidApp
public class DriverApp extends Hilt_DriverApp implements LifecycleObserver {

    /**
     * Ids for the four channels built in createNotificationChannels; the system keys user settings
     * by these strings, so renaming one creates a new channel rather than changing the old one.
     */
    public static final String CHANNEL_STATUS_ID = "channel_status_id";
    public static final String CHANNEL_BOOKING_ID = "channel_booking_id";
    public static final String CHANNEL_GENERAL_ID = "channel_general_id";
    public static final String CHANNEL_CHAT_ID = "channel_chat_id";

    /**
     * Static and not persisted, so it returns to true whenever the process restarts.
     */
    private static boolean mAllowToRingNewJob = true;

    /**
     * Assigned in onCreate and read through getInstance.
     */
    private static DriverApp mInstance;
    /**
     * Null until initChatSocket succeeds; each later call to it replaces this with a new socket.
     */
    private Socket mSocket;
    /**
     * Both room lists are guarded by locking on the list itself. Every method here that touches
     * them takes that lock, and a caller iterating the list returned by getChatTopics needs it
     * too.
     */
    private final List<ChatTopic> mChatTopics = new ArrayList<>();
    private final List<JoinRoomUser> mJoinRoomUsers = new ArrayList<>();

    /**
     * Runs on every connect, including automatic reconnects, and re-emits a join for each stored
     * topic and user so the server learns the rooms again after a dropped link. The two lists are
     * locked one after the other, never together.
     */
    private final Emitter.Listener mListenerConnect = args -> {
        Timber.e("Connect: Chat Socket: %s", mSocket != null ? "!= null" : "is null");
        if (mSocket != null) {
            synchronized (mChatTopics) {
                if (mChatTopics.size() > 0) {
                    for (ChatTopic chatTopic : mChatTopics) {
                        mSocket.emit("join_room_in_progress", chatTopic.generateJSONObjectJoinRoom());
                    }
                }
            }

            synchronized (mJoinRoomUsers) {
                if (mJoinRoomUsers.size() > 0) {
                    for (JoinRoomUser joinRoomUser : mJoinRoomUsers) {
                        mSocket.emit("join_room", joinRoomUser.toJSONObject());
                    }
                }
            }
        }
    };

    private final Emitter.Listener mListenerDisconnect = args -> Timber.e("Disconnect: Chat Socket");

    /**
     * Parses only args[0]. An isTopic value of 1 selects the topic list and any other value
     * selects the user list. Because of the break, only the first entry whose room matches is
     * removed, so if two topic entries share a room uuid, one remains after one event.
     */
    private final Emitter.Listener mListenerEndChatRoom = args -> {
        Timber.e("EndChatRoom: Chat Socket");
        if (args != null) {
            EndChatRoomResponse endChatRoomResponse = EndChatRoomResponse.Companion.fromJson(args[0].toString());
            if (endChatRoomResponse.getData().isTopic() == 1) {
                synchronized (mChatTopics) {
                    Iterator<ChatTopic> iterator = mChatTopics.iterator();
                    while (iterator.hasNext()) {
                        ChatTopic chatTopic = iterator.next();
                        if (chatTopic.getChatRoom().equivalent(endChatRoomResponse.getData().getRoomUuid())) {
                            iterator.remove();
                            break;
                        }
                    }

                    Timber.e("ProgressTopic count: %d", mChatTopics.size());
                }
            } else {
                synchronized (mJoinRoomUsers) {
                    Iterator<JoinRoomUser> iterator = mJoinRoomUsers.iterator();
                    while (iterator.hasNext()) {
                        JoinRoomUser joinRoomUser = iterator.next();
                        if (joinRoomUser.equalsRoomUuid(endChatRoomResponse.getData().getRoomUuid())) {
                            iterator.remove();
                            break;
                        }
                    }

                    Timber.e("JoinRoomUsers count: %d", mJoinRoomUsers.size());
                }
            }
        }
    };

    /**
     * Creates a new socket on every call but does not connect it; the caller must call connect.
     * forceNew with multiplex off gives this socket its own Manager instead of a shared cached
     * one, reconnection lets the Manager retry after drops, and a transport list of only websocket
     * skips HTTP long-polling. When the URL is malformed, the exception is logged and the earlier
     * value of mSocket, possibly null, is returned. Listeners are attached separately, by
     * listenSocketEvents.
     */
    public Socket initChatSocket() {
        try {
            Timber.e("Initialize socket object in service.");
            IO.Options opts = new IO.Options();
            opts.forceNew = true;
            opts.multiplex = false;
            opts.reconnection = true;
            opts.transports = new String[]{"websocket"};
            mSocket = IO.socket(NdkStrings.getSocketChatUrl(), opts);
            mSocket
                    .io()
                    .on(Manager.EVENT_TRANSPORT, args -> {
                        Transport transport = (Transport) args[0];
                        transport.on(Transport.EVENT_REQUEST_HEADERS, args1 -> {
                            Map<String, List<String>> mHeaders = (Map<String, List<String>>) args1[0];
                            mHeaders.put(NdkStrings.getKeySCA(), Collections.singletonList(NdkStrings.getValueSCA()));
                            mHeaders.put(NdkStrings.getKeySCAT(), Collections.singletonList(NdkStrings.getValueSCAT()));
                            mHeaders.put(NdkStrings.getKeyCI(), Collections.singletonList(AppPref.getCompany().getDriverTokenId()));
                            mHeaders.put(NdkStrings.getKeyDI(), Collections.singletonList(AppPref.getDeviceUuid()));
                            mHeaders.put(NdkStrings.getKeyAV(), Collections.singletonList("4.7.0"));
                            mHeaders.put(NdkStrings.getKeyABV(), Collections.singletonList(AppUtils.getAppBuildVersion()));
                            mHeaders.put(NdkStrings.getKeyM(), Collections.singletonList(AppUtils.getDeviceModel()));
                        });
                    });

        } catch (URISyntaxException e) {
            Timber.e("Failure of initiation of socket");
        }

        return mSocket;
    }

    /**
     * Set once listeners are on mSocket and cleared by disconnectChatSocket, so getChatSocket can
     * call listenSocketEvents every time without registering twice.
     */
    private boolean mAlreadyListenEvents = false;

    /**
     * Each off before its on first removes the same listener instance, so even after the flag is
     * reset the socket ends up with one copy of each listener, not two.
     */
    private void listenSocketEvents() {
        if (mSocket != null && !mAlreadyListenEvents) {
            mAlreadyListenEvents = true;
            mSocket.off(Socket.EVENT_CONNECT, mListenerConnect);
            mSocket.on(Socket.EVENT_CONNECT, mListenerConnect);

            mSocket.off("end_chat_room", mListenerEndChatRoom);
            mSocket.on("end_chat_room", mListenerEndChatRoom);

            mSocket.off(Socket.EVENT_DISCONNECT, mListenerDisconnect);
            mSocket.on(Socket.EVENT_DISCONNECT, mListenerDisconnect);
        }
    }

    @Override
    public void onCreate() {
        // The preference stores are set up before anything else reads AppPref; configureLanguage
        // and the socket headers both read it.
        super.onCreate();

        mInstance = this;

        Timber.e("onCreate");

        // ProcessLifecycleOwner reports ON_START when the first activity starts and ON_STOP
        // shortly after the last one stops, which drives the two annotated handlers below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Set preference app
        ApiSettingPref.setupPreference(getApplicationContext());
        AppPref.setupPreference(getApplicationContext());
        JobPref.setupPreference(getApplicationContext());
        DataPref.setupPreference(getApplicationContext());

        // Set notification channels
        createNotificationChannels();

        // Set internet availability checker
        InternetAvailabilityChecker.init(this);

        // Set language
        configureLanguage();

        // Initiate map service
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null);

        // For support Vector Drawables
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Config for receive from notification clicked
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Context.RECEIVER_EXPORTED exists only from API 33, so this branch passes it through
            // the three-argument overload and marks the receiver as reachable by broadcasts from
            // outside the app.
            ApiCompat.registerReceiver(this, new NotificationClickReceiver(),
                    new IntentFilter("com.evleria.passpayapp.receiver.notificationClicked"), Context.RECEIVER_EXPORTED);
        } else {
            // Below API 33 the two-argument overload is used; it takes no export flag.
            registerReceiver(new NotificationClickReceiver(),
                    new IntentFilter("com.evleria.passpayapp.receiver.notificationClicked"));
        }

        // Does nothing while mSocket is still null; getChatSocket repeats the call once the socket
        // exists.
        listenSocketEvents();
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * Runs only on API 26 and up, where channels exist; below that, NotificationCompat ignores the
     * channel id. The status channel uses IMPORTANCE_LOW, which posts without sound, and the other
     * three use IMPORTANCE_HIGH. Creating a channel whose id already exists updates its name and
     * description, but raising its importance here does not reach devices where the channel is
     * already present.
     */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channelStatus = ApiCompat.newNotificationChannel(CHANNEL_STATUS_ID,
                    getString(R.string.channel_noti_job_status), NotificationManager.IMPORTANCE_LOW);
            channelStatus.setDescription(getString(R.string.channel_noti_job_status_desc));

            NotificationChannel channelBooking = ApiCompat.newNotificationChannel(CHANNEL_BOOKING_ID,
                    getString(R.string.channel_noti_booking), NotificationManager.IMPORTANCE_HIGH);
            channelBooking.setDescription(getString(R.string.channel_noti_booking_desc));


            NotificationChannel channelGeneral = ApiCompat.newNotificationChannel(CHANNEL_GENERAL_ID,
                    getString(R.string.channel_noti_miscellaneous), NotificationManager.IMPORTANCE_HIGH);
            channelGeneral.setDescription(getString(R.string.channel_noti_miscellaneous_desc));

            NotificationChannel channelChat = ApiCompat.newNotificationChannel(CHANNEL_CHAT_ID,
                    getString(R.string.channel_noti_chat), NotificationManager.IMPORTANCE_HIGH);
            channelChat.setDescription(getString(R.string.channel_noti_chat_desc));

            // The cast is needed because the ApiCompat wrapper returns Object; a null manager
            // silently skips channel creation.
            NotificationManager manager = (NotificationManager) ApiCompat.getSystemService(this, NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channelStatus);
                manager.createNotificationChannel(channelBooking);
                manager.createNotificationChannel(channelGeneral);
                manager.createNotificationChannel(channelChat);
            }
        }
    }

    /**
     * Returns the object stored by onCreate; if called before that, it builds a DriverApp with the
     * plain constructor and caches that instead.
     */
    public static DriverApp getInstance() {
        if (mInstance == null) {
            mInstance = new DriverApp();
        }

        return mInstance;
    }

    /**
     * Creates the socket on first use but never connects it; the caller does that.
     * listenSocketEvents runs on each call and does real work only when listeners are not
     * attached, as after disconnectChatSocket.
     */
    public Socket getChatSocket() {
        if (mSocket == null) {
            initChatSocket();
        }

        listenSocketEvents();

        return mSocket;
    }

    /**
     * Clears both room lists first, so a later connect replays nothing from the old session. off()
     * with no arguments strips every listener, including ones other callers added, and resetting
     * the flag lets the next getChatSocket attach the three listeners again. The socket object
     * itself is kept, so getChatSocket returns it again instead of building a new one.
     */
    public void disconnectChatSocket() {
        clearChatTopics();
        clearJoinRoomUsers();

        if (mSocket != null) {
            mAlreadyListenEvents = false;
            mSocket.off();
            mSocket.disconnect();
        }
    }

    /**
     * Topics without a room are ignored. A new topic is joined at once only if it is not already
     * joined and the socket is connected; when the socket is not connected, the next run of the
     * connect listener emits the join. A topic already present, as judged by ChatTopic.equals,
     * keeps its stored object but takes a clone of the incoming room, so the old topic's other
     * fields stay as they were.
     */
    public void addChatTopic(ChatTopic chatTopic) {
        if (chatTopic.hasRoom()) {
            synchronized (mChatTopics) {
                if (!mChatTopics.contains(chatTopic)) {
                    Timber.e("Add new topic");
                    mChatTopics.add(chatTopic);
                    if (!chatTopic.isJoined()) {
                        if (mSocket != null && mSocket.connected()) {
                            mSocket.emit("join_room_in_progress", chatTopic.generateJSONObjectJoinRoom());
                        }
                    }
                } else {
                    int index = mChatTopics.indexOf(chatTopic);
                    if (index >= 0 && index < mChatTopics.size()) {
                        ChatTopic oldChatTopic = mChatTopics.get(index);
                        oldChatTopic.setChatRoom(chatTopic.getChatRoom().cloneChatRoom());
                        Timber.e("Existing topic: room: %s", oldChatTopic.getChatRoom());
                    }
                }
            }

            Timber.e("ProgressTopic count: %d", mChatTopics.size());
        }
    }

    /**
     * Marks every topic whose room matches, not just the first, by setting the room's read value
     * to 0; an unknown room id changes nothing.
     */
    public void markTopicAsUnread(String roomId) {
        synchronized (mChatTopics) {
            for (ChatTopic chatTopic : mChatTopics) {
                if (chatTopic.getChatRoom().equivalent(roomId)) {
                    int read = 0;
                    chatTopic.getChatRoom().setRead(read);
                }
            }

            Timber.e("ProgressTopic count: %d", mChatTopics.size());
        }
    }

    /**
     * Hands out the live list, not a copy; changes made through it bypass the lock unless the
     * caller synchronizes on the list.
     */
    public List<ChatTopic> getChatTopics() {
        return mChatTopics;
    }

    public void clearChatTopics() {
        synchronized (mChatTopics) {
            mChatTopics.clear();
        }
    }

    /**
     * Duplicates, as judged by JoinRoomUser.equals, are ignored. If the socket is not connected
     * the join is not lost, because the connect listener emits it for every stored user.
     */
    public void addJoinRoomUser(JoinRoomUser joinRoomUser) {
        synchronized (mJoinRoomUsers) {
            if (!mJoinRoomUsers.contains(joinRoomUser)) {
                Timber.e("Add room user: %s", joinRoomUser.getRoomUuid());
                mJoinRoomUsers.add(joinRoomUser);
                if (mSocket != null && mSocket.connected()) {
                    mSocket.emit("join_room", joinRoomUser.toJSONObject());
                }
            }

            Timber.e("JoinRoomUser count: %d", mJoinRoomUsers.size());
        }
    }

    /**
     * Removes from the local list only; nothing is emitted to the server, and the entry is simply
     * not replayed on later connects.
     */
    public void removeJoinRoomUser(JoinRoomUser joinRoomUser) {
        synchronized (mJoinRoomUsers) {
            if (mJoinRoomUsers.size() > 0) {
                mJoinRoomUsers.remove(joinRoomUser);
            }

            Timber.e("JoinRoomUsers count: %d", mJoinRoomUsers.size());
        }
    }

    public void clearJoinRoomUsers() {
        synchronized (mJoinRoomUsers) {
            mJoinRoomUsers.clear();
        }
    }

    /**
     * Global switch kept in static state; setAllowToRingNewJob logs each change.
     */
    public static boolean isAllowToRingNewJob() {
        return mAllowToRingNewJob;
    }

    public static void setAllowToRingNewJob(boolean allowToRingNewJob) {
        Timber.d("setAllowToRingNewJob: %b", allowToRingNewJob);
        mAllowToRingNewJob = allowToRingNewJob;
    }

    /**
     * False until the first ON_START; the two lifecycle handlers below flip it.
     */
    private boolean mAppOnForeground = false;

    public boolean isAppOnForeground() {
        return mAppOnForeground;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppWentToBackground() {
        // The flag is cleared before the broadcast, so a receiver that calls isAppOnForeground
        // already sees the new state.
        mAppOnForeground = false;
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.appWentToBackground"));
        Timber.e("App went to background");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppUpToForeground() {
        mAppOnForeground = true;
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.appUpToForeground"));
        Timber.e("App up to foreground");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * An empty list sends nothing and leaves the showed flag alone; otherwise the flag is reset to
     * false so the receiving screen shows the new announcements.
     */
    public void sendBroadcastAnnouncements(List<Announcement> announcements) {
        if (announcements.size() > 0) {
            AppPref.setAnnouncementShowed(false);
            sendBroadcast(new BroadcastIntent().putInfoDataList(announcements));
        }
    }

    public void sendBroadcastAlertMessage(AlertMessage alertMessage) {
        Timber.e("sendBroadcastAlertMessage");
        // A message that fails isValidated is dropped, with no broadcast and no flag change.
        if (alertMessage.isValidated()) {
            Timber.e("AlertMessage: validated");
            AppPref.setAlertMessageShowed(false);
            sendBroadcast(new BroadcastIntent().putAlertMessage(alertMessage));
        }
    }

    /**
     * Pairs with markShowedServerError: this resets the shown flag and asks screens to show the
     * error, and the other sets the flag back to true and announces that the error was shown.
     */
    public void sendBroadcastServerError() {
        AppPref.setServerErrorShowed(false);
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.showServerError"));
    }

    public void markShowedServerError() {
        AppPref.setServerErrorShowed(true);
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.showedServerError"));
    }

    public void sendBroadcastJobGotCancel(String jobId, String driverCancelMessage) {
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.jobGotCancel").
                putJobIdWithCancelMessage(jobId, driverCancelMessage));
    }

    public void sendBroadcastDeliveryGotCancel(String orderId, String senderCancelMessage) {
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.deliveryGotCancel")
                .putOrderIdWithCancelMessage(orderId, senderCancelMessage));
    }

    public void sendBroadcastRefreshWallet() {
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshIncomeWallet"));
    }

    public void sendBroadcastNewLocation(Location location) {
        sendBroadcast(new BroadcastIntent().putLocation(location));
    }

    public void showNotificationNewChatMessage(String userType, ChatMessage chatMessage) {
        // Returns without posting when POST_NOTIFICATIONS is not granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        String title;
        // Any userType other than the three listed gets the receiver title.
        switch (userType) {
            case "passenger":
                title = getString(R.string.message_from_passenger);
                break;
            case "sender":
                title = getString(R.string.message_from_sender);
                break;
            case "supporter":
                title = getString(R.string.message_from_supporter);
                break;
            default:
                title = getString(R.string.message_from_receiver);
                break;
        }

        String body;
        // Type checks are exact and case-sensitive, so a type such as text falls through to the
        // unknown-type string; only TEXT messages show their own content.
        if (chatMessage.getType().equals("TEXT")) {
            body = chatMessage.getMessage();
        } else if (chatMessage.getType().equals("IMAGE")) {
            body = getString(R.string.images_message);
        } else if (chatMessage.getType().equals("VOICE")) {
            body = getString(R.string.voice_message);
        } else {
            body = getString(R.string.unknown_type_message);
        }

        // One id serves as both the PendingIntent request code and the notification id, so two
        // messages posted with the same id replace each other, and the later PendingIntent takes
        // over that request slot.
        int notificationIntId = DataPref.getChatNotificationId();
        // FLAG_IMMUTABLE is added from API 31, where a mutability flag is required; FLAG_ONE_SHOT
        // lets the intent fire only once.
        PendingIntent intent = PendingIntent.getBroadcast(this, notificationIntId, new BroadcastIntent("com.evleria.passpayapp.receiver.notificationClicked"),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT :
                        PendingIntent.FLAG_ONE_SHOT);
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_icon);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_CHAT_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setLargeIcon(largeIcon)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setVibrate(new long[]{0, 400, 200, 200});

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.setSummaryText(body);
        // setBuilder attaches this style to the builder, so builder.build() renders the expanded
        // title with the body as summary text.
        bigTextStyle.setBuilder(builder);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(notificationIntId, builder.build());
    }

    ////////
    // Language config
    ////////
    private void configureLanguage() {
        // Locale.setDefault changes the default locale for the whole process, while only the
        // application's Resources are updated here.
        Locale locale = new Locale(AppPref.getLanguageNoDefault());
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Re-applies the stored language and, if DriverService is running, lets it refresh too; call
     * this after the language preference is saved, since configureLanguage reads it from AppPref.
     */
    public void onLanguageChanged() {
        configureLanguage();
        DriverService driverService = DriverService.getInstance();
        if (driverService != null) {
            driverService.onLanguageChanged();
        }
    }

    /**
     * This method and the next two forward to DriverService only when its instance exists; with no
     * running service they do nothing.
     */
    public void removeServiceByClearedSession() {
        DriverService driverService = DriverService.getInstance();
        if (driverService != null) {
            driverService.removeServiceAfterClearSession();
        }
    }

    public void removeDriverService() {
        DriverService driverService = DriverService.getInstance();
        if (driverService != null) {
            driverService.notifyRemoveService();
        }
    }

    public void removeJobNotificationHandler() {
        DriverService driverService = DriverService.getInstance();
        if (driverService != null) {
            driverService.removeJobNotificationHandler();
        }
    }
}
