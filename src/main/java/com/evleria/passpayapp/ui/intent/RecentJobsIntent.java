/*
 * Explicit intent that opens the recent jobs screen with no extras or flags.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.RecentJobsActivity;

public class RecentJobsIntent extends Intent {
    public RecentJobsIntent(Context context) {
        super(context, RecentJobsActivity.class);
    }
}
