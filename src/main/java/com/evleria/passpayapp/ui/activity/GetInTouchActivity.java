/*
 * Loads contact details through ContentViewModel when the network is up and shows a retry panel
 * when it is not. The loaded details are kept in mGetInTouchInfoData for the click handlers, so
 * taps on call, legal and Facebook do nothing until a load has succeeded. A call tap first runs
 * the CALL_PHONE check through AppPermUtil. A grant opens a dialog that dials the number, while a
 * permanent denial offers the app settings screen, and coming back from settings runs the same
 * check again. The retry button restarts the connectivity check and the load.
 */
package com.evleria.passpayapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoData;
import com.evleria.passpayapp.databinding.ActivityGetInTouchBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.CallUsDialog;
import com.evleria.passpayapp.ui.dialog.PermissionSettingDialog;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.ui.intent.LegalIntent;
import com.evleria.passpayapp.ui.intent.PhoneCallIntent;
import com.evleria.passpayapp.util.AppPermUtil;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GetInTouchActivity extends Hilt_GetInTouchActivity<ActivityGetInTouchBinding, ContentViewModel> implements View.OnClickListener {
    /**
     * Set by GetInTouchActivity_MembersInjector; getViewModel passes it to ViewModelProviders so
     * ContentViewModel is built by this factory.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Permissions checked before a call; the double-brace form builds an anonymous ArrayList
     * subclass whose only entry is CALL_PHONE.
     */
    private final List<String> mPermissionsNeed = new ArrayList<String>() {{
        add(Manifest.permission.CALL_PHONE);
    }};

    /**
     * Null until the first successful load; each click handler and the call dialog read it.
     */
    private GetInTouchInfoData mGetInTouchInfoData;
    /**
     * Built on the first grant and reused afterwards, so it keeps the phone number read at that
     * moment.
     */
    private CallUsDialog mCallUsDialog;

    @Override
    protected ContentViewModel getViewModel() {
        // Scoped to this activity, so later calls return the same ContentViewModel while the
        // activity lives.
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title as a side effect each time the toolbar is requested.
        mBinding.toolbar.setTitle(R.string.get_in_touch);
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // Created here so checkPhoneCallPermission has its helper before any tap can reach it.
        mAppPermUtil = new AppPermUtil(this);
        
        getGetInTouchInfoIfHasInternet();
    }

    private void getGetInTouchInfoIfHasInternet() {
        // Hidden first so a retry tap does not leave the panel showing while a new load runs.
        mBinding.llRetryWrapper.setVisibility(View.INVISIBLE);

        // When offline, no request is made: the content is hidden and only the retry panel shows,
        // and its button calls back into this method.
        if (AppUtils.isNetworkAvailable()) {
            getGetInTouchInfo();
        } else {
            mBinding.wrapperContent.setVisibility(View.INVISIBLE);
            mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
        }
    }

    private void getGetInTouchInfo() {
        showLoading(true);
        // The observer is bound to this activity's lifecycle. Only a success changes the content
        // and retry visibility, while onCompleted clears the loading indicator whatever the
        // outcome.
        mViewModel.getGetInTouchInfo().observe(this, new Observer<Resource<GetInTouchInfoData>>() {
            @Override
            public void onChanged(Resource<GetInTouchInfoData> resource) {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<GetInTouchInfoData>() {
                        @Override
                        public void onSuccess(GetInTouchInfoData data) {
                            mGetInTouchInfoData = data;

                            mBinding.llRetryWrapper.setVisibility(View.INVISIBLE);
                            mBinding.wrapperContent.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCompleted() {
                            showLoading(false);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_get_in_touch;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_call_us) {
            // Before the data loads, or when the number is empty, the tap is ignored; otherwise
            // dialling waits on the permission outcome.
            if (mGetInTouchInfoData != null && !mGetInTouchInfoData.getPhoneNumber().isEmpty()) {
                checkPhoneCallPermission();
            }
        } else if(v.getId() == R.id.tv_legal) {
            if (mGetInTouchInfoData != null) {
                startActivityJustOnce(new LegalIntent(this, mGetInTouchInfoData));
            }
        } else if(v.getId() == R.id.btn_facebook) {
            if (mGetInTouchInfoData != null) {
                if (!mGetInTouchInfoData.getFacebookPageId().isEmpty()) {
                    // If starting the chosen intent throws, the page URL is opened in a plain view
                    // intent instead.
                    try {
                        startActivityJustOnce(getOpenFbIntent(mGetInTouchInfoData.getFacebookPageId(), mGetInTouchInfoData.getFacebook()));
                    } catch (Exception e) {
                        startActivityJustOnce(new Intent(Intent.ACTION_VIEW, Uri.parse(mGetInTouchInfoData.getFacebook())));
                    }
                } else if (!mGetInTouchInfoData.getFacebook().isEmpty()) {
                    // With no page id but a URL, the URL opens directly; with both empty the tap
                    // does nothing.
                    startActivityJustOnce(new Intent(Intent.ACTION_VIEW, Uri.parse(mGetInTouchInfoData.getFacebook())));
                }
            }
        } else if(v.getId() == R.id.btn_retry) {
            getGetInTouchInfoIfHasInternet();
        }
    }

    // Opens the page in the Facebook app when one can handle it, otherwise the web URL.
    private Intent getOpenFbIntent(String facebookPageId, String facebookUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("fb://page/" + facebookPageId));

        // If no activity matches this URI with MATCH_DEFAULT_ONLY, the same intent is pointed at
        // the web URL instead.
        if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
            intent.setData(Uri.parse(facebookUrl));
        }

        return intent;
    }

    private void checkPhoneCallPermission() {
        // permissionGranted acts only on this request code, and neverAskAgain reuses it when it
        // opens the settings screen.
        mAppPermUtil.checkPermissions(mPermissionsNeed, REQUEST_CODE_PHONE_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // neverAskAgain opens the settings screen with this code, so returning from it checks the
        // permission again.
        if (requestCode == REQUEST_CODE_PHONE_PERMISSION) {
            checkPhoneCallPermission();
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_PHONE_PERMISSION) {

            if (mCallUsDialog == null) {
                // The number is read from mGetInTouchInfoData here; onClick only starts the check
                // once that data is loaded and has a number.
                mCallUsDialog = new CallUsDialog(
                        this,
                        mGetInTouchInfoData.getPhoneNumber(),
                        phoneNumber -> {
                            PhoneCallIntent intent = new PhoneCallIntent(phoneNumber);
                            // The call starts only when some activity resolves the intent, which
                            // avoids ActivityNotFoundException on devices without a dialer.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityJustOnce(intent);
                            }
                        }
                );
            }

            mCallUsDialog.show();
        }
    }

    @Override
    public void neverAskAgain(int requestCode) {
        // Built once and reused; its text is the phone-call permission message.
        if (mPermissionSettingDialog == null) {
            mPermissionSettingDialog = new PermissionSettingDialog(
                    this,
                    getString(R.string.allow_phone_call_permission_in_setting),
                    new PermissionSettingDialog.OnActionButtonClickListener() {
                        @Override
                        public void onGoToSettingClicked() {
                            // Uses REQUEST_CODE_PHONE_PERMISSION so that onActivityResult runs the
                            // check again after the user returns from settings.
                            startActivityForResultJustOnce(new AppSettingsIntent(GetInTouchActivity.this), REQUEST_CODE_PHONE_PERMISSION);
                        }

                        // Cancel takes no action here, so no call is placed.
                        @Override
                        public void onCancelClicked() {

                        }
                    }
            );
        }

        mPermissionSettingDialog.show();
    }

}
