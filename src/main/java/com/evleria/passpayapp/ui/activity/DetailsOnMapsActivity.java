/*
 * Draws a delivery's suggested and actual routes on a Google map and lets the user hide either set
 * or re-center the camera. onCreated reads the Delivery from the intent and requests the map.
 * onMapReady then adds markers for located item destinations and pickup waypoints, decodes every
 * encoded route into polylines kept in two lists, and fits the camera to all points. The toggles
 * and the re-center button act on that stored state afterwards.
 */
package com.evleria.passpayapp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.data.response.delivery.data.Destination;
import com.evleria.passpayapp.databinding.ActivityDetailsOnMapsBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery's routes on a map: the suggested route (pickup, then each item's destination) and the
 * actual one driven, each shown or hidden by its own toggle. It needs no view model.
 */
public class DetailsOnMapsActivity extends BaseBindingActivity<ActivityDetailsOnMapsBinding, ContentViewModel>
        implements OnMapReadyCallback, View.OnClickListener {

    private Delivery mDelivery;
    /**
     * Null until onMapReady runs; reCenter checks it, so tapping re-center before the map loads
     * does nothing.
     */
    private GoogleMap mMap;
    /**
     * Null when no marker or route point was found; reCenter then leaves the camera where it is.
     */
    private LatLngBounds mBounds;
    private final List<Polyline> mSuggestedPolylines = new ArrayList<>();
    private final List<Polyline> mActualPolylines = new ArrayList<>();
    /**
     * Both routes start visible, as newly added polylines are; each tap on a wrapper flips one of
     * these flags.
     */
    private boolean mShowSuggested = true, mShowActual = true;

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_details_on_maps;
    }

    @Override
    protected ContentViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreated() {
        mDelivery = (Delivery) getIntent().getSerializableExtra("extra_delivery_object");
        // Without the delivery nothing else is set up: listeners are not attached and the map is
        // never requested, so onMapReady cannot run with a null delivery.
        if (mDelivery == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        mBinding.btnReCenter.setOnClickListener(this);
        mBinding.wrapperSuggestedRoute.setOnClickListener(this);
        mBinding.wrapperActualRoute.setOnClickListener(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_maps)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean hasPoint = false;

        // Both lists follow the same order, the pickup route first and then one entry per item; a
        // delivery with two items gives three encoded strings in each list.
        List<String> suggested = new ArrayList<>();
        List<String> actual = new ArrayList<>();
        suggested.add(mDelivery.getPickupRoute().getSuggested().getPolyline());
        actual.add(mDelivery.getPickupRoute().getActual().getPolyline());
        for (DeliveryItem item : mDelivery.getItems()) {
            suggested.add(item.getSuggestedRoute().getPolyline());
            actual.add(item.getActualRoute().getPolyline());
            Destination destination = item.getSuggestedRoute().getDestination();
            if (destination.hasLocation()) {
                LatLng latLng = new LatLng(destination.getLat(), destination.getLng());
                mMap.addMarker(new MarkerOptions().position(latLng).title(item.getRecipient().getName()));
                bounds.include(latLng);
                hasPoint = true;
            }
        }
        // Only the pickup's suggested waypoints get markers here, titled with their address, while
        // item destinations above are titled with the recipient's name.
        for (Destination waypoint : mDelivery.getPickupRoute().getSuggested().getWaypoints()) {
            if (waypoint.hasLocation()) {
                LatLng latLng = new LatLng(waypoint.getLat(), waypoint.getLng());
                mMap.addMarker(new MarkerOptions().position(latLng).title(waypoint.getAddress()));
                bounds.include(latLng);
                hasPoint = true;
            }
        }
        // The non-short-circuit |= still runs the second call once hasPoint is true, so the actual
        // route is drawn as well.
        hasPoint |= addPolylines(suggested, ContextCompat.getColor(this, R.color.colorSuggestedRoute), mSuggestedPolylines, bounds);
        hasPoint |= addPolylines(actual, ContextCompat.getColor(this, R.color.colorPrimary), mActualPolylines, bounds);
        // LatLngBounds.Builder.build() throws when nothing was included, hence the hasPoint guard.
        mBounds = hasPoint ? bounds.build() : null;
        reCenter();
    }

    /**
     * Decodes each encoded polyline, draws it in the given color at width 8, keeps the handle in
     * into for later toggling, and adds every point to the bounds; strings that decode to no
     * points are skipped. Returns whether at least one polyline was drawn.
     */
    private boolean addPolylines(List<String> encoded, int color, List<Polyline> into, LatLngBounds.Builder bounds) {
        boolean hasPoint = false;
        for (String polyline : encoded) {
            List<LatLng> points = PolyUtil.decode(polyline);
            if (points.isEmpty()) {
                continue;
            }
            into.add(mMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(8)));
            for (LatLng point : points) {
                bounds.include(point);
            }
            hasPoint = true;
        }
        return hasPoint;
    }

    private void reCenter() {
        if (mMap != null && mBounds != null) {
            // Fits the camera to all markers and route points, with a dp40 edge padding converted
            // to pixels.
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mBounds, getDimenPixelSize(R.dimen.dp40)));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_re_center) {
            reCenter();
        } else if (id == R.id.wrapper_suggested_route) {
            mShowSuggested = !mShowSuggested;
            showRoute(mSuggestedPolylines, mShowSuggested, mBinding.ivSuggestedRouteCheck);
        } else if (id == R.id.wrapper_actual_route) {
            mShowActual = !mShowActual;
            showRoute(mActualPolylines, mShowActual, mBinding.ivActualRouteCheck);
        }
    }

    /**
     * INVISIBLE hides the check mark but keeps its space, so the layout does not shift; before the
     * map is ready the lists are empty and only the check mark changes.
     */
    private void showRoute(List<Polyline> polylines, boolean show, View check) {
        check.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        for (Polyline polyline : polylines) {
            polyline.setVisible(show);
        }
    }
}
