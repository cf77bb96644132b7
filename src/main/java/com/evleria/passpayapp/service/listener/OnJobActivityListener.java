/*
 * Callbacks from a running job back to its screen: acceptance, timer ticks and resets, distance
 * and location updates, results of status changes, cancel and reject outcomes, connectivity
 * failures, price changes, and toggles for buttons, loading and progress. Every callback takes the
 * job it concerns as its first argument.
 */
package com.evleria.passpayapp.service.listener;

import android.location.Location;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;

public interface OnJobActivityListener {

    void onAcceptedSuccess(@NonNull RecentJob recentJob);

    /**
     * Called on each tick of the timer.
     *
     * @param recentJob the object of the current recentJob.
     * @param remaining the seconds left on the timer.
     */
    void onTimerCountDown(@NonNull RecentJob recentJob, int remaining);

    void onDistanceChanged(@NonNull RecentJob recentJob, int distance);

    /**
     * Unlike most arguments in this interface, cancelledBy is not marked non-null, so implementers
     * should allow null.
     */
    void onJobGotCancelled(@NonNull RecentJob recentJob,  String cancelledBy);

    void onDisplayUnfinishedInfo(@NonNull RecentJob recentJob);

    void onTransferringRequestSuccess(@NonNull RecentJob recentJob, int prevStatus);

    void onArrivedSuccess(@NonNull RecentJob recentJob);

    void onReviewSummaryRequesting(@NonNull RecentJob recentJob);

    void onShowProcessingProgressBar(@NonNull RecentJob recentJob , boolean show);

    void onReviewSummaryRequested(@NonNull RecentJob recentJob, ReviewSummary result);


    void onEnabledAcceptButton(@NonNull RecentJob job, boolean enabled);
    void onEnabledRejectButton(@NonNull RecentJob job, boolean enabled);
    void onShowLoading(@NonNull RecentJob job, boolean show);

    void onLocationChanged(@NonNull RecentJob job, @NonNull Location latLng);

    void onCancelJobSuccess(@NonNull RecentJob job);
    void onRejectJobSuccess(@NonNull RecentJob job);
    void onCancelJobFailed(@NonNull RecentJob job, boolean showError);

    /**
     * Four failure callbacks split status updates from location updates, each with a no-internet
     * and a no-connection variant.
     */
    void onNoInternetForUpdateStatus(@NonNull RecentJob job);
    void onNoConnectionForUpdateStatus(@NonNull RecentJob job);
    void onNoInternetForUpdateLatlng(@NonNull RecentJob job);
    void onNoConnectionForUpdateLatlng(@NonNull RecentJob job);
    void onSwipeFailed(@NonNull RecentJob job, String message);

    void onTimerStarted(@NonNull RecentJob job);
    /**
     * Overloaded with a variant that also carries start and end date strings, so implementers must
     * handle both.
     */
    void onTimerReset(@NonNull RecentJob job);
    void onTimerReset(@NonNull RecentJob job, String startDate, String endDate);

    /**
     * Reports the item total as a double along with a separate currency string.
     */
    void onPriceChanged(@NonNull RecentJob job, double itemTotal, String currency);

    void onEnableActionsButton(@NonNull RecentJob job, boolean enabled);
}
