/*
 * Callbacks for a job's cancel countdown: timer start, each tick with the seconds remaining, a
 * reset carrying an action key and button text, and the final cancellation with a rejectedButton
 * flag.
 */
package com.evleria.passpayapp.service.listener;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.response.recentjob.RecentJob;

public interface OnCancelActivityListener {
    void onTimerStarted(@NonNull RecentJob job);
    void onTimerCountDown(@NonNull RecentJob job, int remainingSec);
    void onResetTimer(@NonNull RecentJob job, @NonNull String actionKey, String cancelButtonText);

    void onCancelledJob(@NonNull RecentJob job, boolean rejectedButton);
}
