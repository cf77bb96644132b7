/*
 * Shows one job fetched by its order id: a scrolling summary of payment, fees and trip stops, plus
 * a map that draws the actual and suggested routes with their markers. The job request and the map
 * setup run in parallel, and the two flags checked in doIfDrawMarkersAndPolylines make drawing
 * happen once, after both have arrived. Markers and polylines are kept in per-route lists so the
 * two route toggles can show or hide them later, with each toggle's on/off state held in its check
 * icon's view tag. A bottom sheet lets the driver pick block reasons and block the passenger, and
 * the back button returns the updated passenger to the caller when that happened.
 */
package com.evleria.passpayapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.PolyUtil;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.block.BlockReason;
import com.evleria.passpayapp.data.response.block.BlockReasonsData;
import com.evleria.passpayapp.data.response.block.BlockUserObject;
import com.evleria.passpayapp.data.response.block.Reason;
import com.evleria.passpayapp.data.response.recentjob.AdditionalFee;
import com.evleria.passpayapp.data.response.recentjob.Passenger;
import com.evleria.passpayapp.data.response.recentjob.Payment;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.Trip;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.databinding.ActivityJobDetailsBinding;
import com.evleria.passpayapp.databinding.ItemTripDetailsBinding;
import com.evleria.passpayapp.databinding.MarkerInfowindowBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.BlockReasonsAdapter;
import com.evleria.passpayapp.ui.dialog.InfoDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.fragment.ScrollInterceptionMapFragment;
import com.evleria.passpayapp.ui.intent.JobDetailsIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity that backs the job details screen; it is also the click listener for the layout's
 * buttons and the callback that receives the map.
 */
public class JobDetailsActivity extends Hilt_JobDetailsActivity<ActivityJobDetailsBinding, ContentViewModel> implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Separate view model used only for the block-user request; the screen's main view model
     * handles job details and block reasons.
     */
    private UserViewModel mUserViewModel;

    private LayoutInflater mInflater;
    private String mJobId, mLanguage;
    /**
     * Job returned by the details request; stays null until onSuccess, so anything reading it must
     * run after the data has arrived.
     */
    private RecentJob mRecentJob;
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    /**
     * Set in onMapReady and cleared in onDestroy; a null value means the map is not ready yet or
     * the screen is gone.
     */
    private GoogleMap mMap;
    /**
     * Camera target shared by the map-loaded callback and the re-center button; built once the
     * routes are drawn.
     */
    private LatLngBounds mLatLngBounds;
    /**
     * Polylines and markers are kept per route so the actual and suggested toggles can flip their
     * visibility without redrawing.
     */
    private final List<Polyline> mActualPolylines = new ArrayList<>();
    private final List<Polyline> mSuggestedPolylines = new ArrayList<>();
    private final List<Marker> mActualMarkers = new ArrayList<>();
    private final List<Marker> mSuggestedMarkers = new ArrayList<>();
    /**
     * mGotRecentJobDetails and mDrawnPolyline gate the one-time drawing; mBlockedUserHere makes
     * back navigation return the passenger as a result.
     */
    private boolean mGotRecentJobDetails = false, mDrawnPolyline = false, mBlockedUserHere = false;

    private BlockReasonsAdapter mBlockReasonsAdapter;
    /**
     * Cached block reasons, so reopening the sheet skips a second network request.
     */
    private BlockReasonsData mBlockReasonsData;

    private SingleButtonDialog mSingleButtonDialog;
    private InfoDialog mInfoDialog;

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Besides returning the main view model, this also creates mUserViewModel from the same
     * injected factory as a side effect, so mUserViewModel is only usable after the base class has
     * called this method.
     */
    @Override
    protected ContentViewModel getViewModel() {
        mUserViewModel = ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    /**
     * Sets the toolbar title before handing the toolbar to the base class.
     */
    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.job_details));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // Without the order id extra the screen has nothing to load, so it restarts the app and
        // returns early, skipping map and dialog setup.
        if (getIntent().getExtras() == null || !getIntent().hasExtra(JobDetailsIntent.EXTRA_ORDER_ID)) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        mInflater = LayoutInflater.from(getContext());
        mLanguage = AppPref.getLanguage();
        mJobId = getIntent().getExtras().getString(JobDetailsIntent.EXTRA_ORDER_ID, "");

        // Route toggles stay disabled until the routes are drawn, because toggling before then
        // would act on empty marker and polyline lists.
        setEnabledButtonActualAndSuggestedRoute(false);

        // View tags hold toggle state: the fee breakdown starts collapsed, the actual route starts
        // visible and the suggested route starts hidden.
        mBinding.ivShowMore.setTag(false);
        mBinding.ivActualRouteCheck.setTag(true);
        mBinding.ivSuggestedRouteCheck.setTag(false);

        ScrollInterceptionMapFragment mapFragment = (ScrollInterceptionMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_maps);
        // Each map touch stops the outer scroll view from intercepting the gesture, so dragging
        // the map pans it instead of scrolling the page.
        mapFragment.setTouchListener(() -> mBinding.scrollView.requestDisallowInterceptTouchEvent(true));
        mapFragment.getMapAsync(this);

        mSingleButtonDialog = new SingleButtonDialog(this);

        // The details request and the async map load race; whichever finishes second triggers
        // drawing through doIfDrawMarkersAndPolylines.
        getJobDetailsIfHasInternet();
    }

    /**
     * Fills the summary card from mRecentJob; it must run only after the job is loaded, and it
     * leaves the trip list to addTripItems.
     */
    private void displayRecentJobDetails() {
        mBinding.setRecentJob(mRecentJob);

        // Everything before the last space in the order reference gets the message color and the
        // tail keeps the default color; for "Ref No 123" the last space is at index 6, so "Ref No"
        // is tinted and "123" is not.
        if (mRecentJob.orderReferenceVisibility() == View.VISIBLE) {
            String orderRefKey = mRecentJob.getOrderReference();
            if (orderRefKey.contains(" ")) {
                int lastSpaceIndex = orderRefKey.lastIndexOf(" ");
                SpannableString ss = new SpannableString(orderRefKey);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextMessage)), 0, lastSpaceIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvOrderReference.setText(ss);
            } else {
                mBinding.tvOrderReference.setText(orderRefKey);
            }
        }

        // The block section depends on a server-side setting; when the section is hidden, the
        // client name gets a small top margin to make up for the missing row above it.
        if (ApiSettingPref.getApiSettingData().allowBlockPassenger()) {
            mBinding.wrapperBlock.setVisibility(View.VISIBLE);
            if (mRecentJob.getPassenger().gotBlocked()) {
                mBinding.btnBlockUser.setVisibility(View.GONE);
                mBinding.tvBlocked.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnBlockUser.setVisibility(View.VISIBLE);
                mBinding.tvBlocked.setVisibility(View.GONE);
            }
        } else {
            mBinding.wrapperBlock.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvClientName.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.layout_margin_small);
            mBinding.tvClientName.setLayoutParams(layoutParams);
        }

        // Badges and the extra fee rows are set up before the amount section below is filled in.
        handleDisplayOfPaymentInfo();

        //handling paid with cash vs paid with credit
        mBinding.tvPaidWithCash.setText(mRecentJob.getPayment().getMessage());
        // A cancelled job shows the payment message in red and hides the paid amount; otherwise
        // the amount and an optional breakdown are shown.
        if(mRecentJob.isCancelled()) {
            mBinding.tvPaidWithCash.setTextColor(ContextCompat.getColor(getContext(),R.color.colorRed)); //colorRed
            mBinding.wrapperPaidAmount.setVisibility(View.GONE);
        }else{
            mBinding.tvPaidWithCash.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextBlack));
            mBinding.wrapperPaidAmount.setVisibility(View.VISIBLE);
            mBinding.tvPaidAmount.setText(mRecentJob.getPayment().getDisplayAmount(getContext()));
            Payment payment = mRecentJob.getPayment();
            // The expand arrow appears only when there is a breakdown to show: a platform fee, at
            // least one additional fee or a discount; without these it keeps its layout visibility
            // and gets no click listener.
            if (payment.hasPlatformFee() || payment.getAdditionalFees().size() > 0 || payment.hasDiscount()) {

                mBinding.ivShowMore.setVisibility(View.VISIBLE);

                mBinding.ivShowMore.setOnClickListener(this);

                mBinding.tvTripFeeAmount.setText(payment.getDisplayTripPrice(this));

                // The platform fee and discount rows are hidden individually when absent; only the
                // platform fee row gets an info icon listener.
                if (payment.hasPlatformFee()) {
                    mBinding.tvPlatformFeeAmount.setText(payment.getDisplayPlatformFee(this));
                    mBinding.ivInfoPlatformFee.setOnClickListener(this);
                }else{
                    mBinding.wrapperPlatformFee.setVisibility(View.GONE);
                }

                if (payment.hasDiscount()) {
                    // The discount is shown with a leading minus to mark it as a deduction from
                    // the trip price.
                    mBinding.tvDiscountAmount.setText("-" + payment.getDisplayDiscountAmount(this));
                } else {
                    mBinding.wrapperDiscount.setVisibility(View.GONE);
                }
            }
        }

        ApiSettingData setting = ApiSettingPref.getApiSettingData();
        // The subscription row shows only when both the global setting and this job's own setting
        // equal 1; either one being 0 hides it.
        int showSubscription = (setting.isShowSubscription() == 1 && mRecentJob.getSettings().isShowSubscription() == 1) ? 1 : 0;
        mBinding.wrapperSubscription.setVisibility(showSubscription != 0 ? View.VISIBLE : View.GONE);

        // The fee charged row follows the same rule: both the global setting and the job setting
        // must be 1.
        if (setting.isShowFeeCharged() == 1 && mRecentJob.getSettings().isShowFeeCharged() == 1) {
            mBinding.wrapperFeeCharged.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mRecentJob.getPayment().getTitle());
            mBinding.tvFee.setText(mRecentJob.getPayment().getDisplayFee(getContext()));
        } else {
            mBinding.wrapperFeeCharged.setVisibility(View.GONE);
        }

        // Only the actual trips are listed; suggested trips appear on the map alone.
        addTripItems(mBinding.wrapperTripsInfo, mRecentJob.getActualTrips());

    }

    /**
     * Rebuilds the trip stop list and the distance/duration line. Each trip becomes one row: the
     * first trip shows its start stop, and each later trip shows its last waypoint as a numbered
     * drop-off.
     */
    @SuppressLint("SetTextI18n")
    private void addTripItems(LinearLayout wrapperTripsInfo, List<Trip> trips) {
        // Views are cleared first so a second call does not duplicate rows.
        wrapperTripsInfo.removeAllViews();

        // Totals start at zero and only trips after the first add to them, so the first trip's
        // distance and duration are never counted; for trip distances 500, 1200 and 800 the total
        // is 2000.
        int totalDistanceMeters = 0, totalDurationSeconds = 0;


        for (int i = 0; i < trips.size(); i++) {
            ItemTripDetailsBinding itemTripDetailsBinding = DataBindingUtil.inflate(mInflater, R.layout.item_trip_details, wrapperTripsInfo, false);

            List<WayPoint> wayPoints = trips.get(i).getWayPoints();

            if (i == 0) { // first trip: show its first point, or its third point when there is one
                if (wayPoints.size() > 0) {
                    WayPoint wayPointDropOff = wayPoints.get(0);
                    itemTripDetailsBinding.tvTime.setText(wayPointDropOff.getDisplayTime(mLanguage));
                    itemTripDetailsBinding.tvAddress.setText(wayPointDropOff.getAddress());
                    itemTripDetailsBinding.tvPointNumber.setText("D");
                }
                if(wayPoints.size() > 2) {
                    WayPoint wayPoint = wayPoints.get(2);
                    itemTripDetailsBinding.tvTime.setText(wayPoint.getDisplayTime(mLanguage));
                    itemTripDetailsBinding.tvAddress.setText(wayPoint.getAddress());
                    itemTripDetailsBinding.tvPointNumber.setText("S");
                }
            } else {
                // Distance and duration are summed only for trips with index 1 or more, matching
                // the rows shown as drop-offs.
                totalDistanceMeters += trips.get(i).getDistance();
                totalDurationSeconds += trips.get(i).getDuration();
                if (wayPoints.size() > 0) {
                    WayPoint wayPoint = wayPoints.get(wayPoints.size()-1); // take last point as the one we need to display
                    itemTripDetailsBinding.tvTime.setText(wayPoint.getDisplayTime(mLanguage));
                    itemTripDetailsBinding.tvAddress.setText(wayPoint.getAddress());
                    // When isDropoff() is 0 the stop gets no number; otherwise the trip index is
                    // used, so the first drop-off is 1, the next 2 and so on.
                    if (mRecentJob.isDropoff() == 0) {
                        itemTripDetailsBinding.tvPointNumber.setText("");// empty
                    } else {
                        itemTripDetailsBinding.tvPointNumber.setText(i + "");
                        // Only the first drop-off, and only when more trips follow it, gets a
                        // dashed primary connector line to the next row.
                        if (i == 1 && i < trips.size() - 1) {
                            itemTripDetailsBinding.line.setBackgroundResource(R.drawable.vertical_dash_line_primary);
                        }
                    }
                }
            }

            // The last row hides its connector line because nothing follows it.
            if (i == trips.size() - 1) itemTripDetailsBinding.line.setVisibility(View.GONE);

            wrapperTripsInfo.addView(itemTripDetailsBinding.getRoot());
        }

        // The label joins distance and duration with " / "; when there is only one trip both
        // totals are zero.
        String distanceStr = getDisplayDistance(totalDistanceMeters);
        String durationStr = DateUtil.getDisplayTime(getContext(), totalDurationSeconds);

        mBinding.tvDistanceAndTime.setText(distanceStr + " / " + durationStr);
    }

    /**
     * Without network the content is hidden and a retry panel shown; btn_retry calls back into
     * this method.
     */
    private void getJobDetailsIfHasInternet() {
        if (isNetworkAvailable()) getRecentJobDetails();
        else {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides content and the retry panel while loading; the observer then either shows the content
     * on success or the error panel on completion.
     */
    private void getRecentJobDetails() {
        showLoading(true);
        mBinding.scrollView.setVisibility(View.GONE);
        mBinding.wrapperRetry.setVisibility(View.GONE);
        mViewModel.getRecentJobDetails(mJobId).observe(this, resource -> {

            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<RecentJob>() {

                    // Set by onSuccess so onCompleted can tell whether data arrived; onCompleted
                    // treats any run without success as a failure.
                    boolean success = false;

                    @Override
                    public void onSuccess(RecentJob data) {
                        success = true;
                        mRecentJob = data;
                        mGotRecentJobDetails = true;

                        // Drawing is attempted first; it does nothing if the map is not ready yet,
                        // and onMapReady will draw later.
                        doIfDrawMarkersAndPolylines();
                        displayRecentJobDetails();

                        mBinding.scrollView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // Any completion without a prior success shows the generic retry message,
                        // and the loading indicator is always cleared.
                        if (!success) {
                            mBinding.scrollView.setVisibility(View.GONE);
                            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                        }
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * Shows the cash badge only for payment type "CASH"; any other type shows badgePasspay. Also
     * toggles the promotion badge and adds one text row per additional fee into the hidden
     * breakdown.
     */
    private void handleDisplayOfPaymentInfo() {
        if (mRecentJob.getPayment().getType().equals("CASH")) {
            mBinding.badgePasspay.setVisibility(View.GONE);
            mBinding.badgeCash.setVisibility(View.VISIBLE);
        } else {
            mBinding.badgeCash.setVisibility(View.GONE);


            mBinding.badgePasspay.setVisibility(View.VISIBLE);
        }

        if (mRecentJob.getPayment().hasDiscount()) {
            mBinding.badgePromotion.setVisibility(View.VISIBLE);
        } else {
            mBinding.badgePromotion.setVisibility(View.GONE);
        }

        List<AdditionalFee> additionalFees = mRecentJob.getPayment().getAdditionalFees();

        // Fees are walked from last to first and each is inserted at child index 2, which leaves
        // them in original order; for fees A, B, C it inserts C, then B before C, then A before B,
        // giving A, B, C at indexes 2 to 4.
        for (int i = additionalFees.size() - 1; i >= 0; i--) {

            AdditionalFee additionalFee = additionalFees.get(i);
            TextView textView = new TextView(getContext());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextBlack));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(R.dimen.text_size_default));
            textView.setMaxLines(1);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextMessage));
            textView.setEllipsize(TextUtils.TruncateAt.END);

            String fee_title_value = getString(R.string.fee_title_value, additionalFee.getFeeTitleLang(), additionalFee.getDisplayAmount(getContext()));
            // Length of the fee title, used to split the formatted string into a title part and an
            // amount part.
            int length = additionalFee.getFeeTitleLang().length();

            Spannable spannable = new SpannableString(fee_title_value);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextMessage)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The title gets the message color and the amount gets black; the amount span starts
            // one character after the title, so the format resource is expected to put the title
            // first followed by a single separator character.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextBlack)), 1 + length, fee_title_value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);

            // Index 2 places fee rows after the first two children of the hidden wrapper, which
            // must already hold at least two views.
            mBinding.wrapperHidden.addView(textView, 2);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = getDimenPixelSize(R.dimen.dp2);
            params.gravity = Gravity.START;
            textView.setLayoutParams(params);


        }

    }

    /**
     * ################################ Handle Google Map callback when ready ################################
     */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Map callback: stores the map, applies fixed settings and tries to draw, since job data
        // may already be loaded.
        mMap = googleMap;

        int _10dp = getResources().getDimensionPixelSize(R.dimen.dp4);
        // Left and right padding keep markers and the map's own UI away from the screen edges.
        mMap.setPadding(_10dp, 0, _10dp, 0);

        // The blue location dot is turned off; the call is only made when permission is granted
        // because enabling or disabling it needs that permission.
        if (isLocationPermissionGranted())
            mMap.setMyLocationEnabled(false);

        mMap.setTrafficEnabled(false);
        // Zoom is kept between 6.5 and 21, and rotation, buildings, traffic and the map toolbar
        // are disabled to keep a flat, fixed view.
        mMap.setMinZoomPreference(6.5f);
        mMap.setMaxZoomPreference(21f);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        // The info window adapter has to be set before markers are tapped so their titles use the
        // custom layout.
        customInfoWindowAdapter();

        doIfDrawMarkersAndPolylines();

        // Tapping a marker shows the re-center button; returning false keeps the default behaviour
        // of opening the info window and centering on the marker.
        mMap.setOnMarkerClickListener(marker -> {
            mBinding.btnReCenter.setVisibility(View.VISIBLE);
            return false;
        });
    }

    /**
     * Adds markers for both routes and returns every marker position, actual first and then
     * suggested; it also moves the camera to the center of those points at zoom 13 as a first view
     * before the bounds animation.
     */
    private List<LatLng> displayMarkersAndGetBound() {
        List<LatLng> actualWayPoints = new ArrayList<>();
        for (int i = 0; i < mRecentJob.getActualTrips().size(); i++) {
            Trip trip = mRecentJob.getActualTrips().get(i);
            List<WayPoint> wayPoints = trip.getWayPoints();
            if (i == 0) { // marker for first trip(Pick up point)

                if (wayPoints.size() > 0) {
                    // Actual markers use z-index 10 and suggested ones 5, so actual markers are
                    // drawn on top where they overlap.
                    Marker markerPickup = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_pickup_point, "D")))
                            .position(new LatLng(wayPoints.get(0).getLat(), wayPoints.get(0).getLng())));
                    if (markerPickup != null)
                        mActualMarkers.add(markerPickup);
                    actualWayPoints.add(new LatLng(wayPoints.get(0).getLat(), wayPoints.get(0).getLng()));
                }
                if (wayPoints.size() > 1) {
                    Marker markerPickup = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_pickup_point, "A")))
                            .position(new LatLng(wayPoints.get(1).getLat(), wayPoints.get(1).getLng())));
                    if (markerPickup != null)
                        mActualMarkers.add(markerPickup);
                    actualWayPoints.add(new LatLng(wayPoints.get(1).getLat(), wayPoints.get(1).getLng()));
                }
                if (wayPoints.size() > 2) {
                    // Only the third start marker and the drop-off markers carry a distance title,
                    // so only those open an info window.
                    Marker markerPickup = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_pickup_point, "S")))
                            .position(new LatLng(wayPoints.get(2).getLat(), wayPoints.get(2).getLng())).title(AppUtils.getDisplayDistance(getContext(), trip.getDistance())));
                    if (markerPickup != null)
                        mActualMarkers.add(markerPickup);
                    actualWayPoints.add(new LatLng(wayPoints.get(2).getLat(), wayPoints.get(2).getLng()));
                }
            } else {
                // Later trips get one marker at their last waypoint, labelled with the trip index
                // or left blank when isDropoff() is 0, matching the trip list rows.
                if (trip.getWayPoints().size() > 0) {
                    WayPoint wayPoint = wayPoints.get(wayPoints.size() - 1); // for drop off take last waypoint as it the one we need to display
                    String markerLabel = mRecentJob.isDropoff() == 0 ? "" : i + "";
                    Marker markerDropOff = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(10)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_pickup_point, markerLabel)))
                            .position(new LatLng(wayPoint.getLat(), wayPoint.getLng()))
                            .title(AppUtils.getDisplayDistance(getContext(), trip.getDistance())));
                    if (markerDropOff != null)
                        mActualMarkers.add(markerDropOff);

                    actualWayPoints.add(new LatLng(wayPoint.getLat(), wayPoint.getLng()));
                }
            }

        }

        Timber.e("Actual WayPoints %s", actualWayPoints.toString());

        // Suggested markers take their starting visibility from the toggle tag, which is false at
        // first, so they are created hidden.
        boolean visibility = (boolean) mBinding.ivSuggestedRouteCheck.getTag();
        List<LatLng> suggestedWayPoints = new ArrayList<>();
        for (int i = 0; i < mRecentJob.getSuggestedTrips().size(); i++) {
            Trip trip = mRecentJob.getSuggestedTrips().get(i);
            List<WayPoint> wayPoints = trip.getWayPoints();
            if (i == 0) { // marker for first trip(Pick up point)

                if (wayPoints.size() > 0) {
                    // The suggested route's first trip gets markers only for its first two
                    // waypoints; a third waypoint is not marked, unlike the actual route.
                    Marker markerPickup = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(5)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_suggested_pickup_point, "D")))
                            .position(new LatLng(wayPoints.get(0).getLat(), wayPoints.get(0).getLng())));
                    if (markerPickup != null) {
                        markerPickup.setVisible(visibility);
                        mSuggestedMarkers.add(markerPickup);
                    }
                    suggestedWayPoints.add(new LatLng(wayPoints.get(0).getLat(), wayPoints.get(0).getLng()));
                }

                if (wayPoints.size() > 1) {
                    Marker markerPickup = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(5)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_suggested_pickup_point, "P")))
                            .position(new LatLng(wayPoints.get(1).getLat(), wayPoints.get(1).getLng()))
                            .title(AppUtils.getDisplayDistance(getContext(), trip.getDistance())));
                    if (markerPickup != null) {
                        markerPickup.setVisible(visibility);
                        mSuggestedMarkers.add(markerPickup);
                    }
                    suggestedWayPoints.add(new LatLng(wayPoints.get(1).getLat(), wayPoints.get(1).getLng()));
                }

            } else {
                if (wayPoints.size() > 0) {
                    WayPoint wayPoint = wayPoints.get(wayPoints.size() - 1);
                    String markerLabel = mRecentJob.isDropoff() == 0 ? "" : i + "";
                    Marker markerDropOff = mMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .zIndex(5)
                            .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(getContext(), R.drawable.ic_suggested_pickup_point, markerLabel)))
                            .position(new LatLng(wayPoint.getLat(), wayPoint.getLng()))
                            .title(AppUtils.getDisplayDistance(getContext(), trip.getDistance())));

                    if (markerDropOff != null) {
                        markerDropOff.setVisible(visibility);
                        mSuggestedMarkers.add(markerDropOff);
                    }

                    suggestedWayPoints.add(new LatLng(wayPoint.getLat(), wayPoint.getLng()));
                }
            }
        }

        List<LatLng> allWayPoints = new ArrayList<>();

        LatLngBounds latLngBounds = null;

        // Bounds are computed only when at least one marker position exists; with none the camera
        // is not moved here.
        if (actualWayPoints.size() > 0 || suggestedWayPoints.size() > 0) {
            allWayPoints.addAll(new ArrayList<>(actualWayPoints));
            allWayPoints.addAll(new ArrayList<>(suggestedWayPoints));
            latLngBounds = MapsUtil.getLatLngBounds(actualWayPoints, suggestedWayPoints);
        }

        if (latLngBounds != null) {
            // The camera is centered on the bounds at a fixed zoom, because fitting bounds with
            // padding may fail before the map has been laid out.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapsUtil.getCenterLatLng(latLngBounds), 13));
        }

        // The positions are returned so the caller can add them to the final camera bounds.
        return allWayPoints;
    }

    /**
     * Draws markers and route polylines exactly once, and only when both the map and the job data
     * are present. It then builds the camera bounds and enables the route toggles.
     */
    private void doIfDrawMarkersAndPolylines() {
        // Both onMapReady and the details success call this; the flag check makes the second
        // caller draw and turns later calls into no-ops.
        if (mMap == null || mDrawnPolyline || !mGotRecentJobDetails) return;

        // The flag is set before drawing so a call made while drawing is in progress cannot draw a
        // second time.
        mDrawnPolyline = true;

        List<LatLng> allWayPoints = displayMarkersAndGetBound();

        // start draw Actual route polyline on map
        float width = getResources().getDimension(R.dimen.dp3);
        // Collects decoded route points for the camera bounds; valid records whether at least one
        // point or marker was found.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        List<LatLng> allLatLngs;
        boolean valid = false;
        for (int i = 0; i < mRecentJob.getActualTrips().size(); i++) {

            // Each trip stores its route as an encoded polyline string, which PolyUtil decodes
            // into coordinates; an empty list skips the trip.
            allLatLngs = PolyUtil.decode(mRecentJob.getActualTrips().get(i).getPolyline());
            Polyline polyline;
            Timber.e("AllLatLngs: size: %d, index: %d, %s", allLatLngs.size(), i, allLatLngs);
            if (allLatLngs.size() > 0) {
                if (!valid) valid = true;
                // Points whose latitude or longitude is within 0.00001 of zero are left out of the
                // bounds but still drawn, so such points do not stretch the camera.
                for (LatLng latLng : allLatLngs)
                    if (Math.abs(latLng.latitude) > 0.00001 && Math.abs(latLng.longitude) > 0.00001) builder.include(latLng);

                // Actual trip 0 is dashed primary, trip 1 solid primary and any later trip solid
                // blue; all use z-index 10 and default visibility, which matches the actual
                // toggle's starting tag of true.
                if (i == 0) {
                    polyline = mMap.addPolyline(new PolylineOptions().addAll(allLatLngs)
                            .pattern(Arrays.asList(new Dash(getResources().getDimension(R.dimen.dp10)), new Gap(getResources().getDimension(R.dimen.dp10))))
                            .zIndex(10)
                            .width(width)
                            .color(ContextCompat.getColor(getContext(), R.color.colorPrimary)));

                    mActualPolylines.add(polyline);

                } else if (i == 1) {
                    polyline = mMap.addPolyline(new PolylineOptions().addAll(allLatLngs)
                            .zIndex(10)
                            .width(width)
                            .color(ContextCompat.getColor(getContext(), R.color.colorPrimary))); // solid line
                    mActualPolylines.add(polyline);
                } else {
                    polyline = mMap.addPolyline(new PolylineOptions().addAll(allLatLngs)
                            .zIndex(10)
                            .width(width)
                            .color(Color.BLUE)); // solid blue line
                    mActualPolylines.add(polyline);
                }
            }

        }

        // start draw Suggested route polyline on map
        boolean visibility = (boolean) mBinding.ivSuggestedRouteCheck.getTag();
        // Suggested polylines are drawn below the actual ones at z-index 5; the first trip is
        // dashed and the rest solid, all in the suggested route color.
        List<LatLng> allLatLngsSuggested;
        for (int i = 0; i < mRecentJob.getSuggestedTrips().size(); i++) {
            Trip trip = mRecentJob.getSuggestedTrips().get(i);
            String encodedStr = trip.getPolyline();
            Timber.e("Suggested polyline %d: %s", i, encodedStr);

            allLatLngsSuggested = PolyUtil.decode(trip.getPolyline());
            Polyline suggestedPolyline;
            Timber.e("Suggested allLatLngs: size: %d, index: %d, %s", allLatLngsSuggested.size(), i, allLatLngsSuggested);
            if (allLatLngsSuggested.size() > 0) {
                if (!valid) valid = true;
                for (LatLng latLng : allLatLngsSuggested)
                    if (Math.abs(latLng.latitude) > 0.00001 && Math.abs(latLng.longitude) > 0.00001) builder.include(latLng);

                if (i == 0) {
                    suggestedPolyline = mMap.addPolyline(new PolylineOptions().addAll(allLatLngsSuggested)
                            .zIndex(5)
                            .pattern(Arrays.asList(new Dash(getResources().getDimension(R.dimen.dp10)), new Gap(getResources().getDimension(R.dimen.dp10))))
                            .width(width)
                            .color(ContextCompat.getColor(getContext(), R.color.colorSuggestedRoute)));

                    mSuggestedPolylines.add(suggestedPolyline);
                } else {
                    suggestedPolyline = mMap.addPolyline(new PolylineOptions().addAll(allLatLngsSuggested)
                            .zIndex(5)
                            .width(width)
                            .color(ContextCompat.getColor(getContext(), R.color.colorSuggestedRoute)));
                }
                // New suggested polylines take their visibility from the toggle tag so they agree
                // with the suggested markers.
                suggestedPolyline.setVisible(visibility);
                mSuggestedPolylines.add(suggestedPolyline);
            }
        }

        // Marker positions are added to the bounds too, which makes the result valid even when no
        // polyline decoded.
        if (allWayPoints.size() > 0) {
            MapsUtil.addLatLngsIntoLatLngBoundBuilder(builder, allWayPoints);
            valid = true;
        }

        // With nothing valid the bounds fall back to a fixed point and radius passed to MapsUtil;
        // otherwise the collected points are used, or merged into bounds that already exist.
        if (mLatLngBounds == null) {
            // fall back to a fixed default area when there is nothing to show
            if (!valid)
                mLatLngBounds = MapsUtil.getLatLngBoundsForDriverCircle(new LatLng(11.556313, 104.928306), 1000);
            else
                mLatLngBounds = builder.build();
        } else {
            if (valid)
                mLatLngBounds = MapsUtil.getLatLngBounds(mLatLngBounds, builder.build());
        }

        // Bounds with padding need the map to be laid out, so the animation waits for the map
        // loaded callback.
        mMap.setOnMapLoadedCallback(() -> {
            if (mMap != null && mLatLngBounds != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds, getContext().getResources().getDimensionPixelSize(R.dimen.dp40)));
            }
        });

        // Only moves started by a user gesture show the re-center button; camera moves made by
        // code leave it as it is.
        mMap.setOnCameraMoveStartedListener(i -> {
            if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                mBinding.btnReCenter.setVisibility(View.VISIBLE);
            }
        });

        // Route toggles are enabled only now that the marker and polyline lists are filled.
        setEnabledButtonActualAndSuggestedRoute(true);
    }

    /**
     * Enables or disables both route toggle icons together; the toggle handlers disable them while
     * they update visibility.
     */
    private void setEnabledButtonActualAndSuggestedRoute(boolean isEnabled) {
        mBinding.ivActualRouteCheck.setEnabled(isEnabled);
        mBinding.ivSuggestedRouteCheck.setEnabled(isEnabled);
    }

    /**
     * Uses the activity as context so the info window views inflate with the activity's theme.
     */
    private void customInfoWindowAdapter() {
        Context context = JobDetailsActivity.this;
        mMap.setInfoWindowAdapter(getInfoWindowAdapter(context));
    }

    /**
     * Both adapter methods return the same custom view when the marker has a title or snippet;
     * returning null from getInfoWindow lets the map fall back to getInfoContents and then to its
     * default window.
     */
    private GoogleMap.InfoWindowAdapter getInfoWindowAdapter(Context context) {
        return new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                if (marker.getTitle() != null || marker.getSnippet() != null)
                    return getMarkerInfoWindow(context, marker);
                return null;
            }

            // Defines the contents of the InfoWindow
            @Override
            public View getInfoContents(Marker marker) {
                if (marker.getTitle() != null || marker.getSnippet() != null)
                    return getMarkerInfoWindow(context, marker);
                return null;
            }
        };
    }

    /**
     * Builds an info window showing the non-empty title and snippet, tinted in the suggested route
     * color for suggested markers; it returns null when both are empty.
     */
    private View getMarkerInfoWindow(Context context, Marker marker) {
        MarkerInfowindowBinding infowindowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_infowindow, null, false);

        if (!TextUtils.isEmpty(marker.getTitle())) {
            infowindowBinding.title.setText(marker.getTitle());
            infowindowBinding.title.setVisibility(View.VISIBLE);
        } else {
            infowindowBinding.title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(marker.getSnippet())) {
            infowindowBinding.snippet.setText(marker.getSnippet());
            infowindowBinding.snippet.setVisibility(View.VISIBLE);
        } else {
            infowindowBinding.snippet.setVisibility(View.GONE);
        }

        // A title or snippet that is non-null but empty still ends up here, and null is returned
        // so no empty bubble is shown.
        if(!TextUtils.isEmpty(marker.getTitle()) || !TextUtils.isEmpty(marker.getSnippet())) {

        // Suggested markers get the pointer and background tinted in the suggested route color so
        // their info windows match that route.
        if (mSuggestedMarkers.contains(marker)) {
            int bgInfoWindowColor = ContextCompat.getColor(this, R.color.colorSuggestedRoute);
            infowindowBinding.ivPointDown.setColorFilter(bgInfoWindowColor);
            Drawable bgDrawable = infowindowBinding.wrapperContent.getBackground();
            DrawableUtil.setColor(bgDrawable, bgInfoWindowColor);

        }

        return infowindowBinding.getRoot();
    } else {
            //if both title and snippet are empty
        return null;
    }

}

    /**
     * ########################################################### Handle Button Click ###########################################################
     */

    @Override
    public void onClick(View v) {
        // Single click handler for every button on the screen, dispatched by view id; listeners
        // are set in the layout or in code above.
        switch (v.getId()) {
            case R.id.btn_block_user:
                doIfGetBlockReasons();
                break;
            case R.id.view_dim:
                hideBottomSheet();
                break;
            case R.id.btn_retry:
                getJobDetailsIfHasInternet();
                break;


            // Hides the button and moves the camera back to the stored bounds.
            case R.id.btn_re_center:
                mBinding.btnReCenter.setVisibility(View.INVISIBLE);
                if (mMap != null && mLatLngBounds != null) {

                    // Moving to bounds with padding throws if the map has not been laid out yet;
                    // in that case the move is retried from the map loaded callback.
                    try {
                        Timber.e("setOnMapLoadedCallback: click bound");
                        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds, getContext().getResources().getDimensionPixelSize(R.dimen.dp40)));
                    } catch (Exception e) {
                        mMap.setOnMapLoadedCallback(() -> {
                            if (mMap != null && mLatLngBounds != null) {
                                Timber.e("setOnMapLoadedCallback: click bound");
                                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds, getContext().getResources().getDimensionPixelSize(R.dimen.dp40)));
                            }
                        });
                    }
                }
                break;
            case R.id.btn_copy_id:
                AppUtils.copyTextToClipboard(this, mRecentJob.getId());
                break;

            // The tag holds the expanded state; each click flips it and swaps the arrow icon and
            // the breakdown's visibility.
            case R.id.iv_show_more:
                if ((boolean) mBinding.ivShowMore.getTag()) {
                    mBinding.ivShowMore.setTag(false);
                    mBinding.ivShowMore.setImageResource(R.drawable.ic_arrow_down);
                    mBinding.wrapperHidden.setVisibility(View.GONE);
                } else {
                    mBinding.ivShowMore.setTag(true);
                    mBinding.ivShowMore.setImageResource(R.drawable.ic_arrow_up);
                    mBinding.wrapperHidden.setVisibility(View.VISIBLE);
                }
                break;
            // The toggles are disabled during the update; the new state is stored in the tag, the
            // check icon is set or cleared, and the redraw method enables the toggles again.
            case R.id.wrapper_actual_route:
                setEnabledButtonActualAndSuggestedRoute(false);
                // New visibility is the opposite of the current tag; false clears the check image
                // and true shows the checked icon.
                boolean actualVisibility = !(boolean) mBinding.ivActualRouteCheck.getTag();
                if (!actualVisibility) {
                    mBinding.ivActualRouteCheck.setTag(false);
                    mBinding.ivActualRouteCheck.setImageDrawable(null);
                } else {
                    mBinding.ivActualRouteCheck.setTag(true);
                    mBinding.ivActualRouteCheck.setImageResource(R.drawable.ic_checked);
                }
                handleRedrawingActualRouteAndMarker();
                break;
            case R.id.wrapper_suggested_route:
                setEnabledButtonActualAndSuggestedRoute(false);
                boolean suggestedVisibility = !(boolean) mBinding.ivSuggestedRouteCheck.getTag();
                if (!suggestedVisibility) {
                    mBinding.ivSuggestedRouteCheck.setTag(false);
                    mBinding.ivSuggestedRouteCheck.setImageDrawable(null);
                } else {
                    mBinding.ivSuggestedRouteCheck.setTag(true);
                    mBinding.ivSuggestedRouteCheck.setImageResource(R.drawable.ic_checked);
                }
                handleRedrawingSuggestedRouteAndMarker();
                break;
            // Shows the platform fee description in a dialog positioned next to the info icon,
            // using the icon's position on screen.
            case R.id.iv_info_platform_fee:

                int[] imageLocation = new int[2];
                mBinding.ivInfoPlatformFee.getLocationOnScreen(imageLocation);

                // The dialog is created once with start and top gravity, so the x and y values set
                // below count from the screen's top-left corner.
                if (mInfoDialog == null) {

                    mInfoDialog = new InfoDialog(JobDetailsActivity.this);
                    // Set gravity to start | top
                    Window window = mInfoDialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.gravity = Gravity.START | Gravity.TOP;
                        window.setAttributes(layoutParams);
                    }
                }

                mInfoDialog.setMessage(mRecentJob.getPayment().getPlatformFeeDesc());
                Window window = mInfoDialog.getWindow();

                // The dialog sits a fixed distance from the left edge, and its pointer is shifted
                // by the icon's x minus that distance; for an icon at x 300 and an offset of 108
                // the pointer moves 192.
                int xMove = getResources().getDimensionPixelSize(R.dimen.dp36);

                // The y value puts the dialog slightly above the icon's top edge.
                if (window != null) {
                    window.getAttributes().x = xMove;
                    window.getAttributes().y = imageLocation[1] - getResources().getDimensionPixelSize(R.dimen.dp8);
                }
                mInfoDialog.setPointerTranslationX(imageLocation[0] - xMove);
                showDialogPreventException(mInfoDialog);
                break;

            // Blocks the passenger with whatever reasons are currently selected in the adapter;
            // the button is only enabled when the selection meets the min/max rule.
            case R.id.btn_block:
                blockUserIfHasInternet(mRecentJob.getPassenger(), mBlockReasonsAdapter.getSelectedReasons());
                break;
            default:
                break;
        }
    }

    /**
     * Uses cached reasons when present; otherwise fetches them, and showBlockReasons runs when
     * they arrive.
     */
    private void doIfGetBlockReasons() {

        if (mBlockReasonsData == null) getBlockReasonsIfHasInternet();

        else showBlockReasons();
    }

    /**
     * Opens the block reasons bottom sheet with a dimmed background. The adapter, title and sheet
     * behaviour are created the first time only, and the reasons and button state are refreshed on
     * every opening.
     */
    private void showBlockReasons() {

        showDimLayout(true);

        if (mBlockReasonsAdapter == null) {
            mBlockReasonsAdapter = new BlockReasonsAdapter((reason, position) -> {
                // Any selection change re-checks the min/max rule to enable or disable the block
                // button; choosing a key 0 reason also hides the keyboard.
                mBinding.layoutBlockReasons.btnBlock.setEnabled(mBlockReasonsAdapter.isMatchMinMax());

                if (reason.getKey() == 0)
                    hideKeyboard();
            });
            mBinding.layoutBlockReasons.listReasons.setLayoutManager(new LinearLayoutManager(this));
            mBinding.layoutBlockReasons.listReasons.setAdapter(mBlockReasonsAdapter);

            // The passenger's name is made bold in the formatted title.
            String name = mRecentJob.getPassenger().getName();

            String blockTitle = getString(R.string.block_title_s, name);
            String boldWord = getString(R.string.block_title_s);

            Spannable title = new SpannableString(blockTitle);
            // The bold range starts where "%s" sits in the raw template and covers the name's
            // length, so this is correct only when nothing before the placeholder changes length
            // during formatting.
            int start = boldWord.indexOf("%s");
            int end = start + name.length();
            title.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.layoutBlockReasons.tvBlockTitle.setText(title);
        }

        // Items are reloaded each time the sheet opens, from the cached reasons data.
        mBlockReasonsAdapter.addNewAllItems(mBlockReasonsData);

        // The reason list is hidden when the maximum selection is zero, leaving only the title and
        // block button.
        mBinding.layoutBlockReasons.listReasons.setVisibility(mBlockReasonsData.getMaxSelection() > 0? View.VISIBLE : View.GONE);
        mBinding.layoutBlockReasons.btnBlock.setEnabled(mBlockReasonsAdapter.isMatchMinMax());

        // The bottom sheet behaviour is created once; its callback clears the dim when the sheet
        // is hidden, whether by code or by swipe.
        if (mBottomSheetBehavior == null) {

            mBinding.layoutBlockReasons.getRoot().setVisibility(View.VISIBLE);

            mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.layoutBlockReasons.getRoot());
            mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        showDimLayout(false);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
            // Hideable must be true for STATE_HIDDEN to be set and for the sheet to be swiped
            // away.
            mBottomSheetBehavior.setHideable(true);
        }
        // Each opening forces the sheet fully expanded.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Hides the keyboard before the sheet so typed reason input does not stay on screen; nothing
     * happens to the sheet if it was never created.
     */
    private void hideBottomSheet() {

        hideKeyboard();

        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Shows or hides the dim overlay and keeps the status bar matched to it: dimmed primary while
     * shown, plain primary afterwards.
     */
    private void showDimLayout(boolean isShow) {
        if (isShow) {
            mBinding.viewDim.setVisibility(View.VISIBLE);

            // status bar color dimmed with a translucent black over the primary color
            int statusBarColor = ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorBlackAlpha55));

            // The status bar color is the translucent black blended over the primary color, so it
            // matches the dimmed content below it.
            changeStatusBarColor(statusBarColor, mBinding.getRoot());
        } else {
            mBinding.viewDim.setVisibility(View.GONE);

            // change back system bar color to it normal
            int statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary);
            changeStatusBarColor(statusBarColor, mBinding.getRoot());
        }
    }

    /**
     * Without network a cancelable dialog shows the no-internet message with no action button; no
     * request is made.
     */
    private void getBlockReasonsIfHasInternet() {
        if (isNetworkAvailable()) getBlockReasons();
        else {
            mSingleButtonDialog
                    .setTitle(null)
                    .setMessage(getString(R.string.message_no_internet_and_retry)).setDialogCancelable(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * On success the reasons are cached and the sheet opens; the loading indicator is cleared on
     * completion either way.
     */
    private void getBlockReasons() {
        showLoading(true);
        mViewModel.getBlockReasons().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<BlockReasonsData>() {
                    @Override
                    public void onSuccess(BlockReasonsData data) {
                        mBlockReasonsData = data;
                        showBlockReasons();
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * The sheet is closed before the request only when online; offline it stays open so the
     * selection is kept for a retry.
     */
    private void blockUserIfHasInternet(Passenger passenger, List<BlockReason> selectedReasons) {
        if (isNetworkAvailable()) {
            hideBottomSheet();
            blockUser(passenger, selectedReasons);
        } else {
            mSingleButtonDialog
                    .setTitle(null)
                    .setMessage(getString(R.string.message_no_internet_and_retry)).setDialogCancelable(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Converts the selected reasons and sends the block request for the passenger; on success the
     * job's passenger is marked blocked and the block button is replaced by the blocked label.
     */
    private void blockUser(Passenger passenger, List<BlockReason> selectedReasons) {

        showLoading(true);

        // Reasons with key 0 are sent with empty text and flag 0; any other key sends the typed
        // input with flag 1, each carrying the reason id.
        List<Reason> reasons = new ArrayList<>();
        for (BlockReason data : selectedReasons) {
            if (data.getKey() == 0) {
                reasons.add(new Reason("", 0, data.getId()));
            } else {
                reasons.add(new Reason(data.getInputReason(), 1, data.getId()));
            }

        }

        BlockUserObject blockUserObject = new BlockUserObject(passenger, reasons);
        mUserViewModel.blockUser(blockUserObject).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {
                    @Override
                    public void onSuccess(Meta data) {
                        // Updating the passenger and mBlockedUserHere lets back navigation return
                        // the blocked passenger to the caller.
                        mBlockedUserHere = true;
                        mRecentJob.getPassenger().setBlocked(1);
                        mBinding.btnBlockUser.setVisibility(View.GONE);
                        mBinding.tvBlocked.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * Applies the actual route toggle's tag to every actual polyline and marker, then enables the
     * toggles again.
     */
    private void handleRedrawingActualRouteAndMarker() {
        boolean actualVisibility = (boolean) mBinding.ivActualRouteCheck.getTag();
        if (mActualPolylines.size() > 0)
            for (Polyline polyline : mActualPolylines)
                polyline.setVisible(actualVisibility);

        if (mActualMarkers.size() > 0)
            for (Marker marker : mActualMarkers)
                marker.setVisible(actualVisibility);

        setEnabledButtonActualAndSuggestedRoute(true);
    }

    /**
     * Same as the actual route handler, but for the suggested polylines and markers.
     */
    private void handleRedrawingSuggestedRouteAndMarker() {

        boolean suggestedVisibility = (boolean) mBinding.ivSuggestedRouteCheck.getTag();
        if (mSuggestedPolylines.size() > 0)
            for (Polyline polyline : mSuggestedPolylines)
                polyline.setVisible(suggestedVisibility);

        if (mSuggestedMarkers.size() > 0)
            for (Marker marker : mSuggestedMarkers)
                marker.setVisible(suggestedVisibility);

        setEnabledButtonActualAndSuggestedRoute(true);
    }

    /**
     * Back first closes an open block sheet; after a block done on this screen it returns the
     * passenger with RESULT_OK; otherwise default back handling runs.
     */
    @Override
    public void onBackPressed() {
        // Any sheet state other than hidden counts as open, including collapsed or dragging.
        if (mBottomSheetBehavior != null && mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            hideBottomSheet();
        } else if(mBlockedUserHere) {
            Intent result = new Intent();
            result.putExtra("extra_single_object", mRecentJob.getPassenger());
            setResult(RESULT_OK, result);
            finish();
        } else
            super.onBackPressed();
    }

    /**
     * Clears the map and dismisses both dialogs so no window outlives the activity; errors while
     * clearing the map are ignored.
     */
    @Override
    protected void onDestroy() {
        try {
            if (mMap != null) {
                mMap.clear();
                mMap = null;
            }
        } catch (Exception ignore) {
        }
        if (mInfoDialog != null) {
            mInfoDialog.dismiss();
            mInfoDialog = null;
        }
        // Cached sheet state is dropped after the base class teardown.
        super.onDestroy();
        mBottomSheetBehavior = null;
        mBlockReasonsAdapter = null;
        mBlockReasonsData = null;
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
    }

    @Override
    protected boolean finishByBackButton() {
        return false;
    }

    /**
     * Layout inflated by the base class into mBinding.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_job_details;
    }

}
