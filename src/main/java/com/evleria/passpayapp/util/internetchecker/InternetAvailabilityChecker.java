package com.evleria.passpayapp.util.internetchecker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the device goes online or offline. init runs once from the
 * application; the system's connectivity broadcast is only listened to while at least one
 * listener is registered.
 */
public class InternetAvailabilityChecker {

    private static InternetAvailabilityChecker sInstance;

    private final Context mContext;
    private final List<InternetConnectivityListener> mListeners = new ArrayList<>();
    private BroadcastReceiver mConnectivityReceiver;
    /**
     * Last state told to the listeners; a broadcast that does not change it is not passed on.
     */
    private boolean mConnected;

    private InternetAvailabilityChecker(Context context) {
        // The application context is kept, so the checker never holds on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The checker belongs to the application that inits it (as DriverApp's own instance does);
     * one made for an earlier application is dropped with its listeners.
     */
    public static void init(Context context) {
        sInstance = new InternetAvailabilityChecker(context);
    }

    /**
     * init must have run before, or this throws.
     */
    public static InternetAvailabilityChecker getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("InternetAvailabilityChecker.init was not called");
        }
        return sInstance;
    }

    /**
     * A listener added twice is kept once; null is ignored.
     */
    public void addInternetConnectivityListener(InternetConnectivityListener listener) {
        // contains uses equals, so a listener equal to a registered one is not added again.
        if (listener == null || mListeners.contains(listener)) return;
        mListeners.add(listener);
        // The system broadcast is only listened to from the first listener on.
        if (mConnectivityReceiver == null) {
            registerConnectivityReceiver();
        }
    }

    public void removeInternetConnectivityChangeListener(InternetConnectivityListener listener) {
        mListeners.remove(listener);
        // The receiver is unregistered when the last listener leaves. Removing an unknown listener
        // changes nothing else.
        if (mListeners.isEmpty() && mConnectivityReceiver != null) {
            mContext.unregisterReceiver(mConnectivityReceiver);
            mConnectivityReceiver = null;
        }
    }

    private void registerConnectivityReceiver() {
        // The state at registration is the starting point: the sticky broadcast that arrives
        // right after registering reports no change and reaches nobody.
        mConnected = isConnected();
        mConnectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onReceive runs on the main thread, and the check answers right away on that same
                // thread.
                checkConnection(connected -> {
                    // mConnected is read again on each registration, so changes made while nobody
                    // listened are never reported.
                    if (connected != mConnected) {
                        mConnected = connected;
                        notifyListeners(connected);
                    }
                });
            }
        };
        mContext.registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void checkConnection(TaskFinished<Boolean> taskFinished) {
        taskFinished.onTaskFinished(isConnected());
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (cm == null) return false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Connected only means the active network reports a connection, not that a server can be
        // reached.
        return networkInfo != null && networkInfo.isConnected();
    }

    private void notifyListeners(boolean connected) {
        // A copy, because a listener may remove itself while being told.
        for (InternetConnectivityListener listener : new ArrayList<>(mListeners)) {
            listener.onInternetConnectivityChanged(connected);
        }
    }
}
