/*
 * Shows the driver's profile as a list driven by ProfileAdapter, whose option callbacks open the
 * personal info, vehicle, documents, blocked users and web detail screens. On creation and on each
 * pull-to-refresh, getProfileDataIfHasInternet checks the network and then loads up to three
 * things through UserViewModel LiveData: the profile (only when AppPref holds none, and stored
 * back into AppPref), the rating details and the activity list (both pushed into the adapter). The
 * shared SwipeRefreshLayout, the retry wrapper and the loading overlay are switched between these
 * callbacks. Logout goes from the button through a confirmation dialog and a network check to the
 * view model's logout, which clears the session on success.
 */
package com.evleria.passpayapp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.profile.RatingDetails;
import com.evleria.passpayapp.data.response.profile.other.ListInfoData;
import com.evleria.passpayapp.databinding.ActivityProfileBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.adapter.ProfileAdapter;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AdditionalDocsIntent;
import com.evleria.passpayapp.ui.intent.BlockedUsersIntent;
import com.evleria.passpayapp.ui.intent.PersonalInformationIntent;
import com.evleria.passpayapp.ui.intent.VehicleDetailsIntent;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity<ActivityProfileBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Set by injection before getViewModel runs; getViewModel passes it to ViewModelProviders to
     * build the UserViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Built in initAdapter before any request starts, because the rating and list callbacks write
     * into it.
     */
    private ProfileAdapter mProfileAdapter;
    /**
     * Created on the first offline logout attempt, reused afterwards, and dismissed and cleared in
     * onDestroy.
     */
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * Logout confirmation, built on the first click and reused so repeated clicks don't stack new
     * dialogs; cleared in onDestroy.
     */
    private PosNegButtonsDialog2 mPosNegButtonsDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile;
    }

    @Override
    protected boolean finishByBackButton() {
        return false;
    }

    @Override
    protected UserViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so a configuration change gets
        // back the same UserViewModel.
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title as a side effect before handing the toolbar back.
        mBinding.toolbar.setTitle(getString(R.string.profile));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // With no extras the screen cannot be used as launched, so the app is restarted and setup
        // stops before the adapter or any request is created.
        if (getIntent().getExtras() == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        initAdapter();
        getProfileDataIfHasInternet();

        // Pull-to-refresh reuses the same loader; the spinner is stopped by the no-network branch
        // or by the profile or rating callbacks.
        mBinding.refreshContent.setOnRefreshListener(this::getProfileDataIfHasInternet);
    }

    private void initAdapter() {
        mProfileAdapter = new ProfileAdapter(new ProfileAdapter.OnOptionClickListener() {
            @Override
            public void onPersonalInfoClicked() {
                startActivityJustOnce(new PersonalInformationIntent(getContext()));
            }

            @Override
            public void onVehicleDetailsClicked() {
                startActivityJustOnce(new VehicleDetailsIntent(getContext()));
            }

            @Override
            public void onAdditionalDocsClicked() {
                startActivityJustOnce(new AdditionalDocsIntent(getContext()));
            }

            @Override
            public void onBlockedListClicked() {
                startActivityJustOnce(new BlockedUsersIntent(getContext()));
            }

            @Override
            public void onDetailsClicked(String url) {
                // Uses the application instance rather than the activity as context, with the URL
                // handed over by the adapter.
                startActivityJustOnce(new WebViewIntent(DriverApp.getInstance(), null, url, true));
            }
        }, ApiSettingPref.getApiSettingData().allowBlockPassenger());
        // The RecyclerView needs a layout manager before it can show the adapter's rows.
        mBinding.rvProfileContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvProfileContent.setAdapter(mProfileAdapter);
    }

    /**
     * Either starts the loads or shows an offline state. Offline with the spinner active, only the
     * spinner stops and the current content stays. Offline without it, content is hidden and the
     * retry wrapper shown. Online, the profile is fetched only when AppPref has none; rating and
     * list details are fetched every time.
     */
    private void getProfileDataIfHasInternet() {
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);

        if (AppUtils.isNetworkAvailable()) {

            mBinding.wrapperRetry.setVisibility(View.INVISIBLE);

            // A cached profile skips the request and shows content at once. Otherwise the
            // full-screen loader is shown, unless a pull-to-refresh already shows progress.
            if (AppPref.getProfileData().isEmpty()) {
                if (!mBinding.refreshContent.isRefreshing())
                    showLoading(true);

                getProfileData();

            } else {
                mBinding.refreshContent.setVisibility(View.VISIBLE);
            }

            getRatingDetails();
            getListInfos();

        } else {
            if (!mBinding.refreshContent.isRefreshing()) {
                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                mBinding.refreshContent.setVisibility(View.INVISIBLE);
            } else {
                mBinding.refreshContent.setRefreshing(false);
            }
        }
    }

    private void getProfileData() {
        // The result is only stored in AppPref; it does not update the adapter here.
        mViewModel.getProfile(AppPref.getCompany()).observe(this, resource -> {
            if (resource != null) resource.handle(new Resource.OnHandleCallback<ProfileData>() {
                @Override
                public void onSuccess(ProfileData data) {
                    AppPref.setProfileData(data);
                }

                @Override
                public void onCompleted() {
                    // Ends whichever progress indicator getProfileDataIfHasInternet started. It
                    // then reveals content that may have been hidden by an earlier offline
                    // attempt.
                    if (mBinding.refreshContent.isRefreshing())
                        mBinding.refreshContent.setRefreshing(false);
                    else if (isShowingLoading())
                        showLoading(false);

                    // set visible content layout if need
                    if (mBinding.refreshContent.getVisibility() != View.VISIBLE) {
                        mBinding.refreshContent.setVisibility(View.VISIBLE);
                    }
                }
            });
        });
    }

    private void getRatingDetails() {
        mViewModel.getRatingDetails().observe(this, resource -> {
            if (resource != null) resource.handle(new Resource.OnHandleCallback<RatingDetails>() {
                // Tracks whether onSuccess ran, so onCompleted can clear stale rating details
                // otherwise.
                boolean success = false;

                @Override
                public void onSuccess(RatingDetails data) {
                    success = true;
                    // An empty response is passed on as null, the same as a request that never
                    // succeeded.
                    mProfileAdapter.setRatingDetails(data.isEmpty() ? null : data);
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mProfileAdapter.setRatingDetails(null);
                    }

                    // When the profile was cached, getProfileData is not called, so this is the
                    // callback that stops the pull-to-refresh spinner.
                    if (mBinding.refreshContent.isRefreshing())
                        mBinding.refreshContent.setRefreshing(false);
                }
            });
        });
    }

    private void getListInfos() {
        mViewModel.getDriverActivities().observe(this, resource -> {
            if (resource != null) resource.handle(new Resource.OnHandleCallback<ListInfoData>() {
                // Same pattern as the rating request: without a success the adapter's list info is
                // reset to null. This callback leaves the spinner alone.
                boolean success = false;

                @Override
                public void onSuccess(ListInfoData data) {
                    success = true;
                    mProfileAdapter.setListInfoData(data.isEmpty() ? null : data);
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mProfileAdapter.setListInfoData(null);
                    }
                }
            });
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_logout) {
            // Built lazily once; the negative button has no action of its own.
            if (mPosNegButtonsDialog == null) {
                mPosNegButtonsDialog = new PosNegButtonsDialog2(this, getString(R.string.confirm_logout_title),
                        getString(R.string.ensure_confirm_logout), getString(R.string.yes), getString(R.string.no) ,new PosNegButtonsDialog2.OnButtonsClickListener() {
                    @Override
                    public void onPositiveClicked() {
                        logoutIfHasInternet();
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
            }
            // Reapplied on every show so the dialog can always be dismissed by back or outside
            // touch.
            mPosNegButtonsDialog.setCancelable(true);
            showDialogPreventException(mPosNegButtonsDialog);
        }
    }

    private void logoutIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            showLoading(true);
            logout();

        } else {
            // The one SingleButtonDialog is reconfigured through its chained setters each time. It
            // has no button listener and dismisses itself after the action.
            if (mSingleButtonDialog == null) {
                mSingleButtonDialog = new SingleButtonDialog(this);
            }
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.no_internet_connection_message))
                    .setButtonTitle(getString(R.string.ok))
                    .setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void logout() {
        mViewModel.logout().observe(this, resource -> {
            if (resource != null) resource.handle(new Resource.OnHandleCallback<Meta>() {
                boolean success = false;

                @Override
                public void onSuccess(Meta data) {
                    // On success the session-bound service is removed before AppUtils logs out
                    // from this activity.
                    DriverApp.getInstance().removeServiceByClearedSession();
                    AppUtils.logoutFromApp(ProfileActivity.this);
                    success = true;
                }

                @Override
                public void onCompleted() {
                    // Hides the loader that logoutIfHasInternet showed before calling logout.
                    showLoading(false);
                }
            });
        });
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK before finishing, so a caller that started this screen for a result
        // always gets OK on back.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so neither outlives the activity
        // window they were built on.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        if (mPosNegButtonsDialog != null) {
            mPosNegButtonsDialog.dismiss();
            mPosNegButtonsDialog = null;
        }
        super.onDestroy();
    }
}
