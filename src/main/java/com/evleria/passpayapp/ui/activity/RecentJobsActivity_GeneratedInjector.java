/*
 * Declares the single entry point that fills the injected fields of a RecentJobsActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface RecentJobsActivity_GeneratedInjector {
    void injectRecentJobsActivity(RecentJobsActivity recentJobsActivity);
}
