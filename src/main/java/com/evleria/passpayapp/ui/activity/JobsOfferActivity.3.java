package com.evleria.passpayapp.ui.activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.dialog.InformationDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.SplashIntent;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Screen for one job offer and the job it becomes. It owns the countdown timers and the
 * swipe-driven status flow STARTED, ARRIVED, TRANSFERRING.
 */
public class JobsOfferActivity extends
        Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel>
        implements View.OnClickListener,
        OnMapReadyCallback,
        View.OnTouchListener,
        JobOfferInterface,
        SensorEventListener {

//  region Variables

    @Inject
    ViewModelFactory mViewModelFactory;
    private ChatViewModel mChatViewModel;

    private MapViewModel mMapViewModel;

    private RecentJob mRecentJob;

    private LayoutInflater mInflater;

    private SingleButtonDialog mSingleButtonDialog;
    private InformationDialog mInformationDialog;
    private SingleButtonDialog mUpdateLatLngNoInternetDialog;
    private SingleButtonDialog mEndChatTopicDialog;

    private Sensor mRotationSensor;
    private SensorManager mSensorRotationManager;

    private int mMapLeftRightPadding;
    private LatLng mMyLatLng;

    /**
     * This is read from preferences when the object is built. onCreate and displayUnfinishedInfo
     * may later swap in the service's copy.
     */
    private ApiSettingData mApiSettingData = ApiSettingPref.getApiSettingData();

    private Timer mTimerProgress;
    private Timer mTimerToArrive;
    private Timer mTimerToStartTrip;
    private Timer mTimerToFinishTrip1;
    private Timer mTimerToFinishTrip2;

    /**
     * These four counters take their values from the preference settings at construction time.
     * Replacing mApiSettingData later does not update them.
     */
    private int timeToArrive = mApiSettingData.getArrive();
    private int timeToStart = mApiSettingData.getStart();
    private int timeToFinish1 = mApiSettingData.getFinish();
    /**
     * Both finish counters start from the same getFinish() value. For the second trip,
     * timeToFinish2 is reset to zero.
     */
    private int timeToFinish2 = mApiSettingData.getFinish();

    private int timeRiding = 0;
    private int timeEstimatedToArrive;
    private int timeAfterArrived = 0;

    private int mCurrentDistance;
    private boolean mIsAutoAccept = false;
    private String mJobStatusWaiting = "";

    private final ServiceConnection mServiceConnection;
    private final List<ChatTopic> mChatTopics;
    private int mShowTrip;
    private boolean mRequestingChatTopics;
    private boolean mUsedToSuccessRequest;

//  endregion

    @Override
    protected ContentViewModel getViewModel() {
        // Creates the chat and map view models as a side effect, so they exist before the base
        // class uses the returned content model.
        mChatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        mMapViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MapViewModel.class);

        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.new_job));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service's settings win only when it is running and already holds a job, so settings
        // fetched for that job take precedence over the stored ones.
        if (DriverService.mRecentJob != null
                && DriverService.getInstance() != null
                && DriverService.getApiSettingData() != null) {
            mApiSettingData = DriverService.getApiSettingData();
        }

        // Extras are read only on first creation. After recreation, the job comes from the service
        // below instead.
        if (savedInstanceState == null && getIntent() != null
                && getIntent().getExtras() != null) {

            mRecentJob = (RecentJob) getIntent().getExtras().getSerializable("extra_new_job_offer");
            if (mRecentJob != null) {

                // When opened from the service notification and the job matches, the service's own
                // instance is used. This keeps status changes made here visible to the service.
                if (getIntent().getExtras().getBoolean("extra_order_from_service", false)
                        && DriverService.mRecentJob != null && DriverService.mRecentJob.isEquivalent(mRecentJob)) {
                    Timber.e("Get job from foreground service notification click");
                    mRecentJob = DriverService.mRecentJob;
                }

                initializeAfterGotJobObject();
                return;
            }
        }

        // Either there were no usable extras or this is a recreation, so the service's current job
        // is the only source.
        if (DriverService.mRecentJob != null) {

            Timber.e("Get job from service");
            mRecentJob = DriverService.mRecentJob;

            initializeAfterGotJobObject();
        } else {
            // App don't have any recent job, open splash activity
            finishAffinity();
            // With no job anywhere, the whole task is cleared and the app restarts from the splash
            // screen.
            startActivity(new SplashIntent(this));
        }
    }

    private void initializeAfterGotJobObject() {
        initialize();

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.f_maps)).getMapAsync(this);

        mSensorRotationManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mRotationSensor = mSensorRotationManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        mMapLeftRightPadding = getResources().getDimensionPixelSize(R.dimen.dp4);

        mInflater = LayoutInflater.from(getContext());

        mBinding.setRecentJob(mRecentJob);

        // A trip index of 0 means the offer has not been taken yet. Any other index is a job
        // already underway.
        if (mRecentJob.getTripIndex() == 0) { // New Job

            String status = mRecentJob.getStatus();
            // Only SEARCH and ASSIGNED count as a fresh offer. Any other status at index 0 is
            // shown as an unfinished job.
            if (status.equals("SEARCH") || status.equals("ASSIGNED")) {
                try {
                    startService(new DriverServiceIntent(JobsOfferActivity.this)
                            .setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                            .putIntentValue(1)
                            .putTitleAndMessage(getString(R.string.noti_new_job_title), getString(R.string.noti_new_job_message)));
                } catch (Exception ex) {
                }

                //region Add "accept" and "reject" buttons support

                mBinding.btnAccept.setEnabled(false);
                // With auto-accept on, the job's settings decide whether the driver may still
                // reject. Otherwise reject is always offered.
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
                // Ringing and vibration continue until finishVibrationAndSound, which the timeout
                // path calls.
                playSound();

                // Initialize Timer
                if (mRecentJob.getStatus().equals("SEARCH")) {

                    //region Run progress and remain time for accept button - only dismiss screen if time-out

                    mBinding.progressBarOffer.setProgress(0);

                    // The bar advances by one step per tick, so it fills after exactly the
                    // timeout. For example, a 30 s timeout and max 100 give a tick every 300 ms,
                    // because of integer division.
                    long progressTime = mRecentJob.getTimeout() * 1000L;
                    mTimerProgress = new Timer();
                    mTimerProgress.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's background thread. Every view and job
                            // update therefore goes through the UI thread.
                            JobsOfferActivity.this.runOnUiThread(() -> {
                                // The bar is full, meaning the offer has timed out without being
                                // answered.
                                if (mBinding.progressBarOffer.getProgress() >= mBinding.progressBarOffer.getMax()) {
                                    enableActionButtons(false);
                                    mIsAutoAccept = false;

                                    try {
                                        // Cancelling from inside its own task stops further ticks.
                                        // The reference is cleared so that
                                        // cancelAllTimersBeforeFinishActivity skips it.
                                        mTimerProgress.cancel();
                                        mTimerProgress = null;
                                    } catch (Exception ex) {
                                    }

                                    finishVibrationAndSound();

                                    // Set status again
                                    if (!mJobStatusWaiting.equals("STARTED")) {
                                        mRecentJob.setStatus("");
                                        cancelAllTimersBeforeFinishActivity();

                                        DriverService driverService = DriverService.getInstance();
                                        if (driverService != null) {
                                            // A running service is told directly. Otherwise the
                                            // service is started with value 0 to reset its pending
                                            // intent.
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
                                        // The job was never taken, so no unfinished job is
                                        // recorded.
                                        AppPref.setHasUnfinishedJob(false);
                                        doIfUnbindService();

                                        // The screen is not finished once destroyed, or while the
                                        // block-usage dialog covers it.
                                        if (!mDestroyed && !isBlockUsageDialogShowing()) {
                                            finishOrStartMainActivity();
                                        }
                                    } else {
                                        // Wait within 8 seconds to go on order flow
                                        new Handler().postDelayed(() -> {
                                            // An accept is in flight, so the check waits 8 seconds
                                            // for the status to become STARTED before giving up on
                                            // the offer.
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
                                                // Unlike the immediate timeout path, this path
                                                // records an unfinished job, because an accept was
                                                // attempted.
                                                AppPref.setHasUnfinishedJob(true);
                                                doIfUnbindService();

                                                if (!mDestroyed && !isBlockUsageDialogShowing()) {
                                                    finishOrStartMainActivity();
                                                }
                                            }
                                        }, 8 * 1000); // 8 secs
                                    }
                                } else {
                                    mBinding.progressBarOffer.setProgress(mBinding.progressBarOffer.getProgress() + 1);

                                    // Disable "Accept" button once only the DAJ duration is left
                                    int maxGoToJobTime = mBinding.progressBarOffer.getMax() * (mRecentJob.getTimeout() - mApiSettingData.getDurationDAJ()) / mRecentJob.getTimeout();
                                    // The accept button is disabled once, and auto-accept is
                                    // switched off together with it.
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

                    // Offers that are not in SEARCH have no countdown, so the bar is hidden.
                    mBinding.progressBarOffer.setVisibility(View.GONE);
                }

                doIfGetPickupPolyline();
            } else { // Have job in progress

                beforeDisplayingUnfinishedInfo();
            }
        } else { // Have job in progress

            beforeDisplayingUnfinishedInfo();
        }

        mBinding.sbvSwipeNext.setOnSwipeCompleteListener(sliderView -> {
            // Each swipe moves the job one step forward. Statuses not listed here ignore the
            // swipe.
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
                        // With several trips, only the swipe on the last index opens the review
                        // summary. Earlier swipes move on to the next trip.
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
     * Returns false while no job is loaded.
     */
    private boolean isJobInProgress() {
        if (mRecentJob != null) {
            return mRecentJob.isInProgress();
        }
        return false;
    }

    private void initialize() {
        mSingleButtonDialog = new SingleButtonDialog(getContext());

        mInformationDialog = new InformationDialog(this).setDismissAfterAction(true);

        mIsAutoAccept = isAutoAccept();

        // BIND_AUTO_CREATE starts the service if needed. doIfUnbindService releases this binding
        // on timeout.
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

        // Announces that a job screen is open, so that receivers can react to a new job.
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.newJobStarted"));
    }

    private void beforeDisplayingUnfinishedInfo() {
        mBinding.progressBar.setVisibility(View.INVISIBLE);

        showAcceptedLayout();

        // The loading state stays until displayUnfinishedInfo calls showLoading(false).
        showLoading(true);
    }

    private void displayUnfinishedInfo() {
        Timber.e("displayUnfinishedInfo");

        initializeChatSocket();

        checkUnreadMessage();

        doIfListenShaking();

        if (DriverService.getInstance() != null && DriverService.getApiSettingData() != null) {
            mApiSettingData = DriverService.getApiSettingData();
        }

        mBinding.wrapperHelp.setVisibility(View.VISIBLE);

        Location location = getCurrentLocation();
        if (location != null) {
            mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        switch (mRecentJob.getStatus()) {
            case "STARTED":
                // When the server reports no elapsed time, the time since the service recorded the
                // accept is used instead. For example, an accept 90 s ago gives a duration of 90.
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0
                        && DriverService.mAcceptedMilli > 0) {
                    long duration = System.currentTimeMillis() - DriverService.mAcceptedMilli;
                    if (duration > 0) {
                        mRecentJob.getUnfinishedInfo().setDuration((int) (duration / 1000));
                    }
                }

                // This can be negative once elapsed time passes the first trip's estimate.
                timeEstimatedToArrive = mRecentJob.getTrips().get(0).getDuration() - mRecentJob.getUnfinishedInfo().getDuration();
                // Let timeToArrive is fixed... Don't change it, calculate only in the case that is zero
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0) {
                    // Zero elapsed time is treated as no countdown at all, not as the full arrive
                    // time.
                    timeToArrive = 0;
                } else {
                    // The countdown resumes from what is left. For example, arrive 300 with 120 s
                    // elapsed leaves 180.
                    timeToArrive -= mRecentJob.getUnfinishedInfo().getDuration();
                }

                // Smaller than 3, won't count anymore
                if (timeToArrive < 3) {
                    // Anything under 3 s is treated as finished, so no countdown timer is worth
                    // running.
                    timeToArrive = 0;
                }

                displayStateOrderStarted();
                break;
            case "ARRIVED":
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0
                        && DriverService.mArrivedMilli > 0) {
                    // Same fallback as for STARTED, measured from the time arrival was recorded.
                    long duration = System.currentTimeMillis() - DriverService.mArrivedMilli;
                    if (duration > 0) {
                        mRecentJob.getUnfinishedInfo().setDuration((int) (duration / 1000));
                    }
                }

                timeAfterArrived = mRecentJob.getUnfinishedInfo().getDuration();
                // Let timeToStart is fixed... Don't change it, calculate only in the case that is zero
                if (mRecentJob.getUnfinishedInfo().getDuration() == 0) {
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
                    // Same fallback again, measured from the time the trip started.
                    long duration = System.currentTimeMillis() - DriverService.mStartedMilli;
                    if (duration > 0) {
                        mRecentJob.getUnfinishedInfo().setDuration((int) (duration / 1000));
                    }
                }

                timeRiding = mRecentJob.getUnfinishedInfo().getDuration();

                Timber.e("Distance: unfinished: %d, current: %d", mRecentJob.getUnfinishedInfo().getDistance(), DriverService.getTripDistance());
                // A distance of zero from the server is replaced by the distance the service has
                // tracked, when that is positive.
                if (mRecentJob.getUnfinishedInfo().getDistance() == 0
                        && DriverService.getTripDistance() > 0) {
                    mRecentJob.getUnfinishedInfo().setDistance(DriverService.getTripDistance());
                }

                mCurrentDistance = mRecentJob.getUnfinishedInfo().getDistance();

                // Index 1 is the first trip. Higher indexes are later trips, which count up from
                // zero instead of down.
                if (mRecentJob.getTripIndex() == 1) { // First trip
                    // Let timeToFinish1 is fixed... Don't change it, calculate only in the case that is zero
                    if (mRecentJob.getUnfinishedInfo().getDuration() == 0) {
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

                    startTimerForTimingUp();

                    displayStateTransferSecondTrip();
                }

                showDistanceAndPrice();
                break;
        }

        // The map setup uses the trip index, so it has to run after the status-specific state
        // above is set.
        setUpMapsNavigation(mRecentJob.getTripIndex());

        handleDisplayOfPaymentInfo();

        mShowTrip = 3;
        showOrHideTripsDetails();

        showLoading(false);
        Timber.e("displayUnfinishedInfo: ended");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Location access is checked again each time the window regains focus, for example after
        // returning from the system settings.
        if (hasFocus) {
            isLocationAccessible();
        }
    }

    @Override
    protected void onBlockedUsageApp() {
        super.onBlockedUsageApp();

        // The offer sound and all timers stop while usage is blocked, so the countdown cannot
        // finish the screen behind the dialog.
        finishVibrationAndSound();

        cancelAllTimersBeforeFinishActivity();

        mBinding.progressBarOffer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setShowingSOS(false);

        doIfRegisterSensorRotation();

        if (!TextUtils.isEmpty(mApiSettingData.getHelpWebviewUrl())) {
            // Chat topics are fetched at most once while a request is pending or after one has
            // succeeded. On later resumes only the unread state is refreshed.
            if (mRequestingChatTopics || mUsedToSuccessRequest) { // Don't need to request again, just re-check the unread messages
                if (isJobInProgress()) {
                    recheckUnreadMessage();
                }
            } else if (isJobInProgress() && isNetworkAvailable()) { // Job in progress, get chat topics, if not, just wait for replying an offer
                // Topics are only fetched for a job in progress. While an offer is pending, they
                // wait until the offer is answered.
                getProgressChatTopics();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The rotation sensor is registered in onResume and released here.
        doIfUnregisterSensorRotation();
    }

    /**
     * Each timer is cancelled and cleared, so calling this more than once does nothing extra.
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
        // Only the first topic whose room matches is marked unread. Topics without a room are
        // skipped.
        for (ChatTopic item : mChatTopics) {
            if (item.hasRoom() && item.getChatRoom().getRoomUuid().equals(message.getRoomUuid())) {
                item.getChatRoom().setRead(0);
                mBinding.tvHelpBadge.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    private void newMessagePassenger(ChatMessage message) {
        // Message belongs to the current job's room, show badge
        if (mRecentJob != null && message.getRoomUuid().equals(mRecentJob.getId())) {
            // Both chat badges are shown together, because the job's chat can be reached from two
            // places.
            mBinding.tvChatBadge.setVisibility(View.VISIBLE);
            mBinding.tvTripChatBadge.setVisibility(View.VISIBLE);
        }
    }

//  endregion
}
