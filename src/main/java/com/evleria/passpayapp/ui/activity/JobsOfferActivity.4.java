package com.evleria.passpayapp.ui.activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.PolyUtil;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.MarkerIcon;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.pickuproute.PickupRoute;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.Tag;
import com.evleria.passpayapp.data.response.recentjob.Trip;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel>
        implements View.OnClickListener, OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    private boolean mIsAutoAccept = false;

    private GoogleMap mMap;
    private List<Polyline> mPolylines;

    private DriverService mDriverService;
    private LatLng mMyLatLng;
    private boolean mServiceBound;
    private boolean mAlreadyDisplayJobOffer;

    private boolean mAllowRedrawPolylines;
    private Handler mHandlerPickupRoute;
    private int mCurrentDistance;
    private int timeEstimatedToArrive;
    private int mMapLeftRightPadding;
    private RecentJob mRecentJob;

    private MapViewModel mMapViewModel;

    private ApiSettingData mApiSettingData;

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

        // The tag rows are cleared before they are filled, so a repeat call does not add the same
        // tags twice. With no tags, the rows are left as they were.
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
     * The view is added first and its layout params are set after. The text size is given in
     * pixels because getDimension already returns a pixel value.
     */
    private void addTagIntoGroup(LinearLayout viewGroup, Tag tag) {
        TextView newTag = new TextView(getContext());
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
        // The shared badge background is tinted with each tag's colour.
        DrawableUtil.setColor(newTag.getBackground(), tag.getColorInt());
    }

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
            mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), mCurrentDistance));
        } else {
            int distance = 0;
            // The loop starts at index 1 because trip 0 is the driver-to-pickup leg added in
            // getPickupPolyline. Only the passenger's own trips are added up.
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
        int result;
        if (TextUtils.isEmpty(mRecentJob.getPassenger().getPhone())) {
            result = 0;
        } else {
            // The number may start with nothing, a 0, or +855, then has a digit from 1 to 9 and 7
            // or 8 more digits. For example, 012345678 matches and gives 2. A number that is not
            // empty but does not match gives 1.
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

    private void doIfGetPickupPolyline() {
        if (!isLocationAccessible()) {
            return;
        }

        // A location is only available while the service is bound. Without it, the null path
        // schedules a retry.
        Location firstLocation = mServiceBound ? mDriverService.getCurrentLocation() : null;

        if (firstLocation == null) {
            Timber.e("FirstLocation for getting route: null");
            // Delay the request for getting pickup route polyline
            new Handler().postDelayed(() -> {
                // Retry every second until the service gives a location. The loop stops only once
                // the activity is destroyed; it never stops just because time has run out.
                if (!mDestroyed) {
                    doIfGetPickupPolyline();
                }
            }, 1000);
        } else {
            Timber.e("FirstLocation for getting route: %f, %f",
                    firstLocation.getLatitude(), firstLocation.getLongitude());
            mMyLatLng = new LatLng(firstLocation.getLatitude(), firstLocation.getLongitude());
            // A pickup route is asked for only while the job is still being offered (status SEARCH
            // or ASSIGNED).
            if (mRecentJob.getStatus().equals("SEARCH") || mRecentJob.getStatus().equals("ASSIGNED")) {
                WayPoint pickupWayPoint = mRecentJob.getTrips().get(0).getWayPoints().get(0);
                getPickupPolyline(mMyLatLng, pickupWayPoint, mRecentJob.getId());
            }
        }
    }

    @Override
    public void getPickupPolyline(LatLng myLatLng, WayPoint pickupWayPoint, String recentJobId) {
        String origin = myLatLng.latitude + "," + myLatLng.longitude;
        String dest = pickupWayPoint.getLat() + "," + pickupWayPoint.getLng();

        final String fromLocation = pickupWayPoint.getAddress();

        // Origin waypoint
        final WayPoint driverLocationWayPoint = new WayPoint();
        driverLocationWayPoint.setLat(myLatLng.latitude);
        driverLocationWayPoint.setLng(myLatLng.longitude);
        driverLocationWayPoint.setAddress(getString(R.string.accepted_job_location));

        // Destination waypoint
        final WayPoint passengerLocationWayPoint = WayPoint.Companion.clone(pickupWayPoint);
        if (TextUtils.isEmpty(passengerLocationWayPoint.getAddress())) {
            passengerLocationWayPoint.setAddress(getString(R.string.passenger_location));
            pickupWayPoint.setAddress(getString(R.string.passenger_location));
        }

        // Store distance, duration, polyline to trip
        final Trip trip;
        // A single waypoint in the first trip means the job has only a pickup. The driver's
        // position is put in front of it, so trip 0 runs from the driver to the pickup and
        // isDropoff becomes 0. With more waypoints, the pickup is taken off trip 0 and a new
        // driver-to-pickup trip is put at index 0, so the passenger's ride becomes trip 1.
        if (mRecentJob.getTrips().get(0).getWayPoints().size() == 1) {
            mRecentJob.setDropoff(0);
            trip = mRecentJob.getTrips().get(0);
            trip.getWayPoints().add(0, driverLocationWayPoint);
        } else {
            mRecentJob.setDropoff(1);
            // This removes the first waypoint of the existing trip, which is the pickup now moved
            // into the new trip 0. Calling getPickupPolyline twice on the same job would take off
            // another waypoint and add a second leading trip.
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
            mAlreadyDisplayJobOffer = true;
            displayJobOffer();
            doIfDrawPolylinesAndMarkers();

            acceptingJobOffer();

        } else {
            // Wait for a half time of duration auto accept to display job offer
            int timeToWait = (mRecentJob.getTimeout() - mApiSettingData.getDurationDAJ()) / 2 * 1000;
            Timber.d("After PickupRoute: %d", timeToWait);
            mHandlerPickupRoute = new Handler();
            mHandlerPickupRoute.postDelayed(() -> {
                Timber.d("Before PickupRoute");
                // The mAlreadyDisplayJobOffer guard keeps displayJobOffer from running twice. The
                // delayed runnable and the route callback can each get here first, and onSuccess
                // also removes this runnable when it arrives first.
                if (!mAlreadyDisplayJobOffer) {
                    mAlreadyDisplayJobOffer = true;
                    displayJobOffer();
                    doIfDrawPolylinesAndMarkers();
                    if (!mIsAutoAccept) {
                        mBinding.btnAccept.setEnabled(true);
                    }
                }
                // This check sits outside the display guard. So when auto accept waits for the
                // route, acceptingJobOffer is called even if onSuccess already showed the offer,
                // and it can be called by both paths.
                if (mIsAutoAccept && mRecentJob.getMoreSettings().isAcceptAfterRoute())
                    acceptingJobOffer();
            }, timeToWait);
        }

        mMapViewModel.getPickupRoute(origin, dest, recentJobId, fromLocation).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<PickupRoute>() {
                @Override
                public void onSuccess(@NonNull PickupRoute data) {
                    Timber.d("PickupRoute: success");
                    // Once the real route arrives, the pending timed display is cancelled, so the
                    // offer is shown from route data instead.
                    if (mHandlerPickupRoute != null) {
                        mHandlerPickupRoute.removeCallbacksAndMessages(null);
                    }
                    // Store the route data
                    trip.setDistance(data.getDistance());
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

                    if (!mAlreadyDisplayJobOffer) {
                        mAlreadyDisplayJobOffer = true;
                        displayJobOffer();
                        if (!mIsAutoAccept) {
                            mBinding.btnAccept.setEnabled(true);
                        }

                    } else {
                        // The offer was already drawn with the straight line, so redrawing is
                        // allowed and the distance and time text is refreshed from the route that
                        // just arrived.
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

                    doIfDrawPolylinesAndMarkers();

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
     * Polylines are drawn when the map becomes ready only if the offer is already showing and
     * nothing has been drawn yet.
     */
    private boolean isAllowToDrawPolyLineWhenMapReady() {
        return (mRecentJob.getStatus().equals("SEARCH")
                || mRecentJob.getStatus().equals("ASSIGNED"))
                && mAlreadyDisplayJobOffer && mPolylines == null;
    }

    private void displayJobOffer() {
        List<Trip> trips = mRecentJob.getTrips();
        Trip currentTrip = trips.get(0);
        String time = DateUtil.getDisplayShortTime(getContext(), currentTrip.getDuration());
        String distance = AppUtils.getDisplayDistance(getContext(), currentTrip.getDistance());
        mBinding.tvTimeToPassenger.setText(distance + " / " + time);

        // The address shown is from the last waypoint of trip 0, which is the pickup point once
        // the driver's waypoint has been put in front of it.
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

    private void drawSelfMarker(Marker mapMarker, MarkerIcon markerIcon) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.vehicle_marker_image, null);
        final ImageView imageView = view.findViewById(R.id.iv_marker);

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // markerIcon sizes are in dp and are turned into pixels using the system density. For
        // example, 40 dp at density 2.0 gives 80 px.
        params.width = (int) (markerIcon.getWidth() * Resources.getSystem().getDisplayMetrics().density);
        params.height = (int) (markerIcon.getHeight() * Resources.getSystem().getDisplayMetrics().density);
        Glide.with(getContext()).load(markerIcon.getUrl()).override(params.width, params.height)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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
                            mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }

                        // Returning false lets Glide also put the drawable into imageView as
                        // usual.
                        return false;
                    }
                }).into(imageView);
    }

}
