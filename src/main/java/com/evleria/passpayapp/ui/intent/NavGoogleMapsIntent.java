/*
 * Implicit view intent that asks the maps package to navigate to a coordinate; latitude 1.5 and
 * longitude 2.25 give google.navigation:q=1.5,2.25.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

public class NavGoogleMapsIntent extends Intent {
    public NavGoogleMapsIntent(LatLng location) {
        super(ACTION_VIEW);

        setPackage("com.google.android.apps.maps");
        setData(Uri.parse("google.navigation:q="+location.latitude+","+location.longitude));
    }
}
