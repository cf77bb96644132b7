/*
 * Lets the user choose between Khmer ("km") and English ("en") with two radio buttons. The
 * language stored in AppPref when the dialog was constructed is selected at the start. The checked
 * option is shown in bold. OK compares the choice with that stored code: a different code goes to
 * OnLanguageChangeListener without dismissing, and the same code just dismisses.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.databinding.DialogChangeLanguageBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class ChangeLanguageDialog extends BaseDialog<DialogChangeLanguageBinding> implements View.OnClickListener {

    private final OnLanguageChangeListener mOnLanguageChangeListener;
    /**
     * Read once in the constructor, so a preference change made while this instance exists is not
     * picked up.
     */
    private final String mLanguage;

    public ChangeLanguageDialog(Context context, OnLanguageChangeListener onLanguageChangeListener) {
        super(context);
        mLanguage = AppPref.getLanguage();
        mOnLanguageChangeListener = onLanguageChangeListener;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_change_language;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        displayContent();
    }

    private void displayContent() {
        // Registered before the preset below, so the group's listener also fires for that check.
        // The explicit typeface calls below set the same styles either way.
        mBinding.rgLanguage.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_khmer_language) {
                mBinding.rbKhmerLanguage.setTypeface(null, Typeface.BOLD);
                mBinding.rbEnglishLanguage.setTypeface(null, Typeface.NORMAL);
            } else {
                mBinding.rbEnglishLanguage.setTypeface(null, Typeface.BOLD);
                mBinding.rbKhmerLanguage.setTypeface(null, Typeface.NORMAL);
            }
        });

        // Any code other than "km" selects English.
        if (mLanguage.equals("km")) {
            mBinding.rbEnglishLanguage.setChecked(false);
            mBinding.rbKhmerLanguage.setChecked(true);
            mBinding.rbKhmerLanguage.setTypeface(null, Typeface.BOLD);
            mBinding.rbEnglishLanguage.setTypeface(null, Typeface.NORMAL);
        } else {
            mBinding.rbKhmerLanguage.setChecked(false);
            mBinding.rbEnglishLanguage.setChecked(true);
            mBinding.rbEnglishLanguage.setTypeface(null, Typeface.BOLD);
            mBinding.rbKhmerLanguage.setTypeface(null, Typeface.NORMAL);
        }

        mBinding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.btn_ok) {
            final String language;
            if (mBinding.rgLanguage.getCheckedRadioButtonId() == R.id.rb_khmer_language) {
                language = "km";
            } else {
                language = "en";
            }
            // When the language changes the dialog stays open, and the listener decides what
            // happens next.
            if (!mLanguage.equals(language)) {
                mOnLanguageChangeListener.onLanguageChanged(language);
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void show() {
        // Resets the radio buttons to the stored language on every show. Any exception, such as
        // one from a view that is not yet bound, is ignored so that super.show() still runs;
        // onCreated also calls displayContent.
        try {
            displayContent();
        } catch (Exception e) {
            // ignored
        }
        super.show();
    }

    public interface OnLanguageChangeListener {
        void onLanguageChanged(String langCode);
    }
}
