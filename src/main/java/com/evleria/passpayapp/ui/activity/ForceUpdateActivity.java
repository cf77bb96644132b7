/*
 * Shows an update prompt built from a ForceUpdateData passed in the launching intent. It then
 * either sends the user to the store or, when the update is optional, lets them continue into the
 * app. onCreated fills in the icon, the notes and the buttons only on a fresh launch that carries
 * the extra; any other case restarts the app. Choosing "later" walks a chain of checks: sign-in if
 * there is no access token, company selection if none is stored, otherwise driver verification,
 * then API settings, then the main screen. The loading indicator stays on across the
 * verify-then-settings requests and is turned off by whichever request ends the chain.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverData;
import com.evleria.passpayapp.databinding.ActivityForceUpdateBinding;
import com.evleria.passpayapp.databinding.ItemUpdateNoteBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AccountClosedIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.PlayStoreIntent;
import com.evleria.passpayapp.ui.intent.SelectCompanyIntent;
import com.evleria.passpayapp.ui.intent.SignInIntent;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import javax.inject.Inject;

public class ForceUpdateActivity
        extends Hilt_ForceUpdateActivity<ActivityForceUpdateBinding, UserViewModel>
        implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Payload from the launching intent. It is set only on the fresh-launch path of onCreated and
     * is read later by the update button.
     */
    private ForceUpdateData mForceUpdateData;

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_force_update;
    }

    @Override
    protected Toolbar getToolbar() {
        // This screen has no toolbar.
        return null;
    }

    /**
     * This hook and the three below return false, which turns off for this screen the base-class
     * checks and dialogs they control.
     */
    @Override
    protected boolean allowShowingAlertMessage() {
        return false;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    protected boolean allowRecheckForceIgnoreBatteryOpti() {
        return false;
    }

    @Override
    protected boolean isActivityAllowToDetectAppLoggedOut() {
        return false;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        // A recreated instance (non-null saved state) or a launch without the extra skips the
        // setup below and goes to restartAppAfterAppKilledInBackground.
        if (saveInstanceState == null && getIntent().getSerializableExtra("extra_force_update") != null) {
            DriverApp.getInstance().removeDriverService();
            mForceUpdateData = (ForceUpdateData) getIntent().getSerializableExtra("extra_force_update");
            if (mForceUpdateData == null) {
                restartAppAfterAppKilledInBackground();
                return;
            }

            mBinding.setForceUpdateData(mForceUpdateData);

            // A blank icon URL uses the bundled image directly. Otherwise Glide loads the URL, and
            // the same bundled drawable serves as placeholder, error and fallback image.
            if (!mForceUpdateData.getIconUrl().isBlank()) {
                Glide.with(mBinding.ivAppUpdate.getContext())
                        .load(mForceUpdateData.getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.img_app_update)
                        .error(R.drawable.img_app_update)
                        .fallback(R.drawable.img_app_update)
                        .into(mBinding.ivAppUpdate);
            } else {
                mBinding.ivAppUpdate.setImageResource(R.drawable.img_app_update);
            }

            // For a forced update the "later" button is removed, so the update button is the only
            // way forward. For an optional update it is shown.
            if (mForceUpdateData.isForceUpdate()) {
                mBinding.btnUpdateLater.setVisibility(View.GONE);
            } else {
                mBinding.btnUpdateLater.setVisibility(View.VISIBLE);
            }

            // The container is cleared first, then one item_update_note row is inflated for each
            // note. Each row is inflated with attachToParent false and then added explicitly. An
            // empty list leaves the container as the layout defines it.
            if (mForceUpdateData.getUpdateNotes().size() > 0) {
                mBinding.wrapperUpdateNotes.removeAllViews();
                for (int i = 0; i < mForceUpdateData.getUpdateNotes().size(); i ++) {
                    ItemUpdateNoteBinding updateNoteBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                            R.layout.item_update_note, mBinding.wrapperUpdateNotes, false);
                    updateNoteBinding.setNote(mForceUpdateData.getUpdateNotes().get(i));
                    mBinding.wrapperUpdateNotes.addView(updateNoteBinding.getRoot());
                }
            }

            // Centers the center content vertically in the space above the buttons
            mBinding.wrapperContent.post(() -> {
                // Posted so the heights are read after layout. Example: content 1000 px, buttons
                // 200 px, center block 500 px gives spaceHeight 300, and the top spacer becomes
                // 150 px.
                int spaceHeight = mBinding.wrapperContent.getHeight() -
                        mBinding.wrapperButtons.getHeight() -
                        mBinding.wrapperCenterContent.getHeight();
                // If the content already fills or overflows the space, the difference is zero or
                // negative and the spacer keeps its layout height.
                if (spaceHeight > 0) {
                    int topSpaceHeight = spaceHeight/2;
                    ViewGroup.LayoutParams layoutParams = mBinding.viewTopSpace.getLayoutParams();
                    layoutParams.height = topSpaceHeight;
                    mBinding.viewTopSpace.setLayoutParams(layoutParams);
                }
            });
        } else {
            restartAppAfterAppKilledInBackground();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update_later) {
            navigateToNextActivity();
        } else if (v.getId() == R.id.btn_update) {
            try {
                // Opens the store with the update link and a second fallback link. If launching
                // throws, a dialog asks the user to update in the store and closes the task when
                // its button is pressed.
                startActivityJustOnce(new PlayStoreIntent(
                        mForceUpdateData.getAppUpdateLink(),
                        mForceUpdateData.getAppUpdateFalseBackLink(),
                        getPackageManager()));
                // The task is removed after a successful launch, so returning to the app does not
                // land back on this prompt.
                finishAndRemoveTask();
            } catch (Exception e) {
                showDialogPreventException(new SingleButtonDialog(this)
                        .setMessage(getString(R.string.update_app_in_play_store))
                        .setDismissAfterAction(true)
                        .setOnActionButtonClickListener(dialog -> finishAndRemoveTask()));
            }
        }
    }

    private void navigateToNextActivity() {
        // The checks run in this order. The first two branches start another screen and finish
        // this one; a stored company instead leads to getVerifyDriverData.
        if (AppPref.getAccessToken().isEmpty()) {
            startActivityJustOnce(new SignInIntent(getContext()));
            finish();
            return;
        }

        Company company = AppPref.getCompany();
        if (company.isEmpty()) {
            startActivityJustOnce(new SelectCompanyIntent(getContext(), null, true));
            finish();
        } else {
            getVerifyDriverData(company);
        }
    }

    private void getVerifyDriverData(Company data) {
        showLoading(true);
        mViewModel.getVerifyDriverData(data).observe(this, response -> {
            if (response != null) {
                response.handle(new Resource.OnHandleCallback<VerifyDriverData>() {
                    // Set only when the status is "Active", because getApiSettingData is then
                    // still loading and its own onCompleted hides the indicator. Otherwise the
                    // indicator is hidden here.
                    boolean isLoadingNext = false;

                    @Override
                    public void onSuccess(VerifyDriverData data) {
                        // "Close" and "Suspended" both open the account-closed screen with that
                        // status. Any other status matches no case, so the user stays here and the
                        // indicator is hidden.
                        switch (data.getStatus()) {
                            case "Active":
                                isLoadingNext = true;
                                getApiSettingData();
                                break;
                            case "Close":
                            case "Suspended":
                                startActivityJustOnce(new AccountClosedIntent(getContext(), data.getStatus()));
                                finish();
                                break;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!isLoadingNext) {
                            showLoading(false);
                        }
                    }
                });
            }
        });
    }

    private void getApiSettingData() {
        mViewModel.getApiSettingData().observe(this, response -> {
            if (response != null) {
                response.handle(new Resource.OnHandleCallback<ApiSettingData>() {
                    @Override
                    public void onSuccess(ApiSettingData data) {
                        // Only a successful settings fetch reaches the main screen. On failure
                        // this screen stays open with the indicator hidden.
                        startActivityJustOnce(new MainIntent(getContext()));
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the user cannot go
        // back past the update prompt.
        moveTaskToBack(true);
    }
}
