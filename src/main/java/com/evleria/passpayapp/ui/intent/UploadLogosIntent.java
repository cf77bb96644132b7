/*
 * Explicit intent that opens the logo upload screen, carrying no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.UploadLogosActivity;

public class UploadLogosIntent extends Intent {
    public UploadLogosIntent(Context context) {
        super(context, UploadLogosActivity.class);
    }
}
