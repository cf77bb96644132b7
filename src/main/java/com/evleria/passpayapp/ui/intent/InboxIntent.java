/*
 * Explicit intent that opens the inbox activity; no data, extras or flags are attached.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.InboxActivity;

public class InboxIntent extends Intent {

    public InboxIntent(Context packageContext) {
        super(packageContext, InboxActivity.class);
    }

}
