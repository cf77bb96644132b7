package com.evleria.passpayapp.ui.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.listener.OnJobActivityListener;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.base.BaseActivity;
import com.evleria.passpayapp.ui.dialog.InformationDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Screen for a single job offer or trip. It is driven by DriverService callbacks through
 * OnJobActivityListener and rings and vibrates while an offer is pending.
 */
@AndroidEntryPoint
public class JobsOfferActivity extends BaseActivity<ActivityJobsOfferBinding, ContentViewModel> implements View.OnClickListener, OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {
    private Vibrator mVibrator;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    /**
     * Holds the music volume that was in place before playSound raised it. It is -1 when no
     * restore is due.
     */
    private int mOriginalVolume;
    private ApiSettingData mApiSettingData;
    private OnJobActivityListener mOnJobActivityListener;
    private InformationDialog mInformationDialog;
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * Last distance in metres pushed by the service. It is kept even when the distance label is
     * hidden.
     */
    private int mCurrentDistance;
    private Location mCurrentLocation;
    private LatLng mMyLatLng;
    private RecentJob mRecentJob;

    /**
     * Registers one listener with DriverService. Each callback first drops events whose job is not
     * equivalent to mRecentJob, so updates for another job never reach this screen. Service
     * callbacks can arrive off the main thread, so UI work is posted with runOnUiThread.
     */
    private void initJobActivityListener() {
        DriverService.setOnJobActivityListener(mOnJobActivityListener = new OnJobActivityListener() {
            @Override
            public void onDisplayUnfinishedInfo(RecentJob recentJob) {
                // Ignores events until mRecentJob is set and when they belong to a different job.
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // Replaces the held job with the service's copy before redrawing, so
                    // displayUnfinishedInfo reads the newer state.
                    mRecentJob = recentJob;
                    displayUnfinishedInfo();
                });
            }

            @Override
            public void onLocationChanged(RecentJob recentJob, Location location) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mCurrentLocation = location;
                    // mMyLatLng is rebuilt from every location update before the location layer is
                    // refreshed.
                    mMyLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                    enableMyLocationService();
                });
            }

            @Override
            public void onShowProcessingProgressBar(RecentJob recentJob, boolean isShow) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> mBinding.progressBar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE));
            }

            @Override
            public void onSwipeFailed(RecentJob recentJob, String message) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> mBinding.sbvSwipeNext.setSwipeRestarted(message));
            }

            @Override
            public void onShowLoading(RecentJob recentJob, boolean isShow) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> showLoading(isShow));
            }

            @Override
            public void onEnableActionsButton(RecentJob recentJob, boolean isEnabled) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mBinding.btnAccept.setEnabled(isEnabled);
                    mBinding.btnReject.setEnabled(isEnabled);
                });
            }

            @Override
            public void onEnabledRejectButton(RecentJob recentJob, boolean isEnabled) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> mBinding.btnReject.setEnabled(isEnabled));
            }

            @Override
            public void onEnabledAcceptButton(RecentJob recentJob, boolean isEnabled) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> mBinding.btnAccept.setEnabled(isEnabled));
            }

            @Override
            public void onNoInternetForUpdateStatus(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // The shared dialog is reconfigured every time because the other status
                    // messages reuse it. Clearing the click listener stops an earlier action from
                    // firing here.
                    mSingleButtonDialog
                            .setTitle(null)
                            .setMessage(getString(R.string.no_internet_connection))
                            .setButtonTitle(getString(R.string.ok))
                            .setDialogCancelable(false)
                            .setDismissAfterAction(true)
                            .setOnActionButtonClickListener(null);

                    // Skips showing the dialog when it is already visible, so repeated failures
                    // update its text in place instead of stacking.
                    if (!mSingleButtonDialog.isShowing()) {
                        showDialogPreventException(mSingleButtonDialog);
                    }
                });
            }

            @Override
            public void onNoConnectionForUpdateStatus(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mSingleButtonDialog
                            .setTitle(getString(R.string.lost_connection))
                            .setMessage(getString(R.string.connecting_to_server))
                            .setButtonTitle(getString(R.string.ok))
                            .setDialogCancelable(false)
                            .setDismissAfterAction(true)
                            .setOnActionButtonClickListener(null);

                    if (!mSingleButtonDialog.isShowing()) {
                        showDialogPreventException(mSingleButtonDialog);
                    }
                });
            }

            @Override
            public void onNoInternetForUpdateLatlng(RecentJob recentJob) {
                // intentionally ignored
            }

            @Override
            public void onNoConnectionForUpdateLatlng(RecentJob recentJob) {
                // intentionally ignored
            }

            @Override
            public void onJobGotCancelled(RecentJob recentJob, String message) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> jobGotCancelledFromOtherParty(message));
            }

            @Override
            public void onTimerStarted(RecentJob recentJob) {
                // Timer ticks can arrive after the screen is torn down, so destroyed activities
                // are skipped as well.
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob) || mDestroyed || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    if (mInformationDialog != null && mInformationDialog.isShowing()) {
                        mInformationDialog.dismiss();
                    }
                });
            }

            @Override
            public void onTimerCountDown(RecentJob recentJob, int remainingTime) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob) || mDestroyed || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    // A negative remaining time means the waiting period is over. The timer is
                    // hidden and the cancellation hint changes to its after-waiting text and
                    // colour.
                    if (remainingTime >= 0) {
                        String time = DateUtil.getCountDownTime(remainingTime);
                        mBinding.tvWaitingTimer.setText(time);

                        // This checks the text view's visibility but shows the wrapper. It only
                        // forces the wrapper visible while the text view itself is not visible.
                        if (mBinding.tvWaitingTimer.getVisibility() != View.VISIBLE) {
                            mBinding.wrapperWaitingTimer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.wrapperWaitingTimer.setVisibility(View.GONE);
                        mBinding.tvCancellationHint.setText(mApiSettingData.getCancelJobOffer().getHintMessageAfterWaiting());
                        mBinding.tvCancellationHint.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextAfterWaiting));
                        mBinding.ivCancellationHint.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextAfterWaiting), PorterDuff.Mode.SRC_IN);
                    }
                });
            }

            @Override
            public void onTimerReset(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // Resets the label to the full waiting time from the API settings.
                    String resetTimeStr = DateUtil.getCountDownTime(mApiSettingData.getCancelJobOffer().getWaitingTime());
                    mBinding.tvWaitingTimer.setText(resetTimeStr);
                });
            }

            @Override
            public void onTimerReset(RecentJob recentJob, String title, String message) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob) || mDestroyed || isDestroyed()) {
                    return;
                }

                runOnUiThread(() -> {
                    String resetTimeStr = DateUtil.getCountDownTime(mApiSettingData.getCancelJobOffer().getWaitingTime());
                    mBinding.tvWaitingTimer.setText(resetTimeStr);

                    // The timer text is reset even when no information dialog exists. Only the
                    // dialog part is skipped.
                    if (mInformationDialog == null) {
                        return;
                    }

                    mInformationDialog.setTitle(title).setMessage(message);
                    showDialogPreventException(mInformationDialog);
                });
            }

            @Override
            public void onCancelJobSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> canceledJobOffer());
            }

            @Override
            public void onCancelJobFailed(RecentJob recentJob, boolean isShowGeneralError) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // Re-enables cancel so the driver can try again after a failure.
                    mBinding.btnCancelTrip.setEnabled(true);
                    mBinding.progressBar.setVisibility(View.INVISIBLE);

                    // When no general error is asked for, only the button and progress state are
                    // restored.
                    if (!isShowGeneralError) {
                        return; // no action
                    }

                    if (mSingleButtonDialog != null) {
                        mSingleButtonDialog.setTitle(null)
                                .setMessage(getString(R.string.something_went_wrong_try_again))
                                .setButtonTitle(getString(R.string.ok))
                                .setDialogCancelable(false)
                                .setDismissAfterAction(true)
                                .setOnActionButtonClickListener(null);

                        if (!mSingleButtonDialog.isShowing()) {
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }
                });
            }

            @Override
            public void onAcceptedSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                Timber.e("Accepted %s, %s", recentJob.getId(), mRecentJob.getId());

                runOnUiThread(() -> acceptedJobOffer());
            }

            @Override
            public void onRejectJobSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> rejectedJobOffer());
            }

            @Override
            public void onArrivedSuccess(RecentJob recentJob) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                Timber.e("Arrived %s, %s", recentJob.getId(), mRecentJob.getId());

                runOnUiThread(() -> arrivedPickup());
            }

            @Override
            public void onDistanceChanged(RecentJob recentJob, int distanceInMetres) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    mCurrentDistance = distanceInMetres;

                    // The distance label updates only when getShowTotalPrice is not 2 and
                    // isDropoff is 0.
                    if (mRecentJob.getExtraOption().getShowTotalPrice() != 2
                            && mRecentJob.isDropoff() == 0) {
                        mBinding.tvTripDistance.setText(AppUtils.getDisplayDistance(getContext(), distanceInMetres));
                    }
                });
            }

            @Override
            public void onPriceChanged(RecentJob recentJob, double price, String currency) {
                // This guard has no null check on mRecentJob, unlike the other callbacks.
                if (!mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // The price label updates only when getShowTotalPrice is 1.
                    if (mRecentJob.getExtraOption().getShowTotalPrice() == 1) {
                        mBinding.tvTripTotalPrice.setText(AppUtils.getDisplayCurrency(getContext(), currency, price));
                    }
                });
            }

            @Override
            public void onTransferringRequestSuccess(RecentJob recentJob, int currentIndex) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> {
                    // Stores the new trip index on the held job before transferringRequested reads
                    // it.
                    mRecentJob.setTripIndex(currentIndex);
                    transferringRequested();
                });
            }

            @Override
            public void onReviewSummaryRequesting(RecentJob recentJob) {
                Timber.d("onReviewSummaryRequesting");
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                // Called directly, not through runOnUiThread, unlike the other callbacks.
                reviewSummaryRequestingNotifyByService();
            }

            @Override
            public void onReviewSummaryRequested(RecentJob recentJob, ReviewSummary reviewSummary) {
                if (mRecentJob == null || !mRecentJob.isEquivalent(recentJob)) {
                    return;
                }

                runOnUiThread(() -> reviewSummaryRequested(reviewSummary));
            }
        });
    }

    private void initVibration() {
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        if (mVibrator != null) {
            if (mVibrator.hasVibrator()) {
                // The pattern is: no delay, vibrate 800 ms, pause 800 ms. A repeat index of 1
                // loops from the 800 ms vibration until cancel() runs in finishVibrationAndSound.
                long[] pattern = {0, 800, 800};
                mVibrator.vibrate(pattern, 1);
            }
        }
    }

    private void playSound() {
        try {
            // MediaPlayer.create returns null when the sound cannot be prepared, which is why
            // start is guarded by a null check below.
            mMediaPlayer = MediaPlayer.create(this, R.raw.sound_jobs_offer);
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            if (mAudioManager != null) {
                try {
                    // Any failure while reading or setting the volume is swallowed, so the sound
                    // still plays.
                    mOriginalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Volume is compared as a fraction of the maximum because maximum levels
                    // differ between devices. A level of 0 gives 0.0, which is below 0.5, so a
                    // muted stream is raised too.
                    float percentage = ((float) mOriginalVolume / (float) (maxVolume * 1.0f));

                    // raise the volume to half when it is lower, otherwise mark it as unchanged
                    if (percentage < 0.5f) {
                        // Raises the music stream to half of its maximum for the offer sound. For
                        // example, with a max of 15 and a current level of 4 (about 27%), the
                        // stream goes to (int) 7.5 = 7. The earlier level stays in mOriginalVolume
                        // so finishVibrationAndSound can put it back.
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * 0.5), 0);
                    } else {
                        // -1 means the volume was not changed. finishVibrationAndSound restores
                        // only when mOriginalVolume is 0 or more, so the user's level is left
                        // alone when it was already at half or above.
                        mOriginalVolume = -1;
                    }
                } catch (Exception e) {
                    // no action
                }
            }

            if (mMediaPlayer != null) {
                // The sound loops until finishVibrationAndSound stops and releases it, so every
                // path that leaves the offer has to call that method.
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            // caught so that a failing MediaPlayer doesn't crash the app
        }
    }

    private void finishVibrationAndSound() {
        if (mVibrator != null) {
            if (mVibrator.hasVibrator()) {
                mVibrator.cancel();
            }
        }

        // Restores the volume only when playSound changed it. Resetting to -1 and dropping the
        // manager means a second call cannot restore a stale level.
        if (mAudioManager != null && mOriginalVolume >= 0) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mOriginalVolume, 0);
            mOriginalVolume = -1;
            mAudioManager = null;
        }

        if (mMediaPlayer != null) {
            // stop and release sit in separate try blocks, so a player in a bad state that throws
            // on stop is still released.
            try {
                mMediaPlayer.stop();
            } catch (Exception e) {
                // no action
            }
            try {
                mMediaPlayer.release();
            } catch (Exception e) {
                // no action
            }
        }
    }

}
