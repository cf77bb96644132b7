/*
 * Shows a QR code built from the given QR data, with a per-second countdown, and asks a listener
 * for a new code when the countdown runs out or the user presses retry. Setting the data draws the
 * bitmap and restarts a Timer whose tick hops onto the UI thread through the showing activity,
 * shows the remaining time and decrements it. The caller answers a reload request with
 * setQRCodeData or showErrorMessage. The remaining seconds are reduced by the time since a request
 * timestamp kept in AppPref, and dismiss clears that timestamp and stops the timer.
 */
package com.evleria.passpayapp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.myqrcode.QRCodeData;
import com.evleria.passpayapp.databinding.DialogMyQrcodeBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.qrcode.MyQRGEncoder;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class MyQRCodeDialog extends BaseDialog<DialogMyQrcodeBinding> implements View.OnClickListener {

    /**
     * Used only to run timer ticks on the UI thread; until it is set, every tick is dropped and
     * the countdown never moves.
     */
    private Activity mShowingActivity;

    private QRCodeData mQRCodeData;
    /**
     * Seconds left for the current code, written by initializeTimer and restateDuration and
     * decremented by each tick on the UI thread.
     */
    private int mDuration;

    /**
     * Created lazily in initializeTimer and set to null again when dismiss cancels it.
     */
    private Timer mTimerCountDown;
    private TimerTask mTimerTaskCountDown;

    private ReloadMyQRCodeListener mReloadMyQRCodeListener;

    public MyQRCodeDialog(Context context) {
        super(context);
        // Back presses and outside taps don't close it; the close button does.
        this.setCancelable(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_my_qrcode;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // While state is being restored the dialog dismisses itself instead of wiring its views.
        if (savedInstanceState == null) {
            mBinding.btnRetry.setOnClickListener(this);
            mBinding.btnClose.setOnClickListener(this);
            // Data may also arrive after creation, in which case setQRCodeData draws it.
            if (mQRCodeData != null) {
                displayQRCode(mQRCodeData);
                initializeTimer(mQRCodeData.getDuration());
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            MyQRCodeDialog.this.dismiss();
        } else if (v.getId() == R.id.btn_retry) {
            getNewQRCode();
        }
    }

    /**
     * Before the views exist the data is only stored for onCreated; afterwards it redraws the code
     * and restarts the countdown at once.
     */
    public void setQRCodeData(QRCodeData qrCodeData) {
        mQRCodeData = qrCodeData;
        if (mBinding != null) {
            displayQRCode(qrCodeData);
            initializeTimer(qrCodeData.getDuration());
        }
    }

    public void setShowingActivity(Activity showingActivity) {
        mShowingActivity = showingActivity;
    }

    public void setReloadMyQRCodeListener(ReloadMyQRCodeListener reloadMyQRCodeListener) {
        mReloadMyQRCodeListener = reloadMyQRCodeListener;
    }

    /**
     * Hides the loading spinner, code and countdown and shows the retry area with a generic
     * message; does nothing before the views exist.
     */
    public void showErrorMessage() {
        if (mBinding != null) {
            mBinding.wrapperLoading.setVisibility(View.INVISIBLE);
            mBinding.ivQrCode.setVisibility(View.INVISIBLE);
            mBinding.tvCountdown.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void displayQRCode(QRCodeData myQRCodeData) {
        // Without content the image keeps its previous bitmap and visibility; only the hint and
        // the two wrappers below change.
        if (myQRCodeData.hasContent()) {
            int qrWidth = getResources().getDimensionPixelSize(R.dimen.width_dialog_big_min);
            MyQRGEncoder qrgEncoder = new MyQRGEncoder(myQRCodeData.getContent(), "TEXT_TYPE", qrWidth);
            // Uses error correction level M and a margin of 3, with foreground and background
            // colors taken from the data.
            qrgEncoder.setErrorCorrectionLevel(ErrorCorrectionLevel.M);
            qrgEncoder.setMargin(3);
            qrgEncoder.setColorBlack(myQRCodeData.getColorInt());
            qrgEncoder.setColorWhite(myQRCodeData.getBackgroundColorInt());
            try {
                Bitmap qrBitmap = qrgEncoder.getBitmap();
                // Setting Bitmap to ImageView
                mBinding.ivQrCode.setImageBitmap(qrBitmap);
                mBinding.ivQrCode.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Timber.e("Can't generate QR Code");
            }
        }

        if (myQRCodeData.getHint().isEmpty()) {
            mBinding.tvHint.setVisibility(View.GONE);
        } else {
            mBinding.tvHint.setText(myQRCodeData.getHint());
            mBinding.tvHint.setVisibility(View.VISIBLE);
        }
        // Loading and retry are hidden whether or not a bitmap was drawn.
        mBinding.wrapperLoading.setVisibility(View.INVISIBLE);
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
    }

    private void initializeTimer(int duration) {
        if (mTimerCountDown == null) {
            mTimerCountDown = new Timer();
        }
        // The old task is cancelled first; otherwise two tasks would both decrement mDuration and
        // the count would drop two per second.
        doIfRemoveTimerTask();
        mDuration = duration;
        // Must run after mDuration is set, because it subtracts the elapsed time from that value.
        restateDuration();

        mBinding.tvCountdown.setVisibility(View.VISIBLE);
        mTimerTaskCountDown = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the views and mDuration are
                // touched only inside this UI-thread runnable.
                runOnUiThread(() -> {
                    mBinding.tvCountdown.setText(DateUtil.getCountDownTime(mDuration));
                    // Shows the value and then decrements it; with 3 seconds the text reads 3, 2,
                    // 1, 0 at 0, 1, 2 and 3 s, and the 0 tick cancels the task and requests a new
                    // code. A duration that restateDuration made negative triggers the request on
                    // the first tick.
                    if (mDuration <= 0) {
                        doIfRemoveTimerTask();
                        getNewQRCode();
                    } else {
                        mDuration--;
                    }
                });
            }
        };
        // Zero delay makes the first tick run at once, then every 1000 ms.
        mTimerCountDown.schedule(mTimerTaskCountDown, 0, 1000);
    }

    private void getNewQRCode() {
        // With a network but no listener nothing changes; otherwise the loading state stays until
        // the caller responds.
        if (AppUtils.isNetworkAvailable()) {
            if (mReloadMyQRCodeListener != null) {
                mBinding.wrapperLoading.setVisibility(View.VISIBLE);
                mBinding.tvCountdown.setVisibility(View.INVISIBLE);
                mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
                mReloadMyQRCodeListener.onReloadMyQRCode();
            }
        } else {
            // The offline path shows the retry area, and its button runs this method again.
            mBinding.ivQrCode.setVisibility(View.INVISIBLE);
            mBinding.tvCountdown.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling stops further runs; the field is cleared even if cancel throws, so the next
     * initializeTimer starts clean.
     */
    private void doIfRemoveTimerTask() {
        if (mTimerTaskCountDown != null) {
            try {
                mTimerTaskCountDown.cancel();
                mTimerTaskCountDown = null;
            } catch (Exception e) {
                mTimerTaskCountDown = null;
            }
        }
    }

    /**
     * A cancelled Timer can't schedule again, so it is cleared to make initializeTimer build a new
     * one.
     */
    private void doIfRemoveTimer() {
        if (mTimerCountDown != null) {
            try {
                mTimerCountDown.cancel();
                mTimerCountDown = null;
            } catch (Exception e) {
                mTimerCountDown = null;
            }
        }
    }

    private void runOnUiThread(Runnable runnable) {
        if (mBinding != null && mShowingActivity != null) {
            mShowingActivity.runOnUiThread(runnable);
        }
    }

    /**
     * Subtracts whole seconds since the stored request time, e.g. stored at 10 000 ms, now 15 700
     * ms, gives a delay of 5 s and turns 60 into 55. Delays under one second change nothing.
     */
    public void restateDuration() {
        long createdDate = AppPref.getRequestedMyQRCodeMilli();
        if (createdDate > 0) {
            long delay = System.currentTimeMillis() - createdDate;
            try {
                long delaySeconds = delay / 1000;
                if (delaySeconds > 0)
                    mDuration = (int) (mDuration - delaySeconds);
            } catch (Exception ignored) {
                //Ignore
            }
            // Reset to 0 so a later restart of the countdown does not subtract the same delay
            // again.
            AppPref.setRequestedMyQRCodeMilli(0L);
        }
    }

    @Override
    public void dismiss() {
        // Clears the request time and stops the task and timer before closing, so no further ticks
        // are scheduled.
        AppPref.setRequestedMyQRCodeMilli(0L);
        doIfRemoveTimerTask();
        doIfRemoveTimer();
        super.dismiss();
    }

    /**
     * Called when the countdown reaches zero, or on retry, while a network is available.
     */
    public interface ReloadMyQRCodeListener {
        void onReloadMyQRCode();
    }
}
