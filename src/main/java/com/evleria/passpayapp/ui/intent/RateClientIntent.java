/*
 * Intents for the client rating screen: one passes the cash choice and an optional recent job, the
 * other carries no extras and reuses an existing instance.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.ui.activity.RateClientActivity;

public class RateClientIntent extends Intent {
    public RateClientIntent(Context context, boolean chosePaidWithCash, @Nullable RecentJob recentJob) {
        super(context, RateClientActivity.class);

        putExtra("extra_paid_with_cash", chosePaidWithCash);
        // recentJob may be null; the key is still added, so the receiver must handle a null job.
        putExtra("extra_recent_job", recentJob);
    }

    public RateClientIntent(Context packageContext) {
        super(packageContext, RateClientActivity.class);
        setAction(Intent.ACTION_MAIN);
        setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
    }
}
