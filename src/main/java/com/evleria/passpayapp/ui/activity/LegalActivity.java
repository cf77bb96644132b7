package com.evleria.passpayapp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoData;
import com.evleria.passpayapp.databinding.ActivityLegalBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

/**
 * Display legal content.
 */

public class LegalActivity extends BaseBindingActivity<ActivityLegalBinding, ContentViewModel> implements View.OnClickListener {

    private GetInTouchInfoData mGetInTouchInfoData;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_legal;
    }

    /**
     * The title is set each time the toolbar is requested, before it is returned.
     */
    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.legal));
        return mBinding.toolbar;
    }

    @Override
    protected ContentViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreated() {
        // With no extras or no extra_get_in_touch value, the app restarts and mGetInTouchInfoData
        // stays null. That is why onClick checks it for null.
        if (getIntent().getExtras() == null || getIntent().getSerializableExtra("extra_get_in_touch") == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        mGetInTouchInfoData = (GetInTouchInfoData) getIntent().getExtras().getSerializable("extra_get_in_touch");
        // An empty object stands in for a null cast result, so later reads see empty values rather
        // than a null object.
        if (mGetInTouchInfoData == null) {
            mGetInTouchInfoData = new GetInTouchInfoData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_terms_and_conditions) {
            if (mGetInTouchInfoData != null && !mGetInTouchInfoData.getTermCondition().isEmpty()) {
                startActivityJustOnce(new WebViewIntent(this, getString(R.string.terms_and_conditions),
                        mGetInTouchInfoData.getTermCondition(), true));
            }
        } else if (v.getId() == R.id.tv_copyright) {
            if (mGetInTouchInfoData != null && !mGetInTouchInfoData.getCopyright().isEmpty()) {
                startActivityJustOnce(new WebViewIntent(this, getString(R.string.copyright),
                        mGetInTouchInfoData.getCopyright(), true));
            }
        } else if (v.getId() == R.id.tv_privacy_policy) {
            if (mGetInTouchInfoData != null && !mGetInTouchInfoData.getPrivacyPolicy().isEmpty()) {
                startActivityJustOnce(new WebViewIntent(this, getString(R.string.privacy_policy),
                        mGetInTouchInfoData.getPrivacyPolicy(), true));
            }
        }
    }
}
