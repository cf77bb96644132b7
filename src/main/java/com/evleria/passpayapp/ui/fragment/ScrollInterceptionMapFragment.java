package com.evleria.passpayapp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment for a map inside a scroll view: it reports every touch on the map, so the caller
 * can stop the scroll view from taking the drag that should pan the map.
 */
public class ScrollInterceptionMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    /**
     * Read on each touch, so a listener set after the view exists still takes effect; null means
     * no reports.
     */
    private OnTouchListener mListener;

    public void setTouchListener(OnTouchListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);

        // The map view is wrapped so its touches can be seen before the map handles them.
        TouchableWrapper wrapper = new TouchableWrapper(inflater.getContext());
        wrapper.addView(mapView);
        return wrapper;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Reported on down and move: the parent's disallow flag is reset with each new
            // gesture, so it has to be set again from the start of every drag.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Called for every move event, so many times per drag; the listener should do
                    // little.
                    if (mListener != null) mListener.onTouch();
                    break;
            }
            // The event always goes on to the map, which still pans; the wrapper never consumes it
            // itself.
            return super.dispatchTouchEvent(event);
        }
    }
}
