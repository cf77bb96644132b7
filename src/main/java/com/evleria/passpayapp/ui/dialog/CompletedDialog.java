/*
 * Shows payment progress by filling a progress bar on a timer, then switches to a completed state
 * with a check mark and becomes cancelable. Callers can chain setAutoDismiss before showing to
 * close it after a delay. Every close that goes through dismiss, whether by a tap, the delay or
 * the caller, first clears any pending auto-dismiss and then notifies the optional
 * CompletedListener.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogPaymentCompletedBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

public class CompletedDialog extends BaseDialog<DialogPaymentCompletedBinding> implements View.OnClickListener {
    private boolean mAutoDismiss;
    private int mDurationToDismiss;
    private CompletedListener mCompletedListener = null;
    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread; kept as a field so
     * dismiss can remove that pending callback.
     */
    private final Handler mDismissHandler = new Handler(Looper.getMainLooper());

    public CompletedDialog(@NonNull Context context) {
        super(context);
        setAutoDismiss(false, 0);
        getWindow().getAttributes().dimAmount = 0.1f;
    }

    public CompletedDialog(@NonNull Context context, CompletedListener completedListener) {
        super(context);
        mCompletedListener = completedListener;
        setAutoDismiss(false, 0);
        getWindow().getAttributes().dimAmount = 0.1f;
    }

    /**
     * Returns this for chaining; the values are only read in onStart, so they must be set before
     * the dialog is shown to affect that showing.
     */
    public CompletedDialog setAutoDismiss(boolean autoDismiss, int durationToDismiss) {
        mAutoDismiss = autoDismiss;
        mDurationToDismiss = durationToDismiss;

        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_payment_completed;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back-press cancel stays blocked until the bar reaches its maximum.
        setCancelable(false);

        mBinding.ivChecked.setVisibility(View.INVISIBLE);
        mBinding.tvMessage.setText(getString(R.string.processing_dots));
        mBinding.progressBar.setProgress(0);

        // Adds 1 every 15 ms after a first 15 ms delay; with a maximum of 100 the bar fills in
        // about 1.5 seconds.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mBinding.progressBar.setProgress(mBinding.progressBar.getProgress() + 1);
                if (mBinding.progressBar.getProgress() == mBinding.progressBar.getMax()) {
                    //cancel the TimerTask and do other work.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        mBinding.ivChecked.setVisibility(View.VISIBLE);
                        mBinding.tvMessage.setText(getString(R.string.payment_completed));
                        setCancelable(true);
                    });
                    cancel();
                }
            }
        }, 15, 15);

        // A zero or negative duration disables auto-dismiss even when the flag is true.
        if (mAutoDismiss && mDurationToDismiss > 0) {
            mDismissHandler
                    .postDelayed(
                            this::dismiss,
                            mDurationToDismiss
                    );
        }
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        if (viewId == R.id.layout_root) {
            dismiss();

        }
    }

    @Override
    public void dismiss() {
        // Clearing first stops the delayed dismiss from firing again after a manual close.
        mDismissHandler.removeCallbacksAndMessages(null);
        super.dismiss();
        if (mCompletedListener != null) {
            mCompletedListener.onCompleted();
        }
    }

    public interface CompletedListener {
        void onCompleted();
    }
}
