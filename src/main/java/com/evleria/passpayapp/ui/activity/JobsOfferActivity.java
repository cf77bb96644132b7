package com.evleria.passpayapp.ui.activity;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.socket.response.ReceiveLocation;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.data.socketchat.response.EndChatRoomResponse;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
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
import com.evleria.passpayapp.ui.view.GoalMarker;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

@AndroidEntryPoint
public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel> implements View.OnClickListener,
        OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    /**
     * Static, so its value is shared across instances of this activity and outlives any single
     * one.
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
    private String                      mJobStatusWaiting = "";
    /**
     * mAlreadyAutoAccept stays separate from mIsAutoAccept so that an auto-accept can be flagged
     * as already done and not applied again.
     */
    private boolean                     mIsAutoAccept = false, mAlreadyAutoAccept = false;
    private ApiSettingData              mApiSettingData;
    private Handler mHandlerPickupRoute, mHandlerDrawPolylines;
    /**
     * Field initializers run in declaration order, so this assignment fills mApiSettingData before
     * the following timers read from it; moving mApiSettingData's declaration or its assignment
     * below would leave the later initializers reading null.
     */
    private int                         timeToArrive = (mApiSettingData = ApiSettingPref.getApiSettingData()).getArrive(),
                                        timeToStart = mApiSettingData.getStart(),
                                        timeToFinish1 = mApiSettingData.getFinish(),
                                        timeToFinish2 = mApiSettingData.getFinish(),
                                        timeRiding = 0, timeAfterArrived = 0;
    private Timer                       mTimerToArrive, mTimerToStartTrip, mTimerToFinishTrip1, mTimerToFinishTrip2, mTimerProgress;
    private Vibrator mVibrator;

    // Goal marker
    private GoalMarker                  mGoalMarker;
    private Runnable                    mRunnableZoomLevel;
    private LayoutInflater              mInflater;
    private Handler                     mHandlerZoomLevel;
    /**
     * Linear interpolation between two points, used to slide the self marker. For example, from
     * (10.0, 20.0) to (10.2, 20.4) at fraction 0.5 gives (10.1, 20.2). It does not wrap across the
     * antimeridian.
     */
    private static final TypeEvaluator<LatLng> mLatLngEvaluator = (fraction, startValue, endValue) -> new LatLng(
            startValue.latitude + fraction * (endValue.latitude - startValue.latitude),
            startValue.longitude + fraction * (endValue.longitude - startValue.longitude));
    private int                         mMapLeftRightPadding, timeEstimatedToArrive;
    private float                       mUserZoomLevel = 16.5f;

    private LatLng                      mPreviousLatLng;

    // Sensor
    private SensorManager               mSensorManager;
    private Sensor mAccelerometer, mRotationSensor;
    private SensorEventListener         mShakingListener;

    private ValueAnimator               mValueAnimator;
    private Polyline                    mWalkPolyline = null;
    private List<Polyline>              mPolylines = null;
    private List<Marker>                mMarkers = null;
    private GoogleMap                   mMap;
    private Marker                      mSelfMarker, mPassengerMarker;
    private int                         mShowCurrentLocation = 1;
    private boolean                     mJobGotCancel = false;
    private Location                    mCurrentLocation;
    private LatLng                      mMyLatLng;
    private int                         mCurrentDistance;
    private float                       mCurrentDegree = 0.0f;
    private int                         mShowTrip = 3;
    private int                         mCurrentTripIndex = -1;
    private ChoiceDialog                mMapsNavigationDialog;
    private final int                   mHideRowPrice = 2;
    private SingleButtonDialog          mSingleButtonDialog, mUpdateLatLngNoInternetDialog;
    private boolean                     mAlreadyDisplayJobOffer = false;
    private boolean                     mAllowRedrawPolylines = false;
    private boolean                     mDrawnPolylines = true;
    private SensorManager               mSensorRotationManager;
    private float                       mLastAngleChanged;
    private PosNegButtonsDialog         mShortTripDialog;

    private AudioManager mAudioManager;
    /**
     * -1 means no original volume has been stored yet.
     */
    private int mOriginalVolume = -1;
    private MediaPlayer mMediaPlayer;

    //Socket
    private Socket              mSocket;
    private boolean             mServiceBound = false;
    /**
     * Binding callback for DriverService. It re-registers the passenger location listener for
     * started or arrived jobs, seeds the current location if none is known yet, and attaches the
     * job listener.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            Timber.e("onServiceConnected");
            mDriverService = ((DriverService.ServiceBinder) service).getService();

            if (mRecentJob != null && (mRecentJob.getStatus().equals("STARTED") ||
                    mRecentJob.getStatus().equals("ARRIVED"))) {

                // Removing every "passengerLocation" handler before adding this one keeps
                // reconnections from stacking duplicate listeners.
                mDriverService.getSocket().off("passengerLocation");
                mDriverService.getSocket().on("passengerLocation", mListenerPassengerLocation);
            }

            // The location fields are only seeded once; later updates come from elsewhere. The
            // assignment runs on the UI thread because enableMyLocationService works with the map.
            if (mCurrentLocation == null && mDriverService.getCurrentLocation() != null) {
                runOnUiThread(() -> {
                    mCurrentLocation = mDriverService.getCurrentLocation();

                    mMyLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());

                    enableMyLocationService();
                });
            }

            if (mRecentJob != null) {
                // Both branches attach the job listener; only an in-progress job also asks the
                // service to restore its resources.
                if (mRecentJob.isInProgress()) {
                    initJobActivityListener();
                    mDriverService.prepareResourceForUnfinishedJob(mRecentJob);
                }
                else {
                    initJobActivityListener();
                }
            }

            // The bound flag is set last, after the listener setup above has run.
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            Timber.e("onServiceDisconnected");
            mServiceBound = false;
        }
    };

    /**
     * Socket callbacks arrive off the main thread, so parsing and marker updates are posted to the
     * UI thread. An empty payload is ignored.
     */
    private final Emitter.Listener mListenerPassengerLocation = args -> {
        if (args != null && args.length > 0) {
            JSONObject jsonObject = (JSONObject) args[0];
            Timber.e("Passenger location changed: %s", jsonObject.toString());

            runOnUiThread(() -> {
                ReceiveLocation receiveLocation = ReceiveLocation.Companion.fromJson(jsonObject.toString());

                // Reuse the existing passenger marker and just move it; a new one is created only
                // once the map is ready, otherwise the update is dropped.
                if (mPassengerMarker != null) {
                    mPassengerMarker.setPosition(
                            new LatLng(receiveLocation.getLat(),
                                    receiveLocation.getLng()));
                }
                else {
                    if (mMap != null) {
                        Timber.e("Draw passenger marker when new passenger location changed");
                        mPassengerMarker = mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(receiveLocation.getLat(),
                                        receiveLocation.getLng()))
                                .icon(BitmapDescriptorFactory.fromBitmap(
                                        MapsUtil.createVehicleBitmap(getContext(), 0)))
                                .anchor(0.5f, 1)
                                .zIndex(200.0f));
                        // The placeholder vehicle bitmap is then replaced with the configured
                        // passenger icon.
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
     * Read once at construction; messages from this id count as the driver's own.
     */
    private final String mClientId = AppPref.getCompany().getDriverTokenId();
    private final List<ChatTopic> mChatTopics = new ArrayList<>();
    private boolean mRequestingChatTopics = false;
    private boolean mUsedToSuccessRequest = false;

    private final Emitter.Listener mListenerEndChatRoom = args -> {
        Timber.e("End chat room");

        if (args != null && args.length > 0) {
            EndChatRoomResponse status = EndChatRoomResponse.Companion.fromJson(args[0].toString());
            ChatTopic deleteEndedTopic = null;
            boolean enableNewContent = false;

            // The iteration and removal run under the list lock because this listener fires on the
            // socket thread while other code may touch the same list.
            synchronized (mChatTopics) {
                Iterator<ChatTopic> chatTopicIterator = mChatTopics.iterator();

                while (chatTopicIterator.hasNext()) {
                    ChatTopic chatTopic = chatTopicIterator.next();

                    // Until the ended room is found, remember whether any earlier topic is unread;
                    // once it is removed, stop as soon as an unread topic is known to exist,
                    // either before or after it.
                    if (deleteEndedTopic == null) {
                        if (chatTopic.getChatRoom().equivalent(status.getData().getRoomUuid())) {
                            chatTopicIterator.remove();
                            deleteEndedTopic = chatTopic;

                            // Still have new message left
                            if (enableNewContent) {
                                // An unread topic was already seen before the ended one, so
                                // scanning further cannot change either result.
                                break;
                            }
                        }
                        else if (!enableNewContent && chatTopic.getChatRoom().notYetRead()) {
                            enableNewContent = true;
                        }
                    }
                    else {
                        // After the ended topic is removed, the first unread remaining topic is
                        // enough to keep the badge visible.
                        if (chatTopic.getChatRoom().notYetRead()) {
                            enableNewContent = true;
                            break;
                        }
                    }
                }

                // Effectively final copies are required for capture by the lambda below.
                ChatTopic finalDeleteEndedTopic = deleteEndedTopic;
                boolean finalEnableNewContent = enableNewContent;

                // The badge, files and dialog are touched only when a matching room was actually
                // removed; an unknown room uuid leaves everything unchanged.
                runOnUiThread(() -> {
                    if (finalDeleteEndedTopic != null) {
                        mBinding.tvHelpBadge.setVisibility(finalEnableNewContent ? View.VISIBLE : View.GONE);

                        // Delete the audio files of the ended topic
                        FileUtil.deleteDirAudios(this, finalDeleteEndedTopic.getUuid());

                        if (mEndChatTopicDialog != null) {
                            mEndChatTopicDialog.setTitle(status.getData().getTitle())
                                    .setMessage(status.getData().getMessage());
                            showDialogPreventException(mEndChatTopicDialog);
                        }
                    }
                });
            }
        }
    };

    private final Emitter.Listener mListenerMessageSupporter = args -> {
        Timber.e("Receive message with supporter");

        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());

            // Messages echoed back from this driver's own client id are ignored.
            if (!chatMessageSocket.getChatMessage().getClientId().equals(mClientId)) {
                DriverApp.getInstance().showNotificationNewChatMessage("supporter", chatMessageSocket.getChatMessage());
                DriverApp.getInstance().markTopicAsUnread(chatMessageSocket.getChatMessage().getRoomUuid());

                runOnUiThread(() -> newMessageSupporter(chatMessageSocket.getChatMessage()));
            }
        }
    };

    private final Emitter.Listener mListenerMessagePassenger = args -> {
        Timber.e("Receive message with passenger");

        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());

            // Passenger messages only count when they belong to the current job's room; with no
            // job the comparison is against null, which drops them.
            if (!chatMessageSocket.getChatMessage().getClientId().equals(mClientId) &&
                    chatMessageSocket.getChatMessage().getRoomUuid().equals(mRecentJob == null ? null : mRecentJob.getId())) {
                DriverApp.getInstance().showNotificationNewChatMessage("passenger", chatMessageSocket.getChatMessage());

                runOnUiThread(() -> newMessagePassenger(chatMessageSocket.getChatMessage()));
            }
        }
    };

    // Self marker animation
    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = animator -> {
        // Each animation frame moves the self marker to the interpolated point; mSelfMarker must
        // be non-null while the animator runs.
        LatLng animatedValue = (LatLng) animator.getAnimatedValue();
        mSelfMarker.setPosition(animatedValue);
    };

    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // When the animation ends, the marker snaps to the latest known position so no
            // rounding offset from the last frame remains.
            mSelfMarker.setPosition(mPreviousLatLng);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}

        @Override
        public void onAnimationStart(Animator animation) {}
    };
}
