/*
 * Explicit intent that opens the job details screen for one order id.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.JobDetailsActivity;

public class JobDetailsIntent extends Intent {
    /**
     * Public key that the receiving activity uses to read the order id back.
     */
    public static String EXTRA_ORDER_ID = "extra_order_id";

    public JobDetailsIntent(Context context, String orderId) {
        super(context, JobDetailsActivity.class);

        putExtra(EXTRA_ORDER_ID, orderId);
    }
}
