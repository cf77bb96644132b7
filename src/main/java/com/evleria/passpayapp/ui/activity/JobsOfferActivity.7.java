package com.evleria.passpayapp.ui.activity;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomUser;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

@AndroidEntryPoint
public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel>
        implements View.OnClickListener, OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    /**
     * Repeating java.util.Timer instances: each runs its task on its own background thread and
     * hands UI work to runOnUiThread. Every schedule call below cancels the previous one and sets
     * the field to null first, so at most one timer of each kind ticks at a time.
     */
    private Timer mTimerProgress;
    private Timer mTimerToArrive;
    private Timer mTimerToStartTrip;
    private Timer mTimerToFinishTrip1;
    private Timer mTimerToFinishTrip2;
    private DriverService mDriverService;
    private RecentJob mRecentJob;
    private int mCurrentDistance;
    private Location mCurrentLocation;
    private Socket mSocket;
    /**
     * Field initializers run in declaration order, so mApiSettingData is read once when the
     * activity is constructed and the countdown fields below take their values from it. Later
     * changes to the stored settings do not reach an existing activity.
     */
    private ApiSettingData mApiSettingData = ApiSettingPref.getApiSettingData();
    private int timeToArrive = mApiSettingData.getArrive();
    private int timeToStart = mApiSettingData.getStart();
    /**
     * Both finish countdowns start from the same setting but are decremented by separate timers,
     * so the first and the next trip each get a full countdown.
     */
    private int timeToFinish1 = mApiSettingData.getFinish();
    private int timeToFinish2 = mApiSettingData.getFinish();
    /**
     * These count up once per second and are never reset in this class, so a new timer for the
     * same phase continues from the previous total.
     */
    private int timeRiding = 0;
    private int timeAfterArrived = 0;
    private int timeEstimatedToArrive;
    private PosNegButtonsDialog mShortTripDialog;
    /**
     * Records which action is awaiting a result from the service. It is set before the listener is
     * called, and "" means nothing is pending.
     */
    private String mJobStatusWaiting = "";
    private boolean mServiceBound;

    /**
     * Registered for "receive_message" on the chat socket once a job is accepted, and removed by
     * removeSocketListeners when the job is canceled.
     */
    private final Emitter.Listener mListenerMessagePassenger;

    @Override
    public void acceptedJobOffer() {
        // Delete the audio of the current order
        FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");

        // The offer progress timer must stop once the job is accepted, or it keeps driving the
        // offer countdown in the background.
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

    private void initializeChatSocket() {
        mSocket = DriverApp.getInstance().getChatSocket();
        if (mSocket != null) {
            // off before on keeps the listener registered only once when this method runs again on
            // the same socket, so messages are not delivered twice.
            mSocket.off("receive_message", mListenerMessagePassenger);
            mSocket.on("receive_message", mListenerMessagePassenger);
            DriverApp.getInstance().addJoinRoomUser(
                    new JoinRoomUser(mRecentJob.getId(), mRecentJob.getId(), ChatType.DRIVER_PASSENGER.getValue(), mRecentJob.getPassenger().getId()));
            // Connection happens after the room user is queued, so joining can take place when the
            // socket connects.
            if (!mSocket.connected()) {
                mSocket.connect();
            }
        }

        // Load help topics when a help web view is configured
        if (!TextUtils.isEmpty(mApiSettingData.getHelpWebviewUrl())) {
            getProgressChatTopics();
        }
    }

    private Location getCurrentLocation() {
        if (isLocationAccessible()) {
            // Always try get location from service first.
            Location locationFromService = null;
            // mDriverService is only used while bound; before binding or after unbinding it is not
            // consulted.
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
                    // Mocked fixes are rejected. A latitude or longitude at or below 0.00001 is
                    // also rejected, which drops zero "no fix" values and every point in the
                    // southern or western hemisphere.
                    if (lastLocation != null && !lastLocation.isFromMockProvider()
                            && lastLocation.getLatitude() > 0.00001
                            && lastLocation.getLongitude() > 0.00001) {
                        return lastLocation;
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }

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

    @Override
    public void rejectingJobOffer() {
        // Rejecting needs the bound service, so the call is ignored while unbound.
        if (!mServiceBound) return;
        if (DriverService.mOnJobActionsListener != null) {
            enableActionButtons(false);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            // The offer countdown bar is hidden only while the job is still being offered.
            if (mRecentJob.getStatus().equals("SEARCH")) {
                mBinding.progressBarOffer.setVisibility(View.INVISIBLE);
            }
            finishVibrationAndSound();
            try {
                // A failure in the service callback leads to the app restart path instead of
                // leaving the buttons disabled with no result.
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
        // The status is cleared before unbinding and finishing, so later code sees that the job no
        // longer belongs to this driver.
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

    /**
     * Accept and reject are disabled together while a reject is pending, so neither can be pressed
     * twice.
     */
    private void enableActionButtons(boolean enable) {
        mBinding.btnAccept.setEnabled(enable);
        mBinding.btnReject.setEnabled(enable);
    }

    @Override
    public void cancelingJobOffer(CancelReason cancelReason) {
        if (DriverService.mOnJobActionsListener != null) {
            // The cancel button stays disabled until the result arrives; this activity finishes on
            // success.
            mBinding.btnCancelTrip.setEnabled(false);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mJobStatusWaiting = "CANCELLED_BY_DRIVER";
            try {
                // The last argument is passed as 0.
                DriverService.mOnJobActionsListener.onCancelClicked(mRecentJob, cancelReason, 0);
            } catch (Exception e) {
                doIfFinishAndRestartAppIfCounterProblem();
            }
        }
    }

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

        // The activity is not finished while the block usage dialog is showing, so that dialog
        // stays visible. Socket listeners are removed either way.
        if (!isBlockUsageDialogShowing()) {
            finishOrStartMainActivity();
        }
        removeSocketListeners();
    }

    @Override
    public void arrivingPickup() {
        // Without a listener the swipe is put back to its armed state so the driver can try again.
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
        // getTripIndex is zero based, so tripIndex 0 gives currentTrip 1, the first trip, which
        // chooses the "start trip" label instead of "start next trip".
        int currentTrip = mRecentJob.getTripIndex() + 1;

        if (DriverService.mOnJobActionsListener == null) {
            if (currentTrip == 1) {
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_trip));
            } else
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_next_trip));
            return;
        }
        mJobStatusWaiting = "TRANSFERRING";
        // Unlike the arrive and cancel paths, an exception here is not caught.
        mDriverService.mOnJobActionsListener.onSwipeTransferring(mRecentJob);
    }

    @Override
    public void transferringRequested() {
        setDriverState("TRANSFERRING");
    }

    private void doIfRequestReviewSummary() {
        // Trips shorter than the configured distance ask for confirmation first. Choosing no
        // re-arms the finish swipe without sending anything.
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
        mJobStatusWaiting = "REVIEW_SUMMARY";
        showLoading(true);
        // The 1.1 s delay lets the swipe finish before its end state is set. mDestroyed stops the
        // update after the activity is gone, when the binding must not be touched.
        new Handler().postDelayed(() -> {
            if (mDestroyed) return;
            mBinding.sbvSwipeNext.setSwipeEnded(getString(R.string.sending_data));
        }, 1100);
    }

    @Override
    public void reviewSummaryRequested(ReviewSummary reviewSummary) {
        mRecentJob.setStatus("REVIEW_SUMMARY");
        mBinding.sbvSwipeNext.setSwipeEnded();
        doIfUnbindService();
        intentToReceiptActivity(reviewSummary);
    }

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
                    // timeEstimatedToArrive decreases with no lower bound, so it goes negative
                    // once the estimate has passed.
                    timeEstimatedToArrive--;

                    // The countdown shows seconds left, arms the swipe exactly once at 0, and then
                    // keeps counting down to -10 and stops there. Stopping at -10 keeps the value
                    // from shrinking without end while the 0 branch never runs again. For example,
                    // a setting of 3 shows 3, 2, 1, then arms the swipe on the fourth tick.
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

    private void beforeSwipeToStartTrip() {
        Timber.e("beforeSwipeToStartTrip");
        // The arrive countdown is stopped here so that it no longer overwrites the swipe text
        // after arrival.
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
     * This only counts riding time up. It replaces the finish countdown timer, so the swipe text
     * is no longer changed.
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
                        try {
                            // This timer cancels itself once the swipe is armed, since there is
                            // nothing left to count. The catch covers the field already being null
                            // or replaced.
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
}
