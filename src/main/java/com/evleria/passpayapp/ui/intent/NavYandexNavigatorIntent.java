/*
 * Implicit view intent restricted to one navigator package, asking it to build a route to a
 * coordinate; 1.5 and 2.25 yield lat_to=1.5&lon_to=2.25 in the URI.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

public class NavYandexNavigatorIntent extends Intent {

    public NavYandexNavigatorIntent(LatLng latLng) {
        super(ACTION_VIEW);

        setPackage("ru.yandex.yandexnavi");
        setData(Uri.parse("yandexnavi://build_route_on_map?lat_to="+latLng.latitude+"&lon_to="+latLng.longitude));
    }
}
