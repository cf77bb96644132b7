/*
 * Shows a transfer-target list and a deposit-company list; tapping a row opens the matching
 * transfer or deposit screen. A reload runs on every resume, retry click and swipe refresh: with a
 * network the data comes from the view model, otherwise a retry panel is shown. Each result passes
 * through Resource.handle. onSuccess fills both lists, and onCompleted stops the indicators and,
 * when no success was recorded, rebuilds the transfer list from local rows only. The server flag
 * saved in mShowTransferOtherDriver decides the list shape and how the click handler reads row
 * positions.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.passapp.PassAppFunctionsData;
import com.evleria.passpayapp.data.response.passapp.transferother.Merchant;
import com.evleria.passpayapp.databinding.ActivityPassappFunctionsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.DepositCompaniesAdapter;
import com.evleria.passpayapp.ui.adapter.TransferListAdapter;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.DepositIntent;
import com.evleria.passpayapp.ui.intent.IncomeTransferOtherIntent;
import com.evleria.passpayapp.ui.intent.IncomeTransferToPassAppIntent;
import com.evleria.passpayapp.ui.intent.TransferIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import javax.inject.Inject;

public class PassAppFunctionsActivity extends Hilt_PassAppFunctionsActivity<ActivityPassappFunctionsBinding, PassAppViewModel>
    implements View.OnClickListener {

  /**
   * Package-private so the members injector can assign it; it must be set before getViewModel
   * runs.
   */
  @Inject
  ViewModelFactory mViewModelFactory;

  private TransferListAdapter mTransferListAdapter;
  private DepositCompaniesAdapter mDepositCompaniesAdapter;
  private SingleButtonDialog mSingleButtonDialog;
  /**
   * Set only on a successful load and kept after a failure, so the fallback list keeps the last
   * known shape.
   */
  private boolean mShowTransferOtherDriver;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_passapp_functions;
  }

  @Override
  protected PassAppViewModel getViewModel() {
    return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
  }

  @Override
  protected Toolbar getToolbar() {
    return mBinding.toolbar;
  }

  @Override
  protected void onCreated(Bundle saveInstanceState) {
    // With no extras, the activity restarts the app and returns before any adapter is created.
    if (getIntent().getExtras() == null) {
      // no extras means the app was killed in background: restart app
      restartAppAfterAppKilledInBackground();
      return;
    }

    changeToolbarTitle(getIntent().getExtras().getString("extra_functions_title", ""));

    mBinding.rvMerchantList.setLayoutManager(new LinearLayoutManager(this));
    // Row positions depend on the flag. With the flag on, the list is [own, other driver, merchant
    // A…], so position 1 opens TransferIntent and position 2 opens merchant A. With the flag off,
    // it is [own, merchant A…], so position 1 opens merchant A.
    mTransferListAdapter = new TransferListAdapter((merchant, position) -> {
      if (position == 0) {// own driver passapp
        startActivityForResultJustOnce(new IncomeTransferToPassAppIntent(this), REQUEST_CODE_SIMPLE);
      } else if (position == 1) {
        if (mShowTransferOtherDriver) {// passapp
          startActivityForResultJustOnce(new TransferIntent(this), REQUEST_CODE_SIMPLE);
        } else {// other Intent
          startActivityForResultJustOnce(new IncomeTransferOtherIntent(getContext(), merchant), REQUEST_CODE_SIMPLE);
        }
      } else {// other Intent
        startActivityForResultJustOnce(new IncomeTransferOtherIntent(getContext(), merchant), REQUEST_CODE_SIMPLE);
      }
    });
    mBinding.rvMerchantList.setAdapter(mTransferListAdapter);

    // Kept for the activity's lifetime and released in onDestroy.
    mSingleButtonDialog = new SingleButtonDialog(this).setDismissAfterAction(true).setDialogCancelable(false);

    mBinding.rvCompanyList.setLayoutManager(new LinearLayoutManager(this));
    mDepositCompaniesAdapter = new DepositCompaniesAdapter((company, position) ->
        startActivityForResultJustOnce(new DepositIntent(this, company), REQUEST_CODE_SIMPLE));
    mBinding.rvCompanyList.setAdapter(mDepositCompaniesAdapter);

    // A swipe uses the same path. Because the indicator is then refreshing, getPassAppFunctions
    // skips the full loading screen.
    mBinding.swipeRefreshLayout.setOnRefreshListener(this::getPassAppFunctionsIfHasInternet);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_retry) {
      getPassAppFunctionsIfHasInternet();
    }
  }

  private void getPassAppFunctionsIfHasInternet() {
    if (AppUtils.isNetworkAvailable()) {
      getPassAppFunctions();
    } else {
      mBinding.wrapperContent.setVisibility(View.INVISIBLE);// invisible, not gone
      mBinding.tvErrorMessage.setText(getString(R.string.message_no_internet_and_retry));
      mBinding.wrapperRetry.setVisibility(View.VISIBLE);

      mBinding.swipeRefreshLayout.setRefreshing(false);// make sure it's false
    }
  }

  private void getPassAppFunctions() {
    mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
    if (!mBinding.swipeRefreshLayout.isRefreshing()) {
      showLoading(true);// the swipe indicator isn't showing, so show the loading screen instead
    }

    // A null resource is ignored, and the screen stays as it was.
    mViewModel.getPassAppFunctions().observe(this, resource -> {
      if (resource != null) {
        resource.handle(new Resource.OnHandleCallback<PassAppFunctionsData>() {
          // Local to this callback; onCompleted reads it to choose between the loaded list and the
          // fallback.
          boolean success = false;

          @Override
          public void onSuccess(PassAppFunctionsData data) {
            success = true;

            // Cleared first, so repeated loads do not duplicate rows.
            mTransferListAdapter.clearAll();

            if (data.getMerchantList().size() > 0) {
              mTransferListAdapter.addNewItems(data.getMerchantList());
            }

            // Only the value 1 turns the option on; any other value turns it off.
            mShowTransferOtherDriver = (data.getShowTransferOtherDriver() == 1);

            mTransferListAdapter.setShowTransferOtherDriver(mShowTransferOtherDriver);
            // Both rows are inserted at index 0, other driver first and then own, so own ends up
            // at 0 and other driver at 1, matching the click handler.
            if (mShowTransferOtherDriver) {
              // add item 'other PassApp driver' into the top of the list
              mTransferListAdapter.addItem(mockItemOtherPassAppDriver(), 0);
            }
            // add item 'own PassApp' into the top of the list
            mTransferListAdapter.addItem(mockItemOwnPassApp(), 0);

            if (data.getDepositCompanyData().getDepositCompanies().isEmpty()) {
              mBinding.tvDepositListMessage.setVisibility(View.GONE);
              mBinding.rvCompanyList.setVisibility(View.GONE);
            } else {
              mBinding.tvDepositListMessage.setVisibility(View.VISIBLE);
              mBinding.rvCompanyList.setVisibility(View.VISIBLE);
              mDepositCompaniesAdapter.addNewItems(data.getDepositCompanyData().getDepositCompanies());
            }

            mBinding.wrapperContent.setVisibility(View.VISIBLE);
          }

          @Override
          public void onCompleted() {
            if (mBinding.swipeRefreshLayout.isRefreshing()) {
              mBinding.swipeRefreshLayout.setRefreshing(false);
            }

            // On failure the deposit section is hidden, and the transfer list keeps only the local
            // rows, shaped by the last flag.
            if (!success) {
              mBinding.tvDepositListMessage.setVisibility(View.GONE);
              mBinding.rvCompanyList.setVisibility(View.GONE);

              mTransferListAdapter.clearAll();

              if (mShowTransferOtherDriver) {
                // add item 'other PassApp driver' into the top of the list
                mTransferListAdapter.addItem(mockItemOtherPassAppDriver(), 0);
              }
              // add item 'own PassApp' into the top of the list
              mTransferListAdapter.addItem(mockItemOwnPassApp(), 0);
            }

            mBinding.wrapperContent.setVisibility(View.VISIBLE);
            // Hidden only if it was shown, because a swipe refresh never opens it.
            if (isShowingLoading()) {
              showLoading(false);
            }
          }
        });
      }
    });
  }

  /**
   * Local row that carries only a display name, not server data.
   */
  private Merchant mockItemOtherPassAppDriver() {
    return new Merchant(getString(R.string.other_passapp_driver));
  }

  private Merchant mockItemOwnPassApp() {
    // Named after the wallet name stored in AppPref.
    return new Merchant(AppPref.getWallet1Name());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so returning from a transfer or deposit screen refreshes both lists.
    getPassAppFunctionsIfHasInternet();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismissed and dropped so the dialog is not left attached to a destroyed activity.
    if (mSingleButtonDialog != null) {
      mSingleButtonDialog.dismiss();
      mSingleButtonDialog = null;
    }
  }

  @Override
  protected boolean allowShowingAnnouncementDialog() {
    return false;
  }
}
