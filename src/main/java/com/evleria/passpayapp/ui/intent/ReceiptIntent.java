/*
 * Intents for the receipt screen: the full constructor passes a recent job and an optional review
 * summary, singleTop makes it reuse an existing instance, and the short constructor does the same
 * with no extras.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;

public class ReceiptIntent extends Intent {
    public ReceiptIntent(Context packageContext, @Nullable ReviewSummary reviewSummary, RecentJob recentJob) {
        super(packageContext, ReceiptActivity.class);

        // Adding the summary only when it is non-null leaves the key absent otherwise, so the
        // receiver can test hasExtra rather than expect a null value.
        if (reviewSummary != null) {
            putExtra("extra_review_summary", reviewSummary);
        }
        putExtra("extra_recent_job", recentJob);
    }

    public final ReceiptIntent singleTop() {
        setAction(Intent.ACTION_MAIN);
        setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);

        return this;
    }

    public ReceiptIntent(Context packageContext) {
        super(packageContext, ReceiptActivity.class);
        setAction(Intent.ACTION_MAIN);
        setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
    }
}
