/*
 * Shows a checklist of device requirements and lets the user fix each one: location permission,
 * high-accuracy location, exclusion from battery optimisation, floating window, direct phone calls
 * and, where the device offers one, a background pop-up permission screen. onResume redraws every
 * row's status through handleDisplayAllRequirements, so changes made in system settings appear
 * when the user returns. Tapping a row starts the matching permission request or settings screen
 * only while that requirement is unmet. Permission results come back through permissionGranted and
 * neverAskAgain, which either redraw a single row or open a reusable dialog that leads to the
 * app's settings page.
 */
package com.evleria.passpayapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.ActivityAppRequirementsBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.dialog.PermissionSettingDialog;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.util.AppPermUtil;
import com.evleria.passpayapp.util.PermissionResultCallback;
import com.evleria.passpayapp.util.PopUpWindowHelper;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppRequirementsActivity extends BaseBindingActivity<ActivityAppRequirementsBinding, ContentViewModel>
        implements View.OnClickListener, PermissionResultCallback{

    /**
     * Set only on Android M and later; every use below sits behind the same version check, so on
     * older devices it stays null and is never touched.
     */
    private PopUpWindowHelper mPopUpWindowHelper;
    /**
     * Location permissions requested together. Background location is added only on Android Q (API
     * 29) and later, where it is a separate permission. The instance initializer fixes the list
     * when the activity is constructed.
     */
    private final List<String> mLocationPermission = new ArrayList<String>(){{
        add(Manifest.permission.ACCESS_FINE_LOCATION);
        add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }};
    private final List<String> mPhoneCallPermission = new ArrayList<String>(){{
        add(Manifest.permission.CALL_PHONE);
    }};

    /**
     * Whether the device offers a background pop-up permission screen. It is recomputed on each
     * redraw, controls whether the manual-verify row is visible and gates the click on that row.
     */
    private boolean mHasPopupBackgroundWindowPermissionActivity = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_app_requirements;
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.app_requirements));
        return mBinding.toolbar;
    }

    @Override
    protected ContentViewModel getViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    protected void onCreated(){
        // Created before any row can be tapped, because onClick and requestLocationPermission call
        // it to request permissions.
        mAppPermUtil = new AppPermUtil(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mPopUpWindowHelper = PopUpWindowHelper.getInstance();
    }

    /**
     * Redraws every row from the current device state: a check icon when the requirement is met,
     * an arrow when the user still has to act. For example, while battery optimisation is still
     * on, isBatteryOptimized() is true, so the battery row shows the arrow. Below Android M every
     * wrapper row is hidden, and the location-accuracy row takes a card background of its own.
     */
    private void handleDisplayAllRequirements(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
            mBinding.tvLocationWithAccuracy.setBackground(ContextCompat.getDrawable(AppRequirementsActivity.this,
                    R.drawable.selector_rectangle_white_light_gray));
            mBinding.tvLocationPermission.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(), isLocationPermissionGranted() ?
                            R.drawable.ic_checked_small : R.drawable.ic_arrow_next), null);
            mBinding.tvLocationWithAccuracy.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(), isLocationEnabled() && isLocationServiceHighAccuracy() ?
                            R.drawable.ic_checked_small : R.drawable.ic_arrow_next), null);
            mBinding.tvIgnoreBatteryOptim.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(), !isBatteryOptimized() ?
                            R.drawable.ic_checked_small : R.drawable.ic_arrow_next), null);
            mBinding.tvFloatingWindow.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(), isAllowFloatingWindow() ?
                            R.drawable.ic_checked_small : R.drawable.ic_arrow_next), null);
            // The condition is written the other way round from the rows above, but the outcome
            // matches them: a check icon when the permission is granted.
            mBinding.tvDirectPhoneCall.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(), !isPhoneCallPermissionGranted() ?
                            R.drawable.ic_arrow_next : R.drawable.ic_checked_small), null);

            mBinding.wrapperLocationPermission.setVisibility(View.VISIBLE);
            mBinding.wrapperFloatingWindow.setVisibility(View.VISIBLE);
            mBinding.wrapperDirectPhoneCall.setVisibility(View.VISIBLE);
            mBinding.wrapperIgnoreBatteryOptim.setVisibility(View.VISIBLE);
            // Asked again on every redraw, so both the manual-verify row and its click follow the
            // device's current answer.
            mHasPopupBackgroundWindowPermissionActivity = mPopUpWindowHelper.hasPopupBackgroundWindowPermissionActivity(this);
            Timber.e("HasAutoStart: %b", mHasPopupBackgroundWindowPermissionActivity);
            mBinding.wrapperManuallyVerify.setVisibility(mHasPopupBackgroundWindowPermissionActivity ?
                    View.VISIBLE : View.GONE);
        } else {
            mBinding.tvLocationWithAccuracy.setBackground(ContextCompat.getDrawable(AppRequirementsActivity.this,
                    R.drawable.selector_rect_white_corner_big_card));

            mBinding.wrapperLocationPermission.setVisibility(View.GONE);
            mBinding.wrapperFloatingWindow.setVisibility(View.GONE);
            mBinding.wrapperDirectPhoneCall.setVisibility(View.GONE);
            mBinding.wrapperIgnoreBatteryOptim.setVisibility(View.GONE);
            mBinding.wrapperManuallyVerify.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.tv_location_permission:
                if (!isLocationPermissionGranted()) requestLocationPermission();
                break;
            case R.id.tv_floating_window:
                if (!isAllowFloatingWindow()) intentToEnableFloatingWindowServiceForResult();
                break;
            case R.id.tv_location_with_accuracy:
                if (!(isLocationEnabled() && isLocationServiceHighAccuracy()))
                    intentToEnableLocationServiceForResult();
                break;
            case R.id.tv_ignore_battery_optim:
                // Not negated here, because the requirement is met only when the app is excluded
                // from battery optimisation.
                if (isBatteryOptimized()) intentToIgnoreBatteryOptimizationForResult();
                break;
            case R.id.tv_direct_phone_call:
                if (!isPhoneCallPermissionGranted()) mAppPermUtil.checkPermissions(mPhoneCallPermission, REQUEST_CODE_PHONE_PERMISSION);
                break;
            case R.id.tv_background_popup:
                // Needs both the flag from the last redraw and Android M, the only case in which
                // mPopUpWindowHelper is set.
                if (mHasPopupBackgroundWindowPermissionActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    intent = mPopUpWindowHelper.getIntentToPopupBackgroundWindowPermissionActivity(this);
                    // A null intent, or any exception while starting the screen, leaves the user
                    // on this page with no feedback.
                    if(intent != null){
                        try {
                            startActivityForResultJustOnce(intent, REQUEST_CODE_POPUP_BACKGROUND_WINDOW);
                        }
                        catch (Exception ignored) {
                        }
                    }
                }
                break;
        }
    }

    /**
     * Up to Android Q (API 29) the permissions are requested at runtime. From Android R onward a
     * dialog sends the user to the app's settings page instead, and its message depends on whether
     * the device is below Android S.
     */
    private void requestLocationPermission(){
        String permissionInSetting;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            mAppPermUtil.checkPermissions(mLocationPermission, REQUEST_CODE_LOCATION_PERMISSION);
        } else {
            permissionInSetting = getString(Build.VERSION.SDK_INT < Build.VERSION_CODES.S ?
                    R.string.allow_location_permission_in_setting_q : R.string.allow_location_permission_in_setting_s);

            // A single dialog is shared with neverAskAgain. Its message and listener are replaced
            // on every call, so a dialog first built there still shows the location text and
            // returns the location request code.
            if (mPermissionSettingDialog == null){
                mPermissionSettingDialog = new PermissionSettingDialog(this, permissionInSetting, null);
            }
            mPermissionSettingDialog.setPermissionMessage(permissionInSetting);
            mPermissionSettingDialog.setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
                @Override public void onGoToSettingClicked() {
                    // After settings closes, onResume redraws the rows, so the location row picks
                    // up the new state.
                    startActivityForResultJustOnce(new AppSettingsIntent(getContext()), REQUEST_CODE_LOCATION_PERMISSION);
                }
                @Override public void onCancelClicked() {
                }
            });
            showDialogPreventException(mPermissionSettingDialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here picks up changes the user made in system settings or permission dialogs
        // while away from this screen.
        handleDisplayAllRequirements();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION){
            mBinding.tvLocationPermission.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(),
                            !isLocationPermissionGranted() ? R.drawable.ic_arrow_next : R.drawable.ic_checked_small), null);
        }
        else if (requestCode == REQUEST_CODE_PHONE_PERMISSION){
            mBinding.tvDirectPhoneCall.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(getContext(), !isPhoneCallPermissionGranted() ?
                            R.drawable.ic_arrow_next : R.drawable.ic_checked_small), null);
        }
    }

    @Override
    public void neverAskAgain(final int requestCode) {
        String permissionSettingMsg;
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION){
            // Below Android Q this uses the plain location message; on Q and later it uses the Q
            // variant.
            permissionSettingMsg = getString(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                    R.string.allow_location_permission_in_setting : R.string.allow_location_permission_in_setting_q);
        } else{
            permissionSettingMsg = getString(R.string.allow_phone_call_permission_in_setting);
        }
        // The listener captures requestCode, so the settings screen's result comes back under the
        // same code that triggered this call.
        if (mPermissionSettingDialog == null){
            mPermissionSettingDialog = new PermissionSettingDialog(this, permissionSettingMsg, new PermissionSettingDialog.OnActionButtonClickListener() {
                @Override public void onGoToSettingClicked() {
                    startActivityForResultJustOnce(new AppSettingsIntent(getContext()), requestCode);
                }
                @Override public void onCancelClicked() {
                }
            });
        } else {
            mPermissionSettingDialog.setPermissionMessage(permissionSettingMsg);
            mPermissionSettingDialog.setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
                @Override public void onGoToSettingClicked() {
                    startActivityForResultJustOnce(new AppSettingsIntent(getContext()), requestCode);
                }
                @Override public void onCancelClicked() {
                }
            });
        }
        showDialogPreventException(mPermissionSettingDialog);
    }
}
