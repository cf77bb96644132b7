/*
 * Walks the user through three location checks in a fixed order (permission granted, location
 * turned on, high accuracy), and shows the heading, message and button label for the first check
 * that fails. The action button starts the step for that same check. After a permission grant, an
 * activity result, a resume or a regained window focus, the checks are run again; once all pass,
 * the screen sets RESULT_OK and finishes. The boolean extra "extra_force_need_location" makes the
 * screen mandatory by hiding cancel and ignoring back. On API levels above Q, permission is sent
 * to a settings dialog instead of a runtime request.
 */
package com.evleria.passpayapp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.ActivityLocationServicesBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.dialog.PermissionSettingDialog;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.util.AppPermUtil;
import com.evleria.passpayapp.util.PermissionResultCallback;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocationServicesActivity extends BaseBindingActivity<ActivityLocationServicesBinding, ContentViewModel> implements View.OnClickListener, PermissionResultCallback {

  /**
   * Read once in onCreated; when true, finishing with RESULT_OK after every check passes is the
   * only way off this screen.
   */
  private boolean mForce;

  /**
   * Built per instance. Background location is added only on Q (API 29) and above, so older
   * devices request just the fine and coarse pair.
   */
  private final List<String> mPermissionLocation = new ArrayList<String>() {{
    add(Manifest.permission.ACCESS_FINE_LOCATION);
    add(Manifest.permission.ACCESS_COARSE_LOCATION);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }
  }};

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_location_services;
  }

  @Override
  protected Toolbar getToolbar() {
    return null;
  }

  @Override
  protected ContentViewModel getViewModel() {
    return null;
  }

  @Override
  protected void onCreated() {
    // Built before any request can run, because requestLocationPermission uses it on the API <= Q
    // path.
    mAppPermUtil = new AppPermUtil(this);
    mForce = getIntent().getBooleanExtra("extra_force_need_location", false);
    mBinding.btnCancel.setVisibility(mForce ? View.GONE : View.VISIBLE);
    // Sets the first texts from the current state, so reopening after a partial grant starts at
    // the next missing step.
    handleDisplayMessageAndButtonTitle();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_go_for_location_services) {
      handleActionForLocationServices();
    } else if (v.getId() == R.id.btn_cancel) {
      onBackPressed();
    }
  }

  @Override
  public void permissionGranted(int requestCode) {
    // Finishes if nothing is left to grant; otherwise the texts move on to the next failing check.
    finishIfFullyGrantedLocationServices();
    handleDisplayMessageAndButtonTitle();
  }

  @Override
  public void neverAskAgain(final int requestCode) {
    // Below Q the plain settings message is used; from Q up the _q variant is used.
    String permissionMessage = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
        getString(R.string.allow_location_permission_in_setting) :
        getString(R.string.allow_location_permission_in_setting_q);
    // One dialog is created lazily and shared with requestLocationPermission, so its message and
    // listener are reset on every call to match the current case.
    if (mPermissionSettingDialog == null) {
      mPermissionSettingDialog = new PermissionSettingDialog(this, permissionMessage, null);
    }
    mPermissionSettingDialog.setPermissionMessage(permissionMessage);
    mPermissionSettingDialog.setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
      @Override
      public void onGoToSettingClicked() {
        // Passes the caller's request code, so coming back from settings reaches onActivityResult
        // and runs the checks again.
        startActivityForResultJustOnce(new AppSettingsIntent(getContext()), requestCode);
      }

      @Override
      public void onCancelClicked() {
      }
    });
    showDialogPreventException(mPermissionSettingDialog);
  }

  /**
   * Same check order as handleDisplayMessageAndButtonTitle, so the button always acts on the step
   * its text names. Location off and low accuracy both open the same location-settings flow.
   */
  private void handleActionForLocationServices() {
    if (!isLocationPermissionGranted()) {
      requestLocationPermission();
    } else if (!isLocationEnabled()) {
      intentToEnableLocationServiceForResult();
    } else if (!isLocationServiceHighAccuracy()) {
      intentToEnableLocationServiceForResult();
    } else {
      setResult(RESULT_OK);
      finish();
    }
  }

  private void handleDisplayMessageAndButtonTitle() {
    if (!isLocationPermissionGranted()) {
      mBinding.tvLocationServices.setText(R.string.location_permission_off);
      mBinding.tvMessage.setText(R.string.allow_finding_location_1);
      mBinding.btnGoForLocationServices.setText(R.string.grant_location_permission);
    } else if (!isLocationEnabled()) {
      mBinding.tvLocationServices.setText(R.string.location_services_off);
      mBinding.tvMessage.setText(R.string.allow_finding_location_2);
      mBinding.btnGoForLocationServices.setText(R.string.go_to_location_services);
    } else if (!isLocationServiceHighAccuracy()) {
      mBinding.tvLocationServices.setText(R.string.not_high_accuracy);
      mBinding.tvMessage.setText(R.string.need_high_accuracy);
    }
  }

  private void requestLocationPermission() {
    // API <= 29 uses the runtime request. API 30 uses the _q settings message and API 31+ uses the
    // _s one; for example, on API 30 the check against S (31) is true, so _q is chosen.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
      mAppPermUtil.checkPermissions(mPermissionLocation, REQUEST_CODE_LOCATION_PERMISSION);
    } else {
      String permissionMessage = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ?
          getString(R.string.allow_location_permission_in_setting_q) :
          getString(R.string.allow_location_permission_in_setting_s);
      if (mPermissionSettingDialog == null) {
        mPermissionSettingDialog = new PermissionSettingDialog(this, permissionMessage, null);
      }
      mPermissionSettingDialog.setPermissionMessage(permissionMessage);
      mPermissionSettingDialog.setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
        @Override
        public void onGoToSettingClicked() {
          startActivityForResultJustOnce(new AppSettingsIntent(getContext()), REQUEST_CODE_LOCATION_PERMISSION);
        }

        @Override
        public void onCancelClicked() {
        }
      });
      showDialogPreventException(mPermissionSettingDialog);
    }
  }

  /**
   * In forced mode back does nothing, which is why the missing super call is suppressed.
   */
  @SuppressLint("MissingSuperCall")
  @Override
  public void onBackPressed() {
    if (!mForce) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The request code is not inspected; any returning result runs the check again.
    finishIfFullyGrantedLocationServices();
    handleDisplayMessageAndButtonTitle();
  }

  private void finishIfFullyGrantedLocationServices() {
    if (isLocationServicesFullyGranted()) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  protected boolean allowShowingAnnouncementDialog() {
    return false;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Covers cases where a window over this screen, such as a dialog, closes without a new
    // onResume.
    if (hasFocus && isLocationServicesFullyGranted()) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Catches a return from system settings after the user turned everything on.
    if (isLocationServicesFullyGranted()) {
      setResult(RESULT_OK);
      finish();
    }
  }
}
