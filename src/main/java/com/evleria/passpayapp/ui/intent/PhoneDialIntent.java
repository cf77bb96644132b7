/*
 * Intent that opens the dialer with the number filled in, without placing the call.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.net.Uri;

public class PhoneDialIntent extends Intent {
    public PhoneDialIntent(String phone) {
        super(ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
