package com.evleria.passpayapp.ui.activity;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.MarkerIcon;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.User;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessage;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.pickuproute.PickupRoute;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.Tag;
import com.evleria.passpayapp.data.response.recentjob.Trip;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.data.socket.response.ReceiveLocation;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomUser;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.data.socketchat.response.EndChatRoomResponse;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.databinding.ItemJobOfferTripBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.listener.OnJobActivityListener;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.dialog.CancelJobDialog;
import com.evleria.passpayapp.ui.dialog.ChoiceDialog;
import com.evleria.passpayapp.ui.dialog.InformationDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.ui.intent.CancelJobReasonsIntent;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.ui.intent.ChatTopicsIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.NavGoogleMapsIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.ui.intent.PlayStoreGoogleMapsIntent;
import com.evleria.passpayapp.ui.intent.ReceiptIntent;
import com.evleria.passpayapp.ui.intent.SOSIntent;
import com.evleria.passpayapp.ui.intent.SplashIntent;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.ui.view.GoalMarker;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Screen for one job offer and the job it becomes. It owns the countdown timers and the
 * swipe-driven status flow STARTED, ARRIVED, TRANSFERRING.
 * Screen for a single job offer or trip. It is driven by DriverService callbacks through
 * OnJobActivityListener and rings and vibrates while an offer is pending.
 */
@AndroidEntryPoint
public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel> implements View.OnClickListener,
        OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    /**
     * Static, so the flag is shared by every instance of this screen. The shake listener sets it
     * when it opens the SOS screen and checks it so a second SOS screen is not opened. onResume
     * calls setShowingSOS(false), and doIfListenShaking clears it directly after registering.
     */
    public static boolean mShowingSOS = false;

    @Inject
    ViewModelFactory                    mViewModelFactory;

    private CancelJobDialog             mCancelJobDialog;
    private InformationDialog           mInformationDialog;

    private RecentJob                   mRecentJob;
    private DriverService               mDriverService;
    private OnJobActivityListener       mOnJobActivityListener;
    private MapViewModel                mMapViewModel;
    /**
     * Status of the driver's request that the service has not yet confirmed: STARTED after
     * accepting, then ARRIVED, TRANSFERRING, REVIEW_SUMMARY or CANCELLED_BY_DRIVER; empty means
     * nothing was requested. When the offer times out and this is STARTED, the screen waits 8 more
     * seconds. onDestroy stores whether it is non-empty as the unfinished-job flag.
     */
    private String                      mJobStatusWaiting = "";
    /**
     * mIsAutoAccept is computed in initialize and switched off on timeout, cancellation or
     * leaving. mAlreadyAutoAccept lets acceptingJobOffer send at most one automatic accept,
     * because the delayed offer handler and the route response can both call it.
     */
    private boolean                     mIsAutoAccept = false, mAlreadyAutoAccept = false;
    private ApiSettingData              mApiSettingData;
    /**
     * mHandlerPickupRoute holds the delayed display of the offer, which is cancelled when the
     * route arrives or the screen is destroyed. mHandlerDrawPolylines carries the one-second
     * retries of doIfDrawPolylinesAndMarkers.
     */
    private Handler mHandlerPickupRoute, mHandlerDrawPolylines;
    /**
     * Countdowns in seconds before the next swipe is unlocked. The first initializer also assigns
     * mApiSettingData from ApiSettingPref. Field initializers run in declaration order, so the
     * settings object exists before the other three values read it. onCreate may later replace
     * mApiSettingData without recomputing these numbers. timeRiding and timeAfterArrived count
     * upward instead.
     */
    private int                         timeToArrive = (mApiSettingData = ApiSettingPref.getApiSettingData()).getArrive(),
                                        timeToStart = mApiSettingData.getStart(),
                                        timeToFinish1 = mApiSettingData.getFinish(),
                                        timeToFinish2 = mApiSettingData.getFinish(),
                                        timeRiding = 0, timeAfterArrived = 0;
    /**
     * One Timer per phase. Each runs its task on its own thread and posts the UI work with
     * runOnUiThread. cancelAllTimersBeforeFinishActivity cancels and clears all five.
     */
    private Timer                       mTimerToArrive, mTimerToStartTrip, mTimerToFinishTrip1, mTimerToFinishTrip2, mTimerProgress;
    private Vibrator mVibrator;

    // Goal marker
    private GoalMarker                  mGoalMarker;
    private Runnable                    mRunnableZoomLevel;
    private LayoutInflater              mInflater;
    private Handler                     mHandlerZoomLevel;
    /**
     * Straight linear interpolation between two positions, used by the driver marker animation.
     * Example: fraction 0.5 from (10.0, 20.0) to (12.0, 24.0) gives (11.0, 22.0).
     */
    private static final TypeEvaluator<LatLng> mLatLngEvaluator = (fraction, startValue, endValue) -> new LatLng(
            startValue.latitude + fraction * (endValue.latitude - startValue.latitude),
            startValue.longitude + fraction * (endValue.longitude - startValue.longitude));
    /**
     * Horizontal map padding in pixels, from R.dimen.dp4. timeEstimatedToArrive is the drive time
     * to pickup in seconds. The STARTED timer shows it and lowers it by one each second, so it can
     * go below zero.
     */
    private int                         mMapLeftRightPadding, timeEstimatedToArrive;
    /**
     * Zoom used when following the driver in camera modes 2 and 3. It starts at
     * FOCUSING_ZOOM_LEVEL and is refreshed from the map after the zoom buttons, or when the
     * location button is pressed in free mode.
     */
    private float                       mUserZoomLevel = FOCUSING_ZOOM_LEVEL;

    /**
     * Last position the driver marker was sent to. moveSelfMarker measures the next location
     * against it, and the animation snaps the marker to it when a run ends.
     */
    private LatLng                      mPreviousLatLng;

    // Sensor
    private SensorManager               mSensorManager;
    private Sensor mAccelerometer, mRotationSensor;
    private SensorEventListener         mShakingListener;

    private ValueAnimator               mValueAnimator;
    /**
     * Dotted walking line from the pickup marker to the end of the route line; it is removed on a
     * redraw.
     */
    private Polyline                    mWalkPolyline = null;
    /**
     * Route lines in trip order, null until the first draw. isAllowToDrawPolyLineWhenMapReady
     * treats null as not yet drawn.
     */
    private List<Polyline>              mPolylines = null;
    /**
     * Waypoint markers in draw order. The first trip adds up to two markers and every later trip
     * adds one, so the marker of trip index n sits at position n + 1, which displayGoalMarker
     * relies on.
     */
    private List<Marker>                mMarkers = null;
    private GoogleMap                   mMap;
    /**
     * mSelfMarker is the driver's vehicle. mPassengerMarker is created from the job's passenger
     * coordinates or from the first passengerLocation event, and later events move it.
     */
    private Marker                      mSelfMarker, mPassengerMarker;
    /**
     * Camera mode: 0 free after a user gesture, 1 fit the current trip and the driver, 2 follow
     * the driver facing north, 3 follow the driver with the map turned to the compass heading. The
     * location button and the navigation dialog change it, and boundTripOrMoveToCurrentLocation
     * reads it.
     */
    private int                         mShowCurrentLocation = 1;
    private boolean                     mJobGotCancel = false;
    private Location                    mCurrentLocation;
    private LatLng                      mMyLatLng;
    private int                         mCurrentDistance;
    /**
     * Compass azimuth in degrees from the rotation sensor. 0 is read as not yet set, so the next
     * reading is always taken.
     */
    private float                       mCurrentDegree = 0.0f;
    /**
     * State of the trip panel, stored as the step the next showOrHideTripsDetails call will apply.
     * 3 shows the full panel and stores 2; 2 shows the compact panel and stores 1; 1 hides it and
     * stores 3.
     */
    private int                         mShowTrip = 3;
    /**
     * Trip index the navigation dialog was built for. -1 makes the first setUpMapsNavigation call
     * build it.
     */
    private int                         mCurrentTripIndex = -1;
    private ChoiceDialog                mMapsNavigationDialog;
    private final int                   mHideRowPrice = 2;
    private SingleButtonDialog          mSingleButtonDialog, mUpdateLatLngNoInternetDialog;
    /**
     * Set once the offer details are on screen, so the delayed handler, the route response and
     * auto accept show them only once between them.
     */
    private boolean                     mAlreadyDisplayJobOffer = false;
    /**
     * Set when a route arrives after the offer was already drawn with the straight placeholder
     * line, so the next draw removes the old shapes first.
     */
    private boolean                     mAllowRedrawPolylines = false;
    /**
     * False only while drawPolyLinesAndMarkers is running. doIfDrawPolylinesAndMarkers reschedules
     * itself instead of starting a second draw.
     */
    private boolean                     mDrawnPolylines = true;
    private SensorManager               mSensorRotationManager;
    /**
     * Heading in degrees from the previous to the current position, from
     * SphericalUtil.computeHeading. Camera modes 0 to 2 apply it as the marker rotation.
     */
    private float                       mLastAngleChanged;
    private PosNegButtonsDialog         mShortTripDialog;

    private AudioManager mAudioManager;
    /**
     * Music stream volume from before playSound raised it, or -1 when playSound did not change it.
     * finishVibrationAndSound restores it only when it is zero or more.
     */
    private int mOriginalVolume = -1;
    private MediaPlayer mMediaPlayer;

    //Socket
    private Socket              mSocket;
    /**
     * True between onServiceConnected and doIfUnbindService or onServiceDisconnected.
     * mDriverService should only be used while it is true.
     */
    private boolean             mServiceBound = false;
    /**
     * Binding callback. On connect the screen keeps the service, listens to passenger positions
     * for a job at STARTED or ARRIVED, seeds the driver position when none is known yet and
     * installs the job listener. For a job already in progress it also asks the service to prepare
     * that job's resources.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            Timber.e("onServiceConnected");
            mDriverService = ((DriverService.ServiceBinder) service).getService();

            // off before on leaves a single passengerLocation handler on the service socket even
            // when the connection is made again.
            if (mRecentJob != null && (mRecentJob.getStatus().equals("STARTED") ||
                    mRecentJob.getStatus().equals("ARRIVED"))) {

                mDriverService.getSocket().off("passengerLocation");
                mDriverService.getSocket().on("passengerLocation", mListenerPassengerLocation);
            }

            // The first known location comes from the service. The work is posted to the UI thread
            // because it touches mCurrentLocation, the marker and the camera.
            if (mCurrentLocation == null && mDriverService.getCurrentLocation() != null) {
                runOnUiThread(() -> {
                    mCurrentLocation = mDriverService.getCurrentLocation();

                    mMyLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());

                    enableMyLocationService();
                });
            }

            // Both branches install the job listener; only a job in progress also calls
            // prepareResourceForUnfinishedJob.
            if (mRecentJob != null) {
                if (mRecentJob.isInProgress()) {
                    initJobActivityListener();
                    mDriverService.prepareResourceForUnfinishedJob(mRecentJob);
                }
                else {
                    initJobActivityListener();
                }
            }

            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            Timber.e("onServiceDisconnected");
            mServiceBound = false;
        }
    };

    /**
     * Handler for passengerLocation socket events. The first argument is turned into JSON text and
     * parsed on the UI thread. The first event creates the passenger marker when the map exists;
     * later events only move it.
     */
    private final Emitter.Listener mListenerPassengerLocation = args -> {
        if (args != null && args.length > 0) {
            JSONObject jsonObject = (JSONObject) args[0];
            Timber.e("Passenger location changed: %s", jsonObject.toString());

            runOnUiThread(() -> {
                ReceiveLocation receiveLocation = ReceiveLocation.Companion.fromJson(jsonObject.toString());

                // An existing marker is only moved, so its downloaded icon is kept.
                if (mPassengerMarker != null) {
                    mPassengerMarker.setPosition(
                            new LatLng(receiveLocation.getLat(),
                                    receiveLocation.getLng()));
                }
                else {
                    if (mMap != null) {
                        Timber.e("Draw passenger marker when new passenger location changed");
                        // A placeholder vehicle bitmap is used until drawSelfMarker loads the
                        // configured passenger icon. Anchor (0.5, 1) puts the bottom centre of the
                        // icon on the position, and zIndex 200 keeps it above the routes and
                        // waypoint markers.
                        mPassengerMarker = mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(receiveLocation.getLat(),
                                        receiveLocation.getLng()))
                                .icon(BitmapDescriptorFactory.fromBitmap(
                                        MapsUtil.createVehicleBitmap(getContext(), 0)))
                                .anchor(0.5f, 1)
                                .zIndex(200.0f));
                        drawSelfMarker(mPassengerMarker, mApiSettingData.getPassengerIconMarker());
                    }
                }
            });
        }
    };

    // Chat
    private ChatViewModel mChatViewModel;
    private SingleButtonDialog mEndChatTopicDialog;
    /**
     * Driver token id read once when the screen is constructed. Chat messages carrying this client
     * id are the driver's own and are ignored.
     */
    private final String mClientId = AppPref.getCompany().getDriverTokenId();
    /**
     * Help topics behind the help badge. Accesses synchronize on the list because the
     * end-chat-room handler runs on the socket thread while onResume and the topics request change
     * it on the UI thread.
     */
    private final List<ChatTopic> mChatTopics = new ArrayList<>();
    /**
     * True while getProgressChatTopics waits for a reply. mUsedToSuccessRequest stays true after
     * one success. Either one makes onResume rebuild the list from the app-wide cache instead of
     * asking the server again.
     */
    private boolean mRequestingChatTopics = false;
    private boolean mUsedToSuccessRequest = false;

    /**
     * Handler for end_chat_room. In one pass over the topics it removes the topic whose room
     * matches the ended room and decides whether any remaining topic is unread. Example: [A
     * unread, B ended, C read] removes B and stops, badge shown; [A read, B ended, C read] removes
     * B, badge hidden. When no topic matches, nothing on screen changes.
     */
    private final Emitter.Listener mListenerEndChatRoom = args -> {
        Timber.e("End chat room");

        if (args != null && args.length > 0) {
            EndChatRoomResponse endChatRoom = EndChatRoomResponse.Companion.fromJson(args[0].toString());
            ChatTopic deleteEndedTopic = null;
            boolean enableNewContent = false;

            // Locked because onResume and the topics request replace the list's contents on the UI
            // thread.
            synchronized (mChatTopics) {
                Iterator<ChatTopic> chatTopicIterator = mChatTopics.iterator();

                while (chatTopicIterator.hasNext()) {
                    ChatTopic chatTopic = chatTopicIterator.next();

                    // Before the ended topic is found, an earlier topic can already set the unread
                    // flag; the loop then stops at the match, since nothing more needs checking.
                    if (deleteEndedTopic == null) {
                        if (chatTopic.getChatRoom().equivalent(endChatRoom.getData().getRoomUuid())) {
                            chatTopicIterator.remove();
                            deleteEndedTopic = chatTopic;

                            // Still have new message left
                            if (enableNewContent) {
                                break;
                            }
                        }
                        else if (!enableNewContent && chatTopic.getChatRoom().notYetRead()) {
                            enableNewContent = true;
                        }
                    }
                    else {
                        // After the removal only an unread topic matters, and the first one ends
                        // the scan.
                        if (chatTopic.getChatRoom().notYetRead()) {
                            enableNewContent = true;
                            break;
                        }
                    }
                }

                // Effectively final copies so the UI lambda can capture the loop results.
                ChatTopic finalDeleteEndedTopic = deleteEndedTopic;
                boolean finalEnableNewContent = enableNewContent;

                runOnUiThread(() -> {
                    if (finalDeleteEndedTopic != null) {
                        // The badge is recomputed only when a topic was actually removed.
                        mBinding.tvHelpBadge.setVisibility(finalEnableNewContent ? View.VISIBLE : View.GONE);

                        // Delete the audio files of the ended topic
                        FileUtil.deleteDirAudios(this, finalDeleteEndedTopic.getUuid());

                        // The dialog is null after onDestroy, so a late event shows no dialog.
                        if (mEndChatTopicDialog != null) {
                            mEndChatTopicDialog.setTitle(endChatRoom.getData().getTitle())
                                    .setMessage(endChatRoom.getData().getMessage());
                            showDialogPreventException(mEndChatTopicDialog);
                        }
                    }
                });
            }
        }
    };

    /**
     * Handler for support chat messages. Messages sent by this driver are skipped. Others raise a
     * notification, mark the room unread in the app-wide topics and, on the UI thread, mark the
     * local topic and show the help badge.
     */
    private final Emitter.Listener mListenerMessageSupporter = args -> {
        Timber.e("Receive message with supporter");

        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());

            if (!chatMessageSocket.getChatMessage().getClientId().equals(mClientId)) {
                DriverApp.getInstance().showNotificationNewChatMessage("supporter", chatMessageSocket.getChatMessage());
                DriverApp.getInstance().markTopicAsUnread(chatMessageSocket.getChatMessage().getRoomUuid());

                runOnUiThread(() -> newMessageSupporter(chatMessageSocket.getChatMessage()));
            }
        }
    };

    /**
     * Handler for passenger chat messages. Only messages from someone else whose room id equals
     * the current job id count. With no job loaded the room is compared with null, and
     * String.equals returns false for null, so nothing happens.
     */
    private final Emitter.Listener mListenerMessagePassenger = args -> {
        Timber.e("Receive message with passenger");

        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());

            if (!chatMessageSocket.getChatMessage().getClientId().equals(mClientId) &&
                    chatMessageSocket.getChatMessage().getRoomUuid().equals(mRecentJob == null ? null : mRecentJob.getId())) {
                DriverApp.getInstance().showNotificationNewChatMessage("passenger", chatMessageSocket.getChatMessage());

                runOnUiThread(() -> newMessagePassenger(chatMessageSocket.getChatMessage()));
            }
        }
    };

    // Self marker animation
    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = animator -> {
        // Called on every animation frame with the position interpolated by mLatLngEvaluator.
        LatLng animatedValue = (LatLng) animator.getAnimatedValue();
        mSelfMarker.setPosition(animatedValue);
    };

    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // When a run ends normally, mPreviousLatLng already holds its target. When
            // moveSelfMarker ends a run early, mPreviousLatLng still holds that run's target, so
            // the marker lands there before the next run starts from the same point.
            mSelfMarker.setPosition(mPreviousLatLng);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}

        @Override
        public void onAnimationStart(Animator animation) {}
    };

    /**
     * Also creates the chat and map view models from the same factory, so mChatViewModel and
     * mMapViewModel can only be used after the base class has asked for the main view model.
     */
    @Override
    protected ContentViewModel getViewModel() {
        mChatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        mMapViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MapViewModel.class);

        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // The toolbar starts with the new-job title; showAcceptedLayout and the state methods
        // change it later.
        mBinding.toolbar.setTitle(getString(R.string.new_job));
        return mBinding.toolbar;
    }

    /**
     * Chooses the job to show. A fresh launch takes the job from the intent extra. When that
     * launch came from the service notification and the service holds an equivalent job, the
     * service's instance is used instead. A recreated screen, or an intent without a job, falls
     * back to the service's job; with no job at all, the task is closed and the splash screen
     * starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefers the service's settings when it is running with a job. The countdown fields were
        // already filled from the stored preferences and are not recomputed.
        if (DriverService.mRecentJob != null
                && DriverService.getInstance() != null
                && DriverService.getApiSettingData() != null) {
            mApiSettingData = DriverService.getApiSettingData();
        }

        // A recreated screen skips the intent extra and takes the job from the service below.
        if (savedInstanceState == null && getIntent() != null
                && getIntent().getExtras() != null) {

            mRecentJob = (RecentJob) getIntent().getExtras().getSerializable("extra_new_job_offer");
            if (mRecentJob != null) {

                if (getIntent().getExtras().getBoolean("extra_order_from_service", false)
                        && DriverService.mRecentJob != null && DriverService.mRecentJob.isEquivalent(mRecentJob)) {
                    Timber.e("Get job from foreground service notification click");
                    mRecentJob = DriverService.mRecentJob;
                }

                initializeAfterGotJobObject();
                return;
            }
        }

        if (DriverService.mRecentJob != null) {

            Timber.e("Get job from service");
            mRecentJob = DriverService.mRecentJob;

            initializeAfterGotJobObject();
        } else {
            // App don't have any recent job, open splash activity
            finishAffinity();
            startActivity(new SplashIntent(this));
        }
    }

    /**
     * Shared set-up once mRecentJob is known. It binds the service, requests the map, prepares the
     * rotation sensor, then chooses between the offer flow (trip index 0 with status SEARCH or
     * ASSIGNED) and restoring a job already in progress. initialize must run first, because
     * isAutoAccept reads mRecentJob and the pickup route waits for the bound service.
     */
    private void initializeAfterGotJobObject() {
        initialize();

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.f_maps)).getMapAsync(this);

        // The rotation sensor is only looked up here; onResume registers it and onStop unregisters
        // it.
        mSensorRotationManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mRotationSensor = mSensorRotationManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        mMapLeftRightPadding = getResources().getDimensionPixelSize(R.dimen.dp4);

        mInflater = LayoutInflater.from(getContext());

        mBinding.setRecentJob(mRecentJob);

        // Trip index 0 means no passenger leg has started yet; any other index goes straight to
        // the in-progress layout.
        if (mRecentJob.getTripIndex() == 0) { // New Job

            String status = mRecentJob.getStatus();
            // Only an offer still waiting for an answer rings. STARTED or ARRIVED at index 0 is
            // restored like any job in progress.
            if (status.equals("SEARCH") || status.equals("ASSIGNED")) {
                try {
                    // Switches the service's notification to the new-job text with intent value 1.
                    // If starting the service throws, the exception is dropped and the offer
                    // screen continues without it.
                    startService(new DriverServiceIntent(JobsOfferActivity.this)
                            .setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                            .putIntentValue(1)
                            .putTitleAndMessage(getString(R.string.noti_new_job_title), getString(R.string.noti_new_job_message)));
                } catch (Exception ex) {
                }

                //region Add "accept" and "reject" buttons support

                mBinding.btnAccept.setEnabled(false);
                // The reject button is shown for a manual offer. With auto accept it appears only
                // when the job's settings allow rejecting.
                if (mIsAutoAccept) {
                    if (mRecentJob.getMoreSettings().isEnableReject()) {
                        mBinding.btnReject.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.btnReject.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.btnReject.setVisibility(View.VISIBLE);
                }

                //endregion

                mBinding.btnOpenMapsApp.setVisibility(View.GONE);

                // Start sound ringing
                initVibration();
                // Ringing and vibration continue until finishVibrationAndSound runs on accept,
                // reject, timeout, cancellation or destroy.
                playSound();

                // Initialize Timer
                if (mRecentJob.getStatus().equals("SEARCH")) {

                    //region Run progress and remain time for accept button - only dismiss screen if time-out

                    mBinding.progressBarOffer.setProgress(0);

                    // The bar advances one step per tick, so the period is the timeout divided by
                    // the bar's maximum. Example: a 30 s timeout and maximum 100 give 30000 / 100
                    // = 300 ms per step, and the bar is full after 30 s. The timeout must be long
                    // enough for a period of at least 1 ms, since Timer.schedule rejects a period
                    // of zero.
                    long progressTime = mRecentJob.getTimeout() * 1000L;
                    mTimerProgress = new Timer();
                    mTimerProgress.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            JobsOfferActivity.this.runOnUiThread(() -> {
                                // A full bar means the offer expired: both buttons and auto accept
                                // are switched off, the timer cancels itself and the ringing
                                // stops.
                                if (mBinding.progressBarOffer.getProgress() >= mBinding.progressBarOffer.getMax()) {
                                    enableActionButtons(false);
                                    mIsAutoAccept = false;

                                    try {
                                        mTimerProgress.cancel();
                                        mTimerProgress = null;
                                    } catch (Exception ex) {
                                    }

                                    finishVibrationAndSound();

                                    // Set status again
                                    if (!mJobStatusWaiting.equals("STARTED")) {
                                        // Clearing the status makes onDestroy skip its SEARCH and
                                        // ASSIGNED branch, which would otherwise notify the
                                        // service a second time.
                                        mRecentJob.setStatus("");
                                        cancelAllTimersBeforeFinishActivity();

                                        // Puts the driver back online through the running service
                                        // or, when there is none, by starting it with intent value
                                        // 0.
                                        DriverService driverService = DriverService.getInstance();
                                        if (driverService != null) {
                                            driverService.forceNotifyOnline(true);
                                        } else {
                                            try {
                                                startService(new DriverServiceIntent(getContext())
                                                        .setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                                                        .putIntentValue(0));
                                            } catch (Exception ex) {
                                            }
                                        }

                                        // Offers may ring again, no unfinished job is recorded and
                                        // the service is released. The screen only leaves when it
                                        // is not destroyed and the block-usage dialog is not
                                        // showing.
                                        DriverApp.setAllowToRingNewJob(true);
                                        AppPref.setHasUnfinishedJob(false);
                                        doIfUnbindService();

                                        if (!mDestroyed && !isBlockUsageDialogShowing()) {
                                            finishOrStartMainActivity();
                                        }
                                    } else {
                                        // Wait within 8 seconds to go on order flow
                                        new Handler().postDelayed(() -> {
                                            // Runs 8 s after expiry. If the accept was confirmed
                                            // by then, the status is STARTED and the job carries
                                            // on here. Otherwise the same exit runs, except that
                                            // this path records an unfinished job.
                                            if (!mRecentJob.getStatus().equals("STARTED")) {
                                                mRecentJob.setStatus("");
                                                cancelAllTimersBeforeFinishActivity();

                                                DriverService driverService = DriverService.getInstance();
                                                if (driverService != null) {
                                                    driverService.forceNotifyOnline(true);
                                                } else {
                                                    try {
                                                        startService(new DriverServiceIntent(getContext())
                                                                .setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                                                                .putIntentValue(0));
                                                    } catch (Exception ex) {
                                                    }
                                                }

                                                DriverApp.setAllowToRingNewJob(true);
                                                AppPref.setHasUnfinishedJob(true);
                                                doIfUnbindService();

                                                if (!mDestroyed && !isBlockUsageDialogShowing()) {
                                                    finishOrStartMainActivity();
                                                }
                                            }
                                        }, 8 * 1000); // 8 secs
                                    }
                                } else {
                                    // One tick of progress while the offer is still open.
                                    mBinding.progressBarOffer.setProgress(mBinding.progressBarOffer.getProgress() + 1);

                                    // Disable "Accept" button once only the DAJ duration is left
                                    int maxGoToJobTime = mBinding.progressBarOffer.getMax() * (mRecentJob.getTimeout() - mApiSettingData.getDurationDAJ()) / mRecentJob.getTimeout();
                                    // Integer arithmetic: maximum 100, timeout 30 s and DAJ 5 s
                                    // give 100 * 25 / 30 = 83, so from step 83 onward the accept
                                    // button is disabled and auto accept is off.
                                    if (mBinding.progressBarOffer.getProgress() >= maxGoToJobTime && mBinding.btnAccept.isEnabled()) {
                                        mIsAutoAccept = false;
                                        mBinding.btnAccept.setEnabled(false);
                                    }
                                }
                            });
                        }
                    }, progressTime / mBinding.progressBarOffer.getMax(), progressTime / mBinding.progressBarOffer.getMax());

                    //endregion
                } else {

                    // An ASSIGNED job gets no response countdown here, so the progress bar is
                    // hidden.
                    mBinding.progressBarOffer.setVisibility(View.GONE);
                }

                // The route request starts the path that shows the offer details and enables the
                // accept button.
                doIfGetPickupPolyline();
            } else { // Have job in progress

                beforeDisplayingUnfinishedInfo();
            }
        } else { // Have job in progress

            beforeDisplayingUnfinishedInfo();
        }

        // Each completed swipe sends the request for the step after the current status; the
        // service's confirmation then moves the status on. Example with trips [pickup route, leg
        // 1, leg 2] at TRANSFERRING: index 1 is below size - 1 = 2, so the swipe starts leg 2; at
        // index 2 it asks for the summary. Other statuses ignore the swipe.
        mBinding.sbvSwipeNext.setOnSwipeCompleteListener(sliderView -> {
            switch (mRecentJob.getStatus()) {
                case "STARTED":
                    Timber.d("Swipe to arrive");
                    arrivingPickup();
                    break;
                case "ARRIVED":
                    Timber.d("Swipe to transferring");
                    transferringRequesting();
                    break;
                case "TRANSFERRING":
                    if (mRecentJob.getTrips().size() == 1) { // There is single trip
                        Timber.d("Swipe to review summary");
                        doIfRequestReviewSummary();
                    } else { // There are more than one trips
                        if (mRecentJob.getTripIndex() >= mRecentJob.getTrips().size() - 1) { // Swipe on the last
                            Timber.d("Swipe to review summary");
                            doIfRequestReviewSummary();
                        } else { // Swipe before the last trip
                            Timber.d("Swipe to transferring next trip");
                            transferringRequesting();
                        }
                    }
                    break;
            }
        });
    }

    /**
     * False when no job is loaded.
     */
    private boolean isJobInProgress() {
        if (mRecentJob != null) {
            return mRecentJob.isInProgress();
        }
        return false;
    }

    /**
     * Builds the reusable dialogs, decides auto accept for the loaded job, binds DriverService
     * (creating it if needed), keeps the screen on and removes the app's pending job-notification
     * handler.
     */
    private void initialize() {
        mSingleButtonDialog = new SingleButtonDialog(getContext());

        mInformationDialog = new InformationDialog(this).setDismissAfterAction(true);

        mIsAutoAccept = isAutoAccept();

        bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);

        keepScreenOnDisplay();
        DriverApp.getInstance().removeJobNotificationHandler();
        mUpdateLatLngNoInternetDialog = new SingleButtonDialog(this)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.no_internet_connection_message))
                .setButtonTitle(getString(R.string.ok))
                .setDialogCancelable(true)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);
        mEndChatTopicDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);

        // Lets receivers elsewhere in the app know a job screen has opened.
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.newJobStarted"));
    }

    /**
     * Switches to the accepted layout and keeps the full-screen loading visible until
     * displayUnfinishedInfo fills in the restored job.
     */
    private void beforeDisplayingUnfinishedInfo() {
        mBinding.progressBar.setVisibility(View.INVISIBLE);

        showAcceptedLayout();

        showLoading(true);
    }

    /**
     * Rebuilds the screen for a job already in progress; the service triggers it through
     * onDisplayUnfinishedInfo. It reconnects chat, badges and shake detection, then restores the
     * countdowns of the current status from the elapsed seconds in the job's unfinished info.
     * After that it sets up navigation, payment and the full trip panel, and hides the loading
     * screen.
     */
    private void displayUnfinishedInfo() {
        Timber.e("displayUnfinishedInfo");

        initializeChatSocket();

        checkUnreadMessage();

        doIfListenShaking();

        // The service's settings replace the stored ones when available; the countdown fields are
        // not recomputed from them.
        if (DriverService.getInstance() != null && DriverService.getApiSettingData() != null) {
            mApiSettingData = DriverService.getApiSettingData();
        }

        mBinding.wrapperHelp.setVisibility(View.VISIBLE);

        // Seeds the driver position used by the map; null without location access.
        Location location = getCurrentLocation();
        if (location != null) {
            mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        switch (mRecentJob.getStatus()) {
            case "STARTED":
                // When the server gave no elapsed time, the service's accept timestamp supplies
                // it. Example: accepted 95 400 ms ago gives 95 s.
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0
                        && DriverService.mAcceptedMilli > 0) {
                    long duration = System.currentTimeMillis() - DriverService.mAcceptedMilli;
                    if (duration > 0) {
                        mRecentJob.getUnfinishedInfo().setDuration((int) (duration / 1000));
                    }
                }

                // Remaining drive time to pickup. Example: a 600 s route and 95 s elapsed give 505
                // s; the value may go negative.
                timeEstimatedToArrive = mRecentJob.getTrips().get(0).getDuration() - mRecentJob.getUnfinishedInfo().getDuration();
                // Let timeToArrive is fixed... Don't change it, calculate only in the case that is zero
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0) {
                    // With no elapsed time known, the arrive swipe is offered at once.
                    timeToArrive = 0;
                } else {
                    // Example: a 60 s arrive wait with 45 s elapsed leaves 15 s; 58 s elapsed
                    // leaves 2, which the next check turns into 0.
                    timeToArrive -= mRecentJob.getUnfinishedInfo().getDuration();
                }

                // Smaller than 3, won't count anymore
                if (timeToArrive < 3) {
                    // Values of 1 or 2, and negative ones, unlock the swipe immediately instead of
                    // showing a very short countdown.
                    timeToArrive = 0;
                }

                displayStateOrderStarted();
                break;
            case "ARRIVED":
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0
                        && DriverService.mArrivedMilli > 0) {
                    long duration = System.currentTimeMillis() - DriverService.mArrivedMilli;
                    if (duration > 0) {
                        mRecentJob.getUnfinishedInfo().setDuration((int) (duration / 1000));
                    }
                }

                // The waiting time at pickup counts upward in the ARRIVED timer, starting from the
                // elapsed seconds.
                timeAfterArrived = mRecentJob.getUnfinishedInfo().getDuration();
                // Let timeToStart is fixed... Don't change it, calculate only in the case that is zero
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0) {
                    // Same rule as for arriving: an unknown elapsed time unlocks the start swipe
                    // at once; otherwise the fixed wait is shortened by the elapsed time.
                    timeToStart = 0;
                } else {
                    timeToStart -= mRecentJob.getUnfinishedInfo().getDuration();
                }

                // Smaller than 3, won't count anymore
                if (timeToStart < 3) {
                    timeToStart = 0;
                }

                displayStateArrived();
                break;
            case "TRANSFERRING":
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0
                        && DriverService.mStartedMilli > 0) {
                    long duration = System.currentTimeMillis() - DriverService.mStartedMilli;
                    if (duration > 0) {
                        mRecentJob.getUnfinishedInfo().setDuration((int) (duration / 1000));
                    }
                }

                // Riding time counts upward from the restored elapsed seconds.
                timeRiding = mRecentJob.getUnfinishedInfo().getDuration();

                Timber.e("Distance: unfinished: %d, current: %d", mRecentJob.getUnfinishedInfo().getDistance(), DriverService.getTripDistance());
                // The service's measured trip distance fills in when the restored info carries
                // none.
                if (mRecentJob.getUnfinishedInfo().getDistance() == 0
                        && DriverService.getTripDistance() > 0) {
                    mRecentJob.getUnfinishedInfo().setDistance(DriverService.getTripDistance());
                }

                // The restored distance also drives the short-trip check in
                // doIfRequestReviewSummary.
                mCurrentDistance = mRecentJob.getUnfinishedInfo().getDistance();

                // Index 0 is the route to pickup, so index 1 is the first passenger leg.
                if (mRecentJob.getTripIndex() == 1) { // First trip
                    // Let timeToFinish1 is fixed... Don't change it, calculate only in the case that is zero
                    if (mRecentJob.getUnfinishedInfo().getDuration() == 0) {
                        // Same countdown rule applied to finishing the first leg.
                        timeToFinish1 = 0;
                    } else {
                        timeToFinish1 -= mRecentJob.getUnfinishedInfo().getDuration();
                    }

                    // Smaller than 3, won't count anymore
                    if (timeToFinish1 < 3) {
                        timeToFinish1 = 0;
                    }

                    displayStateStartedTrip();
                } else { // Second trip (or more)
                    // Didn't set for second trip, it will always be zero
                    timeToFinish2 = 0;

                    // A restored later leg needs only the ride clock, kept on the
                    // mTimerToFinishTrip1 slot. The finish countdown of
                    // displayStateTransferSecondTrip starts at zero and unlocks the swipe on its
                    // first tick.
                    startTimerForTimingUp();

                    displayStateTransferSecondTrip();
                }

                showDistanceAndPrice();
                break;
        }

        // Builds the navigation dialog for the last waypoint of the current leg.
        setUpMapsNavigation(mRecentJob.getTripIndex());

        handleDisplayOfPaymentInfo();

        // 3 makes the next call show the full panel.
        mShowTrip = 3;
        showOrHideTripsDetails();

        showLoading(false);
        Timber.e("displayUnfinishedInfo: ended");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Re-checks location access whenever the screen regains focus; when it is not granted, the
        // location settings screen starts.
        if (hasFocus) {
            isLocationAccessible();
        }
    }

    /**
     * When app usage is blocked, this screen also stops ringing, cancels all its timers and hides
     * the offer bar.
     */
    @Override
    protected void onBlockedUsageApp() {
        super.onBlockedUsageApp();

        finishVibrationAndSound();

        cancelAllTimersBeforeFinishActivity();

        mBinding.progressBarOffer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setShowingSOS(false);

        // Registration is redone on every resume and undone in onStop.
        doIfRegisterSensorRotation();

        // Help topics are only used when a help web page is configured.
        if (!TextUtils.isEmpty(mApiSettingData.getHelpWebviewUrl())) {
            if (mRequestingChatTopics || mUsedToSuccessRequest) { // Don't need to request again, just re-check the unread messages
                if (isJobInProgress()) {
                    recheckUnreadMessage();
                }
            } else if (isJobInProgress() && isNetworkAvailable()) { // Job in progress, get chat topics, if not, just wait for replying an offer
                getProgressChatTopics();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        doIfUnregisterSensorRotation();
    }

    /**
     * Cancels and clears every countdown timer; the null checks make repeated calls do nothing.
     * Work posted to Handlers with postDelayed is not affected.
     */
    private void cancelAllTimersBeforeFinishActivity() {
        if (mTimerProgress != null) {
            mTimerProgress.cancel();
            mTimerProgress = null;
        }

        if (mTimerToArrive != null) {
            mTimerToArrive.cancel();
            mTimerToArrive = null;
        }

        if (mTimerToStartTrip != null) {
            mTimerToStartTrip.cancel();
            mTimerToStartTrip = null;
        }

        if (mTimerToFinishTrip1 != null) {
            mTimerToFinishTrip1.cancel();
            mTimerToFinishTrip1 = null;
        }

        if (mTimerToFinishTrip2 != null) {
            mTimerToFinishTrip2.cancel();
            mTimerToFinishTrip2 = null;
        }
    }

//  region Utils functions

    private void newMessageSupporter(ChatMessage message) {
        // Marks the first topic in the same room unread and shows the help badge; a message for an
        // unknown room changes nothing.
        for (ChatTopic item : mChatTopics) {
            if (item.hasRoom() && item.getChatRoom().getRoomUuid().equals(message.getRoomUuid())) {
                item.getChatRoom().setRead(0);
                mBinding.tvHelpBadge.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Shows both chat badges for a passenger message of the current job.
     */
    private void newMessagePassenger(ChatMessage message) {
        // Message belongs to the current job's room, show badge
        if (mRecentJob != null && message.getRoomUuid().equals(mRecentJob.getId())) {
            mBinding.tvChatBadge.setVisibility(View.VISIBLE);
            mBinding.tvTripChatBadge.setVisibility(View.VISIBLE);
        }
    }

//  endregion

    private void initJobActivityListener() {
        // Registers this screen as the service's job listener through a static setter and keeps
        // the reference. Most callbacks first drop events for a different job, and UI work is
        // posted with runOnUiThread so the callbacks may arrive on any thread.
        DriverService.setOnJobActivityListener(mOnJobActivityListener = new OnJobActivityListener() {
            @Override
            public void onDisplayUnfinishedInfo(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                // The job object passed by the service replaces the local one before the screen is
                // rebuilt from it.
                runOnUiThread(() -> {
                    mRecentJob = recentJob;
                    displayUnfinishedInfo();
                });
            }

            @Override
            public void onLocationChanged(RecentJob recentJob, Location location) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mCurrentLocation = location;
                    mMyLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                    enableMyLocationService();
                });
            }

            @Override
            public void onShowProcessingProgressBar(RecentJob recentJob, boolean isShow) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                // The small progress indicator follows the service's processing state.
                runOnUiThread(() -> mBinding.progressBar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE));
            }

            @Override
            public void onSwipeFailed(RecentJob recentJob, String message) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                // Resets the slider and shows the service's message on it so the driver can swipe
                // again.
                runOnUiThread(() -> mBinding.sbvSwipeNext.setSwipeRestarted(message));
            }

            @Override
            public void onShowLoading(RecentJob recentJob, boolean isShow) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> showLoading(isShow));
            }

            @Override
            public void onEnableActionsButton(RecentJob recentJob, boolean isEnabled) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mBinding.btnAccept.setEnabled(isEnabled);
                    mBinding.btnReject.setEnabled(isEnabled);
                });
            }

            @Override
            public void onEnabledRejectButton(RecentJob recentJob, boolean isEnabled) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> mBinding.btnReject.setEnabled(isEnabled));
            }

            @Override
            public void onEnabledAcceptButton(RecentJob recentJob, boolean isEnabled) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> mBinding.btnAccept.setEnabled(isEnabled));
            }

            @Override
            public void onNoInternetForUpdateStatus(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                // The dialog is shared by several messages, so every field is set again before
                // use; an instance already on screen is not shown a second time.
                runOnUiThread(() -> {
                    mSingleButtonDialog
                            .setTitle(null)
                            .setMessage(getString(R.string.no_internet_connection))
                            .setButtonTitle(getString(R.string.ok))
                            .setDialogCancelable(false)
                            .setDismissAfterAction(true)
                            .setOnActionButtonClickListener(null);

                    if (!mSingleButtonDialog.isShowing()) {
                        showDialogPreventException(mSingleButtonDialog);
                    }
                });
            }

            @Override
            public void onNoConnectionForUpdateStatus(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mSingleButtonDialog
                            .setTitle(getString(R.string.lost_connection))
                            .setMessage(getString(R.string.connecting_to_server))
                            .setButtonTitle(getString(R.string.ok))
                            .setDialogCancelable(false)
                            .setDismissAfterAction(true)
                            .setOnActionButtonClickListener(null);

                    if (!mSingleButtonDialog.isShowing()) {
                        showDialogPreventException(mSingleButtonDialog);
                    }
                });
            }

            @Override
            public void onNoInternetForUpdateLatlng(RecentJob recentJob) {
                // intentionally ignored
            }

            @Override
            public void onNoConnectionForUpdateLatlng(RecentJob recentJob) {
                // intentionally ignored
            }

            @Override
            public void onJobGotCancelled(RecentJob recentJob, String message) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> jobGotCancelledFromOtherParty(message));
            }

            @Override
            public void onTimerStarted(RecentJob recentJob) {
                // Also skipped once the screen is being destroyed.
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob) || mDestroyed || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    if (mInformationDialog != null && mInformationDialog.isShowing()) {
                        mInformationDialog.dismiss();
                    }
                });
            }

            @Override
            public void onTimerCountDown(RecentJob recentJob, int remainingTime) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob) || mDestroyed || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    // remainingTime counts down the waiting period at pickup. A negative value
                    // means the wait is over, so the timer is hidden and the hint switches to the
                    // after-waiting text and colour.
                    if (remainingTime >= 0) {
                        String time = DateUtil.getCountDownTime(remainingTime);
                        mBinding.tvWaitingTimer.setText(time);

                        if (mBinding.tvWaitingTimer.getVisibility() != View.VISIBLE) {
                            mBinding.wrapperWaitingTimer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.wrapperWaitingTimer.setVisibility(View.GONE);
                        mBinding.tvCancellationHint.setText(mApiSettingData.getCancelJobOffer().getHintMessageAfterWaiting());
                        mBinding.tvCancellationHint.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextAfterWaiting));
                        mBinding.ivCancellationHint.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextAfterWaiting), PorterDuff.Mode.SRC_IN);
                    }
                });
            }

            // Puts the waiting timer back to the full configured waiting time.
            @Override
            public void onTimerReset(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    String resetTimeStr = DateUtil.getCountDownTime(mApiSettingData.getCancelJobOffer().getWaitingTime());
                    mBinding.tvWaitingTimer.setText(resetTimeStr);
                });
            }

            // Like the reset above, and also shows the server's title and message in the
            // information dialog, which onTimerStarted dismisses later.
            @Override
            public void onTimerReset(RecentJob recentJob, String title, String message) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob) || mDestroyed || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    String resetTimeStr = DateUtil.getCountDownTime(mApiSettingData.getCancelJobOffer().getWaitingTime());
                    mBinding.tvWaitingTimer.setText(resetTimeStr);

                    // The dialog is null after onDestroy, so only the timer text is updated then.
                    if (mInformationDialog == null) {
                        return;
                    }

                    mInformationDialog.setTitle(title).setMessage(message);
                    showDialogPreventException(mInformationDialog);
                });
            }

            @Override
            public void onCancelJobSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> canceledJobOffer());
            }

            // The cancel button is enabled again; the generic error dialog appears only when the
            // service asks for it.
            @Override
            public void onCancelJobFailed(RecentJob recentJob, boolean isShowGeneralError) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mBinding.btnCancelTrip.setEnabled(true);
                    mBinding.progressBar.setVisibility(View.INVISIBLE);

                    if (!isShowGeneralError) {
                        return; // no action
                    }

                    if (mSingleButtonDialog != null) {
                        mSingleButtonDialog.setTitle(null)
                                .setMessage(getString(R.string.something_went_wrong_try_again))
                                .setButtonTitle(getString(R.string.ok))
                                .setDialogCancelable(false)
                                .setDismissAfterAction(true)
                                .setOnActionButtonClickListener(null);

                        if (!mSingleButtonDialog.isShowing()) {
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }
                });
            }

            @Override
            public void onAcceptedSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                Timber.e("Accepted %s, %s", recentJob.getId(), mRecentJob.getId());

                runOnUiThread(() -> acceptedJobOffer());
            }

            @Override
            public void onRejectJobSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> rejectedJobOffer());
            }

            @Override
            public void onArrivedSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                Timber.e("Arrived %s, %s", recentJob.getId(), mRecentJob.getId());

                runOnUiThread(() -> arrivedPickup());
            }

            @Override
            public void onDistanceChanged(RecentJob recentJob, int distanceInMetres) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mCurrentDistance = distanceInMetres;

                    // The live distance is shown only when price option 2 is not set and the job
                    // has no drop-off; for drop-off jobs showDistanceAndPrice shows the sum of the
                    // planned legs instead.
                    if (mRecentJob.getExtraOption().getShowTotalPrice() != 2
                            && mRecentJob.isDropoff() == 0) {
                        mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), distanceInMetres));
                    }
                });
            }

            @Override
            public void onPriceChanged(RecentJob recentJob, double price, String currency) {
                if (!mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // Only price option 1 shows a running price.
                    if (mRecentJob.getExtraOption().getShowTotalPrice() == 1) {
                        mBinding.tvTripTotalPrice.setText(AppUtils.getDisplayCurrency(getContext(), currency, price));
                    }
                });
            }

            @Override
            public void onTransferringRequestSuccess(RecentJob recentJob, int currentIndex) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // The new index must be stored before transferringRequested, because
                    // setDriverState picks the first-leg or later-leg layout from it.
                    mRecentJob.setTripIndex(currentIndex);
                    transferringRequested();
                });
            }

            @Override
            public void onReviewSummaryRequesting(RecentJob recentJob) {
                Timber.d("onReviewSummaryRequesting");
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                // Called directly, without posting to the UI thread first.
                reviewSummaryRequestingNotifyByService();
            }

            @Override
            public void onReviewSummaryRequested(RecentJob recentJob, ReviewSummary reviewSummary) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> reviewSummaryRequested(reviewSummary));
            }
        });
    }

    /**
     * Gets the system vibrator and starts a repeating pattern when the device has one.
     */
    private void initVibration() {
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        if (mVibrator != null) {
            if (mVibrator.hasVibrator()) {
                // Pattern {0, 800, 800} with repeat index 1 starts at once, vibrates 800 ms,
                // pauses 800 ms and then repeats the vibrate-pause pair until cancel() is called.
                long[] pattern = {0, 800, 800};
                mVibrator.vibrate(pattern, 1);
            }
        }
    }

    /**
     * Starts the looping offer sound on the music stream, raising that stream to half volume when
     * it is lower and remembering the earlier level. An IllegalStateException from the media
     * player is swallowed, so a failed sound leaves the offer usable.
     */
    private void playSound() {
        try {
            mMediaPlayer = MediaPlayer.create(this, R.raw.sound_jobs_offer);
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            if (mAudioManager != null) {
                try {
                    mOriginalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Example: maximum 15 and current 4 give 0.27, so the stream is set to (int)
                    // 7.5 = 7 and 4 is kept for restoring; current 10 gives 0.67, and -1 marks
                    // that nothing needs restoring.
                    float percentage = ((float) mOriginalVolume / (float) (maxVolume * 1.0f));

                    // raise the volume to half when it is lower, otherwise mark it as unchanged
                    if (percentage < 0.5f) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * 0.5), 0);
                    } else {
                        mOriginalVolume = -1;
                    }
                } catch (Exception e) {
                    // no action
                }
            }

            // MediaPlayer.create returns null when the sound cannot be prepared, so start is
            // guarded.
            if (mMediaPlayer != null) {
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            // caught so that a failing MediaPlayer doesn't crash the app
        }
    }

    /**
     * Stops vibration and sound and restores the volume once. mMediaPlayer keeps its released
     * instance, so a repeated call reaches stop and release again, and the try blocks absorb what
     * they throw.
     */
    private void finishVibrationAndSound() {
        if (mVibrator != null) {
            if (mVibrator.hasVibrator()) {
                mVibrator.cancel();
            }
        }

        // The volume is restored only once, because the saved level and the manager are cleared
        // afterwards.
        if (mAudioManager != null && mOriginalVolume >= 0) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mOriginalVolume, 0);
            mOriginalVolume = -1;
            mAudioManager = null;
        }

        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (Exception e) {
                // no action
            }
            try {
                mMediaPlayer.release();
            } catch (Exception e) {
                // no action
            }
        }
    }

    /**
     * Fills the payment badges in both the full and the minimized panel: cash or the stored wallet
     * name, a promotion badge, and one coloured label per tag.
     */
    private void handleDisplayOfPaymentInfo() {
        if (mRecentJob.getPayment().byCash()) {
            mBinding.setPaymentTypeMessage(getString(R.string.will_pay_by_cash));
            mBinding.badgeWallet2Minimized.setVisibility(View.GONE);
            mBinding.badgeCashMinimized.setVisibility(View.VISIBLE);
            mBinding.badgeWallet2.setVisibility(View.GONE);
            mBinding.badgeCash.setVisibility(View.VISIBLE);
        } else {
            String wallet2Name = AppPref.getWallet2Name(getString(R.string._your_wallet));
            mBinding.setPaymentTypeMessage(getString(R.string.will_pay_to_your_wallet, wallet2Name));
            mBinding.badgeCashMinimized.setVisibility(View.GONE);
            mBinding.badgeWallet2Minimized.setVisibility(View.VISIBLE);
            mBinding.badgeCash.setVisibility(View.GONE);
            mBinding.badgeWallet2.setVisibility(View.VISIBLE);
        }
        mBinding.tvPaymentMessage.setVisibility(View.VISIBLE);
        mBinding.tvPaymentMessageMinimized.setVisibility(View.VISIBLE);
        if (mRecentJob.getPromotion().hasPromotion()) {
            mBinding.badgePromotionMinimized.setVisibility(View.VISIBLE);
            mBinding.badgePromotion.setVisibility(View.VISIBLE);
        } else {
            mBinding.badgePromotionMinimized.setVisibility(View.GONE);
            mBinding.badgePromotion.setVisibility(View.GONE);
        }

        // Tags are rebuilt from scratch in both groups; an empty tag list leaves the groups as
        // they are.
        if (!mRecentJob.getMoreSettings().getTags().isEmpty()) {
            mBinding.wrapperTags.removeAllViews();
            mBinding.wrapperTagsMinimized.removeAllViews();
            for (Tag tag : mRecentJob.getMoreSettings().getTags()) {
                addTagIntoGroup(mBinding.wrapperTags, tag);
                addTagIntoGroup(mBinding.wrapperTagsMinimized, tag);
            }
        }
    }

    /**
     * Creates a bold white label with the tag text and a cash-badge background tinted with the
     * tag's colour, and appends it to the group.
     */
    private void addTagIntoGroup(LinearLayout viewGroup, Tag tag) {
        TextView newTag = new TextView(getContext());
        // The view is added first and then given LinearLayout parameters with a small left margin.
        viewGroup.addView(newTag);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.layout_margin_small_half);
        newTag.setLayoutParams(layoutParams);
        //noinspection SuspiciousNameCombination
        int dp5 = getResources().getDimensionPixelSize(R.dimen.dp5);
        newTag.setPadding(dp5, getResources().getDimensionPixelSize(R.dimen.dp2), dp5,
                getResources().getDimensionPixelSize(R.dimen.dp3));
        newTag.setGravity(Gravity.CENTER);
        newTag.setText(tag.getLabel());
        newTag.setTypeface(null, Typeface.BOLD);
        newTag.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextWhite));
        newTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_badge_payment));
        newTag.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_badge_cash));
        DrawableUtil.setColor(newTag.getBackground(), tag.getColorInt());
    }

    /**
     * Fills the distance and price row. Price option 1 shows the price, titled as a total for
     * drop-off jobs and otherwise with a rising-price icon. Option 2 hides the whole row and skips
     * the distance. Any other value hides only the price.
     */
    private void showDistanceAndPrice() {
        // Show price
        if (mRecentJob.getExtraOption().getShowTotalPrice() == 1) {
            if (mRecentJob.isDropoff() == 1) {
                mBinding.tvTitleTotalPrice.setText(getString(R.string.total_price));
                mBinding.tvTitleTotalPrice.setCompoundDrawables(null, null, null, null);
            } else {
                mBinding.tvTitleTotalPrice.setText(getString(R.string.price));
                mBinding.tvTitleTotalPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_price_up, 0);
            }
            mBinding.wrapperTotalPrice.setVisibility(View.VISIBLE);
            mBinding.tvTripTotalPrice.setText(mRecentJob.getPayment().getDisplayAmount(getContext()));
        } else if (mRecentJob.getExtraOption().getShowTotalPrice() == 2) {
            mBinding.wrapperDistanceTimePrice.setVisibility(View.GONE);
            return;

        } else {
            mBinding.wrapperTotalPrice.setVisibility(View.GONE);
        }

        // Show Distance
        if (mRecentJob.isDropoff() == 0) {
            // Without a drop-off, the distance tracked for this job is shown.
            mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), mCurrentDistance));
        } else {
            // With a drop-off, the planned legs after the pickup route are summed. Example: legs
            // of 1200, 3000 and 2500 m give 3000 + 2500 = 5500 m.
            int distance = 0;
            for (int i = 1; i < mRecentJob.getTrips().size(); i++) {
                distance += mRecentJob.getTrips().get(i).getDistance();
            }
            mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), distance));
        }
    }

    /**
     * Validate the phone number
     *
     * @return 0: invalid phone number
     * 1: valid phone number
     * 2: valid pass phone number
     */
    private int validatePhoneNumber() {
        // Classifies the passenger phone: 0 when empty or null, 2 when the whole number matches
        // the pattern, otherwise 1.
        int result;
        if (TextUtils.isEmpty(mRecentJob.getPassenger().getPhone())) {
            result = 0;
        } else {
            // Optional leading 0 or +855, then a non-zero digit and 7 or 8 more digits; matches()
            // requires the entire string to fit. Example: 012345678 gives 2, and 12-34 gives 1.
            Pattern pattern = Pattern.compile("(0?|[+]855)[1-9][0-9]{7,8}");
            Matcher matcher = pattern.matcher(mRecentJob.getPassenger().getPhone());
            if (matcher.matches()) {
                result = 2;
            } else {
                result = 1;
            }
        }

        return result;
    }

    /**
     * Requests the route from the driver to pickup once location access and a first position from
     * the bound service exist. Without location access it returns, and onActivityResult calls it
     * again after the settings screen.
     */
    private void doIfGetPickupPolyline() {
        if (!isLocationAccessible()) {
            return;
        }

        Location firstLocation = mServiceBound ? mDriverService.getCurrentLocation() : null;

        // Polls once per second until the bound service has a position; a destroyed screen ends
        // the polling.
        if (firstLocation == null) {
            Timber.e("FirstLocation for getting route: null");
            // Delay the request for getting pickup route polyline
            new Handler().postDelayed(() -> {
                if (!mDestroyed) {
                    doIfGetPickupPolyline();
                }
            }, 1000);
        } else {
            Timber.e("FirstLocation for getting route: %f, %f",
                    firstLocation.getLatitude(), firstLocation.getLongitude());
            mMyLatLng = new LatLng(firstLocation.getLatitude(), firstLocation.getLongitude());
            // Only offers still waiting for an answer need the pickup route.
            if (mRecentJob.getStatus().equals("SEARCH") || mRecentJob.getStatus().equals("ASSIGNED")) {
                WayPoint pickupWayPoint = mRecentJob.getTrips().get(0).getWayPoints().get(0);
                getPickupPolyline(mMyLatLng, pickupWayPoint, mRecentJob.getId());
            }
        }
    }

    /**
     * Inserts the driver-to-pickup leg as trip 0 and draws it as a straight line for now, then
     * schedules when the offer is shown or accepted. It asks the map view model for the real route
     * and stores the reply in that leg when it arrives.
     */
    @Override
    public void getPickupPolyline(LatLng myLatLng, WayPoint pickupWayPoint, String recentJobId) {
        // Route endpoints as "lat,lng" text for the request.
        String origin = myLatLng.latitude + "," + myLatLng.longitude;
        String dest = pickupWayPoint.getLat() + "," + pickupWayPoint.getLng();

        final String fromLocation = pickupWayPoint.getAddress();

        // Origin waypoint
        final WayPoint driverLocationWayPoint = new WayPoint();
        // Start point of the new leg, at the driver's current position.
        driverLocationWayPoint.setLat(myLatLng.latitude);
        driverLocationWayPoint.setLng(myLatLng.longitude);
        driverLocationWayPoint.setAddress(getString(R.string.accepted_job_location));

        // Destination waypoint
        final WayPoint passengerLocationWayPoint = WayPoint.Companion.clone(pickupWayPoint);
        // An empty pickup address gets the passenger-location label, which the route reply may
        // replace later.
        if (TextUtils.isEmpty(passengerLocationWayPoint.getAddress())) {
            passengerLocationWayPoint.setAddress(getString(R.string.passenger_location));
            pickupWayPoint.setAddress(getString(R.string.passenger_location));
        }

        // Store distance, duration, polyline to trip
        final Trip trip;
        // With a single waypoint the first trip is only the pickup, so the driver point goes in
        // front of it and the job is marked as having no drop-off. Example: [[pickup]] becomes
        // [[driver, pickup]].
        if (mRecentJob.getTrips().get(0).getWayPoints().size() == 1) {
            mRecentJob.setDropoff(0);
            trip = mRecentJob.getTrips().get(0);
            trip.getWayPoints().add(0, driverLocationWayPoint);
        } else {
            // With more waypoints, the pickup leaves the first trip and a new leg [driver, copy of
            // pickup] is inserted at index 0. Example: [[pickup, stop A]] becomes [[driver,
            // pickup], [stop A]].
            mRecentJob.setDropoff(1);
            mRecentJob.getTrips().get(0).getWayPoints().remove(0);
            trip = new Trip();
            trip.getWayPoints().add(driverLocationWayPoint);
            trip.getWayPoints().add(passengerLocationWayPoint);
            mRecentJob.getTrips().add(0, trip);
        }

        // Draw a straight line between origin and destination
        trip.setPolyline(PolyUtil.encode(Arrays.asList(myLatLng,
                new LatLng(pickupWayPoint.getLat(), pickupWayPoint.getLng()))));

        // If driver is using auto accept and doesn't want to wait for the route
        if (mIsAutoAccept && !mRecentJob.getMoreSettings().isAcceptAfterRoute()) {
            // Auto accept that does not wait for the route shows the offer and accepts straight
            // away; the route reply still updates the drawing later.
            mAlreadyDisplayJobOffer = true;
            displayJobOffer();
            doIfDrawPolylinesAndMarkers();

            acceptingJobOffer();

        } else {
            // Wait for a half time of duration auto accept to display job offer
            int timeToWait = (mRecentJob.getTimeout() - mApiSettingData.getDurationDAJ()) / 2 * 1000;
            // The delay is half the time left before the DAJ window, in whole seconds. Example:
            // timeout 30 s and DAJ 9 s give (30 - 9) / 2 = 10 with integer division, so 10 000 ms.
            Timber.d("After PickupRoute: %d", timeToWait);
            mHandlerPickupRoute = new Handler();
            // If the route is slower than this delay, the offer is shown with the straight line,
            // the accept button is enabled for manual offers, and auto accept after route goes
            // ahead without the route.
            mHandlerPickupRoute.postDelayed(() -> {
                Timber.d("Before PickupRoute");
                if (!mAlreadyDisplayJobOffer) {
                    mAlreadyDisplayJobOffer = true;
                    displayJobOffer();
                    doIfDrawPolylinesAndMarkers();
                    if (!mIsAutoAccept) {
                        mBinding.btnAccept.setEnabled(true);
                    }
                }
                if (mIsAutoAccept && mRecentJob.getMoreSettings().isAcceptAfterRoute())
                    acceptingJobOffer();
            }, timeToWait);
        }

        // Every emission of the observed result is handled; the success path first cancels the
        // delayed offer display.
        mMapViewModel.getPickupRoute(origin, dest, recentJobId, fromLocation).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<PickupRoute>() {
                @Override
                public void onSuccess(@NonNull PickupRoute data) {
                    Timber.d("PickupRoute: success");
                    // Cancelling the pending delayed display leaves this reply to finish the offer
                    // set-up.
                    if (mHandlerPickupRoute != null) {
                        mHandlerPickupRoute.removeCallbacksAndMessages(null);
                    }
                    // Store the route data
                    trip.setDistance(data.getDistance());
                    // The route's distance, duration and encoded path replace the straight-line
                    // placeholder in the pickup leg.
                    trip.setDuration(data.getDuration());
                    trip.setPolyline(data.getPolyline());

                    // Store estimated time to arrive
                    timeEstimatedToArrive = data.getDuration();

                    // Origin
                    if (!TextUtils.isEmpty(data.getOriginAddress())) {
                        driverLocationWayPoint.setAddress(data.getOriginAddress());
                    }

                    // Destination
                    if (passengerLocationWayPoint.getAddress().equals(getString(R.string.passenger_location))
                            && !TextUtils.isEmpty(data.getDestAddress())) {
                        passengerLocationWayPoint.setAddress(data.getDestAddress());
                        pickupWayPoint.setAddress(data.getDestAddress());
                    }

                    // First display of the offer, with the route already known.
                    if (!mAlreadyDisplayJobOffer) {
                        mAlreadyDisplayJobOffer = true;
                        displayJobOffer();
                        if (!mIsAutoAccept) {
                            mBinding.btnAccept.setEnabled(true);
                        }

                    } else {
                        // The offer is already shown with the placeholder: the next draw removes
                        // the old shapes, and the visible distance and time are refreshed for the
                        // current status.
                        mAllowRedrawPolylines = true;

                        if (mRecentJob.getStatus().equals("SEARCH") || mRecentJob.getStatus().equals("ASSIGNED")) {
                            Trip currentTrip = mRecentJob.getTrips().get(0);
                            String time = DateUtil.getDisplayShortTime(getContext(), currentTrip.getDuration());
                            String distance = AppUtils.getDisplayDistance(getContext(), currentTrip.getDistance());
                            mBinding.tvTimeToPassenger.setText(distance + " / " + time);

                        } else if (mRecentJob.getStatus().equals("STARTED")) {
                            mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(),
                                    mRecentJob.getTrips().get(0).getDistance()));
                        }
                    }

                    // Draws now, or retries every second until the map is ready.
                    doIfDrawPolylinesAndMarkers();

                    // Auto accept that waits for the route accepts here; mAlreadyAutoAccept blocks
                    // a second accept if the delayed handler already sent one.
                    if (mIsAutoAccept && mRecentJob.getMoreSettings().isAcceptAfterRoute())
                        acceptingJobOffer();
                }

                @Override
                public void onCompleted() {
                }
            });
        });
    }

    /**
     * Lets onMapReady draw the route when the offer was displayed before the map was ready and
     * nothing has been drawn yet.
     */
    private boolean isAllowToDrawPolyLineWhenMapReady() {
        return (mRecentJob.getStatus().equals("SEARCH")
                || mRecentJob.getStatus().equals("ASSIGNED"))
                && mAlreadyDisplayJobOffer && mPolylines == null;
    }

    /**
     * Shows the offer card: distance and time to pickup, the address of the last point of the
     * first leg (the pickup after getPickupPolyline), the note, service type and payment. It pads
     * the map around the cards once they are measured.
     */
    private void displayJobOffer() {
        List<Trip> trips = mRecentJob.getTrips();
        Trip currentTrip = trips.get(0);
        String time = DateUtil.getDisplayShortTime(getContext(), currentTrip.getDuration());
        String distance = AppUtils.getDisplayDistance(getContext(), currentTrip.getDistance());
        mBinding.tvTimeToPassenger.setText(distance + " / " + time);

        if (trips.get(0).getWayPoints().size() > 0) {
            int LAST_WAYPOINT_POSITION = trips.get(0).getWayPoints().size() - 1;
            WayPoint destWayPoint = trips.get(0).getWayPoints().get(LAST_WAYPOINT_POSITION);
            mBinding.tvAddress.setText(destWayPoint.getAddress());
        }

        // Show/Hide notes
        if (mRecentJob.getNote().trim().isEmpty()) {
            mBinding.wrapperJobNote.setVisibility(View.GONE);
        } else {
            mBinding.wrapperJobNote.setVisibility(View.VISIBLE);
        }

        // Set map padding from the measured heights of the job cards
        mBinding.wrapperJobPickup.post(() -> {
            // Heights are read after layout; the bottom padding is the offer card height minus
            // R.dimen.dp60.
            int paddingTop = mBinding.wrapperJobPickup.getMeasuredHeight();
            int paddingBottom = mBinding.wrapperJobOffer.getMeasuredHeight()
                    - getResources().getDimensionPixelSize(R.dimen.dp60);

            if (mMap != null) {
                mMap.setPadding(mMapLeftRightPadding, paddingTop,
                        mMapLeftRightPadding, paddingBottom);
                boundTripOrMoveToCurrentLocation();
            }
        });

        // Service Type
        mBinding.tvServiceType.setText(mRecentJob.getType());

        handleDisplayOfPaymentInfo();
    }

    /**
     * Replaces a marker's placeholder with a downloaded icon. The image is loaded into an
     * off-screen marker layout sized from the icon's dp size; that layout is drawn into a bitmap,
     * which becomes the marker icon. If the download fails, the placeholder stays.
     */
    private void drawSelfMarker(Marker mapMarker, MarkerIcon markerIcon) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.vehicle_marker_image, null);
        final ImageView imageView = view.findViewById(R.id.iv_marker);

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Sizes are dp times the system density. Example: 40 x 48 dp at density 2.0 give 80 x 96
        // px.
        params.width = (int) (markerIcon.getWidth() * Resources.getSystem().getDisplayMetrics().density);
        params.height = (int) (markerIcon.getHeight() * Resources.getSystem().getDisplayMetrics().density);
        // override makes Glide decode the image at the computed pixel size.
        Glide.with(getContext()).load(markerIcon.getUrl()).override(params.width, params.height)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // false lets Glide finish its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The layout is never attached to a window, so it is measured against the
                        // screen size and laid out by hand before being drawn into an ARGB bitmap
                        // of its measured size.
                        imageView.setImageDrawable(resource);
                        view.setLayoutParams(new ViewGroup.LayoutParams(params.width, params.height));

                        // Generate bitmap from view
                        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
                        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                        view.buildDrawingCache();
                        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

                        // Draw view to bitmap
                        Canvas canvas = new Canvas(bitmap);
                        view.draw(canvas);

                        // Set bitmap for marker
                        if (mapMarker != null) {
                            // The marker can be null when the map could not create it.
                            mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }

                        // false lets Glide also put the image into the ImageView target.
                        return false;
                    }
                }).into(imageView);
    }

    /*********************END Field zone***********************/

    private void jobGotCancelledFromOtherParty(String message) {
        // Runs when the job is cancelled elsewhere or the cancel-reasons request fails. Chat
        // listeners are removed on every call, everything else only on the first. That first call
        // clears audio, chat room, status, buttons, ringing and the zoom handler, then shows the
        // message in a dialog whose button leaves the screen, with an automatic exit after 5 s.
        removeSocketListeners();
        if (!mJobGotCancel) {
            mJobGotCancel = true;
            mIsAutoAccept = false;
            // The order's audio folder is also cleared on accept, on the driver's own cancel and
            // before the receipt.
            FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");
            DriverApp.getInstance().clearJoinRoomUsers();
            // An empty status makes onDestroy skip all of its status branches.
            mRecentJob.setStatus("");
            enableActionButtons(false);
            mBinding.progressBar.setVisibility(View.GONE);
            if (mTimerProgress != null) {
                mTimerProgress.cancel();
                mTimerProgress = null;
            }
            finishVibrationAndSound();
            removeZoomLevelHandlerAndRunnable();

            // The shared dialog must not be on screen while it is reconfigured.
            handleDismissSingleButtonDialog();

            mSingleButtonDialog.setTitle(null)
            .setMessage(message)
            .setButtonTitle(getString(R.string.ok))
            .setDismissAfterAction(true)
            .setOnActionButtonClickListener(dialog->{finishOrStartMainActivity();})
            .setDialogCancelable(false);
            showDialogPreventException(mSingleButtonDialog);
            doIfUnbindService();
            // Leaves after 5 s even without a tap, unless the screen is already destroyed or the
            // block-usage dialog is up.
            new Handler().postDelayed(() -> {
                if (!mDestroyed && !isBlockUsageDialogShowing()) finishOrStartMainActivity();
            }, 5000L);
        }
    }

    /**
     * Makes sure the shared single-button dialog exists and is not showing.
     */
    private void handleDismissSingleButtonDialog() {
        if (mSingleButtonDialog == null) mSingleButtonDialog = new SingleButtonDialog(getContext());
        else if (mSingleButtonDialog.isShowing()) mSingleButtonDialog.dismiss();
    }

    /**
     * Starts shake detection for SOS when the settings allow it, then clears the SOS flag. A shake
     * is an acceleration magnitude above SHAKE_THRESHOLD while the app is in the foreground; it
     * opens the SOS screen for this job, and the flag stops a second one until it is cleared
     * again.
     */
    private void doIfListenShaking() {
        if (mApiSettingData.getAllowSos() == 1) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            mShakingListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (DriverApp.getInstance().isAppOnForeground() && mApiSettingData.getAllowSos() == 1 && !mShowingSOS) {
                        float ax = event.values[0];
                        float ay = event.values[1];
                        float az = event.values[2];
                        // Magnitude of the accelerometer vector with gravity included, so a phone
                        // at rest reads about 9.8. Example: (3, 4, 12) gives sqrt(9 + 16 + 144) =
                        // 13.
                        float accelerationForce = (float) Math.sqrt(ax * ax + ay * ay + az * az);
                        if (accelerationForce > SHAKE_THRESHOLD) {
                            mShowingSOS = true;
                            startActivity(new SOSIntent(getContext(), mRecentJob.getId(), "trip"));
                        }
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            // doIfUnregisterSensorShaking removes this listener in finish and onDestroy.
            mSensorManager.registerListener(mShakingListener, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        mShowingSOS = false;
    }

    /**
     * Rotation-vector updates. The azimuth becomes degrees between -180 and 180 and is used only
     * after changing by more than 7 degrees. Example: stored 10, a new 15 is ignored and a new 20
     * is stored. In camera mode 3 the map then turns to the heading and the marker rotation is
     * reset, since the map itself rotates.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float degree;
        float minHeadingChange = 7f;

        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotationMatrix, orientation);

        degree = (float) Math.toDegrees(orientation[0]);

        if (mCurrentDegree == 0 || Math.abs(degree - mCurrentDegree) > minHeadingChange) {
            mCurrentDegree = degree;
        } else return; // not update rotation

        if (mShowCurrentLocation == 3) {
            if (mSelfMarker != null) mSelfMarker.setRotation(0);
            if (mMap != null) {
                // Without a known position, the camera keeps its current target.
                LatLng latLng = mMyLatLng != null ? mMyLatLng : mMap.getCameraPosition().target;
                CameraPosition cameraPosition = new CameraPosition(latLng, mUserZoomLevel, 0, MapsUtil
                        .toDegree(mCurrentDegree));
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
            }
        }
    }

    private void doIfRegisterSensorRotation() {
        // Unregistering first avoids registering this listener twice.
        doIfUnregisterSensorRotation();
        if (mSensorRotationManager != null && mRotationSensor != null)
            mSensorRotationManager
                    .registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void doIfUnregisterSensorRotation() {
        if (mSensorRotationManager != null) {
            try {
                mSensorRotationManager.unregisterListener(this);
            } catch (Exception e) {
                // skip
            }
        }
    }

    /**
     * Leaves the screen. If the main screen is no longer alive, the task is closed and a new main
     * screen starts in a new task; otherwise finishing returns to the existing one.
     */
    private void finishOrStartMainActivity() {
        mIsAutoAccept = false;
        if (!MainActivity.mIsAlive) {
            finishAndRemoveTask();
            startActivity(new MainIntent(this).newTask());
        } else {
            finish();
        }
    }

    /**
     * Cleanup depends on the status at destroy time. An unanswered offer puts the driver back
     * online and records an unfinished job only if an action was pending. A job in progress tells
     * the service that the screen was killed. An empty, cancelled or REVIEW_SUMMARY status does
     * neither. Afterwards the service, dialogs, handler, timers, sound, chat listeners, zoom
     * handler and sensors are released.
     */
    @Override
    protected void onDestroy() {
        Timber.e("onDestroy");
        if (mGoalMarker != null) mGoalMarker = null;
        try {
            if (mMap != null) {
                mMap.clear();
                mMap = null;
            }
        } catch (Exception e) {
            // skip
        }
        if (mRecentJob != null) {
            switch (mRecentJob.getStatus()) {
                case "SEARCH":
                case "ASSIGNED":
                    // Means DRIVER NOT ACCEPT JOB YET. --> NOTIFY AGENT ONLINE
                    DriverService ds = DriverService.getInstance();
                    if (ds != null) {
                        ds.forceNotifyOnline(true);
                    } else {
                        try {
                            startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                                    .putIntentValue(0));
                        } catch (Exception e2) {
                            // skip
                        }
                    }
                    DriverApp.setAllowToRingNewJob(true);
                    // Example: a screen destroyed while the accept request is still pending leaves
                    // STARTED here, so an unfinished job is recorded.
                    AppPref.setHasUnfinishedJob(!mJobStatusWaiting.isEmpty());
                    break;

                case "STARTED":
                case "ARRIVED":
                case "TRANSFERRING":
                    if (DriverService.mOnJobActionsListener != null)
                        DriverService.mOnJobActionsListener.onActivityKilled(this.mRecentJob);
                    break;
            }
        }
        // Does nothing when an earlier exit path already unbound.
        doIfUnbindService();

        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        if (mShortTripDialog != null) {
            mShortTripDialog.dismiss();
            mShortTripDialog = null;
        }
        if (mCancelJobDialog != null) {
            mCancelJobDialog.dismiss();
            mCancelJobDialog = null;
        }
        if (mUpdateLatLngNoInternetDialog != null) {
            mUpdateLatLngNoInternetDialog.dismiss();
            mUpdateLatLngNoInternetDialog = null;
        }
        if (mEndChatTopicDialog != null) {
            mEndChatTopicDialog.dismiss();
            mEndChatTopicDialog = null;
        }
        if (mInformationDialog != null) {
            mInformationDialog.dismiss();
            mInformationDialog = null;
        }
        if (mOnJobActivityListener != null) {
            mOnJobActivityListener = null;
        }
        if (mHandlerPickupRoute != null) {
            mHandlerPickupRoute.removeCallbacksAndMessages(null);
            mHandlerPickupRoute = null;
        }
        cancelAllTimersBeforeFinishActivity();
        finishVibrationAndSound();
        super.onDestroy();
        removeSocketListeners();
        removeZoomLevelHandlerAndRunnable();
        mPolylines = null;
        mMarkers = null;
        doIfUnregisterSensorShaking();
        doIfUnregisterSensorRotation();
        mSensorRotationManager = null;
        mRotationSensor = null;
    }

    /**
     * Unbinds at most once per binding, guarded by mServiceBound. off("passengerLocation") without
     * a listener argument removes every handler for that event on the service socket, not only
     * this screen's.
     */
    private void doIfUnbindService() {
        if (mServiceBound) {
            Timber.e("off socket events");
            mServiceBound = false;
            mDriverService.getSocket().off("passengerLocation");
            unbindService(mServiceConnection);
        }
    }

    /**
     * The fields are cleared after the first call, so later calls do nothing.
     */
    private void doIfUnregisterSensorShaking() {
        if (mSensorManager != null && mShakingListener != null) {
            try {
                mSensorManager.unregisterListener(mShakingListener);
            } catch (Exception ex) {
                // skip
            }
            mSensorManager = null;
            mAccelerometer = null;
            mShakingListener = null;
        }
    }

    /*********************GOOGLE MAP ****************************/
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        doAfterMapsReady();
    }

    /**
     * Configures the map once it is ready: zoom limits 6.5 to 21, no rotation gestures, compass or
     * toolbar, the camera on the first waypoint of the first trip, gesture detection and marker
     * clicks. If the offer was displayed before the map existed, the route is drawn now.
     */
    private void doAfterMapsReady() {
        mMap.setMinZoomPreference(6.5f);
        mMap.setMaxZoomPreference(21);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        mMap.getUiSettings().setCompassEnabled(false);

        // First waypoint of the first trip: the pickup, or the driver's own position once
        // getPickupPolyline has inserted the pickup leg.
        WayPoint pickup = mRecentJob.getTrips().get(0).getWayPoints().get(0);

        LatLng pickupLatLng = new LatLng(pickup.getLat(), pickup.getLng());

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLatLng, FOCUSING_ZOOM_LEVEL));

        if (mRecentJob.getStatus().equals("SEARCH") || mRecentJob.getStatus().equals("ASSIGNED")) {
            if (!TextUtils.isEmpty(pickup.getAddress()))
                mBinding.tvAddress.setText(pickup.getAddress());

            if (mRecentJob.getNote().trim().isEmpty()) {
                mBinding.wrapperJobNote.setVisibility(View.GONE);
            } else mBinding.wrapperJobNote.setVisibility(View.VISIBLE);

            // Before acceptance, the map is padded by the full heights of the pickup and offer
            // cards once they are measured.
            mBinding.wrapperJobPickup.post(() -> {
                int topPadding = mBinding.wrapperJobPickup.getMeasuredHeight();
                int bottomPadding = mBinding.wrapperJobOffer.getMeasuredHeight();
                if (mMap != null) {
                    mMap.setPadding(mMapLeftRightPadding, topPadding, mMapLeftRightPadding, bottomPadding);
                }
            });
        }

        mMap.setOnCameraMoveStartedListener(i -> {
            // A drag or pinch by the user switches to free camera mode 0, so later positions no
            // longer recentre the camera.
            if (i == 1) { // REASON_GESTURE because user touches map
                mShowCurrentLocation = 0;
                mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location);
            }
        });

        mMap.setOnMarkerClickListener(marker -> {
            // Returning true for the driver's own marker consumes the click, so no info window
            // opens and the camera does not move; other markers keep the default behaviour.
            if (marker.equals(mSelfMarker)) {
                return true;
            } else {
                mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location);
                return false;
            }
        });

        customInfoWindowAdapter();

        if (isAllowToDrawPolyLineWhenMapReady()) {
            doIfDrawPolylinesAndMarkers();
        }
    }

    private void customInfoWindowAdapter() {
        // Customize adapter
        mMap.setInfoWindowAdapter(AppUtils.getInfoWindowAdapter(this));
    }

    /**
     * Draws routes and markers, or retries every second until the map exists and no draw is
     * running. Removing earlier pending retries keeps at most one queued.
     */
    private void doIfDrawPolylinesAndMarkers() {
        if (mHandlerDrawPolylines != null) mHandlerDrawPolylines.removeCallbacksAndMessages(null);
        if (!mDrawnPolylines || mMap == null) {
            // retry until the map is ready to draw
            if (mHandlerDrawPolylines == null) mHandlerDrawPolylines = new Handler();
            mHandlerDrawPolylines.postDelayed(() -> {
                if (!mDestroyed) doIfDrawPolylinesAndMarkers();
            }, 1000);
        } else {
            // The flag is false during the draw, so a retry arriving meanwhile waits for the next
            // round.
            mDrawnPolylines = false;
            drawPolyLinesAndMarkers();
            mDrawnPolylines = true;
        }
    }

    /**
     * Sends the accept through the service listener; nothing happens when there is none. An
     * automatic accept is sent only once. The waiting status, disabled buttons, visible progress
     * and silenced ringing come before the call, and any exception from the service restarts the
     * app.
     */
    @Override
    public void acceptingJobOffer() {
        if(DriverService.mOnJobActionsListener!=null) {
            if(mIsAutoAccept){
                if(mAlreadyAutoAccept){
                    return;
                }
                mAlreadyAutoAccept = true;
            }
            mJobStatusWaiting = "STARTED";
            enableActionButtons(false);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            finishVibrationAndSound();
            try {
                DriverService.mOnJobActionsListener.onAcceptClicked(mRecentJob);
            } catch (Exception e) {
                doIfFinishAndRestartAppIfCounterProblem();
            }
        }
    }

    /**
     * Moves the driver marker to mMyLatLng. The marker is created on the first position, jumps for
     * moves over 100 m, animates over 1.5 s for moves from 0.4 to 100 m, and is left alone for
     * smaller moves. Example: 50 m animates, 150 m jumps and 0.3 m does nothing.
     */
    private void moveSelfMarker() {
        if(mMyLatLng == null || mMap == null){
            return;
        }
        //if previous not default, and current location is not equal to previous then calculate the angle
        if(mPreviousLatLng == null){
            // First position: there is nothing to measure a heading against yet.
            mPreviousLatLng = mMyLatLng;
        }
        else if(!mPreviousLatLng.equals(mMyLatLng)) {
            mLastAngleChanged = (float) SphericalUtil.computeHeading(mPreviousLatLng, mMyLatLng);
        }
        //Firstly check if the marker is added.
        if (mSelfMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions().position(mMyLatLng)
                    .anchor(0.5f, 0.5f).zIndex(5f).icon(BitmapDescriptorFactory.fromBitmap(
                            MapsUtil.createVehicleBitmap(getContext(),0)));
            mSelfMarker = mMap.addMarker(markerOptions);
            // The placeholder vehicle bitmap is shown until the main-channel icon finishes
            // loading.
            drawSelfMarker(mSelfMarker, AppPref.getMainChannelIcon());
            mPreviousLatLng = mMyLatLng;

        } else {
            Location prevLocation = new Location("previous");
            prevLocation.setLatitude(mPreviousLatLng.latitude);
            prevLocation.setLongitude(mPreviousLatLng.longitude);
            Location currentLocation = new Location("current");
            currentLocation.setLatitude(mMyLatLng.latitude);
            currentLocation.setLongitude(mMyLatLng.longitude);
            float distance = prevLocation.distanceTo(currentLocation);
            if(distance > 100){
                mSelfMarker.setPosition(mMyLatLng);
                mPreviousLatLng = mMyLatLng;
            }
            else if(distance > 0.4f){
                //end previous animation
                if(mValueAnimator != null && mValueAnimator.isRunning()) {
                    // Ending the running animation puts the marker at that run's target before the
                    // next run starts from there.
                    mValueAnimator.end();
                }

                mValueAnimator = ObjectAnimator.ofObject(mLatLngEvaluator, mPreviousLatLng, mMyLatLng)
                        .setDuration(1500);
                mValueAnimator.addUpdateListener(mAnimatorUpdateListener);
                mValueAnimator.addListener(mAnimatorListener);
                mValueAnimator.start();
                // The new target becomes the reference for the next position and for the
                // end-of-animation snap.
                mPreviousLatLng = mMyLatLng;
            }
        }
    }

    /**
     * Move the camera according to the current display mode
     */
    private void boundTripOrMoveToCurrentLocation() {
        // Positions the camera for the current mode; does nothing until the map and a position
        // exist.
        if(mMyLatLng == null || mMap == null){
            return;
        }
        switch (mShowCurrentLocation) {
            case 0: {
                // Mode 0 leaves the camera where the user put it, turns it back to north only, and
                // lets the marker show the travel heading.
                if (mSelfMarker != null) {
                    mSelfMarker.setRotation(MapsUtil.toDegree(mLastAngleChanged));
                }
                //just make the camera north
                CameraPosition currentPlace = mMap.getCameraPosition();
                if(currentPlace.bearing != 0f) {
                    CameraPosition pos = new CameraPosition.Builder(currentPlace).bearing(0f).build();
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(pos));
                }
                break;
            }
            // Mode 1 fits the current leg's route, its last waypoint and the driver, resetting the
            // bearing to north before animating.
            case 1: {
                //bound the camera to my location and the current trip
                int tripIndex = mRecentJob.getTripIndex();
                //the index of the current trip must be less than the trips size
                if (tripIndex < mRecentJob.getTrips().size()) {
                    if(mSelfMarker != null){
                        mSelfMarker.setRotation(mLastAngleChanged);
                    }
                    Trip trip = mRecentJob.getTrips().get(tripIndex);
                    List<WayPoint> wayPoints = trip.getWayPoints();
                    WayPoint dropOff = wayPoints.get(wayPoints.size() - 1);
                    LatLngBounds bounds;

                    // Without an encoded path, the bounds cover only the drop-off and the driver.
                    if (TextUtils.isEmpty(trip.getPolyline())) {
                        //no polyline available
                        bounds = MapsUtil.getLatLngBounds(
                                new LatLng(dropOff.getLat(), dropOff.getLng()), mMyLatLng);
                    } else {
                        bounds = MapsUtil.getLatLngBounds(PolyUtil.decode(trip.getPolyline()),
                                new LatLng(dropOff.getLat(), dropOff.getLng()), mMyLatLng);
                      }
                      if(mMap.getCameraPosition().bearing != 0.0f) {
                            try {
                                mMap.moveCamera(CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(mMap.getCameraPosition().target,
                                mMap.getCameraPosition().zoom, 0f, 0f)));

                            } catch (Exception e) {

                            }
                      }
                      // If the call with 40 dp padding throws, it is retried once with 20 dp; a
                      // second failure leaves the camera unchanged.
                      try {
                        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                                getResources().getDimensionPixelSize(R.dimen.dp40)), 400, null);
                      } catch (Exception e) {
                        try {
                        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                                getResources().getDimensionPixelSize(R.dimen.dp20)), 400, null);
                        } catch (Exception e2) {

                        }
                      }
                    mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location_double);
                }
                else{
                    //if no trip, revert to current location
                    moveToCurrentLocation();
                }
                break;
            }
            // Mode 2 follows the driver at the user's zoom.
            case 2: {
                //just move the camera to user location without rotating
                moveToCurrentLocation();
                break;
            }
            // Mode 3 centres on the driver with tilt 0 and the map turned to the compass heading,
            // so the marker itself is not rotated.
            case 3: {
                //rotate the camera with user rotation
                Marker mapMarker = mSelfMarker;
                if(mapMarker != null){
                    mapMarker.setRotation(0f);
                }
                CameraPosition cameraPosition = new CameraPosition(mMyLatLng,
                        mUserZoomLevel, 0f, MapsUtil.toDegree(mCurrentDegree));
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
                mBinding.btnMyLocation.setImageResource(R.drawable.ic_nav_direction);
                break;
            }
        }
    }

    /**
     * Switches to mode 2, resets the bearing to north without animation, then animates to the
     * driver at the user's zoom.
     */
    private void moveToCurrentLocation(){
        if(mMap == null || mMyLatLng == null){
            return;
        }
        mShowCurrentLocation = 2;
        Marker mapMarker = mSelfMarker;
        if(mapMarker != null){
            mapMarker.setRotation(mLastAngleChanged);
        }
        if(mMap.getCameraPosition().bearing != 0.0f) {
            try {
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(mMap.getCameraPosition().target,
                                mMap.getCameraPosition().zoom, 0.0f, 0.0f)));
            } catch (Exception e) {

            }
        }
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMyLatLng,
                mUserZoomLevel), 400, null);

        mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location_focused);
    }

    /**
     * Move camera to see both my location and trip markers
     */
    private void boundOrMoveLocationBeforeAccept() {
        // Camera for the offer stage: mode 1 fits the current leg with 30 dp padding and mode 2
        // follows the driver; other modes are ignored here.
        if(mMap == null || mMyLatLng == null){
            return;
        }

        if(mShowCurrentLocation == 1) {
            int tripIndex = mRecentJob.getTripIndex();
            //the index of the current trip must be less than the trips size
            if (tripIndex < mRecentJob.getTrips().size()) {
                if(mSelfMarker != null){
                    mSelfMarker.setRotation(mLastAngleChanged);
                }
                Trip trip = mRecentJob.getTrips().get(tripIndex);
                List<WayPoint> wayPoints = trip.getWayPoints();
                WayPoint dropOff = wayPoints.get(wayPoints.size() - 1);
                LatLngBounds bounds;

                if (TextUtils.isEmpty(trip.getPolyline())) {
                    bounds = MapsUtil.getLatLngBounds(
                            new LatLng(dropOff.getLat(), dropOff.getLng()), mMyLatLng);
                } else {
                    bounds = MapsUtil.getLatLngBounds(PolyUtil.decode(trip.getPolyline()),
                            new LatLng(dropOff.getLat(), dropOff.getLng()), mMyLatLng);
                }
                try {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                            getResources().getDimensionPixelSize(R.dimen.dp30)), 400, null);
                }
                catch (Exception e){

                }

                mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location_double);
            }
        }
        else if(mShowCurrentLocation == 2) {
            moveToCurrentLocation();
        }
    }

    private boolean isAutoAccept(){
        // Auto-accept setting 2 forces it; 1 follows the toggle on the main screen when that
        // screen exists; anything else, or no job, means manual.
        if(mRecentJob == null){
            return false;
        }
        else{
            if(mRecentJob.getMoreSettings().getAutoAccept() == 2){
                return true;
            }
            else if(mRecentJob.getMoreSettings().getAutoAccept() == 1){
                MainActivity mainActivity = MainActivity.getInstance();
                if(mainActivity != null){
                    return mainActivity.mAutoAcceptJob;
                }
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passenger chat closed: listening resumes, since it was switched off when the chat
        // opened, and the badge is refreshed from the server.
        switch (requestCode) {
            case REQUEST_CODE_CHAT_PASSENGER:
                listenMessagePassengerEvent();
                checkUnreadMessage();
                break;
            case REQUEST_CODE_LOCATION_SERVICES_CHANGE:
                // Location turned on: tracking starts in the service, its position is taken if
                // none is known yet, and the pickup route is requested again.
                if(resultCode == Activity.RESULT_OK && isLocationServicesFullyGranted()) {
                    try {
                        startService(new DriverServiceIntent(getContext()).setServiceAction(
                                "ACTION_TRACKING_LOCATION"));
                    }
                    catch (Exception e){
                        //do nothing
                    }
                    if (mMyLatLng == null && mServiceBound) {
                        Location myLocation = mDriverService.getCurrentLocation();
                        if(myLocation != null) {
                            mMyLatLng = new LatLng(myLocation.getLatitude(),
                                    myLocation.getLongitude());
                        }
                    }
                    doIfGetPickupPolyline();
                }
                break;
        }
    }

    /**
     * Check if we have marker or polygon or polyline already created.
     * Null the reference and remove them
     */
    private void drawPolyLinesAndMarkers(){
        // On a redraw, every shape from the previous draw is removed first.
        if(mAllowRedrawPolylines) {
            Timber.e("Redraw polylines");
            mAllowRedrawPolylines = false;

            if(mGoalMarker != null) {
                mGoalMarker.normalizeTheMarker();
            }

            if(mWalkPolyline != null) {
                mWalkPolyline.remove();
            }

            if(mPolylines != null) {
                for (Polyline polyline : mPolylines) {
                    polyline.remove();
                }
                mPolylines.clear();
                mPolylines = null;
            }

            if(mMarkers != null) {
                for (Marker marker : mMarkers) {
                    marker.remove();
                }
                mMarkers.clear();
                mMarkers = null;
            }
        }

        // Shapes are created only when the lists are null; later calls just restyle the existing
        // lines.
        if(mPolylines == null || mMarkers == null) {
            Timber.e("First draw of polylines");
            mPolylines = new ArrayList<>();
            mMarkers = new ArrayList<>();

            for (int i = 0;i < mRecentJob.getTrips().size();i++){
                Trip trip = mRecentJob.getTrips().get(i);
                // A null path becomes an empty string, so decoding gives an empty line.
                if(trip.getPolyline() == null){
                    trip.setPolyline("");
                }
                List<LatLng> latLngs = PolyUtil.decode(trip.getPolyline());
                PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs)
                        .width(getResources().getDimensionPixelSize(R.dimen.dp3));
                // Line colours: the pickup leg and the first passenger leg use the primary colour
                // and later legs use blue; the pickup leg is dashed until the offer is accepted.
                if(i == 0){
                    polylineOptions.color(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    //dashed
                    if(mRecentJob.getStatus().equals("SEARCH")||
                            mRecentJob.getStatus().equals("ASSIGNED")){
                        polylineOptions.pattern(Arrays.<PatternItem>asList(
                                new Dash(getResources().getDimension(R.dimen.dp10)),
                                new Gap(getResources().getDimension(R.dimen.dp10))));
                    }
                }
                else if(i == 1){
                    polylineOptions.color(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                }
                else{
                    polylineOptions.color(Color.BLUE);
                }
                mPolylines.add(mMap.addPolyline(polylineOptions));

                //Now draw the markers

                List<WayPoint> wayPoints = trip.getWayPoints();
                // The first leg gets markers for its first point (D, drawn lower) and its second
                // point (P, drawn higher, with the leg's distance as title).
                if(i == 0){
                    if(wayPoints.size() > 0){
                        LatLng pickup = new LatLng(wayPoints.get(0).getLat(),
                                wayPoints.get(0).getLng());
                        mMarkers.add(mMap.addMarker(new MarkerOptions().position(pickup)
                                .anchor(0.5f, 0.5f).zIndex(4)
                                .icon(BitmapDescriptorFactory.fromBitmap((MapsUtil.createCustomMarker(getContext(),
                                        R.drawable.ic_pickup_point, "D"))))));
                    }
                    if(wayPoints.size() > 1){
                        LatLng dropOff = new LatLng(wayPoints.get(1).getLat(),
                                wayPoints.get(1).getLng());
                        mMarkers.add(mMap.addMarker(new MarkerOptions().position(dropOff)
                                .anchor(0.5f, 0.5f).zIndex(10)
                                .icon(BitmapDescriptorFactory.fromBitmap((MapsUtil.createCustomMarker(getContext(),
                                        R.drawable.ic_pickup_point, "P"))))
                                        .title(trip.getDisplayDistance(this))));

                        //Add walking polyline
                        if(mApiSettingData.getWalkingRoute().isEnabled() && latLngs.size() > 0) {
                            // Dotted walking line joining the P marker to the last point of the
                            // route line.
                            mWalkPolyline = mMap.addPolyline(new PolylineOptions()
                                    .add(dropOff, latLngs.get(latLngs.size() - 1))
                                    .width(mApiSettingData.getWalkingRoute().getSize(this))
                                    .color(mApiSettingData.getWalkingRoute().getColor())
                                    .pattern(Arrays.<PatternItem>asList(new Dot(),
                                            new Gap(mApiSettingData.getWalkingRoute().getGap(this)))));
                        }
                    }
                }
                else{
                    //If not first trip, so only add the drop off point
                    if(wayPoints.size() > 0){
                        // Later legs add only their last point, labelled with the leg index.
                        LatLng dropOff = new LatLng(wayPoints.get(wayPoints.size() - 1).getLat(),
                                wayPoints.get(wayPoints.size() - 1).getLng());
                        mMarkers.add(mMap.addMarker(new MarkerOptions().position(dropOff)
                                .anchor(0.5f, 0.5f).zIndex(10)
                                .icon(BitmapDescriptorFactory.fromBitmap((MapsUtil.createCustomMarker(getContext(),
                                        R.drawable.ic_pickup_point, i+""))))
                                .title(trip.getDisplayDistance(this))));
                    }
                }
            }

        }

        // Before any passenger leg, an accepted job shows the pickup leg solid and on top.
        if(mRecentJob.getTripIndex() == 0){
            if(mRecentJob.getStatus().equals("STARTED") ||
                    mRecentJob.getStatus().equals("ARRIVED")) {
                mPolylines.get(0).setPattern(null);
                mPolylines.get(0).setZIndex(3);
                if(mPolylines.size() > 1) {
                    mPolylines.get(1).setZIndex(2);
                }
                if(mPolylines.size() > 2) {
                    mPolylines.get(2).setZIndex(1);
                }
            }
        }
        else{
            Timber.e("State: Transferring");
            // While transferring, the pickup leg is taken off the map; its entry stays in the
            // list.
            mPolylines.get(0).remove();
            if(mRecentJob.getTripIndex() == 1){
                mPolylines.get(0).setZIndex(1);
                if(mPolylines.size() > 1) {
                    mPolylines.get(1).setZIndex(3);
                }
                if(mPolylines.size() > 2) {
                    mPolylines.get(2).setZIndex(2);
                }
            }
            else{
                mPolylines.get(0).setZIndex(1);
                if(mPolylines.size() > 1) {
                    mPolylines.get(1).setZIndex(2);
                }
                if(mPolylines.size() > 2) {
                    mPolylines.get(2).setZIndex(3);
                }
            }
        }

        displayGoalMarker();

        // Drawing resets the camera to mode 1 and repositions it around the new shapes.
        mShowCurrentLocation = 1;
        enableMyLocationService();
    }

    /**
     * Highlights the marker of the current goal, labelled P for the pickup leg and otherwise with
     * the leg index. Example: index 1 with four markers uses marker 2, labelled 1. Without such a
     * marker, the previous highlight is undone and dropped.
     */
    private void displayGoalMarker(){
        //display goal marker
        if(mRecentJob.getTripIndex() + 1 < mMarkers.size()) {
            Marker m = mMarkers.get(mRecentJob.getTripIndex() + 1);
            String mark;
            if(mRecentJob.getTripIndex() == 0){
                mark = "P";
            }
            else{
                mark = mRecentJob.getTripIndex()+"";
            }
           if(mGoalMarker == null) {
                mGoalMarker = new GoalMarker(getContext(), m, mark);
           }
            else{
               mGoalMarker.changeMarker(m, mark);
           }
        }
        else{
            if(mGoalMarker!=null) {
                mGoalMarker.normalizeTheMarker();
                mGoalMarker = null;
            }
        }
    }

    /**
     * Only with location access: moves the driver marker first, then the camera.
     */
    private void enableMyLocationService() {
        if (isLocationAccessible()) {
            moveSelfMarker();
            boundTripOrMoveToCurrentLocation();
        }
    }

    /**
     * Check if any location service is missing, and if so ask once to enable it.
     *
     * @return true if all services  enabled
     */
    private boolean isLocationAccessible() {
        // When location permission or services are not granted, starts the location settings
        // screen and returns false; the result arrives in onActivityResult.
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true),
                    REQUEST_CODE_LOCATION_SERVICES_CHANGE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Confirmed accept: the offer countdown stops, the accepted layout and STARTED state are
     * shown, and help, shake detection and chat start.
     */
    @Override
    public void acceptedJobOffer() {
        // Delete the audio of the current order
        FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");

        if (mTimerProgress != null) {
            mTimerProgress.cancel();
            mTimerProgress = null;
        }
        mJobStatusWaiting = "STARTED";

        mBinding.progressBar.setVisibility(View.INVISIBLE);

        showAcceptedLayout();
        setDriverState("STARTED");

        mBinding.wrapperHelp.setVisibility(View.VISIBLE);
        doIfListenShaking();// enable every time when accepts this job

        initializeChatSocket();
    }

    /**
     * Attaches to the app-wide chat socket. Passenger messages are listened to once (off before
     * on), the job's chat room with the passenger is registered for joining, and the socket is
     * connected if needed. Help topics load only when a help web page is configured.
     */
    private void initializeChatSocket() {
        mSocket = DriverApp.getInstance().getChatSocket();
        if (mSocket != null) {
            mSocket.off("receive_message", mListenerMessagePassenger);
            mSocket.on("receive_message", mListenerMessagePassenger);
            DriverApp.getInstance().addJoinRoomUser(
                    new JoinRoomUser(mRecentJob.getId(), mRecentJob.getId(), ChatType.DRIVER_PASSENGER.getValue(), mRecentJob.getPassenger().getId()));
            if (!mSocket.connected()) {
                mSocket.connect();
            }
        }

        // Load help topics when a help web view is configured
        if (!TextUtils.isEmpty(mApiSettingData.getHelpWebviewUrl())) {
            getProgressChatTopics();
        }
    }

    /**
     * Best available position: the service's current one, then the last one this screen received,
     * then the last known GPS location. Returns null without location access.
     */
    private Location getCurrentLocation() {
        if (isLocationAccessible()) {
            // Always try get location from service first.
            Location locationFromService = null;
            if (mServiceBound) {
                locationFromService = mDriverService.getCurrentLocation();
            }
            if (locationFromService != null) {
                return locationFromService;
            } else if (mCurrentLocation != null) {
                return mCurrentLocation;
            } else {
                // Fall back to the last known GPS location.
                LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // Mocked fixes are rejected. A latitude or longitude within 0.00001 of zero is
                    // also rejected, which drops zero "no fix" values.
                    if (lastLocation != null && !lastLocation.isFromMockProvider()
                            && Math.abs(lastLocation.getLatitude()) > 0.00001
                            && Math.abs(lastLocation.getLongitude()) > 0.00001) {
                        return lastLocation;
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Accepted layout: primary-coloured bars, the trip panel and the map controls are shown; the
     * offer cards and the reject button are hidden.
     */
    private void showAcceptedLayout() {
        changeToolbarTitle(getString(R.string.order_started));
        changeToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        changeStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary), mBinding.getRoot());
        mBinding.btnReject.setVisibility(View.GONE);
        mBinding.wrapperTrip.setVisibility(View.VISIBLE);
        AppUtils.slideInDown(mBinding.wrapperTrips);
        mBinding.wrapperJobPickup.setVisibility(View.GONE);
        mBinding.wrapperJobOffer.setVisibility(View.GONE);
        mBinding.wrapperBtnZooms.setVisibility(View.VISIBLE);
        mBinding.btnTraffic.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the reject through the service listener when the service is bound. The offer bar
     * disappears for SEARCH offers and ringing stops before the call, and any exception restarts
     * the app.
     */
    @Override
    public void rejectingJobOffer() {
        if (!mServiceBound) return;
        if (DriverService.mOnJobActionsListener != null) {
            enableActionButtons(false);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            if (mRecentJob.getStatus().equals("SEARCH")) {
                mBinding.progressBarOffer.setVisibility(View.INVISIBLE);
            }
            finishVibrationAndSound();
            try {
                mDriverService.mOnJobActionsListener.onRejectClicked(mRecentJob);
            } catch (Exception e) {
                doIfFinishAndRestartAppIfCounterProblem();
            }
        }
    }

    /**
     * Called once the job offer has been rejected.
     */
    @Override
    public void rejectedJobOffer() {
        // Clearing the status keeps onDestroy from running its unanswered-offer branch.
        mRecentJob.setStatus("");
        DriverApp.setAllowToRingNewJob(true);
        mBinding.progressBar.setVisibility(View.INVISIBLE);
        doIfUnbindService();
        cancelAllTimersBeforeFinishActivity();
        finishVibrationAndSound();
        if (!isBlockUsageDialogShowing()) {
            finishOrStartMainActivity();
        }
    }

    private void enableActionButtons(boolean enable) {
        mBinding.btnAccept.setEnabled(enable);
        mBinding.btnReject.setEnabled(enable);
    }

    /**
     * Sends the chosen cancel reason through the service listener and waits with the cancel button
     * disabled; onCancelJobSuccess or onCancelJobFailed ends the wait.
     */
    @Override
    public void cancelingJobOffer(CancelReason cancelReason) {
        if (DriverService.mOnJobActionsListener != null) {
            mBinding.btnCancelTrip.setEnabled(false);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mJobStatusWaiting = "CANCELLED_BY_DRIVER";
            try {
                DriverService.mOnJobActionsListener.onCancelClicked(mRecentJob, cancelReason, 0);
            } catch (Exception e) {
                doIfFinishAndRestartAppIfCounterProblem();
            }
        }
    }

    /**
     * Confirmed driver cancel: clears the order's audio and chat rooms, refreshes the wallet and
     * leaves. The status CANCELLED_BY_DRIVER makes onDestroy skip its branches.
     */
    @Override
    public void canceledJobOffer() {
        // Delete the audio of the current order
        FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");

        // Exit the chat room when a job is canceled
        DriverApp.getInstance().clearJoinRoomUsers();

        DriverApp.setAllowToRingNewJob(true);
        mRecentJob.setStatus("CANCELLED_BY_DRIVER");
        mBinding.progressBar.setVisibility(View.INVISIBLE);

        // Refresh wallet
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshPassAppWallet"));
        doIfUnbindService();
        cancelAllTimersBeforeFinishActivity();
        removeZoomLevelHandlerAndRunnable();

        if (!isBlockUsageDialogShowing()) {
            finishOrStartMainActivity();
        }
        removeSocketListeners();
    }

    /**
     * Without the service listener the slider is reset to its prompt. Otherwise ARRIVED is marked
     * as waiting and the request is sent, and any exception restarts the app.
     */
    @Override
    public void arrivingPickup() {
        if (DriverService.mOnJobActionsListener == null) {
            mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_arrive));
            return;
        }
        mJobStatusWaiting = "ARRIVED";
        try {
            mDriverService.mOnJobActionsListener.onSwipeArrived(mRecentJob);
        } catch (Exception e) {
            doIfFinishAndRestartAppIfCounterProblem();
        }
    }

    @Override
    public void arrivedPickup() {
        setDriverState("ARRIVED");
    }

    @Override
    public void transferringRequesting() {
        // The leg that would start. Example: index 0 gives 1, so a missing listener resets the
        // slider with the start-trip prompt; higher indexes get the next-trip prompt.
        int currentTrip = mRecentJob.getTripIndex() + 1;

        if (DriverService.mOnJobActionsListener == null) {
            if (currentTrip == 1) {
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_trip));
            } else
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_next_trip));
            return;
        }
        mJobStatusWaiting = "TRANSFERRING";
        mDriverService.mOnJobActionsListener.onSwipeTransferring(mRecentJob);
    }

    @Override
    public void transferringRequested() {
        setDriverState("TRANSFERRING");
    }

    private void doIfRequestReviewSummary() {
        // A driven distance below the configured short-trip distance needs confirmation first.
        // Example: a 500 m short-trip setting with 320 m driven shows the dialog, and declining
        // resets the finish slider.
        if (mCurrentDistance < mApiSettingData.getShortTripDistance()) {
            mShortTripDialog = new PosNegButtonsDialog(this, getString(R.string.short_trip), getString(R.string.short_trip_message), new PosNegButtonsDialog.OnButtonsClickListener() {

                @Override
                public void onPositiveClicked() {
                    reviewSummaryRequesting();
                }

                @Override
                public void onNegativeClicked() {
                    mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_finish));
                }
            });
            mShortTripDialog.show();
        } else {
            reviewSummaryRequesting();
        }
    }

    /**
     * Sends the finish request and shows the sending-data text and the loading screen; the receipt
     * follows in reviewSummaryRequested.
     */
    @Override
    public void reviewSummaryRequesting() {
        if (DriverService.mOnJobActionsListener == null) {
            return;
        }
        mJobStatusWaiting = "REVIEW_SUMMARY";
        mBinding.sbvSwipeNext.setText(getString(R.string.sending_data));
        showLoading(true);
        mDriverService.mOnJobActionsListener.onSwipeFinish(mRecentJob);
    }

    /**
     * Marks the review summary as requested and updates the swipe button after a short delay.
     */
    public void reviewSummaryRequestingNotifyByService() {
        // Finish started from the service: the same waiting state, and after 1.1 s the slider
        // shows sending data unless the screen is destroyed.
        mJobStatusWaiting = "REVIEW_SUMMARY";
        showLoading(true);
        new Handler().postDelayed(() -> {
            if (mDestroyed) return;
            mBinding.sbvSwipeNext.setSwipeEnded(getString(R.string.sending_data));
        }, 1100);
    }

    @Override
    public void reviewSummaryRequested(ReviewSummary reviewSummary) {
        // REVIEW_SUMMARY keeps onDestroy from running its status branches once the receipt opens.
        mRecentJob.setStatus("REVIEW_SUMMARY");
        mBinding.sbvSwipeNext.setSwipeEnded();
        doIfUnbindService();
        intentToReceiptActivity(reviewSummary);
    }

    /**
     * STARTED timer, ticking every second from now. The estimated drive time counts down, and
     * timeToArrive counts down on the slider until 0 unlocks the arrive swipe. The countdown stops
     * at -10, so the unlock branch runs once. Example: 3 shows 3, 2, 1 and then unlocks.
     */
    private void beforeSwipeToArrive() {
        Timber.e("beforeSwipeToArrive");
        mBinding.sbvSwipeNext.setSwipeEnded();

        if (mTimerToArrive != null) {
            mTimerToArrive.cancel();
            mTimerToArrive = null;
        }
        mTimerToArrive = new Timer();
        mTimerToArrive.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    mBinding.tvTripTime.setText(DateUtil.getDisplayShortTime(getContext(), timeEstimatedToArrive));
                    timeEstimatedToArrive--;

                    if (timeToArrive > 0) {
                        mBinding.sbvSwipeNext.setText(getString(R.string.duration_d_sec, timeToArrive));
                    } else if (timeToArrive == 0) {
                        mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_arrive));
                    }
                    if (timeToArrive > -10) timeToArrive--;
                });
            }
        }, 0, 1000);
    }

    /**
     * ARRIVED timer. It stops the arrive timer, locks the slider and counts timeToStart down to
     * the start-trip unlock the same way. It also shows the waiting time at pickup, counting up
     * from timeAfterArrived.
     */
    private void beforeSwipeToStartTrip() {
        Timber.e("beforeSwipeToStartTrip");
        if (mTimerToArrive != null) {
            mTimerToArrive.cancel();
            mTimerToArrive = null;
        }
        mBinding.sbvSwipeNext.setSwipeEnded();

        if (mTimerToStartTrip != null) {
            mTimerToStartTrip.cancel();
            mTimerToStartTrip = null;
        }
        mTimerToStartTrip = new Timer();
        mTimerToStartTrip.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (timeToStart > 0) {
                        mBinding.sbvSwipeNext.setText(getString(R.string.duration_d_sec, timeToStart));
                    } else if (timeToStart == 0) {
                        mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_trip));
                    }
                    if (timeToStart > -10) timeToStart--;

                    // Show waiting time at the pickup point
                    mBinding.tvTripTime.setText(DateUtil.getDisplayShortTime(getContext(), timeAfterArrived));
                    timeAfterArrived++;
                });
            }
        }, 0, 1000);
    }

    /**
     * First-leg timer. The ride clock counts up from timeRiding while timeToFinish1 counts down.
     * At 0 the slider offers finishing when the job has at most the pickup leg and one passenger
     * leg, and otherwise offers starting the next leg.
     */
    private void afterSwipeToStartTrip() {
        Timber.e("afterSwipeToStartTrip");
        if (mTimerToStartTrip != null) {
            mTimerToStartTrip.cancel();
            mTimerToStartTrip = null;
        }
        mBinding.sbvSwipeNext.setSwipeEnded();

        if (mTimerToFinishTrip1 != null) {
            mTimerToFinishTrip1.cancel();
            mTimerToFinishTrip1 = null;
        }
        mTimerToFinishTrip1 = new Timer();
        mTimerToFinishTrip1.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    mBinding.tvTripTime.setText(DateUtil.getDisplayShortTime(getContext(), timeRiding));
                    timeRiding++;
                    if (timeToFinish1 > 0) {
                        mBinding.sbvSwipeNext.setText(getString(R.string.duration_d_sec, timeToFinish1));
                    } else if (timeToFinish1 == 0) {
                        // With at most two trips there is no next trip to start
                        if (mRecentJob.getTrips().size() <= 2) {
                            mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_finish));
                        } else
                            mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_next_trip));
                    }
                    if (timeToFinish1 > -10) timeToFinish1--;
                });
            }
        }, 0, 1000);
    }

    /**
     * Ride clock only, used when a later leg is restored. It reuses the mTimerToFinishTrip1 slot,
     * so the usual cancel paths stop it.
     */
    private void startTimerForTimingUp() {
        Timber.e("startTimerForTimingUp");
        if (mTimerToFinishTrip1 != null) {
            mTimerToFinishTrip1.cancel();
            mTimerToFinishTrip1 = null;
        }
        mTimerToFinishTrip1 = new Timer();
        mTimerToFinishTrip1.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    mBinding.tvTripTime.setText(DateUtil.getDisplayShortTime(getContext(), timeRiding));
                    timeRiding++;
                });
            }
        }, 0, 1000);
    }

    /**
     * Later-leg timer: counts timeToFinish2 down on the slider, unlocks finishing at 0 and then
     * cancels itself; the ride clock stays on mTimerToFinishTrip1.
     */
    private void afterSwipeToStartNextTrip() {
        Timber.e("afterSwipeToStartNextTrip");
        mBinding.sbvSwipeNext.setSwipeEnded();

        if (mTimerToFinishTrip2 != null) {
            mTimerToFinishTrip2.cancel();
            mTimerToFinishTrip2 = null;
        }
        mTimerToFinishTrip2 = new Timer();
        mTimerToFinishTrip2.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (timeToFinish2 > 0) {
                        mBinding.sbvSwipeNext.setText(getString(R.string.duration_d_sec, timeToFinish2));
                    } else if (timeToFinish2 == 0) {
                        mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_finish));
                        // Cancelling from inside its own task stops further runs; clearing the
                        // field makes other paths skip it.
                        try {
                            mTimerToFinishTrip2.cancel();
                            mTimerToFinishTrip2 = null;
                        } catch (Exception ignored) {
                        }
                    }
                    if (timeToFinish2 > -10) timeToFinish2--;
                });
            }
        }, 0, 1000);
    }

    private void changeToolbarColor(int color) {
        mBinding.toolbar.setBackgroundColor(color);
    }

    /**
     * After a zoom button, reads the map's zoom 410 ms later and keeps it as the user's zoom
     * unless the camera is in trip-fit mode 1. The handler and runnable are created once; a new
     * press drops the pending read and restarts the delay.
     */
    private void startZoomLevelRunnable() {
        if (mHandlerZoomLevel == null) {
            mHandlerZoomLevel = new Handler();
            mRunnableZoomLevel = () -> {
                if (mShowCurrentLocation != 1 && !mDestroyed && mMap != null) {
                    mUserZoomLevel = mMap.getCameraPosition().zoom;
                }
            };
        } else {
            mHandlerZoomLevel.removeCallbacksAndMessages(null);
        }

        // Nên để > 410ms vì map cập nhật animation zoom trong khoảng này.
        mHandlerZoomLevel.postDelayed(mRunnableZoomLevel, 410);
    }

    private void stopZoomLevelRunnable() {
        if (mHandlerZoomLevel != null) mHandlerZoomLevel.removeCallbacksAndMessages(null);
    }

    /**
     * Stops pending reads and drops the handler, so the next zoom press creates a new one.
     */
    private void removeZoomLevelHandlerAndRunnable() {
        stopZoomLevelRunnable();

        if (mHandlerZoomLevel != null) {
            mHandlerZoomLevel = null;
            mRunnableZoomLevel = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch for every clickable view on this screen.
        switch (view.getId()) {
            case R.id.btn_help:
                if (mRecentJob != null) {
                    // Support chat listeners are switched off before the help screen opens;
                    // onResume restores them.
                    offMessageSupporterEvent();
                    offEndChatRoom();

                    String helpWebviewUrl = mApiSettingData.getHelpWebviewUrl();
                    // Without a help web page, the in-app topic list opens. Otherwise the web page
                    // opens with company, driver, position (0.0 when unknown), order id and order
                    // type appended as query parameters.
                    if (TextUtils.isEmpty(helpWebviewUrl)) {
                        startActivityForResultJustOnce(new ChatTopicsIntent(getContext(), ChatTopicType.ORDER_TRACKING, mRecentJob.getId()), REQUEST_CODE_CHAT_TOPICS);
                    } else {
                        Company company = AppPref.getCompany();
                        helpWebviewUrl = AppUtils.getUrlCorrectLang(helpWebviewUrl);

                        Location location = getCurrentLocation();
                        String lat = location == null ? "0.0" : String.valueOf(location.getLatitude());
                        String lng = location == null ? "0.0" : String.valueOf(location.getLongitude());
                        helpWebviewUrl = Uri.parse(helpWebviewUrl).buildUpon()
                                .appendQueryParameter("companyId", company.getCompanyId())
                                .appendQueryParameter("driverId", company.getDriverTokenId())
                                .appendQueryParameter("lat", lat)
                                .appendQueryParameter("lng", lng)
                                .appendQueryParameter("orderId", mRecentJob.getId())
                                .appendQueryParameter("orderType", "RIDE-HAILING")
                                .build().toString();
                        startActivityJustOnce(new WebViewIntent(this, helpWebviewUrl, true));
                    }
                }
                break;
            case R.id.btn_zoom_in:
                // The zoom animation takes 400 ms; the delayed read then records the zoom where
                // the user ended up.
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomIn(), 400, null);

                    // Nên để > 410ms vì map cập nhật animation zoom trong khoảng này.
                    startZoomLevelRunnable();
                }
                break;
            case R.id.btn_zoom_out:
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomOut(), 400, null);

                    // Nên để > 410ms vì map cập nhật animation zoom trong khoảng này.
                    startZoomLevelRunnable();
                }
                break;
            case R.id.btn_my_location:
                stopZoomLevelRunnable();

                // Leaving free mode keeps the zoom the user chose.
                if (mShowCurrentLocation == 0 && mMap != null) {
                    // Khi nhấn move về vị trí, lấy zoom hiện tại.
                    mUserZoomLevel = mMap.getCameraPosition().zoom;
                }

                if (mRecentJob.isBeforeAccept()) {
                    // Before acceptance the button toggles between fitting the trip (1) and
                    // following the driver (2).
                    mShowCurrentLocation = mShowCurrentLocation == 2 ? 1 : 2;
                    boundOrMoveLocationBeforeAccept();
                } else {
                    // After acceptance it cycles 1, 2, 3, 1, and from free mode 0 it goes to 1.
                    if (++mShowCurrentLocation > 3) mShowCurrentLocation = 1;

                    if (mShowCurrentLocation == 3) {
                        // Heading mode collapses the trip panel (1 means the next step hides it);
                        // other modes reapply the current panel state, which also moves the
                        // camera.
                        mShowTrip = 1;
                        showOrHideTripsDetails();
                    } else {
                        previousShowTripValue();
                        showOrHideTripsDetails();
                    }
                }
                break;
            case R.id.btn_traffic:
                if (mMap != null) {
                    // Toggles the traffic layer and shows the matching icon.
                    mMap.setTrafficEnabled(!mMap.isTrafficEnabled());
                    mBinding.btnTraffic.setImageResource(mMap.isTrafficEnabled() ? R.drawable.ic_traffic_status_on : R.drawable.ic_traffic_status_off);
                }
                break;
            case R.id.btn_accept:
                acceptingJobOffer();
                break;
            case R.id.btn_reject:
                rejectingJobOffer();
                break;
            case R.id.wrapper_trip_locations:
            case R.id.btn_trip:
                showOrHideTripsDetails();
                break;
            case R.id.btn_trip_chat:
                if (mRecentJob != null) {
                    // Passenger messages are not tracked while the chat is open; onActivityResult
                    // listens again when it closes.
                    offMessagePassengerEvent();
                    User user = User.Companion.fromPassenger(mRecentJob.getPassenger());
                    startActivityForResultJustOnce(new ChatIntent(getContext(), user, mRecentJob.getId(), mRecentJob.getId(), ChatType.DRIVER_PASSENGER), REQUEST_CODE_CHAT_PASSENGER);
                }
                break;
            case R.id.btn_trip_call:
                Intent phoneIntent = new PhoneDialIntent(mRecentJob.getPassenger().getPhone());
                // Dials only when some app can handle the dial intent.
                if (phoneIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityJustOnce(phoneIntent);
                }
                break;

            case R.id.btn_cancel_trip:
                // With cancel-without-penalty the reasons screen opens; otherwise the reasons are
                // fetched here and shown in a dialog.
                if (mApiSettingData.getCancelJobOffer().isCancelWithoutPenalty()) {
                    startActivityJustOnce(new CancelJobReasonsIntent(this));
                } else {
                    doIfGetCancelReasons();
                }
                break;

            case R.id.btn_open_maps_app:
                if (mMapsNavigationDialog != null) mMapsNavigationDialog.show();
                break;
        }
    }

    /**
     * Loads cancel reasons for the current position and shows them in the reused dialog. Without a
     * position it does nothing; without network it shows a retry message. A failed request is
     * taken to mean the job is already cancelled: the service is told, and the cancellation flow
     * runs with the server's message.
     */
    private void doIfGetCancelReasons() {
        Location location = getCurrentLocation();
        if (location == null) return;

        if (isNetworkAvailable()) {
            showLoading(true);

            mViewModel.getCancelReasons(mRecentJob.getId(), location.getLatitude(), location.getLongitude())
                    .observe(this, listResource -> listResource.handle(new Resource.OnHandleCallback<List<CancelReason>>() {
                        // Set by both outcomes, so onCompleted hides the loading screen only when
                        // neither ran.
                        boolean handled;

                        @Override
                        public void onSuccess(List<CancelReason> data) {
                            handled = true;

                            showLoading(false);

                            if (mCancelJobDialog == null) {
                                mCancelJobDialog = new CancelJobDialog(getContext(), data);
                                mCancelJobDialog.setOnConfirmCancelListener(cancelReason -> cancelingJobOffer(cancelReason));
                            } else {
                                mCancelJobDialog.setCancelReasons(data);
                            }

                            showDialogPreventException(mCancelJobDialog);
                        }

                        @Override
                        public void onFailure(int responseStatus, String msg) {
                            handled = true;
                            showLoading(false);

                            if (DriverService.mOnJobActionsListener != null) {
                                DriverService.mOnJobActionsListener.onJobGotCancelled(mRecentJob, msg);
                            }

                            jobGotCancelledFromOtherParty(msg);
                        }

                        @Override
                        public void onCompleted() {
                            if (!handled) showLoading(false);
                        }
                    }));
        } else {
            mSingleButtonDialog.setTitle(null).setMessage(getString(R.string.message_no_internet_and_retry))
                    .setButtonTitle(getString(R.string.ok)).setDialogCancelable(true)
                    .setDismissAfterAction(true).setOnActionButtonClickListener(null);
            if (!mSingleButtonDialog.isShowing())
                showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void setUpMapsNavigation(int tripIndex) {
        // The dialog is rebuilt only when the leg changes; the index is stored either way.
        if (mCurrentTripIndex != tripIndex) {
            if (tripIndex < mRecentJob.getTrips().size()) {
                List<WayPoint> wayPoints = mRecentJob.getTrips().get(tripIndex).getWayPoints();
                if (wayPoints.size() > 0) {
                    mBinding.btnOpenMapsApp.setVisibility(View.VISIBLE);
                    // The navigation target is the last waypoint of the leg.
                    WayPoint wayPoint = wayPoints.get(wayPoints.size() - 1);
                    LatLng latLng = new LatLng(wayPoint.getLat(), wayPoint.getLng());
                    mMapsNavigationDialog = new ChoiceDialog(this, getString(R.string.navigate_in), Arrays.asList(getString(R.string.navigate_direction), getString(R.string.navigate_in_google_maps)), index -> {
                        // Option 0 navigates on this screen, in heading mode 3 with the trip panel
                        // collapsed. Option 1 opens the external maps app, or its store page when
                        // no app handles the intent.
                        if (index == 0) {
                            mShowCurrentLocation = 3;
                            mShowTrip = 1;
                            showOrHideTripsDetails();
                        } else if (index == 1) {
                            Intent intent = new NavGoogleMapsIntent(latLng);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityJustOnce(intent);
                            } else {
                                startActivityJustOnce(new PlayStoreGoogleMapsIntent(getPackageManager()));
                            }
                        }
                    }).setDialogCancelable(true);
                } else {
                    // A leg without waypoints, or an index past the last leg, has no navigation
                    // target, so the button is hidden.
                    mBinding.btnOpenMapsApp.setVisibility(View.GONE);
                    mMapsNavigationDialog = null;
                }
            } else {
                mBinding.btnOpenMapsApp.setVisibility(View.GONE);
                mMapsNavigationDialog = null;
            }
        }

        mCurrentTripIndex = tripIndex;
    }

    /**
     * Applies a confirmed status. STARTED shows the full trip panel; ARRIVED and TRANSFERRING
     * reapply the current panel state. TRANSFERRING also chooses the first-leg or later-leg layout
     * by trip index and refreshes distance and price. The navigation target then follows the trip
     * index.
     */
    private void setDriverState(String driverJobStatus) {
        switch (driverJobStatus) {
            case "STARTED":
                displayStateOrderStarted();
                mShowTrip = 3;
                showOrHideTripsDetails();
                break;
            case "ARRIVED":
                displayStateArrived();
                previousShowTripValue();
                showOrHideTripsDetails();
                break;
            case "TRANSFERRING":
                Timber.e("TRANSFERRING, index: %d", mRecentJob.getTripIndex());
                mRecentJob.setStatus("TRANSFERRING");

                if (mRecentJob.getTripIndex() == 1) {
                    displayStateStartedTrip();
                } else {
                    displayStateTransferSecondTrip();
                }
                showDistanceAndPrice();
                previousShowTripValue();
                showOrHideTripsDetails();
                break;
        }

        setUpMapsNavigation(mRecentJob.getTripIndex());
    }

    private void displayForStateOrderStaredToOnARide() {
        AppUtils.slideInDown(mBinding.wrapperTrips);
        AppUtils.slideInUP(mBinding.sbvSwipeNext);
    }

    /**
     * STARTED: starts the arrive countdown, draws the route and fits the camera, shows the pickup
     * distance, draws the passenger marker and listens to passenger positions. Without a map, the
     * marker is tried once more after 2 s.
     */
    private void displayStateOrderStarted() {
        mRecentJob.setStatus("STARTED");
        displayForStateOrderStaredToOnARide();
        beforeSwipeToArrive();
        doIfDrawPolylinesAndMarkers();
        mShowCurrentLocation = 1;

        mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), mRecentJob.getTrips().get(0).getDistance()));

        if (mMap == null) {
            new Handler().postDelayed(() -> {
                if (!mDestroyed) doIfCanDrawPassengerMarker();
            }, 2000);
        } else {
            doIfCanDrawPassengerMarker();
        }

        // Same off-before-on pattern as in onServiceConnected, for when the service is already
        // bound.
        if (mDriverService != null && mDriverService.getSocket() != null) {
            // Lắng nghe vị trí hành khách.
            mDriverService.getSocket().off("passengerLocation");
            mDriverService.getSocket().on("passengerLocation", mListenerPassengerLocation);
        }
    }

    private void doIfCanDrawPassengerMarker() {
        // Drawn at most once, and only when the job carries passenger coordinates.
        if (mMap != null && mPassengerMarker == null && mRecentJob.getPassenger().hasLatLng()) {
            Timber.e("Draw passenger marker in status Started");
            drawSelfMarker(mPassengerMarker = mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(mRecentJob.getPassenger().getLat(), mRecentJob.getPassenger().getLng()))
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createVehicleBitmap(getContext(), 0)))
                            .anchor(0.5f, 1f).zIndex(200)
                    )
                    , mApiSettingData.getPassengerIconMarker());
        }
    }

    /**
     * ARRIVED: sets up the cancellation hint and the waiting timer when cancelling without penalty
     * is configured, then starts the start-trip countdown and updates the toolbar and routes.
     */
    private void displayStateArrived() {
        mRecentJob.setStatus("ARRIVED");
        displayForStateOrderStaredToOnARide();

        if (mApiSettingData.getCancelJobOffer().isCancelWithoutPenalty()) {
            // Waiting already done: the hint switches to the after-waiting text and colour, and
            // the timer is hidden.
            if (mRecentJob.getUnfinishedInfo().isAlreadyWaited() == 1) {
                mBinding.tvCancellationHint.setText(mApiSettingData.getCancelJobOffer().getHintMessageAfterWaiting());
                mBinding.tvCancellationHint.setTextColor(ContextCompat.getColor(this, R.color.colorTextAfterWaiting));
                mBinding.ivCancellationHint.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextAfterWaiting), PorterDuff.Mode.SRC_IN);
                mBinding.wrapperWaitingTimer.setVisibility(View.GONE);
            } else {
                mBinding.tvCancellationHint.setText(mApiSettingData.getCancelJobOffer().getHintMessageInWaiting());

                // When the job has not entered the zone, the timer shows the full waiting time;
                // otherwise onTimerCountDown supplies the value.
                if (!mRecentJob.getUnfinishedInfo().getEnteredZone()) {
                    String strTimer = DateUtil.getCountDownTime(mApiSettingData.getCancelJobOffer().getWaitingTime());
                    mBinding.tvWaitingTimer.setText(strTimer);
                }

                mBinding.wrapperWaitingTimer.setVisibility(View.VISIBLE);
            }

            mBinding.wrapperCancellationHint.setVisibility(View.VISIBLE);
            // Tapping the hint opens the cancel policy page when a URL is set.
            mBinding.wrapperCancellationHint.setOnClickListener(view -> {
                String cancelTripPolicyUrl = mApiSettingData.getCancelJobOffer().getCancelPolicyUrl();
                if (!TextUtils.isEmpty(cancelTripPolicyUrl)) {
                    startActivityJustOnce(new WebViewIntent(this,
                            getString(R.string.cancel_trip_policy),
                            cancelTripPolicyUrl, true));
                }
            });
        }

        beforeSwipeToStartTrip();
        changeToolbarTitle(getString(R.string.arrived));
        doIfDrawPolylinesAndMarkers();

        mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), mRecentJob.getTrips().get(0).getDistance()));

        // Nếu mMap null: chưa khởi tạo ui.
        if (mMap == null) new Handler().postDelayed(this::doIfCanDrawPassengerMarker, 2000);
    }

    /**
     * First passenger leg: hides the cancellation hint and cancel button, starts the ride timer,
     * stops passenger position updates and removes the passenger marker.
     */
    private void displayStateStartedTrip() {
        displayForStateOrderStaredToOnARide();

        mBinding.wrapperCancellationHint.setVisibility(View.GONE);
        mBinding.wrapperCancellationHint.setOnClickListener(null);

        afterSwipeToStartTrip();
        changeToolbarTitle(getString(R.string.on_ride));
        doIfDrawPolylinesAndMarkers();
        mBinding.btnCancelTrip.setVisibility(View.GONE);
        mBinding.btnCancelTrip.setOnClickListener(null);

        if (mDriverService != null && mDriverService.getSocket() != null) {
            mDriverService.getSocket().off("passengerLocation");
            // The reference is kept, so doIfCanDrawPassengerMarker does not create the marker
            // again.
            if (mPassengerMarker != null) mPassengerMarker.remove();
        }
    }

    /**
     * Later passenger legs: finish countdown, toolbar, routes and no cancel button.
     */
    private void displayStateTransferSecondTrip() {
        displayForStateOrderStaredToOnARide();
        afterSwipeToStartNextTrip();
        changeToolbarTitle(getString(R.string.on_ride));
        doIfDrawPolylinesAndMarkers();
        mBinding.btnCancelTrip.setVisibility(View.GONE);
        mBinding.btnCancelTrip.setOnClickListener(null);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_jobs_offer;
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    /**
     * Server errors and announcement dialogs are not shown on this screen.
     */
    @Override
    protected boolean allowShowingServerError() {
        return false;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    /**
     * Hands off to the receipt: clears the order's audio and chat rooms, stops both ride timers,
     * slides the slider away, starts the receipt screen and closes this one.
     */
    private void intentToReceiptActivity(ReviewSummary data) {
        // clear audios file folder of the current order
        FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");
        // intent to show receipt activity
        DriverApp.getInstance().clearJoinRoomUsers();
        if (mTimerToFinishTrip1 != null) {
            mTimerToFinishTrip1.cancel();
            mTimerToFinishTrip1 = null;
        }
        if (mTimerToFinishTrip2 != null) {
            mTimerToFinishTrip2.cancel();
            mTimerToFinishTrip2 = null;
        }
        AppUtils.slideOutDown(mBinding.sbvSwipeNext);
        startActivity(new ReceiptIntent(this, data, mRecentJob));
        finish();
    }

    /**
     * Back is ignored; the screen is left only through the job flow.
     */
    @Override
    public void onBackPressed() {
        //Do Nothing
    }

    /**
     * finish also turns off the transition and shake detection, so every exit path stops SOS
     * detection before onDestroy.
     */
    @Override
    public void finish() {
        super.finish();

        // disable transition animation
        overridePendingTransition(0, 0);

        // unregister sensor shaking
        doIfUnregisterSensorShaking();
    }

    /**
     * Touches are never consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Rewinds mShowTrip by one step, so the next showOrHideTripsDetails applies the current state
     * again. Example: the full panel leaves 2, rewinding gives 3, and the next call shows the full
     * panel again.
     */
    private void previousShowTripValue() {
        mShowTrip = mShowTrip != 3 ? mShowTrip + 1 : 1;
    }

    private void showOrHideTripsDetails() {
        // Full panel: addresses, trip info, passenger, note and payment, with the cancel button
        // only before transferring.
        if (mShowTrip == 3) {
            mShowTrip = 2;
            // make trip addresses
            displayTripAddresses();
            // update view
            mBinding.wrapperTripsInfo.setVisibility(View.VISIBLE);
            mBinding.wrapperTripLocations.setVisibility(View.VISIBLE);
            if (!mRecentJob.getStatus().equals("TRANSFERRING")) {
                mBinding.btnCancelTrip.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnCancelTrip.setVisibility(View.GONE);
            }
            mBinding.ivTripPassengerProfile.setVisibility(View.VISIBLE);
            mBinding.wrapperTripPassengerInfo.setVisibility(View.VISIBLE);
            // Price option 2 keeps the distance and price row hidden.
            if (mRecentJob.getExtraOption().getShowTotalPrice() != 2) {
                mBinding.wrapperDistanceTimePrice.setVisibility(View.VISIBLE);
            }
            // passenger name, phone number, note, cash and payment
            mBinding.wrapperPassengerName.setVisibility(View.VISIBLE);
            mBinding.wrapperPaymentInfoMinimized.setVisibility(View.GONE);
            mBinding.wrapperPassengerInfo.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) mBinding.wrapperPassengerInfo.getLayoutParams()).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            if (TextUtils.isEmpty(mRecentJob.getNote().trim())) {
                mBinding.wrapperNote.setVisibility(View.GONE);
            } else {
                mBinding.wrapperNote.setVisibility(View.VISIBLE);
            }
            mBinding.wrapperPaymentInfo.setVisibility(View.VISIBLE);
        } else if (mShowTrip == 2) {
            // Compact panel with addresses hidden. Before a leg starts, passenger and payment
            // details stay; while transferring, the minimized payment and the distance row are
            // shown instead.
            mShowTrip = 1;
            mBinding.wrapperTripsInfo.setVisibility(View.VISIBLE);
            mBinding.wrapperTripLocations.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) mBinding.wrapperPassengerInfo.getLayoutParams()).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            // passenger name, phone number, note, cash and payment
            if (!mRecentJob.isTransferring()) {
                mBinding.wrapperTripPassengerInfo.setVisibility(View.VISIBLE);
                mBinding.wrapperPaymentInfo.setVisibility(View.VISIBLE);
                mBinding.wrapperPassengerInfo.setVisibility(View.VISIBLE);
                mBinding.wrapperPaymentInfoMinimized.setVisibility(View.GONE);

                mBinding.wrapperDistanceTimePrice.setVisibility(View.GONE);
                mBinding.ivTripPassengerProfile.setVisibility(View.VISIBLE);
                ((ConstraintLayout.LayoutParams) mBinding.wrapperPassengerInfo.getLayoutParams()).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

                if (TextUtils.isEmpty(mRecentJob.getNote().trim())) {
                    mBinding.wrapperNote.setVisibility(View.GONE);
                } else {
                    mBinding.wrapperNote.setVisibility(View.VISIBLE);
                }
                mBinding.wrapperPaymentInfo.setVisibility(View.VISIBLE);
            } else {
                mBinding.wrapperTripPassengerInfo.setVisibility(View.VISIBLE);
                mBinding.wrapperPaymentInfo.setVisibility(View.GONE);
                mBinding.wrapperPassengerInfo.setVisibility(View.GONE);
                mBinding.wrapperPaymentInfoMinimized.setVisibility(View.VISIBLE);

                if (mRecentJob.getExtraOption().getShowTotalPrice() != 2) {
                    mBinding.wrapperDistanceTimePrice.setVisibility(View.VISIBLE);
                }
                mBinding.wrapperNote.setVisibility(View.GONE);
                mBinding.ivTripPassengerProfile.setVisibility(View.GONE);

            }
        } else if (mShowTrip == 1) {
            // Hidden panel: the map loses its top padding and the camera repositions.
            mShowTrip = 3;
            mBinding.wrapperTripsInfo.setVisibility(View.GONE);
            // no padding
            if (mMap != null) {
                mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, 0);
            }
            boundTripOrMoveToCurrentLocation();
        }

        // When the panel is visible outside heading mode, the map is padded by its measured height
        // after layout before the camera moves; heading mode keeps no padding.
        if (mShowTrip != 3) {
            if (mShowCurrentLocation != 3) {
                mBinding.wrapperTripsInfo.post(() -> {
                    int paddingTop = mBinding.wrapperTripsInfo.getMeasuredHeight();
                    // set padding
                    if (mMap != null) {
                        mMap.setPadding(mMapLeftRightPadding, paddingTop, mMapLeftRightPadding, 0);
                    }
                    boundTripOrMoveToCurrentLocation();
                });
            } else {
                if (mMap != null) {
                    mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, 0);
                }
                boundTripOrMoveToCurrentLocation();
            }
        }
    }

    private void displayTripAddresses() {
        // Rows are built once. Example with three trips: D and P from the first, then 1 and 2. The
        // line under P shows while more trips follow, later lines are blue dashes, and the last
        // row has none.
        if (mBinding.wrapperTrips.getChildCount() == 0) {
            for (int i = 0; i < mRecentJob.getTrips().size(); i++) {
                Trip tripObj = mRecentJob.getTrips().get(i);
                if (i == 0) {
                    if (tripObj.getWayPoints().size() > 0) {
                        WayPoint wayPointObj = tripObj.getWayPoints().get(0);
                        // trip dynamic view
                        ItemJobOfferTripBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_job_offer_trip, mBinding.wrapperTrips, false);
                        // address
                        binding.tvAddress.setText(wayPointObj.getAddress());
                        // map point number
                        binding.tvPointNumber.setText("D");
                        binding.line.setVisibility(View.VISIBLE);
                        mBinding.wrapperTrips.addView(binding.getRoot());
                    }
                    if (tripObj.getWayPoints().size() > 1) {
                        WayPoint wayPointObj = tripObj.getWayPoints().get(1);
                        // trip dynamic view
                        ItemJobOfferTripBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_job_offer_trip, mBinding.wrapperTrips, false);
                        // address
                        binding.tvAddress.setText(wayPointObj.getAddress());
                        // map point number
                        binding.tvPointNumber.setText("P");
                        if (i + 1 < mRecentJob.getTrips().size()) {
                            binding.line.setVisibility(View.VISIBLE);
                        } else {
                            binding.line.setVisibility(View.GONE);
                        }
                        mBinding.wrapperTrips.addView(binding.getRoot());
                    }
                } else {
                    if (tripObj.getWayPoints().size() > 0) {
                        WayPoint wayPointObj = tripObj.getWayPoints().get(tripObj.getWayPoints().size() - 1);
                        // trip dynamic view
                        ItemJobOfferTripBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_job_offer_trip, mBinding.wrapperTrips, false);
                        // address
                        binding.tvAddress.setText(wayPointObj.getAddress());
                        // map point number
                        binding.tvPointNumber.setText(String.valueOf(i));
                        if (i == mRecentJob.getTrips().size() - 1) {
                            binding.line.setVisibility(View.GONE);
                        } else {
                            binding.line.setVisibility(View.VISIBLE);
                            binding.line.setBackgroundResource(R.drawable.vertical_dash_line_blue);
                        }
                        mBinding.wrapperTrips.addView(binding.getRoot());
                    }
                }
            }
        }
    }

    /**
     * Used when a call into the service listener throws. After an outside cancellation only the
     * status is cleared; otherwise everything is released and the app restarts from the splash
     * screen.
     */
    private void doIfFinishAndRestartAppIfCounterProblem() {
        if (mJobGotCancel) {
            mRecentJob.setStatus("");
        } else {
            // remove socket listeners
            removeSocketListeners();
            // unbind different events
            doIfUnbindService();
            // cancel all timers
            cancelAllTimersBeforeFinishActivity();
            // remove handlers and runnable
            removeZoomLevelHandlerAndRunnable();
            // finish vibrator and remove player
            finishVibrationAndSound();
            // finish all activities and restart from splash
            finishAffinity();
            startActivity(new SplashIntent(this));
        }
    }

    /**
     * Requests the help topics in progress for this driver. On success the list is replaced, each
     * topic is copied into the app-wide list, the help badge shows whether any topic is unread,
     * support and end-room events are listened to here, and the main screen's socket events are
     * turned off. An empty result clears the app-wide topics and the listeners.
     */
    private void getProgressChatTopics() {
        mRequestingChatTopics = true;
        mChatViewModel.getProgressChatTopics(mClientId).observe(this, result -> {
            if (result != null) {
                result.handle(new Resource.OnHandleCallback<List<ChatTopic>>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(List<ChatTopic> data) {
                        success = true;
                        mUsedToSuccessRequest = true;

                        // Locked because the end-chat-room handler edits the list from the socket
                        // thread.
                        synchronized (mChatTopics) {
                            // ensure clear chat topic list
                            mChatTopics.clear();

                            if (data.size() > 0) {
                                // add all new chat topic list
                                mChatTopics.addAll(data);

                                boolean haveUnreadChatTopic = false;
                                for (ChatTopic chatTopicObj : data) {
                                    // save chat topic to user list
                                    DriverApp.getInstance().addChatTopic(chatTopicObj.cloneTopic());
                                    // check if there's have unread message
                                    if (chatTopicObj.getChatRoom().notYetRead() && !haveUnreadChatTopic) {
                                        // set into flag
                                        haveUnreadChatTopic = true;
                                    }
                                }

                                mBinding.tvHelpBadge.setVisibility(haveUnreadChatTopic ? View.VISIBLE : View.GONE);
                                // listen message supporter
                                listenMessageSupporterEvent();
                                // listen end chat room
                                listenEndChatRoom();
                                // turn off listen in the main for showing unread chat topic message
                                MainActivity mainObject = MainActivity.getInstance();
                                if (mainObject != null) {
                                    Timber.d("MainActivity is not null");
                                    mainObject.offSocketEvents();
                                } else {
                                    Timber.d("MainActivity is null");
                                }
                            } else {
                                mBinding.tvHelpBadge.setVisibility(View.GONE);
                                // clear all chat topic list from user list
                                DriverApp.getInstance().clearChatTopics();
                                // off message supporter for preventing listen twice
                                offMessageSupporterEvent();
                                // off end chat room
                                offEndChatRoom();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Cleared whatever the outcome, so onResume can ask again if nothing
                        // succeeded.
                        mRequestingChatTopics = false;
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the topics from copies of the app-wide list without a server call, then updates the
     * badge and listeners the same way a successful request does.
     */
    private void recheckUnreadMessage() {
        Timber.e("Check unread from service");
        synchronized (mChatTopics) {
            // ensure clear all item
            mChatTopics.clear();
            // get latest chat topics
            List<ChatTopic> latestChatTopics = DriverApp.getInstance().getChatTopics();

            // The lock order is this screen's list first, then the app-wide list; any code taking
            // both should keep that order.
            synchronized (latestChatTopics) {
                // save into chat topic list
                for (ChatTopic chatTopicObj : latestChatTopics) {
                    mChatTopics.add(chatTopicObj.cloneTopic());
                }

                if (mChatTopics.size() > 0) {
                    boolean haveUnreadChatTopic = false;
                    for (ChatTopic chatTopicObj : mChatTopics) {
                        // check if there's have unread message
                        if (chatTopicObj.getChatRoom().notYetRead()) {
                            // set into flag
                            haveUnreadChatTopic = true;
                            break;
                        }
                    }

                    mBinding.tvHelpBadge.setVisibility(haveUnreadChatTopic ? View.VISIBLE : View.GONE);
                    // listen message supporter
                    listenMessageSupporterEvent();
                    // listen end chat room
                    listenEndChatRoom();
                    // turn off listen in the main for showing unread chat topic message
                    MainActivity mainObject = MainActivity.getInstance();
                    if (mainObject != null) {
                        Timber.d("MainActivity is not null");
                        mainObject.offSocketEvents();
                    } else {
                        Timber.d("MainActivity is null");
                    }
                } else {
                    mBinding.tvHelpBadge.setVisibility(View.GONE);
                    // off message supporter for preventing listen twice
                    offMessageSupporterEvent();
                    // off end chat room
                    offEndChatRoom();
                }
            }
        }
    }

    /**
     * Each listen helper removes its handler before adding it, so repeated calls leave a single
     * handler.
     */
    private void listenMessageSupporterEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            mSocket.on("receive_message_supporter", mListenerMessageSupporter);
        }
    }

    private void offMessageSupporterEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
        }
    }

    private void listenMessagePassengerEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message", mListenerMessagePassenger);
            mSocket.on("receive_message", mListenerMessagePassenger);
        }
    }

    private void offMessagePassengerEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message", mListenerMessagePassenger);
        }
    }

    private void listenEndChatRoom() {
        if (mSocket != null) {
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            mSocket.on("end_chat_room", mListenerEndChatRoom);
        }
    }

    private void offEndChatRoom() {
        if (mSocket != null) {
            mSocket.off("end_chat_room", mListenerEndChatRoom);
        }
    }

    /**
     * Drops all three chat handlers and forgets the socket, so the listen and off helpers do
     * nothing until initializeChatSocket runs again.
     */
    private void removeSocketListeners() {
        if (mSocket != null) {
            // off receive message passenger event
            mSocket.off("receive_message", mListenerMessagePassenger);
            // off message supporter event
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            // off end chat room event
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            // destroy socket
            mSocket = null;
        }
    }

    private void checkUnreadMessage() {
        mChatViewModel.checkUnreadMessage(mRecentJob.getId(), mClientId).observe(this, result -> {
            if (result != null) {
                result.handle(new Resource.OnHandleCallback<CheckUnreadMessage>() {
                    @Override
                    public void onSuccess(CheckUnreadMessage data) {
                        // INVISIBLE keeps each badge's space in the layout.
                        mBinding.tvChatBadge.setVisibility(data.alreadyRead() ? View.INVISIBLE : View.VISIBLE);
                        mBinding.tvTripChatBadge.setVisibility(data.alreadyRead() ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // no use
                    }
                });
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // empty
    }
}
