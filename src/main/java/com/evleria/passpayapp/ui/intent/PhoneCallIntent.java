/*
 * Intent that places a call directly, which needs the CALL_PHONE permission at runtime.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Intent;
import android.net.Uri;

public class PhoneCallIntent extends Intent {
    public PhoneCallIntent(String phone) {
        super(Intent.ACTION_CALL);
        setData(Uri.parse("tel:" + phone));
    }
}
