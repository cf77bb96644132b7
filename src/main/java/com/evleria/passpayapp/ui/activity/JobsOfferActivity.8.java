package com.evleria.passpayapp.ui.activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.chat.message.User;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.dialog.CancelJobDialog;
import com.evleria.passpayapp.ui.dialog.ChoiceDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.CancelJobReasonsIntent;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.ui.intent.ChatTopicsIntent;
import com.evleria.passpayapp.ui.intent.NavGoogleMapsIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.ui.intent.PlayStoreGoogleMapsIntent;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import io.socket.emitter.Emitter;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel>
        implements View.OnClickListener, OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    private ChoiceDialog mMapsNavigationDialog;
    private CancelJobDialog mCancelJobDialog;
    private SingleButtonDialog mSingleButtonDialog;

    private int mCurrentTripIndex;

    private RecentJob mRecentJob;
    private GoogleMap mMap;

    private float mUserZoomLevel;
    private ApiSettingData mApiSettingData;

    private Marker mPassengerMarker;

    private DriverService mDriverService;
    private final Emitter.Listener mListenerPassengerLocation;

    private Handler mHandlerZoomLevel;
    private Runnable mRunnableZoomLevel;
    private int mShowCurrentLocation;
    private int mShowTrip;

    /**
     * Remembers the zoom the user picks with the zoom buttons. The handler and runnable are
     * created on first use and then reused.
     */
    private void startZoomLevelRunnable() {
        if (mHandlerZoomLevel == null) {
            mHandlerZoomLevel = new Handler();
            mRunnableZoomLevel = () -> {
                // The zoom is not saved while mShowCurrentLocation is 1, and not after the
                // activity is destroyed or before the map exists.
                if (mShowCurrentLocation != 1 && !mDestroyed && mMap != null) {
                    mUserZoomLevel = mMap.getCameraPosition().zoom;
                }
            };
        } else {
            // A pending read is cancelled before reposting, so repeated zoom taps leave exactly
            // one read scheduled, 410 ms after the last tap.
            mHandlerZoomLevel.removeCallbacksAndMessages(null);
        }

        // Nên để > 410ms vì map cập nhật animation zoom trong khoảng này.
        mHandlerZoomLevel.postDelayed(mRunnableZoomLevel, 410);
    }

    private void stopZoomLevelRunnable() {
        if (mHandlerZoomLevel != null) mHandlerZoomLevel.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels any pending zoom read and drops the handler and runnable, so the next
     * startZoomLevelRunnable call creates them again.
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
        switch (view.getId()) {
            case R.id.btn_help:
                if (mRecentJob != null) {
                    // The support chat listeners are turned off before the help screen opens.
                    offMessageSupporterEvent();
                    offEndChatRoom();

                    String helpWebviewUrl = mApiSettingData.getHelpWebviewUrl();
                    // With no help page URL set, help falls back to the in-app chat topics screen
                    // for this order.
                    if (TextUtils.isEmpty(helpWebviewUrl)) {
                        startActivityForResultJustOnce(new ChatTopicsIntent(getContext(), ChatTopicType.ORDER_TRACKING, mRecentJob.getId()), 20222);
                    } else {
                        Company company = AppPref.getCompany();
                        helpWebviewUrl = AppUtils.getUrlCorrectLang(helpWebviewUrl);

                        Location location = getCurrentLocation();
                        // Without a known location, "0.0" is sent for both lat and lng.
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
                // A pending delayed zoom read is cancelled first, so it cannot overwrite the zoom
                // saved below.
                stopZoomLevelRunnable();

                if (mShowCurrentLocation == 0 && mMap != null) {
                    // Khi nhấn move về vị trí, lấy zoom hiện tại.
                    mUserZoomLevel = mMap.getCameraPosition().zoom;
                }

                // Before acceptance, mShowCurrentLocation only toggles between 1 and 2. The
                // starting value 0 becomes 2.
                if (mRecentJob.isBeforeAccept()) {
                    mShowCurrentLocation = mShowCurrentLocation == 2 ? 1 : 2;
                    boundOrMoveLocationBeforeAccept();
                } else {
                    // After acceptance it cycles 1 → 2 → 3 → 1. From 0 the first tap gives 1. Mode
                    // 3 forces mShowTrip to 1, and the other modes restore the previous trip view.
                    if (++mShowCurrentLocation > 3) mShowCurrentLocation = 1;

                    if (mShowCurrentLocation == 3) {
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
                    offMessagePassengerEvent();
                    User user = User.Companion.fromPassenger(mRecentJob.getPassenger());
                    startActivityForResultJustOnce(new ChatIntent(getContext(), user, mRecentJob.getId(), mRecentJob.getId(), ChatType.DRIVER_PASSENGER), 20221);
                }
                break;
            case R.id.btn_trip_call:
                // The dialer opens only when some app can handle the intent. Otherwise the tap
                // does nothing.
                Intent phoneIntent = new PhoneDialIntent(mRecentJob.getPassenger().getPhone());
                if (phoneIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityJustOnce(phoneIntent);
                }
                break;

            case R.id.btn_cancel_trip:
                // With cancel-without-penalty on, the reasons screen opens directly. Otherwise
                // reasons are first fetched for the current location.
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
     * Returns with no feedback when there is no current location, because the cancel-reasons
     * request needs coordinates.
     */
    private void doIfGetCancelReasons() {
        Location location = getCurrentLocation();
        if (location == null) return;

        if (isNetworkAvailable()) {
            showLoading(true);

            mViewModel.getCancelReasons(mRecentJob.getId(), location.getLatitude(), location.getLongitude())
                    .observe(this, listResource -> listResource.handle(new Resource.OnHandleCallback<List<CancelReason>>() {
                        // Records whether onSuccess or onFailure already hid the loading
                        // indicator, so onCompleted hides it only when neither ran.
                        boolean handled;

                        @Override
                        public void onSuccess(List<CancelReason> data) {
                            handled = true;

                            showLoading(false);

                            // The dialog is built once and its confirm listener set once. Later
                            // fetches only replace its reason list.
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

                            // A failed reasons request is handled as the job having been cancelled
                            // by the other party. The service listener is notified first, then
                            // this screen.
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
            // The shared single-button dialog is reconfigured every time but shown only if it is
            // not already showing.
            if (!mSingleButtonDialog.isShowing())
                showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Rebuilds the navigation dialog only when the trip index changes. It navigates to the last
     * waypoint of that trip. An index past the end, or a trip with no waypoints, hides the maps
     * button and clears the dialog.
     */
    private void setUpMapsNavigation(int tripIndex) {
        if (mCurrentTripIndex != tripIndex) {
            if (tripIndex < mRecentJob.getTrips().size()) {
                List<WayPoint> wayPoints = mRecentJob.getTrips().get(tripIndex).getWayPoints();
                if (wayPoints.size() > 0) {
                    mBinding.btnOpenMapsApp.setVisibility(View.VISIBLE);
                    WayPoint wayPoint = wayPoints.get(wayPoints.size() - 1);
                    LatLng latLng = new LatLng(wayPoint.getLat(), wayPoint.getLng());
                    mMapsNavigationDialog = new ChoiceDialog(this, getString(R.string.navigate_in), Arrays.asList(getString(R.string.navigate_direction), getString(R.string.navigate_in_google_maps)), index -> {
                        if (index == 0) {
                            // "Direction" uses the same mode as the third my-location tap: mode 3
                            // with the trip view set to 1.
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
                    mBinding.btnOpenMapsApp.setVisibility(View.GONE);
                    mMapsNavigationDialog = null;
                }
            } else {
                mBinding.btnOpenMapsApp.setVisibility(View.GONE);
                mMapsNavigationDialog = null;
            }
        }

        // Stored even when unchanged, so the same index passed again skips the rebuild.
        mCurrentTripIndex = tripIndex;
    }

    /**
     * Unknown statuses change no display, but maps navigation is still refreshed for the job's
     * current trip index.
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

                // Trip index 1 shows the first ride as started. Any other index shows the transfer
                // to a later trip.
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

    private void displayStateOrderStarted() {
        mRecentJob.setStatus("STARTED");
        displayForStateOrderStaredToOnARide();
        beforeSwipeToArrive();
        doIfDrawPolylinesAndMarkers();
        mShowCurrentLocation = 1;

        mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), mRecentJob.getTrips().get(0).getDistance()));

        // If the map is not ready yet, drawing the passenger marker is retried once after 2 s,
        // skipped if the activity is destroyed by then.
        if (mMap == null) {
            new Handler().postDelayed(() -> {
                if (!mDestroyed) doIfCanDrawPassengerMarker();
            }, 2000);
        } else {
            doIfCanDrawPassengerMarker();
        }

        if (mDriverService != null && mDriverService.getSocket() != null) {
            // Lắng nghe vị trí hành khách.
            mDriverService.getSocket().off("passengerLocation");
            mDriverService.getSocket().on("passengerLocation", mListenerPassengerLocation);
        }
    }

    private void doIfCanDrawPassengerMarker() {
        // The marker is drawn at most once, and only when the passenger has coordinates.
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

    private void displayStateArrived() {
        mRecentJob.setStatus("ARRIVED");
        displayForStateOrderStaredToOnARide();

        if (mApiSettingData.getCancelJobOffer().isCancelWithoutPenalty()) {
            // Once the waiting period has passed, the after-waiting hint is shown in its own
            // colour and the countdown is hidden. Until then the countdown shows, with its text
            // set only while the passenger has not entered the zone.
            if (mRecentJob.getUnfinishedInfo().isAlreadyWaited() == 1) {
                mBinding.tvCancellationHint.setText(mApiSettingData.getCancelJobOffer().getHintMessageAfterWaiting());
                mBinding.tvCancellationHint.setTextColor(ContextCompat.getColor(this, R.color.colorTextAfterWaiting));
                mBinding.ivCancellationHint.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextAfterWaiting), PorterDuff.Mode.SRC_IN);
                mBinding.wrapperWaitingTimer.setVisibility(View.GONE);
            } else {
                mBinding.tvCancellationHint.setText(mApiSettingData.getCancelJobOffer().getHintMessageInWaiting());

                if (!mRecentJob.getUnfinishedInfo().getEnteredZone()) {
                    String strTimer = DateUtil.getCountDownTime(mApiSettingData.getCancelJobOffer().getWaitingTime());
                    mBinding.tvWaitingTimer.setText(strTimer);
                }

                mBinding.wrapperWaitingTimer.setVisibility(View.VISIBLE);
            }

            mBinding.wrapperCancellationHint.setVisibility(View.VISIBLE);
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

    private void displayStateStartedTrip() {
        displayForStateOrderStaredToOnARide();

        mBinding.wrapperCancellationHint.setVisibility(View.GONE);
        mBinding.wrapperCancellationHint.setOnClickListener(null);

        afterSwipeToStartTrip();
        changeToolbarTitle(getString(R.string.on_ride));
        doIfDrawPolylinesAndMarkers();
        mBinding.btnCancelTrip.setVisibility(View.GONE);
        mBinding.btnCancelTrip.setOnClickListener(null);

        // When the ride starts, passenger tracking stops and the passenger marker is removed. Both
        // happen only while the socket exists.
        if (mDriverService != null && mDriverService.getSocket() != null) {
            mDriverService.getSocket().off("passengerLocation");
            if (mPassengerMarker != null) mPassengerMarker.remove();
        }
    }

    private void displayStateTransferSecondTrip() {
        displayForStateOrderStaredToOnARide();
        afterSwipeToStartNextTrip();
        changeToolbarTitle(getString(R.string.on_ride));
        doIfDrawPolylinesAndMarkers();
        mBinding.btnCancelTrip.setVisibility(View.GONE);
        mBinding.btnCancelTrip.setOnClickListener(null);
    }
}
