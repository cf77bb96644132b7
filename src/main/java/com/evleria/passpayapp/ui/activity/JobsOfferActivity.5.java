package com.evleria.passpayapp.ui.activity;

import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.listener.OnJobActivityListener;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.dialog.CancelJobDialog;
import com.evleria.passpayapp.ui.dialog.InformationDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.SOSIntent;
import com.evleria.passpayapp.ui.view.GoalMarker;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.List;
import java.util.Timer;

import timber.log.Timber;

@AndroidEntryPoint
public class JobsOfferActivity extends BaseActivity<ActivityJobsOfferBinding, ContentViewModel> implements View.OnClickListener, OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    private RecentJob mRecentJob;
    private boolean mIsAutoAccept = false;
    private float mUserZoomLevel;
    private boolean mJobGotCancel;
    /***** DRIVER SERVICE *****/
    private DriverService mDriverService;
    private boolean mServiceBound;

    private final ServiceConnection mServiceConnection;

    /***** END DRIVER SERVICE *****/

    /***** SHAKE phone during ongoing job *****/
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private SensorEventListener mShakingListener;
    public static boolean mShowingSOS;
    /***** END SHAKE phone during ongoing job *****/

    private SingleButtonDialog mSingleButtonDialog;
    private InformationDialog mInformationDialog;

    private ApiSettingData mApiSettingData;

    private SensorManager mSensorRotationManager;
    private Sensor mRotationSensor;

    private String mJobStatusWaiting = "";
    private Timer mTimerProgress;
    private float mCurrentDegree;

    private int mShowCurrentLocation; // 0: not show, 3: follow my bearing


    private Handler mHandlerPickupRoute;

    private LatLng mMyLatLng;

    private int mMapLeftRightPadding;


    private GoogleMap mMap;
    private GoalMarker mGoalMarker;
    private boolean mDrawnPolylines;
    private Handler mHandlerDrawPolylines;

    private List<Polyline> mPolylines;
    private List<Marker> mMarkers;

    private Marker mSelfMarker;

    private PosNegButtonsDialog mShortTripDialog;
    private SingleButtonDialog mUpdateLatLngNoInternetDialog;
    private CancelJobDialog mCancelJobDialog;
    private SingleButtonDialog mEndChatTopicDialog;

    private OnJobActivityListener mOnJobActivityListener;




    /*********************END Field zone***********************/

    private void jobGotCancelledFromOtherParty(String message) {
        removeSocketListeners();
        // Cancellation can arrive more than once; the flag makes the cleanup and the dialog run
        // only the first time.
        if (!mJobGotCancel) {
            mJobGotCancel = true;
            mIsAutoAccept = false;
            FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");
            DriverApp.getInstance().clearJoinRoomUsers();
            // Clearing the status means onDestroy matches none of its cases, so a cancelled job
            // neither notifies the agent online nor reports the activity as killed.
            mRecentJob.setStatus("");
            enableActionButtons(false);
            ((ActivityJobsOfferBinding) mBinding).progressBar.setVisibility(View.GONE);
            // The progress timer is cancelled and nulled so later cleanup does not cancel it
            // twice.
            if (mTimerProgress != null) {
                mTimerProgress.cancel();
                mTimerProgress = null;
            }
            finishVibrationAndSound();
            removeZoomLevelHandlerAndRunnable();

            // Reuses one dialog instance; a dialog already showing is dismissed before it is
            // filled with the new message.
            handleDismissSingleButtonDialog();

            mSingleButtonDialog.setTitle(null)
            .setMessage(message)
            .setButtonTitle(getString(R.string.ok))
            .setDismissAfterAction(true)
            .setOnActionButtonClickListener(dialog->{finishOrStartMainActivity();})
            .setDialogCancelable(false);
            showDialogPreventException(mSingleButtonDialog);
            doIfUnbindService();
            // If the driver does not press OK, the screen still closes after 5 seconds, unless the
            // activity is already destroyed or the block-usage dialog is up.
            new Handler().postDelayed(() -> {
                if (!mDestroyed && !isBlockUsageDialogShowing()) finishOrStartMainActivity();
            }, 5000L);
        }
    }

    private void handleDismissSingleButtonDialog() {
        if (mSingleButtonDialog == null) mSingleButtonDialog = new SingleButtonDialog(getContext());
        else if (mSingleButtonDialog.isShowing()) mSingleButtonDialog.dismiss();
    }

    private void doIfListenShaking() {
        if (mApiSettingData.getAllowSos() == 1) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            mShakingListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // The setting is checked again on each event, so turning SOS off at runtime
                    // stops new SOS screens without unregistering the listener.
                    if (DriverApp.getInstance().isAppOnForeground() && mApiSettingData.getAllowSos() == 1 && !mShowingSOS) {
                        float ax = event.values[0];
                        float ay = event.values[1];
                        float az = event.values[2];
                        float accelerationForce = (float) Math.sqrt(ax * ax + ay * ay + az * az);
                        // The magnitude includes gravity, so a phone at rest reads about 9.8 m/s²;
                        // only a jolt of roughly seven times gravity opens the SOS screen.
                        if (accelerationForce > 70) {
                            // Set before starting the SOS screen so the following sensor events in
                            // the same shake do not open it again.
                            mShowingSOS = true;
                            startActivity(new SOSIntent(getContext(), mRecentJob.getId(), "trip"));
                        }
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            mSensorManager.registerListener(mShakingListener, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // Reset even when SOS is not allowed, so a flag left over from an earlier job cannot block
        // shaking detection.
        mShowingSOS = false;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float degree;
        float _degree = 7f;

        float[] R = new float[9];
        SensorManager.getRotationMatrixFromVector(R, sensorEvent.values);
        float[] orientation = new float[3];
        SensorManager.getOrientation(R, orientation);

        degree = (float) Math.toDegrees(orientation[0]);

        // The heading is only accepted when it moves more than 7 degrees from the last accepted
        // value, or when no value has been taken yet; a change from 40 to 45 is dropped, while 40
        // to 48 rotates the camera.
        if (mCurrentDegree == 0 || Math.abs(degree - mCurrentDegree) > _degree) {
            mCurrentDegree = degree;
        } else return; // not update rotation

        // Mode 3 follows the device heading: the marker stays unrotated and the camera bearing
        // turns instead.
        if (mShowCurrentLocation == 3) {
            if (mSelfMarker != null) mSelfMarker.setRotation(0);
            if (mMap != null) {
                // Without a known position, the camera keeps its current target and only the
                // bearing changes.
                LatLng latLng = mMyLatLng != null ? mMyLatLng : mMap.getCameraPosition().target;
                CameraPosition cameraPosition = new CameraPosition(latLng, mUserZoomLevel, 0, MapsUtil
                        .toDegree(mCurrentDegree));
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
            }
        }
    }

    private void doIfRegisterSensorRotation() {
        // Unregistering first keeps repeated calls from adding this listener twice.
        doIfUnregisterSensorRotation();
        if (mSensorRotationManager != null && mRotationSensor != null)
            mSensorRotationManager
                    .registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void doIfUnregisterSensorRotation() {
        if (mSensorRotationManager != null) {
            try {
                // Any exception while unregistering is ignored so teardown continues.
                mSensorRotationManager.unregisterListener(this);
            } catch (Exception e) {
                // skip
            }
        }
    }

    private void finishOrStartMainActivity() {
        mIsAutoAccept = false;
        // With no live MainActivity, finishing alone would leave the app with no screen, so a
        // fresh main task is started.
        if (!MainActivity.mIsAlive) {
            finishAndRemoveTask();
            startActivity(new MainIntent(this).newTask());
        } else {
            finish();
        }
    }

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
            // Status decides what the service is told: an offer not yet accepted puts the driver
            // back online and lets new jobs ring, while a job in progress is handed to the
            // service's job listener.
            switch (mRecentJob.getStatus()) {
                case "SEARCH":
                case "ASSIGNED":
                    // Means DRIVER NOT ACCEPT JOB YET. --> NOTIFY AGENT ONLINE
                    DriverService ds = DriverService.getInstance();
                    if (ds != null) {
                        ds.forceNotifyOnline(true);
                    } else {
                        // With no running service instance, the service is started with an intent
                        // so the online state is still refreshed.
                        try {
                            startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                                    .putIntentValue(0));
                        } catch (Exception e2) {
                            // skip
                        }
                    }
                    DriverApp.setAllowToRingNewJob(true);
                    // The unfinished-job flag is true only when a waiting status was recorded; an
                    // empty string means none.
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
        // super.onDestroy runs before the socket listeners, zoom handler and sensors are released,
        // so those steps must not rely on state the base class clears.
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

    private void doIfUnbindService() {
        // Clearing the flag first keeps a second call from unbinding twice, which would throw.
        if (mServiceBound) {
            Timber.e("off socket events");
            mServiceBound = false;
            // Socket events are removed before unbinding, while mDriverService is still reachable.
            mDriverService.getSocket().off("passengerLocation");
            unbindService(mServiceConnection);
        }
    }

    private void doIfUnregisterSensorShaking() {
        if (mSensorManager != null && mShakingListener != null) {
            try {
                mSensorManager.unregisterListener(mShakingListener);
            } catch (Exception ex) {
                // skip
            }
            // Fields are cleared so a later call does nothing and doIfListenShaking can register
            // again.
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

    private void doAfterMapsReady() {
        // Zoom is held between 6.5 and 21, and the camera opens on the pickup at 16.5.
        mMap.setMinZoomPreference(6.5f);
        mMap.setMaxZoomPreference(21);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        mMap.getUiSettings().setCompassEnabled(false);

        // Assumes the job has at least one trip with at least one waypoint; the first waypoint is
        // the pickup.
        WayPoint pickup = mRecentJob.getTrips().get(0).getWayPoints().get(0);

        LatLng pickupLatLng = new LatLng(pickup.getLat(), pickup.getLng());

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLatLng, 16.5f));

        if (mRecentJob.getStatus().equals("SEARCH") || mRecentJob.getStatus().equals("ASSIGNED")) {
            if (!TextUtils.isEmpty(pickup.getAddress()))
                ((ActivityJobsOfferBinding) mBinding).tvAddress.setText(pickup.getAddress());

            // getNote must not return null here, as it is trimmed directly.
            if (mRecentJob.getNote().trim().isEmpty()) {
                ((ActivityJobsOfferBinding) mBinding).wrapperJobNote.setVisibility(View.GONE);
            } else ((ActivityJobsOfferBinding) mBinding).wrapperJobNote.setVisibility(View.VISIBLE);

            ((ActivityJobsOfferBinding) mBinding).wrapperJobPickup.post(() -> {
                int topPadding = ((ActivityJobsOfferBinding) mBinding).wrapperJobPickup.getMeasuredHeight();
                int bottomPadding = ((ActivityJobsOfferBinding) mBinding).wrapperJobOffer.getMeasuredHeight();
                if (mMap != null) {
                    mMap.setPadding(mMapLeftRightPadding, topPadding, mMapLeftRightPadding, bottomPadding);
                }
            });
        }


        mMap.setOnCameraMoveStartedListener(i -> {
            // Only a user gesture leaves follow mode; camera moves started by the app keep it.
            if (i == 1) { // REASON_GESTURE because user touches map
                mShowCurrentLocation = 0;
                ((ActivityJobsOfferBinding) mBinding).btnMyLocation.setImageResource(R.drawable.ic_my_location);
            }
        });

        mMap.setOnMarkerClickListener(marker -> {
            // Returning true for the own-position marker suppresses the default marker behaviour
            // such as the info window.
            if (marker.equals(mSelfMarker)) {
                return true;
            } else {
                ((ActivityJobsOfferBinding) mBinding).btnMyLocation.setImageResource(R.drawable.ic_my_location);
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

    private void doIfDrawPolylinesAndMarkers() {
        // Any pending retry is removed so only one delayed attempt is queued at a time.
        if (mHandlerDrawPolylines != null) mHandlerDrawPolylines.removeCallbacksAndMessages(null);
        if (!mDrawnPolylines || mMap == null) {
            // retry until the map is ready to draw
            if (mHandlerDrawPolylines == null) mHandlerDrawPolylines = new Handler();
            // Retries once a second until the map exists and drawing is allowed, stopping when the
            // activity is destroyed.
            mHandlerDrawPolylines.postDelayed(() -> {
                if (!mDestroyed) doIfDrawPolylinesAndMarkers();
            }, 1000);
        } else {
            // The flag is cleared during drawing so a retry arriving meanwhile waits, then set
            // again afterwards.
            mDrawnPolylines = false;
            drawPolyLinesAndMarkers();
            mDrawnPolylines = true;
        }
    }

}
