package com.evleria.passpayapp.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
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
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.Trip;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.view.GoalMarker;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel> implements
        View.OnClickListener,
        OnMapReadyCallback,
        View.OnTouchListener,
        JobOfferInterface,
        SensorEventListener
{
    private DriverService mDriverService;
    private boolean mServiceBound;
    private RecentJob mRecentJob;
    private GoogleMap mMap;
    private Marker mSelfMarker;
    private GoalMarker mGoalMarker;
    private LatLng mMyLatLng;
    private LatLng mPreviousLatLng;
    private float mLastAngleChanged;
    private float mUserZoomLevel;
    private float mCurrentDegree;
    private ApiSettingData mApiSettingData;
    private int mShowCurrentLocation;
    private ValueAnimator mValueAnimator;
    private boolean mIsAutoAccept = false;
    private boolean mAlreadyAutoAccept = false;
    private String mJobStatusWaiting = "";
    private Polyline mWalkPolyline;
    private List<Polyline> mPolylines;
    private List<Marker> mMarkers;
    private boolean mAllowRedrawPolylines;
    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener;
    private final Animator.AnimatorListener mAnimatorListener;

    /**
     * Straight-line interpolation of latitude and longitude, not along a great circle; over the
     * short hops it animates, the difference is negligible. Example: halfway (fraction 0.5)
     * between (11.50, 104.90) and (11.52, 104.94) gives (11.51, 104.92).
     */
    private static final TypeEvaluator<LatLng> mLatLngEvaluator = (fraction, startValue, endValue) -> new LatLng(
            startValue.latitude + (endValue.latitude - startValue.latitude) * fraction,
            startValue.longitude + (endValue.longitude - startValue.longitude) * fraction);

    @Override
    public void acceptingJobOffer() {
        if(DriverService.mOnJobActionsListener!=null) {
            if(mIsAutoAccept){
                // Auto-accept may fire more than once for the same offer; this flag makes only the
                // first call go through, while manual accepts are never blocked here.
                if(mAlreadyAutoAccept){
                    return;
                }
                mAlreadyAutoAccept = true;
            }
            // Marking the job as STARTED and disabling the buttons before calling the listener
            // keeps a second tap from sending another accept while the first one is in flight.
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

    private void moveSelfMarker() {
        if(mMyLatLng == null || mMap == null){
            return;
        }
        //if previous not default, and current location is not equal to previous then calculate the angle
        if(mPreviousLatLng == null){
            mPreviousLatLng = mMyLatLng;
        }
        else if(!mPreviousLatLng.equals(mMyLatLng)) {
            // computeHeading returns degrees clockwise from north, in the range -180 to 180.
            mLastAngleChanged = (float) SphericalUtil.computeHeading(mPreviousLatLng, mMyLatLng);
        }
        //Firstly check if the marker is added.
        if (mSelfMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions().position(mMyLatLng)
                    .anchor(0.5f, 0.5f).zIndex(5f).icon(BitmapDescriptorFactory.fromBitmap(
                            MapsUtil.createVehicleBitmap(getContext(),0)));
            mSelfMarker = mMap.addMarker(markerOptions);
            drawSelfMarker(mSelfMarker, AppPref.getMainChannelIcon());
            // Sets the baseline for the next call so the first movement animates from where the
            // marker was placed.
            mPreviousLatLng = mMyLatLng;

        } else {
            Location prevLocation = new Location("previous");
            prevLocation.setLatitude(mPreviousLatLng.latitude);
            prevLocation.setLongitude(mPreviousLatLng.longitude);
            Location currentLocation = new Location("current");
            currentLocation.setLatitude(mMyLatLng.latitude);
            currentLocation.setLongitude(mMyLatLng.longitude);
            float distance = prevLocation.distanceTo(currentLocation);
            // A jump of more than 100 metres is treated as a relocation: the marker snaps there
            // instead of sliding across the map.
            if(distance > 100){
                mSelfMarker.setPosition(mMyLatLng);
                mPreviousLatLng = mMyLatLng;
            }
            else if(distance > 0.4f){
                //end previous animation
                if(mValueAnimator != null && mValueAnimator.isRunning()) {
                    // Ending the running animation puts the marker at its old target before the
                    // new animation starts from mPreviousLatLng, so two animators never move the
                    // marker at once.
                    mValueAnimator.end();
                }

                mValueAnimator = ObjectAnimator.ofObject(mLatLngEvaluator, mPreviousLatLng, mMyLatLng)
                        .setDuration(1500);
                mValueAnimator.addUpdateListener(mAnimatorUpdateListener);
                mValueAnimator.addListener(mAnimatorListener);
                mValueAnimator.start();
                // The baseline becomes the target right away, not when the animation ends, so the
                // next fix measures its distance from the new point.
                mPreviousLatLng = mMyLatLng;
            }
        }
    }


    /**
     * Move the camera according to the current display mode
     */
    private void boundTripOrMoveToCurrentLocation() {
        if(mMyLatLng == null || mMap == null){
            return;
        }
        // Display modes: 0 keeps the camera facing north, 1 fits the current trip and my position,
        // 2 follows my position, 3 follows my position and rotates with the device heading.
        switch (mShowCurrentLocation) {
            case 0: {
                if (mSelfMarker != null) {
                    // In mode 0 the marker itself turns, through MapsUtil.toDegree, because the
                    // map stays facing north.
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
                    // The last waypoint is taken as the drop-off; a trip with no waypoints would
                    // throw here.
                    WayPoint dropOff = wayPoints.get(wayPoints.size() - 1);
                    LatLngBounds bounds;

                    if (TextUtils.isEmpty(trip.getPolyline())) {
                        //no polyline available
                        bounds = MapsUtil.getLatLngBounds(
                                new LatLng(dropOff.getLat(), dropOff.getLng()), mMyLatLng);
                    } else {
                        bounds = MapsUtil.getLatLngBounds(PolyUtil.decode(trip.getPolyline()),
                                new LatLng(dropOff.getLat(), dropOff.getLng()), mMyLatLng);
                      }
                      // The bearing is reset to north before fitting the bounds, so the fitted box
                      // lines up with the screen edges.
                      if(mMap.getCameraPosition().bearing != 0.0f) {
                            try {
                                mMap.moveCamera(CameraUpdateFactory
                                .newCameraPosition(new CameraPosition(mMap.getCameraPosition().target,
                                mMap.getCameraPosition().zoom, 0f, 0f)));

                            } catch (Exception e) {

                            }
                      }
                      try {
                        // newLatLngBounds throws if the map has no size yet or the padding does
                        // not fit; a smaller padding is tried before giving up.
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
            case 2: {
                //just move the camera to user location without rotating
                moveToCurrentLocation();
                break;
            }
            case 3: {
                //rotate the camera with user rotation
                Marker mapMarker = mSelfMarker;
                if(mapMarker != null){
                    // In mode 3 the camera rotates to the heading instead of the marker, so the
                    // marker's own rotation is reset to 0.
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


    private void moveToCurrentLocation(){
        if(mMap == null || mMyLatLng == null){
            return;
        }
        // Calling this always switches the display mode to 2, even from mode 1 when no trip is
        // left.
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
        if(mMap == null || mMyLatLng == null){
            return;
        }

        // Only modes 1 and 2 move the camera here; modes 0 and 3 leave it where it is.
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
        if(mRecentJob == null){
            return false;
        }
        else{
            // An autoAccept setting of 2 always accepts; 1 follows the driver's switch in
            // MainActivity, and is false when no MainActivity exists.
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
        switch (requestCode) {
            case 20221:
                listenMessagePassengerEvent();
                checkUnreadMessage();
                break;
            case 20215:
                // The location-services request made in isLocationAccessible comes back here;
                // tracking starts only when the user agreed and everything is now granted.
                if(resultCode == Activity.RESULT_OK && isLocationServicesFullyGranted()) {
                    try {
                        startService(new DriverServiceIntent(getContext()).setServiceAction(
                                "ACTION_TRACKING_LOCATION"));
                    }
                    catch (Exception e){
                        //do nothing
                    }
                    // If no fix has arrived yet, the bound service's last known location is taken
                    // so the pickup route can be drawn at once.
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
        // A redraw request clears every polyline and marker first; setting the lists to null then
        // makes the block below rebuild them.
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

        // Polylines and markers are built only once per job. mPolylines holds one line per trip in
        // trip order, and later code depends on that order.
        if(mPolylines == null || mMarkers == null) {
            Timber.e("First draw of polylines");
            mPolylines = new ArrayList<>();
            mMarkers = new ArrayList<>();

            for (int i = 0;i < mRecentJob.getTrips().size();i++){
                Trip trip = mRecentJob.getTrips().get(i);
                if(trip.getPolyline() == null){
                    // A null polyline is swapped for an empty string so decode gives an empty list
                    // and the trip still takes its slot in mPolylines.
                    trip.setPolyline("");
                }
                List<LatLng> latLngs = PolyUtil.decode(trip.getPolyline());
                PolylineOptions polylineOptions = new PolylineOptions().addAll(latLngs)
                        .width(getResources().getDimensionPixelSize(R.dimen.dp3));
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
                // For the first trip, waypoint 0 gets the "D" marker and waypoint 1 gets "P"; for
                // later trips only the last waypoint gets a marker, labelled with the trip number.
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




        // The z-index puts the active leg on top: trip index 0 raises line 0, index 1 raises line
        // 1, and anything higher raises line 2.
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
            // remove only takes the line off the map; it stays in the list, so index 0 is still
            // valid for the setZIndex calls below.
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

        mShowCurrentLocation = 1;
        enableMyLocationService();
    }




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
           // An existing GoalMarker is moved to the new marker rather than making a second one, so
           // only one marker is highlighted at a time.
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
        if (!isLocationServicesFullyGranted()) {
            // Asks at most once; the answer comes back in onActivityResult with request code
            // 20215.
            startActivityForResultJustOnce(new LocationServicesIntent(this, true),
                    20215);
            return false;
        } else {
            return true;
        }
    }


}
