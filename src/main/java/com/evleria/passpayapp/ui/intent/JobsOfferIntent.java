/*
 * Builds job offer screen intents: one constructor attaches a new job, the other carries none, and
 * the chainable methods add flags and return the same instance.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity;

public class JobsOfferIntent extends Intent {
    public JobsOfferIntent(Context packageContext, RecentJob newJob) {
        super(packageContext, JobsOfferActivity.class);
        putExtra("extra_new_job_offer", newJob);
    }

    /**
     * addFlags keeps any flags already set, so this combines with singleTop in a chain; NEW_TASK
     * lets a non-activity context start the screen.
     */
    public JobsOfferIntent newTask() {

        addFlags(FLAG_ACTIVITY_NEW_TASK);
        addFlags(FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        return this;
    }

    public JobsOfferIntent singleTop() {
        setAction(Intent.ACTION_MAIN);
        addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

    public JobsOfferIntent fromForegroundService() {
        putExtra("extra_order_from_service", true);
        setAction(Intent.ACTION_MAIN);
        addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
        return this;
    }

    public JobsOfferIntent(Context packageContext) {
        super(packageContext, JobsOfferActivity.class);
        setAction(Intent.ACTION_MAIN);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is reused, the screens
        // above it are closed, and it receives the intent in onNewIntent instead of a new copy
        // being created.
        setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
    }
}
