/*
 * Static helpers for a Google Maps screen. Several overloads fold points or existing boxes into a
 * LatLngBounds.Builder and build the enclosing box, and some of them first drop points whose
 * latitude or longitude is within 0.00001 of zero. The bitmap methods inflate a marker layout,
 * size its image, measure and lay it out, and draw it into an ARGB_8888 bitmap; they read display
 * metrics by casting the Context to AppCompatActivity. The last methods turn two locations into a
 * heading in [0, 360) and fold any angle into [-180, 180). No state is kept between calls.
 */
package com.evleria.passpayapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.evleria.passpayapp.R;

import java.util.List;

public class MapsUtil {
    /**
     * Builds the box that circumscribes a circle of radius meters around latLng from the points
     * due north, south, west and east of it; for radius 1000 the box spans about 2000 m each way,
     * and radius 0 gives a zero-size box.
     */
    public static LatLngBounds getLatLngBoundsForDriverCircle(LatLng latLng, int radius) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Offsets (in meters) along the four compass headings
        LatLng north = SphericalUtil.computeOffset(latLng, radius, 0.0);
        LatLng south = SphericalUtil.computeOffset(latLng, radius, 180.0);
        LatLng west = SphericalUtil.computeOffset(latLng, radius, -90.0);
        LatLng east = SphericalUtil.computeOffset(latLng, radius, 90.0);

        LatLngBounds bounds = builder
                .include(north)
                .include(south)
                .include(west)
                .include(east)
                .build();

        return bounds;
    }


    /**
     * Init LatLngBound
     */
    public static LatLngBounds getLatLngBounds(List<LatLng> gList){
        // Points are included unfiltered; an empty list leaves the builder with no points, and
        // build() then throws IllegalStateException.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : gList) {
            builder.include(point);
        }
        return builder.build();
    }

    /**
     * Keeps a point only when both |latitude| and |longitude| exceed 0.00001, so (0.0, 104.9) and
     * (11.5, 0.000005) are both dropped; the added flag records whether any point survived.
     */
    @SafeVarargs
    public static LatLngBounds getLatLngBounds(List<LatLng>... g2di) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean added = false;
        for(List<LatLng> g2d : g2di) {
            for (LatLng point : g2d) {
                if (Math.abs(point.latitude) > 0.00001d && Math.abs(point.longitude) > 0.00001d) {
                    if (!added) {
                        added = true;
                    }
                    builder.include(point);
                }
            }
        }
        // With no surviving point (no lists, only empty lists, or only filtered points) a fixed
        // coordinate is included, so build() returns a one-point box instead of throwing.
        if (!added) {
            builder.include(new LatLng(11.556313, 104.928306));
        }
        return builder.build();
    }

    public static LatLngBounds getLatLngBounds(LatLngBounds llb1, LatLngBounds llb2) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // The union needs only the corners: each box contributes its northeast and southwest
        // points.
        builder.include(llb1.northeast);
        builder.include(llb1.southwest);
        builder.include(llb2.northeast);
        builder.include(llb2.southwest);

        return builder.build();
    }


    public static LatLngBounds getLatLngBounds(LatLngBounds llbds, List<LatLng> g2d) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // The box's corners always go in, so an empty list is allowed and the result is at least
        // llbds; listed points are not filtered.
        builder.include(llbds.northeast);
        builder.include(llbds.southwest);
        for (LatLng point : g2d) {
            builder.include(point);
        }

        return builder.build();
    }

    /**
     * No filtering here; build() throws only when both the list and the extra points are empty.
     */
    public static LatLngBounds getLatLngBounds(List<LatLng> g2d, LatLng... points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng point : g2d) {
            builder.include(point);
        }

        for (LatLng point : points) {
            builder.include(point);
        }

        return builder.build();
    }

    /**
     * A call with no arguments leaves the builder empty, and build() throws IllegalStateException.
     */
    public static LatLngBounds getLatLngBounds(LatLng... ll) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng point : ll) {
            builder.include(point);
        }

        return builder.build();
    }

    /**
     * Add LatLng list to LatLngBoundBuilder
     */
    public static void addLatLngsIntoLatLngBoundBuilder(LatLngBounds.Builder toBuilder, List<LatLng> llList){
        // Uses the same non-zero-coordinate filter as the varargs getLatLngBounds. If every point
        // is skipped the builder is left unchanged, and build() on it can still throw.
        for (int i = 0; i < llList.size(); i++){
            LatLng latLng = llList.get(i);
            if (Math.abs(latLng.latitude) > 0.00001d && Math.abs(latLng.longitude) > 0.00001d)
            toBuilder.include(latLng);
        }
    }

    /**
     * Get Centered Latitude and Longitude of latLngBounds
     */
    public static LatLng getCenterLatLng(LatLngBounds latLngBounds){

        // Plain average of the corners, e.g. NE (12.0, 105.0) and SW (11.0, 104.0) give (11.5,
        // 104.5).
        double centerLat = (latLngBounds.northeast.latitude + latLngBounds.southwest.latitude) / 2;
        double centerLon = (latLngBounds.northeast.longitude + latLngBounds.southwest.longitude) / 2;

        return new LatLng(centerLat, centerLon);
    }

    // Create a  Bitmap
    public static Bitmap createCustomMarker(Context context, @DrawableRes int resource, String _name, int resPx) {

        // Inflated with a null parent and never attached to a window; the view serves only as a
        // drawing source.
        View marker = LayoutInflater.from(context).inflate(R.layout.custom_marker_image, null);
        ImageView markerImage = (ImageView) marker.findViewById(R.id.iv_marker);
        markerImage.setImageResource(resource);
        TextView txt_name = (TextView)marker.findViewById(R.id.tv_point_number);
        txt_name.setText(_name);

        // The cast below throws ClassCastException unless context is an AppCompatActivity; the
        // metrics feed only the layout bounds.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cast requires the image's layout params to be RelativeLayout.LayoutParams; the resPx
        // square takes effect in the measure pass that follows.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) markerImage.getLayoutParams();
        params.height = resPx;
        params.width = resPx;

        // A bare pixel count used as a MeasureSpec has mode UNSPECIFIED, so the measured size,
        // which becomes the bitmap size, comes from the content and the image size set above.
        marker.measure(resPx, resPx);
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();
        // createBitmap throws IllegalArgumentException if the measured width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        marker.draw(canvas);

        return bitmap;
    }

    public static Bitmap createCustomMarker(Context context, @DrawableRes int resource, String _name) {
        // Default size is the dp20 dimension in pixels for the current density.
        int res = context.getResources().getDimensionPixelSize(R.dimen.dp20);
        return createCustomMarker(context, resource, _name, res);
    }

    public static Bitmap createVehicleBitmap(Context context, @DrawableRes int resId) {
        View marker = LayoutInflater.from(context).inflate(R.layout.vehicle_marker_image, null);
        ImageView markerImage = (ImageView) marker.findViewById(R.id.iv_marker);
        // Resource id 0 clears the image rather than being passed to setImageResource.
        if (resId != 0) {
            markerImage.setImageResource(resId);
        } else {
            markerImage.setImageDrawable(null);
        }


        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int res = context.getResources().getDimensionPixelSize(R.dimen.dp55);
        marker.setLayoutParams(new ViewGroup.LayoutParams(res, res));

        // Screen dimensions passed as raw MeasureSpecs also carry mode UNSPECIFIED, so the content
        // decides the measured size, and that sets the bitmap size rather than the screen size.
        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();
        Bitmap vehicleBitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(vehicleBitmap);
        marker.draw(canvas);

        return vehicleBitmap;
    }

    public static Bitmap createCustomMarker(Context context, @DrawableRes int rdId, int resPx) {

        View marker = LayoutInflater.from(context).inflate(R.layout.custom_marker, null);
        ImageView markerImage = (ImageView) marker.findViewById(R.id.iv_marker);

        // Needs LinearLayout.LayoutParams on the image, which is made a resPx square before
        // measuring.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) markerImage.getLayoutParams();
        params.width = resPx;
        params.height = resPx;

        if (rdId != 0) {
            markerImage.setImageResource(rdId);
        } else {
            markerImage.setImageDrawable(null);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        marker.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();
        Bitmap markerBitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        marker.draw(canvas);

        return markerBitmap;
    }

    public static double computeHeading(Location startPoint, Location endPoint) {
        // Either location being null gives 0 rather than an error.
        if (startPoint == null || endPoint == null) {
            return 0;
        }

        // SphericalUtil returns degrees in [-180, 180); % 360 keeps that range and the return
        // shifts negatives, e.g. -90 becomes 270, giving [0, 360).
        double heading = SphericalUtil.computeHeading(
                new LatLng(startPoint.getLatitude(), startPoint.getLongitude()),
                new LatLng(endPoint.getLatitude(), endPoint.getLongitude())) % 360;
        return heading < 0 ? heading + 360 : heading;
    }

    public static double difHeading(double angle) {
        // Java's % keeps the dividend's sign, leaving (-360, 360), and the checks fold that into
        // [-180, 180): 270 gives -90, -200 gives 160, 540 gives 180 and then -180.
        angle = angle % 360;

        if (angle >= 180) {
            angle = angle - 360;
        } else if (angle < -180) {
            angle = angle + 360;
        }

        return angle;
    }

    /**
     * Float twin of difHeading with the same [-180, 180) result, e.g. 190f gives -170f.
     */
    public static float toDegree(float angle) {
        angle = angle % 360;

        if (angle >= 180) {
            angle = angle - 360;
        } else if (angle < -180) {
            angle = angle + 360;
        }

        return angle;
    }
}
