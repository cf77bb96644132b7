/*
 * Keeps one Google Maps marker highlighted at a time. The highlighted marker shows a green-tinted
 * custom view with a label, drawn into a bitmap, at z-index 15. When the highlight moves, the
 * previous marker gets the standard pickup-point icon with its own label and drops back to z-index
 * 10. The class holds the current marker and its label, so changeMarker and normalizeTheMarker can
 * restore the marker they are leaving. Map call failures are caught and ignored.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.util.MapsUtil;

public class GoalMarker {
    private final Context mContext;
    private Marker mMarker;
    private String mCharacter;
    private View mViewMarker;
    private TextView mPointNumber;
    private int mGreenColor;
    private ImageView mMarkerImage;

    /**
     * mCharacter has to be set before initViews, which writes it into the label. Both must be done
     * before getBitmap renders the view.
     */
    public GoalMarker(Context context, Marker marker, String character) {
        mContext = context;
        mCharacter = character;
        initViews();
        mMarker = marker;
        try {
            mMarker.setZIndex(15.0f);
            mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getBitmap()));
        } catch (Exception ignored){}
    }

    private void initViews() {
        // The green tint is applied here and applied again in every getBitmap, so each rendered
        // icon is tinted.
        mGreenColor = Color.parseColor("#CC00FF00");
        mViewMarker = LayoutInflater.from(mContext).inflate(R.layout.custom_goal_marker, null);
        mMarkerImage = mViewMarker.findViewById(R.id.iv_marker);
        DrawableUtil.setColor(mMarkerImage.getBackground(),mGreenColor);
        mPointNumber = mViewMarker.findViewById(R.id.tv_point_number);
        mPointNumber.setText(mCharacter);
    }

    /**
     * The old marker is restored using mCharacter before setCharacter overwrites it. This order is
     * what lets the old marker keep its own label.
     */
    public void changeMarker(Marker marker, String character) {
        // set the old marker to normal
        if (mMarker != null) {
            try {
                mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(mContext, R.drawable.ic_pickup_point, mCharacter)));
                mMarker.setZIndex(10.0f);
            } catch (Exception ignored){}
        }
        // highlight the new marker
        try {
            mMarker = marker;
            mMarker.setZIndex(15.0f);
            setCharacter(character);
            mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getBitmap()));
        } catch (Exception ignored) {}

    }

    /**
     * The context must be an AppCompatActivity for the display metrics lookup. Each call measures
     * the inflated view, lays it out, and draws it into a new ARGB_8888 bitmap the size of the
     * measured view.
     */
    private Bitmap getBitmap() {
        DrawableUtil.setColor(mMarkerImage.getBackground(),mGreenColor);
        DisplayMetrics metrics = new DisplayMetrics();
        ((AppCompatActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = mContext.getResources().getDimensionPixelSize(R.dimen.dp30);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.dp30);

        mViewMarker.measure(width, height);
        mViewMarker.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        mViewMarker.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(mViewMarker.getMeasuredWidth(), mViewMarker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        mViewMarker.draw(canvas);
        return bitmap;
    }

    public void setCharacter(String character) {
        mCharacter = character;
        if (mPointNumber != null) {
            mPointNumber.setText(character);
        }
    }

    public Marker getMarker(){
        return mMarker;
    }

    /**
     * After the marker is restored, the reference is cleared, so a later changeMarker skips the
     * restore step and only highlights the new marker.
     */
    public void normalizeTheMarker() {
        if (mMarker != null) {
            try {
                mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createCustomMarker(mContext, R.drawable.ic_pickup_point, mCharacter)));
                mMarker.setZIndex(10.0f);
            } catch (Exception ignored){}
        }
        mMarker = null;
    }
}
