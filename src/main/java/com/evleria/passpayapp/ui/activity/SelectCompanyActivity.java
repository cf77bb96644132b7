/*
 * Lets the driver pick a company and then chains the server calls that switch to it. The list
 * comes from the intent or from getCompanyList. A chosen company goes through chooseCompany, which
 * stores the company and profile, then getVerifyDriverData, and for an active driver
 * getApiSettingData, which opens the main screen. The loading overlay stays on across the chain:
 * each step's isLoadingNext flag keeps it up while the next call is pending, so it is hidden only
 * at the last step or on failure. isToChooseCompany decides the back button, the logout button and
 * automatic selection.
 */
package com.evleria.passpayapp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverData;
import com.evleria.passpayapp.databinding.ActivitySelectCompanyBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.adapter.CompanyListAdapter;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AccountClosedIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Company selection: lists the driver's companies, chooses one, stores it with the driver's
 * profile, verifies the driver and opens the main screen. Reached after sign-in or with no stored
 * company ("extra_to_choose_company" true: no way back, only logging out), or from the drawer to
 * switch company.
 */
@AndroidEntryPoint
public class SelectCompanyActivity extends Hilt_SelectCompanyActivity<ActivitySelectCompanyBinding, UserViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Fed from the intent or the server; a row tap goes to onCompanyClicked.
     */
    private CompanyListAdapter mCompanyListAdapter;
    /**
     * One dialog for every failure and no-network message; its text is set before each showing.
     */
    private SingleButtonDialog mMessageDialog;
    /**
     * Built on the first logout tap and reused afterwards.
     */
    private PosNegButtonsDialog2 mPosNegButtonsDialog;

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_company;
    }

    // Read from the intent, since setupToolbar asks before onCreated runs.
    private boolean isToChooseCompany() {
        // A missing extra counts as false, which means the screen was opened to switch company.
        return getIntent().getBooleanExtra("extra_to_choose_company", false);
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        // The home button shows only when there is a company to go back to.
        return !isToChooseCompany();
    }

    @Override
    protected void onCreated() {
        mMessageDialog = new SingleButtonDialog(getContext(), null, "", getString(R.string.ok), true, null);
        // Logging out is the only way off the screen when a company must be chosen.
        mBinding.btnLogout.setVisibility(isToChooseCompany() ? View.VISIBLE : View.GONE);
        mBinding.llRetryWrapper.setVisibility(View.GONE);

        mCompanyListAdapter = new CompanyListAdapter(this::onCompanyClicked);
        mBinding.rvSelectCompany.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSelectCompany.setAdapter(mCompanyListAdapter);
        // Pull-to-refresh always asks the server, even when the first list came from the intent.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getCompanyListIfHasInternet);

        // Companies handed over by code confirmation are shown as they are; otherwise they are
        // asked from the server.
        List<Company> companyList = (List<Company>) getIntent().getSerializableExtra("extra_company_list");
        if (companyList != null) {
            showCompanyList(companyList);
        } else {
            getCompanyListIfHasInternet();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            getCompanyListIfHasInternet();
        } else if (v.getId() == R.id.btn_logout) {
            if (mPosNegButtonsDialog == null) {
                mPosNegButtonsDialog = new PosNegButtonsDialog2(this, getString(R.string.confirm_logout_title),
                        getString(R.string.ensure_confirm_logout), getString(R.string.yes), getString(R.string.no), new PosNegButtonsDialog2.OnButtonsClickListener() {
                    @Override
                    public void onPositiveClicked() {
                        // Only the positive button acts; the negative one leaves the screen as it
                        // is.
                        logout();
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
            }
            showDialogPreventException(mPosNegButtonsDialog);
        }
    }

    private void getCompanyListIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            getCompanyList();
        } else {
            // Nothing is requested; the spinner of a refresh is stopped and the retry message
            // shown.
            mBinding.swipeRefreshLayout.setRefreshing(false);
            showListMessage(getString(R.string.message_no_internet_and_retry));
        }
    }

    private void getCompanyList() {
        // The swipe spinner already shows the loading of a refresh.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        mViewModel.getCompanyList().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<Company>>() {
                    @Override
                    public void onSuccess(List<Company> data) {
                        showCompanyList(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure shows the server's message, while an error shows a generic
                        // one.
                        showListMessage(msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showListMessage(getString(R.string.something_went_wrong_try_again));
                    }

                    @Override
                    public void onCompleted() {
                        // Completion stops both the swipe spinner and the loading overlay,
                        // whichever was on.
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        showLoading(false);
                    }
                });
            }
        });
    }

    private void showCompanyList(List<Company> companyList) {
        mBinding.llRetryWrapper.setVisibility(View.GONE);
        // The text is reset to no_record because showListMessage may have left an error message in
        // it.
        mBinding.tvListMessage.setText(R.string.no_record);
        mBinding.tvListMessage.setVisibility(companyList.isEmpty() ? View.VISIBLE : View.GONE);
        mCompanyListAdapter.addNewItems(companyList);
        // A driver of a single company has nothing to choose: it is taken at once.
        if (isToChooseCompany() && companyList.size() == 1) {
            // Example: with "extra_to_choose_company" true and exactly one company, it is chosen
            // without a tap; when switching, even one company waits for a tap.
            chooseCompany(companyList.get(0));
        }
    }

    // A failed list shows its message with the retry button in place of the companies.
    private void showListMessage(String message) {
        // The rows are cleared so the message is not shown above an old list.
        mCompanyListAdapter.clearAll();
        mBinding.tvListMessage.setText(message);
        mBinding.tvListMessage.setVisibility(View.VISIBLE);
        mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
    }

    private void onCompanyClicked(Company company) {
        // Switching to the company already in use changes nothing.
        if (!isToChooseCompany() && company.isEquals(AppPref.getCompany())) {
            // The screen just closes, without a request.
            finish();
        } else if (AppUtils.isNetworkAvailable()) {
            chooseCompany(company);
        } else {
            // With no network the request is not started, and the message dialog explains why.
            mMessageDialog.setMessage(getString(R.string.no_internet_connection_message));
            showDialogPreventException(mMessageDialog);
        }
    }

    private void chooseCompany(Company company) {
        // Turned on here and, on success, left on until the verify and settings calls finish.
        showLoading(true);
        mViewModel.chooseCompany(company).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ProfileData>() {
                    // Verification follows a chosen company, so the spinner stays on.
                    boolean isLoadingNext = false;

                    @Override
                    public void onSuccess(ProfileData data) {
                        // The running service belongs to the company used so far.
                        DriverApp.getInstance().removeDriverService();
                        mCompanyListAdapter.setSelectedCompany(company);
                        // Company and profile are stored before verification starts, so they are
                        // already the new ones even when verification then fails.
                        AppPref.setCompany(company);
                        AppPref.setProfileData(data);
                        isLoadingNext = true;
                        getVerifyDriverData(company);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed choice keeps the stored company, and onCompleted hides the
                        // overlay.
                        mMessageDialog.setMessage(msg);
                        showDialogPreventException(mMessageDialog);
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

    // The same checks as the splash and the update prompt: only an active driver goes on to the
    // main screen, a closed or suspended one to the account-closed screen.
    private void getVerifyDriverData(Company company) {
        mViewModel.getVerifyDriverData(company).observe(this, response -> {
            if (response != null) {
                response.handle(new Resource.OnHandleCallback<VerifyDriverData>() {
                    boolean isLoadingNext = false;

                    @Override
                    public void onSuccess(VerifyDriverData data) {
                        // Any other status matches no case, so onCompleted hides the overlay and
                        // the screen stays.
                        switch (data.getStatus()) {
                            case "Active":
                                isLoadingNext = true;
                                getApiSettingData();
                                break;
                            case "Close":
                            case "Suspended":
                                startActivityJustOnce(new AccountClosedIntent(getContext(), data.getStatus()));
                                // The company screen is closed so that back does not return to it.
                                finish();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mMessageDialog.setMessage(msg);
                        showDialogPreventException(mMessageDialog);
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
                        // A main screen of the former company is closed with the rest of the
                        // task, so the new one starts with the chosen company.
                        MainIntent intent = new MainIntent(getContext());
                        // NEW_TASK together with CLEAR_TASK clears every activity of the task,
                        // this one included, before the main screen starts.
                        intent.addFlags(MainIntent.FLAG_ACTIVITY_NEW_TASK | MainIntent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivityJustOnce(intent);
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        // Also runs after success; the screen is finishing then anyway.
                        showLoading(false);
                    }
                });
            }
        });
    }

    private void logout() {
        showLoading(true);
        mViewModel.logout().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {
                    @Override
                    public void onSuccess(Meta data) {
                        // Services are removed before logoutFromApp leaves the screen.
                        DriverApp.getInstance().removeServiceByClearedSession();
                        AppUtils.logoutFromApp(SelectCompanyActivity.this);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mMessageDialog.setMessage(msg);
                        showDialogPreventException(mMessageDialog);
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
        // Without a company there is nothing to go back to, so the task goes to the background.
        if (isToChooseCompany()) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so none stays attached to the closing
        // window.
        if (mMessageDialog != null) {
            mMessageDialog.dismiss();
            mMessageDialog = null;
        }
        if (mPosNegButtonsDialog != null) {
            mPosNegButtonsDialog.dismiss();
            mPosNegButtonsDialog = null;
        }
        super.onDestroy();
    }
}
