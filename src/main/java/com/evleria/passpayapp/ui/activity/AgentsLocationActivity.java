/*
 * Shows agents as pins on a map and tracks the user's own position as a moving vehicle marker.
 * onCreated binds to DriverService, asks for the map asynchronously, registers a receiver for
 * location broadcasts and fetches the agent list. Agent pins need both the map and the list, so
 * drawAllMarkersIfNotYet is called from onMapReady and from the fetch callback, and it draws them
 * once. Positions from the bound service, from broadcasts and from the permission result all go
 * into mMyLatLng and then doIfMoveToCurrentLocation. That method places or animates the self
 * marker and recenters the camera while follow mode is on.
 */
package com.evleria.passpayapp.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.MarkerIcon;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.passapp.agent.AddressPoint;
import com.evleria.passpayapp.data.response.passapp.agent.Agent;
import com.evleria.passpayapp.databinding.ActivityAgentsLocationBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.NavGoogleMapsIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.ui.intent.PlayStoreGoogleMapsIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class AgentsLocationActivity extends Hilt_AgentsLocationActivity<ActivityAgentsLocationBinding, PassAppViewModel> implements View.OnClickListener, OnMapReadyCallback {
    @Inject ViewModelFactory mViewModelFactory;

    /**
     * Interpolates latitude and longitude in a straight line; for example, fraction 0.5 from (10,
     * 20) to (12, 24) gives (11, 22).
     */
    private static final TypeEvaluator<LatLng> mLatLngEvaluator = (fraction, startValue, endValue) -> {
        double lat = startValue.latitude + (fraction * (endValue.latitude - startValue.latitude));
        double lng = startValue.longitude + (fraction * (endValue.longitude - startValue.longitude));
        return new LatLng(lat, lng);
    };

    private GoogleMap mMap;

    private int mMapLeftRightPadding;
    /**
     * Set once the pins are drawn, so the two callers of drawAllMarkersIfNotYet cannot add the
     * pins twice.
     */
    private boolean mIsDrawnMarkers = false;
    /**
     * Follow mode: while true, each position update animates the camera to the user; a map gesture
     * or a tap on an agent pin clears it.
     */
    private boolean mMoveToCurrentLocation = false;

    /**
     * The two lists share index order because each pin is added while looping over mAgents, so a
     * pin's index in mMarkers finds its agent.
     */
    private List<Agent> mAgents;
    private List<Marker> mMarkers;
    private Bitmap mDefaultBitmap;
    private Marker mSelfMarker;
    private LatLng mMyLatLng;
    /**
     * Where the self marker was last sent; it is the start point for both heading and distance on
     * the next update.
     */
    private LatLng mPreviousLatLng;

    /**
     * Index of the last tapped agent pin; it starts at 0 and is reused by the phone and navigation
     * clicks.
     */
    private int mMarkerIndex;
    private ValueAnimator mValueAnimator;

    private SingleButtonDialog mSingleButtonDialog;

    @Override
    protected PassAppViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.agents_location));
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_agents_location;
    }

    @Override
    protected void onCreated() {
        // BIND_AUTO_CREATE starts the service if needed; mServiceBound only becomes true in
        // onServiceConnected, which runs later.
        bindService(new DriverServiceIntent(this), mServiceConnection, Service.BIND_AUTO_CREATE);

        // Built once; each agent pin receives its own mutable copy of this bitmap.
        mDefaultBitmap = MapsUtil.createCustomMarker(this, R.drawable.ic_agent_marker, getResources().getDimensionPixelSize(R.dimen.dp35));

        SupportMapFragment supportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.f_maps);

        // onMapReady fires later, so mMap stays null until then and every map step checks for it.
        supportMapFragment.getMapAsync(this);
        mMapLeftRightPadding = getResources().getDimensionPixelSize(R.dimen.dp4);

        mAgents = new ArrayList<>();
        mMarkers = new ArrayList<>();

        // The overload that takes a flags argument exists from API 33; older versions use the
        // two-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.newLocation"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.newLocation"));
        }

        // Nothing here waits for the map; the list may arrive before or after onMapReady.
        getAgentsLocationIfHasInternet();
    }

    /**
     * With no network, the dialog's button calls this method again, so the user can retry until a
     * connection exists.
     */
    private void getAgentsLocationIfHasInternet() {
        if(isNetworkAvailable()) {
            getAgentsLocation();
        } else {
            mSingleButtonDialog = new SingleButtonDialog(this)
                    .setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.message_no_internet_and_retry))
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(view -> getAgentsLocationIfHasInternet());

            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void getAgentsLocation() {
        showLoading(true);

        // Observed with the activity as lifecycle owner; onCompleted hides the loading indicator
        // for both success and failure.
        mViewModel.getAgentList().observe(this, resource -> {
            if(resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<Agent>>() {
                    @Override
                    public void onSuccess(List<Agent> data) {
                        // If the map is not ready yet, the drawing call does nothing and
                        // onMapReady draws the pins later.
                        mAgents.addAll(data);
                        drawAllMarkersIfNotYet();
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    private void drawAllMarkersIfNotYet() {
        // getConfig must be non-null because copy needs a config; an empty list leaves
        // mIsDrawnMarkers false, so a later call can still draw.
        if(mDefaultBitmap != null && mDefaultBitmap.getConfig() != null && mMap != null && !mIsDrawnMarkers && mAgents.size() > 0) {
            // Turns on follow mode so that enableMyLocationService, called after the loop, centers
            // the camera on the user.
            mMoveToCurrentLocation = true;
            mIsDrawnMarkers = true;

            for(int i = 0; i < mAgents.size(); i++) {
                AddressPoint addressPoint = mAgents.get(i).getAddressPoint();
                LatLng latLng = new LatLng(addressPoint.getLat(), addressPoint.getLng());
                // Anchor (0.5, 1) puts the bottom center of the icon on the agent's coordinate,
                // which suits a pin shape.
                Marker marker = mMap.addMarker(new MarkerOptions().anchor(0.5f, 1).position(latLng).icon(BitmapDescriptorFactory.fromBitmap(mDefaultBitmap.copy(mDefaultBitmap.getConfig(), true))).title(mAgents.get(i).getName()));
                mMarkers.add(marker);
            }

            // Asks for location services if they are not fully granted; otherwise it recenters on
            // the user.
            enableMyLocationService();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, 0);
        mMap.setTrafficEnabled(false);
        mMap.setMinZoomPreference(6.5f);
        mMap.setMaxZoomPreference(21.0f);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setInfoWindowAdapter(AppUtils.getInfoWindowAdapter(this));
        // Before any live fix, the camera opens on the last position saved in AppPref.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mMyLatLng == null ? AppPref.getLastLatlng() : mMyLatLng, 13.5f));

        mMap.setOnMarkerClickListener(clickedMarker -> {
            // A tap on the self marker turns follow mode back on; the icon change waits 300 ms and
            // first checks that the self marker is still the one tapped.
            if(mSelfMarker != null && mSelfMarker.equals(clickedMarker)) {
                mMoveToCurrentLocation= true;
                new Handler().postDelayed(() -> {
                    if(mSelfMarker != null && mSelfMarker.equals(clickedMarker)) {
                        mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location_focused);
                    }
                }, 300);
                AppUtils.slideOutDown(mBinding.wrapperAgentInfo);
            } else {
                mMoveToCurrentLocation = false;
                mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location);
                // indexOf returns -1 for a marker that is not in mMarkers, such as an unknown
                // marker; the next check drops that case.
                mMarkerIndex = mMarkers.indexOf(clickedMarker);

                if(mMarkerIndex >= 0 && mAgents.size() > mMarkerIndex) {
                    Agent agent = mAgents.get(mMarkerIndex);
                    // The phone row is hidden when the agent has an empty phone number.
                    mBinding.tvAgentPhone.setVisibility(!agent.getPhoneNumber().isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.setAgent(agent);
                    AppUtils.slideInUP(mBinding.wrapperAgentInfo);
                }
            }
            // Returning false keeps the map's default behaviour: it centers on the marker and
            // opens its info window.
            return false;
        });

        mMap.setOnMapClickListener(latLng -> AppUtils.slideOutDown(mBinding.wrapperAgentInfo));

        mMap.setOnCameraMoveStartedListener(reason -> {
            // Only user gestures end follow mode; camera moves made by this code report other
            // reasons and keep it.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location);
                AppUtils.slideOutDown(mBinding.wrapperAgentInfo);
                mMoveToCurrentLocation = false;
            }
        });

        // Handles a position or an agent list that arrived before the map was ready.
        doIfMoveToCurrentLocation();
        drawAllMarkersIfNotYet();
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && "com.evleria.passpayapp.receiver.newLocation".equals(intent.getAction())) {
                Location location = intent.getParcelableExtra("extra_location");
                // A broadcast without the extra is ignored.
                if(location == null) return;

                Timber.i("Receive, LatLng: %f, %f", location.getLatitude(), location.getLongitude());

                // Broadcast positions skip the permission check and only move the marker and
                // camera.
                mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                doIfMoveToCurrentLocation();
            }
        }
    };

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_agent_phone) {
            // Uses the agent chosen by the last pin tap.
            if(mAgents.size() > mMarkerIndex) {
                Agent agent = mAgents.get(mMarkerIndex);
                Intent intent = new PhoneDialIntent(agent.getPhoneNumber());
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityJustOnce(intent);
                }
            }
        } else if(v.getId() == R.id.btn_navigation) {
            if(mAgents.size() > mMarkerIndex) {
                Agent agent = mAgents.get(mMarkerIndex);
                Intent intent = new NavGoogleMapsIntent(new LatLng(agent.getAddressPoint().getLat(), agent.getAddressPoint().getLng()));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityJustOnce(intent);
                } else {
                    startActivityJustOnce(new PlayStoreGoogleMapsIntent(getPackageManager()));
                }
            }
        } else if(v.getId() == R.id.btn_my_location) {
            mMoveToCurrentLocation = true;
            // Before the first fix, the position is read straight from the service; after that,
            // the camera only needs to recenter.
            if(mMyLatLng == null) {
                firstMoveToCurrentLocation();
            } else {
                enableMyLocationService();
            }
        }
    }

    private void firstMoveToCurrentLocation() {
        if(isLocationServicesFullyGranted()) {
            // If the service is not bound yet, nothing happens here; onServiceConnected supplies
            // the position later.
            if(mServiceBound) {
                Location location = mDriverService.getCurrentLocation();
                if(location != null) {
                    Timber.e("FirstLocation: %f, %f", location.getLatitude(), location.getLongitude());
                    mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Previous and current are the same point, so the first heading is 0.
                    mPreviousLatLng = mMyLatLng;
                    mMoveToCurrentLocation = true;
                    doIfMoveToCurrentLocation();
                }
            }
        } else {
            startActivityForResultJustOnce(new LocationServicesIntent(this, false), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
        }
    }

    private void enableMyLocationService() {
        if(isLocationServicesFullyGranted()) {
            mMoveToCurrentLocation = true;
            doIfMoveToCurrentLocation();
        } else {
            startActivityForResultJustOnce(new LocationServicesIntent(this, false), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
        }
    }

    private void doIfMoveToCurrentLocation() {
        if(mMyLatLng != null && mMap != null) {
            // On the first call there is no earlier point, so the heading is computed between
            // identical points and comes out as 0.
            if(mPreviousLatLng == null) mPreviousLatLng = mMyLatLng;
            // Heading is in degrees clockwise from north; for example, a move due east gives 90.
            double bearing = SphericalUtil.computeHeading(mPreviousLatLng, mMyLatLng);
            if(mSelfMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions().position(mMyLatLng).anchor(0.5f, 0.5f)
                        .rotation((float)bearing).icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createVehicleBitmap(this, 0)));
                mSelfMarker = mMap.addMarker(markerOptions);
                // The marker starts with a plain vehicle bitmap, which is swapped once the channel
                // icon finishes downloading.
                drawSelfMarker(AppPref.getMainChannelIcon());
            } else {
                Location previousLocation = new Location("previous");
                previousLocation.setLatitude(mPreviousLatLng.latitude);
                previousLocation.setLongitude(mPreviousLatLng.longitude);

                Location currentLocation = new Location("current");
                currentLocation.setLatitude(mMyLatLng.latitude);
                currentLocation.setLongitude(mMyLatLng.longitude);

                // Distance in meters between the last marker position and the new fix.
                float distance = previousLocation.distanceTo(currentLocation);

                // A move over 100 m jumps; 1 to 100 m animates over 1500 ms; 1 m or less leaves
                // the marker where it is. For example, 150 m jumps, 40 m slides and 0.5 m stays.
                if(distance > 100) {
                    mSelfMarker.setRotation((float)bearing);
                    mSelfMarker.setPosition(mMyLatLng);
                } else if(distance > 1) {
                    mSelfMarker.setRotation((float)bearing);
                    if(mValueAnimator != null && mValueAnimator.isRunning()) {
                        // end() jumps the running animation to its final value and calls
                        // onAnimationEnd before the new animation begins.
                        mValueAnimator.end();
                    }
                    mValueAnimator = ObjectAnimator.ofObject(mLatLngEvaluator, mPreviousLatLng, mMyLatLng).setDuration(1500);
                    mValueAnimator.addUpdateListener(mAnimatorUpdateListener);
                    mValueAnimator.addListener(mAnimatorListener);
                    mValueAnimator.start();
                }
            }
            LatLng newLatLng = mMyLatLng;
            // Updated right away, while any animation is still running; onAnimationEnd reads this
            // field, so the marker finally snaps to the newest point.
            mPreviousLatLng = newLatLng;

            // The camera follows only in follow mode; the marker moves in either case.
            if(mMoveToCurrentLocation) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 13.5f));
                mBinding.btnMyLocation.setImageResource(R.drawable.ic_my_location_focused);
            }
        }
    }

    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = animation -> {
        LatLng latLng = (LatLng) animation.getAnimatedValue();
        // Each frame moves the self marker to the interpolated point.
        mSelfMarker.setPosition(latLng);
    };

    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {
            // Snaps to the latest recorded point, not to the animation's own end value.
            mSelfMarker.setPosition(mPreviousLatLng);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}

        @Override
        public void onAnimationRepeat(Animator animation) {}
    };

    /**
     * Draws the self marker from a remote image. It inflates a layout, sizes the image from the
     * icon's dp size, loads the URL with Glide and renders the view into a bitmap that becomes the
     * marker icon.
     */
    private void drawSelfMarker(MarkerIcon markerIcon) {
        View customMarkerView = LayoutInflater.from(getContext()).inflate(R.layout.vehicle_marker_image, null);
        ImageView markerImageView = customMarkerView.findViewById(R.id.iv_marker);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) markerImageView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // dp is turned into pixels with the system density; for example, a width of 40 at density
        // 2.0 gives 80 px.
        layoutParams.width = (int) (markerIcon.getWidth() * Resources.getSystem().getDisplayMetrics().density);
        layoutParams.height = (int) (markerIcon.getHeight() * Resources.getSystem().getDisplayMetrics().density);
        Glide.with(getContext())
                .load(markerIcon.getUrl())
                .override(layoutParams.width, layoutParams.height)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure its usual way, and the
                        // marker keeps the vehicle bitmap.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        markerImageView.setImageDrawable(resource);
                        customMarkerView.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));

                        // Build marker icon
                        customMarkerView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
                        customMarkerView.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                        customMarkerView.buildDrawingCache();
                        // The bitmap takes the view's measured size, so the icon matches the
                        // laid-out view.
                        Bitmap returnedBitmap =  Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(returnedBitmap);
                        customMarkerView.draw(canvas);

                        // The icon is applied only while a self marker exists.
                        if(mSelfMarker != null) {
                            mSelfMarker.setIcon(BitmapDescriptorFactory.fromBitmap(returnedBitmap));
                        }

                        // Returning false also lets Glide put the drawable into markerImageView.
                        return false;
                    }
                })
                .into(markerImageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the location settings screen returns with full access, the service starts
        // tracking; if there is no fix yet, one is read from the bound service.
        if(requestCode == REQUEST_CODE_LOCATION_SERVICES_CHANGE && isLocationServicesFullyGranted()) {
            startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_TRACKING_LOCATION"));

            if(mMyLatLng == null && mServiceBound) {
                Location location = mDriverService.getCurrentLocation();
                if(location != null) {
                    mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    enableMyLocationService();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The map is cleared before super.onDestroy, and any exception during the clear is
        // ignored.
        try {
            if(mMap != null) {
                mMap.clear();
                mMap = null;
            }
        } catch (Exception ignored) {}

        if(mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        super.onDestroy();

        try {
            // unregisterReceiver throws if the receiver is not registered, so that exception is
            // caught and ignored.
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {}

        // Unbinds only while connected, then clears the flag so it is not unbound a second time.
        if(mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    /**
     * Set in onServiceConnected and read only when mServiceBound is true.
     */
    private DriverService mDriverService;
    private boolean mServiceBound = false;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Timber.e("onServiceConnected");
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            mServiceBound = true;

            // On connect with full location access, the current fix moves the camera right away,
            // even when follow mode is off.
            if(isLocationServicesFullyGranted()) {
                Location location = mDriverService.getCurrentLocation();
                if (mDriverService.getCurrentLocation() != null) {
                    mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if(mMap != null) {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mMyLatLng, 13.5f));
                    }

                    // Before the pins exist, this goes through the permission check; once they are
                    // drawn, it updates the marker directly.
                    if(!mIsDrawnMarkers) {
                        enableMyLocationService();
                    } else {
                        doIfMoveToCurrentLocation();
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; mDriverService keeps its reference.
            mServiceBound = false;
        }
    };
}
