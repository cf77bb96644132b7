package com.evleria.passpayapp.service.listener;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;

/**
 * Driver actions on a job, from accept or reject through the swipe steps to finish.
 */
public interface OnJobActionsListener {

    void onRejectClicked(@NonNull RecentJob recentJob);

    void onAcceptClicked(@NonNull RecentJob recentJob);

    /**
     * Called when a cancel reason is selected.
     * @param recentJob the current job.
     * @param selectedCancelReason the selected cancel reason.
     * @param remainingTime the remaining time.
     */
    void onCancelClicked(@NonNull RecentJob recentJob, @NonNull CancelReason selectedCancelReason,
                         int remainingTime);

    /**
     * One swipe callback per job stage: transferring, arrived, finished.
     */
    void onSwipeTransferring(@NonNull RecentJob recentJob);
    void onSwipeArrived(@NonNull RecentJob recentJob);
    void onSwipeFinish(@NonNull RecentJob recentJob);

    void onActivityKilled(@NonNull RecentJob recentJob);

    void onJobGotCancelled(@NonNull RecentJob recentJob, @NonNull String cancelledBy);
}
