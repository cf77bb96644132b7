// Stands in for the host's Google Play services, which a Robolectric device does not have: a Robolectric
// shadow (registered for every run in src/test/resources/robolectric.properties) that answers the
// availability check the app's screens make (BaseActivity.checkGooglePlayServicesAvailability) as a
// device with Play services installed would, so no "get Play services" dialog covers each screen.
package stubs.server;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS, unlike the library, which reports the device's Play services state.
        return ConnectionResult.SUCCESS;
    }
}
