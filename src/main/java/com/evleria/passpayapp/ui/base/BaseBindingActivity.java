/*
 * Abstract activity base that inflates a data-binding layout, wires up the toolbar and the
 * ViewModel, and turns app-wide announcement, alert and server-error broadcasts into dialogs. Each
 * message type follows one path: a not-exported receiver registered in onCreate calls the matching
 * show method. That method shows a dialog while the inherited mResuming flag is set, and otherwise
 * parks the payload in a field that onResume replays. AppPref flags make each message show only
 * once, and for announcements and alerts a "showed" broadcast clears parked copies in every open
 * activity. The class also routes camera permission checks through AppPermUtil, restarts the app
 * in the location-permission and battery-optimization cases, and offers loading-dialog and sizing
 * helpers.
 */
package com.evleria.passpayapp.ui.base;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.data.socket.response.AlertMessage;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activity.DeliveryActivity;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;
import com.evleria.passpayapp.ui.dialog.AlertDialogMessage;
import com.evleria.passpayapp.ui.dialog.InfoDialogFragment;
import com.evleria.passpayapp.ui.dialog.PermissionSettingDialog;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.util.AppPermUtil;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.PermissionResultCallback;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * VB is the binding generated for getLayoutResource() and VM is whatever getViewModel() returns;
 * of the PermissionResultCallback methods, only neverAskAgain does anything here, and the rest are
 * no-ops for subclasses to override.
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding, VM extends ViewModel> extends BaseActivity implements PermissionResultCallback {

    /**
     * Assigned in onCreate before every hook except beforeSetContentView, so subclasses can read
     * it from getViewModel onward.
     */
    protected VB mBinding;
    /**
     * Holds whatever getViewModel() returns; this class only stores it.
     */
    protected VM mViewModel;

    /**
     * Each receiver is created and registered in onCreate only when its allow hook returns true,
     * then unregistered and nulled in onDestroy; null means not registered.
     */
    private BroadcastReceiver mBroadcastReceiverAnnouncement;
    private BroadcastReceiver mBroadcastReceiverAlertMessage;
    private BroadcastReceiver mBroadcastReceiverServerError;

    protected AppPermUtil mAppPermUtil;

    /**
     * Announcements parked while the activity isn't resuming; onResume replays them when
     * non-empty, and the showedAnnouncement broadcast clears them.
     */
    protected List<Announcement> mAnnouncements;
    /**
     * Alert parked the same way and cleared by the showedAlertMessage broadcast.
     */
    private AlertMessage mAlertMessage;
    /**
     * Server error parked the same way and cleared by the showedServerError broadcast.
     */
    private AlertMessage mAlertServerError;

    /**
     * Created lazily in neverAskAgain and reused for later camera refusals.
     */
    protected PermissionSettingDialog mPermissionSettingDialog;
    /**
     * Non-null only between showing the announcement fragment and either its dismissal or
     * onDestroy.
     */
    protected InfoDialogFragment mInfoDialogFragment;
    /**
     * Reused: later messages replace the text through setAlertMessage rather than building a new
     * dialog.
     */
    private AlertDialogMessage mAlertDialogMessage;
    private AlertDialogMessage mAlertDialogServerError;
    /**
     * Built on the first showLoading(true) and reused until onDestroy.
     */
    private Dialog mLoadingDialog;

    protected final ArrayList<String> mStoragePermission = new ArrayList<String>() {
        {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    };

    /**
     * List handed to AppPermUtil.checkPermissions by checkCameraPermission.
     */
    protected final ArrayList<String> mCameraPermission = new ArrayList<String>() {
        {
            add(Manifest.permission.CAMERA);
        }
    };

    /**
     * Returning false leaves orientation to the manifest or the system; the check runs after
     * setContentView in onCreate.
     */
    protected boolean forceScreenPortrait() {
        return true;
    }

    /**
     * Runs after super.onCreate but before the layout is inflated, so window features that must be
     * requested before content exists can be set here.
     */
    protected void beforeSetContentView() {

    }

    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Called once in onCreate after the binding is set up; the result goes into mViewModel.
     */
    protected abstract VM getViewModel();

    /**
     * May return null for screens without a toolbar; onCreate calls it up to three times, so it
     * should return the same view each time.
     */
    protected abstract Toolbar getToolbar();

    /**
     * Both onCreated hooks run last in onCreate, the no-argument one first, and neither runs when
     * onCreate returns early to restart the app.
     */
    protected void onCreated() {

    }

    protected void onCreated(Bundle instance) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        // Inflates and sets the layout in one step, and the binding's root becomes the content
        // view.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResource());
        if (forceScreenPortrait()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        mBinding.setLifecycleOwner(this);
        mViewModel = getViewModel();
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            setupToolbar(getToolbar());
        }

        // restored without location permission: stop the service and restart the app
        boolean isActDestroyed = savedInstanceState != null;
        if (isActDestroyed && isAllowToCheckLocationPermissions() && !isLocationPermissionGranted()) {
            DriverService driverService = DriverService.getInstance();
            if (driverService != null) {
                driverService.notifyRemoveService();
            }
            // Returning here skips receiver registration and both onCreated hooks; onDestroy copes
            // with the receivers that are still null.
            restartAppAfterAppKilledInBackground();
            return;
        }

        if (allowShowingAnnouncementDialog()) {
            // With RECEIVER_NOT_EXPORTED only this app's broadcasts arrive, on the main thread; a
            // list extra triggers a show attempt, and the showed action drops any parked list.
            mBroadcastReceiverAnnouncement = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction() != null) {
                        switch (intent.getAction()) {
                            case "com.evleria.passpayapp.receiver.showAnnouncement":
                                if (intent.getSerializableExtra("extra_info_data_list") != null) {
                                    // Unchecked cast: the sender must put a List of Announcement
                                    // under this key.
                                    List<Announcement> announcements = (List<Announcement>) intent.getSerializableExtra("extra_info_data_list");
                                    showAnnouncementDialog(announcements);
                                }
                                break;
                            case "com.evleria.passpayapp.receiver.showedAnnouncement":
                                mAnnouncements = null;
                                break;
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter("com.evleria.passpayapp.receiver.showAnnouncement");
            intentFilter.addAction("com.evleria.passpayapp.receiver.showedAnnouncement");
            // Registered from onCreate until onDestroy, not just while visible, so broadcasts that
            // arrive while the activity is stopped get parked by the show method.
            ContextCompat.registerReceiver(this, mBroadcastReceiverAnnouncement, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (allowShowingAlertMessage()) {
            mBroadcastReceiverAlertMessage = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction() != null) {
                        switch (intent.getAction()) {
                            case "com.evleria.passpayapp.receiver.showAlertMessage":
                                Timber.e("AlertMessage: Received");
                                if (intent.getSerializableExtra("extra_alert_object") != null) {
                                    Timber.e("AlertMessage: not null");
                                    // The sender must put an AlertMessage under extra_alert_object
                                    // for this cast to succeed.
                                    AlertMessage alertMessage = (AlertMessage) intent.getSerializableExtra("extra_alert_object");
                                    showGlobalAlertMessage(alertMessage);
                                }
                                break;
                            case "com.evleria.passpayapp.receiver.showedAlertMessage":
                                mAlertMessage = null;
                                break;
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter("com.evleria.passpayapp.receiver.showAlertMessage");
            intentFilter.addAction("com.evleria.passpayapp.receiver.showedAlertMessage");
            ContextCompat.registerReceiver(this, mBroadcastReceiverAlertMessage, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (allowShowingServerError()) {
            mBroadcastReceiverServerError = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction() != null) {
                        switch (intent.getAction()) {
                            case "com.evleria.passpayapp.receiver.showServerError":
                                // The server-error broadcast carries no payload; the text always
                                // comes from the server_error_message string.
                                AlertMessage serverErrorMessage = new AlertMessage();
                                serverErrorMessage.setMessage(getString(R.string.server_error_message));
                                showGlobalServerError(serverErrorMessage);
                                break;
                            case "com.evleria.passpayapp.receiver.showedServerError":
                                mAlertServerError = null;
                                break;
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter("com.evleria.passpayapp.receiver.showServerError");
            intentFilter.addAction("com.evleria.passpayapp.receiver.showedServerError");
            ContextCompat.registerReceiver(this, mBroadcastReceiverServerError, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        onCreated();
        onCreated(savedInstanceState);
    }

    /**
     * loading dialog for common usage
     */
    public void showLoading(boolean show) {
        // mDestroyed is inherited; once it is set, both showing and hiding are ignored.
        if (mDestroyed) {
            return;
        }
        try {
            if (show) {
                // Created once and reused; the transparent background leaves only layout_loading's
                // content visible, and with cancelable off, back presses and outside taps can't
                // close it.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new Dialog(getContext());
                    if (mLoadingDialog.getWindow() != null) {
                        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    mLoadingDialog.setContentView(View.inflate(getContext(), R.layout.layout_loading, null));
                    mLoadingDialog.setCancelable(false);
                }
                // The guard keeps repeated show(true) calls from re-showing; nothing is counted,
                // so a single show(false) hides it after any number of show(true) calls.
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            } else {
                if (mLoadingDialog != null) {
                    // Dismissed but kept, so the next show(true) reuses the same dialog; any
                    // Exception from showing or dismissing is swallowed by the catch below.
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * False before the first showLoading(true) and after onDestroy nulls the dialog.
     */
    public boolean isShowingLoading() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();
        }
        return false;
    }

    protected void keepScreenOnDisplay() {
        // Passing the same value as both flags and mask sets these three bits and leaves the
        // window's other flags unchanged.
        int flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        this.getWindow().setFlags(flags, flags);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * AppPermUtil is created lazily and shared with the permission-result overloads below, which
     * forward results only once it exists.
     */
    protected void checkCameraPermission() {
        if (mAppPermUtil == null) {
            mAppPermUtil = new AppPermUtil(this);
        }
        mAppPermUtil.checkPermissions(mCameraPermission, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_CAMERA also comes back from the settings screen opened in neverAskAgain; if
        // camera access was granted there, permissionGranted runs, and otherwise nothing happens.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (isCameraPermissionGranted()) {
                permissionGranted(requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before Android 15 only this overload is dispatched; newer versions use the one below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && mAppPermUtil != null) {
            mAppPermUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, int deviceId) {
        // On Android 15 and later, results are forwarded from here, and the version check in the
        // other overload keeps them from being forwarded from both.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId);
        if (mAppPermUtil != null) {
            mAppPermUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Default no-op permission callbacks; subclasses override the ones they need.
     */
    @Override
    public void permissionGranted(int requestCode) {

    }

    @Override
    public void partialPermissionGranted(int requestCode, List<String> pendingPermissions) {

    }

    @Override
    public void permissionDenied(int requestCode) {

    }

    @Override
    public void neverAskAgain(int requestCode) {
        // Only the camera request gets a settings prompt; other request codes are ignored here.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (mPermissionSettingDialog == null) {
                mPermissionSettingDialog = new PermissionSettingDialog(this);
            }
            String message;
            // Android 11 (R) and later get a different message string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                message = getString(R.string.allow_camera_permission_r);
            } else {
                message = getString(R.string.allow_camera_permission);
            }
            mPermissionSettingDialog.setPermissionMessage(message)
                    .setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
                @Override
                public void onGoToSettingClicked() {
                    // Opens the app's system settings; the result returns to onActivityResult
                    // under REQUEST_CODE_CAMERA for a recheck.
                    startActivityForResultJustOnce(new AppSettingsIntent(BaseBindingActivity.this), REQUEST_CODE_CAMERA);
                }

                @Override
                public void onCancelClicked() {
                    // do nothing
                }
            });
            showDialogPreventException(mPermissionSettingDialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays whatever was parked while the activity wasn't resuming; each show method checks
        // its AppPref flag again, so an item another activity has already shown is skipped.
        if (mAnnouncements != null && mAnnouncements.size() > 0) {
            showAnnouncementDialog(mAnnouncements);
        }
        if (mAlertMessage != null) {
            showGlobalAlertMessage(mAlertMessage);
        }
        if (mAlertServerError != null) {
            showGlobalServerError(mAlertServerError);
        }
        // When the force flag is set and isBatteryOptimized() reports true, the driver service is
        // removed and the app restarted; battery optimization (Doze) arrived in Android 6.0 (M),
        // hence the version check.
        if (allowRecheckForceIgnoreBatteryOpti() && AppPref.isForceIgnoreBatteryOpti()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isBatteryOptimized()) {
                    DriverApp.getInstance().removeDriverService();
                    restartAppAfterAppKilledInBackground();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Subclasses return false to skip the battery-optimization recheck in onResume.
     */
    protected boolean allowRecheckForceIgnoreBatteryOpti() {
        return true;
    }

    /**
     * Opt-out hooks: returning false skips registering that receiver in onCreate, and the show
     * methods check the hook again, so direct calls are ignored too.
     */
    protected boolean allowShowingAnnouncementDialog() {
        return true;
    }

    protected boolean allowShowingAlertMessage() {
        return true;
    }

    protected boolean allowShowingServerError() {
        return true;
    }

    /**
     * Shows at most once per AppPref flag. While mResuming is set, it sets the flag, broadcasts
     * showedAnnouncement so other activities drop their parked copies, and shows the fragment;
     * otherwise it parks the list for onResume, and once the flag is set every later call does
     * nothing.
     */
    protected void showAnnouncementDialog(List<Announcement> announcements) {
        if (allowShowingAnnouncementDialog()) {
            if (!AppPref.getAnnouncementShowed()) {
                if (mResuming) {
                    AppPref.setAnnouncementShowed(true);
                    sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.showedAnnouncement"));
                    mInfoDialogFragment = new InfoDialogFragment();
                    mInfoDialogFragment.setAnnouncements(announcements);
                    mInfoDialogFragment.show(getSupportFragmentManager(), "InfoDialogFragment");
                    // The listener clears the field when the fragment is dismissed, so onDestroy
                    // doesn't reach for a closed fragment.
                    mInfoDialogFragment.setOnDismissListener(dialog -> {
                        mInfoDialogFragment = null;
                    });
                    mAnnouncements = null;
                } else {
                    mAnnouncements = announcements;
                }
            }
        }
    }

    /**
     * Same show-once flow as announcements, keyed on the alert flag; the Timber lines log each
     * decision step.
     */
    protected void showGlobalAlertMessage(AlertMessage alertMessage) {
        Timber.e("showGlobalAlertMessage: allow: %b, showed: %b: remuming: %b", allowShowingAlertMessage(), AppPref.getAlertMessageShowed(), mResuming);
        if (allowShowingAlertMessage()) {
            if (!AppPref.getAlertMessageShowed()) {
                Timber.e("showGlobalAlertMessage: pass condition");
                if (mResuming) {
                    Timber.e("showGlobalAlertMessage: resuming");
                    AppPref.setAlertMessageShowed(true);
                    sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.showedAlertMessage"));

                    // runOnUiThread runs the block at once when already on the main thread and
                    // posts it otherwise; the flag and broadcast above happen first either way.
                    runOnUiThread(() -> {
                        if (mAlertDialogMessage == null) {
                            mAlertDialogMessage = new AlertDialogMessage(BaseBindingActivity.this, alertMessage);
                        } else {
                            mAlertDialogMessage.setAlertMessage(alertMessage);
                        }
                        showDialogPreventException(mAlertDialogMessage);
                    });

                    mAlertMessage = null;
                } else {
                    Timber.e("showGlobalAlertMessage: not resuming");
                    mAlertMessage = alertMessage;
                }
            }
        }
    }

    /**
     * Same flow again, except that marking the error as shown goes through
     * DriverApp.markShowedServerError, with no broadcast sent here, and the dialog is shown on the
     * calling thread.
     */
    protected void showGlobalServerError(AlertMessage serverErrorMessage) {
        if (allowShowingServerError()) {
            if (!AppPref.getServerErrorShowed()) {
                if (mResuming) {
                    DriverApp.getInstance().markShowedServerError();

                    if (mAlertDialogServerError == null) {
                        mAlertDialogServerError = new AlertDialogMessage(BaseBindingActivity.this, serverErrorMessage);
                    } else {
                        mAlertDialogServerError.setAlertMessage(serverErrorMessage);
                    }
                    showDialogPreventException(mAlertDialogServerError);

                    mAlertServerError = null;
                } else {
                    mAlertServerError = serverErrorMessage;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver registered in onCreate is released here; the null checks cover the opt-out
        // hooks and the early-return restart path.
        if (mBroadcastReceiverAnnouncement != null) {
            tryUnregisterReceiver(mBroadcastReceiverAnnouncement);
            mBroadcastReceiverAnnouncement = null;
        }
        if (mBroadcastReceiverAlertMessage != null) {
            tryUnregisterReceiver(mBroadcastReceiverAlertMessage);
            mBroadcastReceiverAlertMessage = null;
        }
        if (mBroadcastReceiverServerError != null) {
            tryUnregisterReceiver(mBroadcastReceiverServerError);
            mBroadcastReceiverServerError = null;
        }
        // The announcement fragment is dismissed only while its dialog is showing.
        if (mInfoDialogFragment != null && mInfoDialogFragment.getDialog() != null && mInfoDialogFragment.getDialog().isShowing()) {
            mInfoDialogFragment.getDialog().dismiss();
            mInfoDialogFragment = null;
        }
        if (mAlertDialogMessage != null) {
            mAlertDialogMessage.dismiss();
            mAlertDialogMessage = null;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (mAlertDialogServerError != null) {
            mAlertDialogServerError.dismiss();
            mAlertDialogServerError = null;
        }
    }

    /**
     * finish() only requests destruction, so callers keep running any code that follows; onCreate
     * returns right after calling this.
     */
    protected void restartAppAfterAppKilledInBackground() {
        AppUtils.restartApp(this);
        finish();
    }

    /**
     * sets the SOS-showing flag of the job, receipt and delivery screens
     */
    public void setShowingSOS(boolean showedFromSocket) {
        // These are static fields, so the value is shared by every instance of those three
        // activities for the life of the process.
        JobsOfferActivity.mShowingSOS = showedFromSocket;
        ReceiptActivity.mShowingSOS = showedFromSocket;
        DeliveryActivity.mShowingSOS = showedFromSocket;
    }

    /**
     * Pixel size reported by the default display, read fresh on each call.
     */
    protected int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    protected int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    protected int getDimenPixelSize(@DimenRes int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * Screens at least width_dialog_preserve_large wide get the fixed width_dialog_preserve_big,
     * and narrower ones get the screen width minus dp32; for example, a 1080px screen below the
     * threshold, with dp32 at 96px, gives 984px.
     */
    protected int getDialogWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (metrics.widthPixels >= getDimenPixelSize(R.dimen.width_dialog_preserve_large)) {
            return getDimenPixelSize(R.dimen.width_dialog_preserve_big);
        } else {
            return metrics.widthPixels - getDimenPixelSize(R.dimen.dp32);
        }
    }
}
