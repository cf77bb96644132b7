/*
 * Base dialog that inflates its data-binding layout into a transparent window when the dialog is
 * created, then hands off to the onCreated hook. The other helpers read resources and strings
 * through the dialog's context, size the dialog against the screen, and hide the soft keyboard.
 */
package com.evleria.passpayapp.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class BaseDialog<VB extends ViewDataBinding> extends Dialog {

    /**
     * Null until onCreate, which Dialog runs on the first create or show, so subclasses should use
     * it from onCreated onward.
     */
    protected VB mBinding;

    public BaseDialog(Context context) {
        super(context);
    }

    protected void onCreated(Bundle instance) {

    }

    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getWindow() != null) {
            // Clears the default window background so only the inflated layout is drawn.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Inflated without a parent and then set as the content, so onCreated sees a ready
        // binding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResource(), null, false);
        setContentView(mBinding.getRoot());
        onCreated(savedInstanceState);
    }

    protected Resources getResources() {
        return getContext().getResources();
    }

    protected int getDimensionPixelSize(@DimenRes int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * Same rule as the activity version: wide screens get width_dialog_preserve_big, others get
     * the screen width minus dp32, and width_dialog_small is used when there is no window.
     */
    protected int getDialogWidth() {
        if (getWindow() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (metrics.widthPixels >= getDimensionPixelSize(R.dimen.width_dialog_preserve_large)) {
                return getDimensionPixelSize(R.dimen.width_dialog_preserve_big);
            } else {
                return metrics.widthPixels - getDimensionPixelSize(R.dimen.dp32);
            }
        }
        return getDimensionPixelSize(R.dimen.width_dialog_small);
    }

    protected String getString(int resId) {
        return getContext().getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    /**
     * Does nothing without an owner activity, an input method service, an input method accepting
     * text, or a focused view.
     */
    protected void hideKeyBoard() {
        final Activity activity = getOwnerActivity();
        if (activity != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (imm.isAcceptingText()) {
                    if (getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
        }
    }

}
