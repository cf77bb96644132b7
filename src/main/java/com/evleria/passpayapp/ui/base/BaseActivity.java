/*
 * Shared base for the app's activities that applies the stored language, forces light mode and
 * checks Google Play Services on create. On every resume it records itself as the current instance
 * and closes its task if a block was chosen earlier. It then sends the user to account switching
 * when the access token is empty, or runs the root and blacklist checks. Those checks show one
 * reused single-button dialog whose button ends the task. It also gives subclasses a once-only
 * activity launch guard (mEnableIntent, re-armed by onResume and onActivityResult), a custom
 * toolbar driven by overridable hooks, and permission and settings queries.
 */
package com.evleria.passpayapp.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.blacklist.BlacklistApp;
import com.evleria.passpayapp.data.response.blacklist.BlacklistInfo;
import com.evleria.passpayapp.databinding.ActionBarBinding;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.ui.intent.SwitchAccountIntent;
import com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit;
import com.evleria.passpayapp.util.AppConstant;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.MathUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import timber.log.Timber;

/**
 * Implementing AppConstant lets this class use its constants, such as
 * REQUEST_CODE_ENABLE_LOCATION, without qualification.
 */
public class BaseActivity extends AppCompatActivity implements AppConstant {

    /**
     * Held weakly so this static field does not keep a finished activity alive. Each onResume
     * overwrites it, so it points at the most recently resumed activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static WeakReference<BaseActivity> mInstanceRef;
    /**
     * mActionbarTitle, mMenuBadge and mBtnNavigationMenu are assigned only in setupToolbar and
     * stay null until it runs.
     */
    private TextView mActionbarTitle;
    private TextView mMenuBadge;
    private View mBtnNavigationMenu;

    /**
     * Created lazily by initBlockUsageDialog and reused by the root check, the blacklist check and
     * showFakGPSDialog. onDestroy dismisses and clears it.
     */
    private SingleButtonDialog mBlockUsageAppDialog;
    // block the previous clicking and it's un-blocked on activity resumed (back to app)
    protected boolean mEnableIntent = true;
    /**
     * True from onResume until onStop.
     */
    protected boolean mResuming = false;
    /**
     * Set only in onDestroy. checkGooglePlayServicesAvailability reads it so it does not show a
     * dialog on a destroyed activity.
     */
    protected boolean mDestroyed = false;

    /**
     * Static, so it is shared by every activity. Once toFinishAndRemoveTasks sets it, any activity
     * that resumes later finishes its task in onResume. This class never sets it back to false.
     */
    protected static boolean isToFinishAndClearTasks = false;    //  black list app

    /**
     * Error dialog from Play services, kept so onDestroy can dismiss it.
     */
    private Dialog mNoGoogleApiDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied here to the activity's own resources as well, after attachBaseContext already
        // applied it to the base context.
        configureLanguage(this);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Ensure Google Play Services has been installed
        checkGooglePlayServicesAvailability();
    }

    /**
     * Builds a Locale from the stored language code and makes it the JVM default, so
     * Locale-dependent formatting follows it. It then writes the locale into the given context's
     * resource configuration so string lookups use it.
     */
    protected void configureLanguage(Context context) {
        Locale newLocale = new Locale(AppPref.getLanguageNoDefault());
        Locale.setDefault(newLocale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(newLocale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before super.attachBaseContext so the base context's resources already carry the
        // chosen locale when they are attached.
        configureLanguage(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResuming = true;
        mEnableIntent = true;

        mInstanceRef = new WeakReference<>(this);

        // There is no return after this, so the logout and blacklist checks below still run in the
        // same call.
        if (isToFinishAndClearTasks) {
            finishAndRemoveTask();
        }


        /* Check if unfortunately the app is logout */
        if (isAllowToCheckIfAppLoggedOut() && AppPref.getAccessToken().isEmpty()) {
            // Reached only on Android 10+ and only when the subclass allows the check. An empty
            // stored access token is treated as a lost session: the driver services are cleared, a
            // restart through SwitchAccountIntent is launched, and the return skips the blacklist
            // check.
            Timber.e("onResume detected logged out");
            DriverApp.getInstance().removeServiceByClearedSession();

            SwitchAccountIntent intent = new SwitchAccountIntent(this);
            startActivity(intent.restart());
            return;
        }

        if (isToDetectBlacklistApp()) {
            if (detectBlackListApp()) {
                return;
            }
        }
    }

    /**
     * Returns the last resumed activity. It returns null if none has resumed yet or if that
     * activity has been garbage collected.
     */
    @Nullable
    public static BaseActivity getInstance() {
        if (mInstanceRef != null) {
            return mInstanceRef.get();
        } else {
            return null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mResuming = false;
    }

    /**
     * Checks for root first, then checks the blacklisted packages in list order. The first hit
     * fills the dialog message, clears MainActivity.mAllowForceOnline, removes the driver service,
     * shows the dialog and returns true. The method returns false when neither setting is on or
     * nothing matches. Only the blacklist path calls the onBlockedUsageApp hook.
     */
    protected boolean detectBlackListApp() {
        final BlacklistInfo blacklistInfo = ApiSettingPref.getBlackListInfo();
        if (blacklistInfo.disableRootedDevice()) {
            // Check rooted first
            if (isDeviceRooted()) {
                initBlockUsageDialog();

                // An empty server message falls back to the bundled string resource.
                if (TextUtils.isEmpty(blacklistInfo.getRootedDeviceMessage())) {
                    mBlockUsageAppDialog.setMessage(R.string.root_device_block_usage_message);
                } else {
                    mBlockUsageAppDialog.setMessage(blacklistInfo.getRootedDeviceMessage());
                }

                MainActivity.mAllowForceOnline = false;
                DriverApp.getInstance().removeDriverService();
                mBlockUsageAppDialog.setOnActionButtonClickListener(v -> toFinishAndRemoveTasks());
                showDialogPreventException(mBlockUsageAppDialog);
                return true;
            }
        }

        if (blacklistInfo.disableBlacklistApp()) {
            // The loop stops at the first installed package, so later entries are not checked.
            for (BlacklistApp blacklistApp : blacklistInfo.getBlacklistApps()) {
                if (isPackageInstalled(blacklistApp.getPackageName())) {
                    initBlockUsageDialog();

                    if (TextUtils.isEmpty(blacklistApp.getMessage())) {
                        mBlockUsageAppDialog.setMessage(R.string.blacklist_block_usage_message);
                    } else {
                        String rawMessage = blacklistApp.getMessage();
                        // A custom message containing %s gets the installed app's label
                        // substituted. For example, "Please remove %s" with the label "Foo"
                        // becomes "Please remove Foo". If no label is found, the raw message is
                        // shown with %s still in it.
                        if (rawMessage.contains("%s")) {
                            String appName = getAppNameFromPackage(blacklistApp.getPackageName());
                            if (appName != null) {
                                rawMessage = String.format(Locale.US, rawMessage, appName);
                            }
                        }
                        mBlockUsageAppDialog.setMessage(rawMessage);
                    }


                    onBlockedUsageApp();
                    MainActivity.mAllowForceOnline = false;
                    DriverApp.getInstance().removeDriverService();
                    mBlockUsageAppDialog.setOnActionButtonClickListener(v -> toFinishAndRemoveTasks());
                    showDialogPreventException(mBlockUsageAppDialog);
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean isBlockUsageDialogShowing() {
        return mBlockUsageAppDialog != null && mBlockUsageAppDialog.isShowing();
    }

    protected void doIfDismissBlacklistAppDialog() {
        if (mBlockUsageAppDialog != null && mBlockUsageAppDialog.isShowing()) {
            mBlockUsageAppDialog.dismiss();
        }
    }

    /**
     * Creating the dialog only once keeps a single instance, so repeated resumes replace its
     * message instead of stacking new dialogs.
     */
    private void initBlockUsageDialog() {
        if (mBlockUsageAppDialog == null) {
            mBlockUsageAppDialog = new SingleButtonDialog(this);
        }
    }

    /**
     * Same blocking flow as detectBlackListApp, but it always uses the generic blacklist message
     * and calls the onBlockedUsageApp hook first.
     */
    public void showFakGPSDialog() {
        onBlockedUsageApp();
        initBlockUsageDialog();
        MainActivity.mAllowForceOnline = false;
        DriverApp.getInstance().removeDriverService();
        mBlockUsageAppDialog.setMessage(R.string.blacklist_block_usage_message)
                .setOnActionButtonClickListener(v -> toFinishAndRemoveTasks());
        showDialogPreventException(mBlockUsageAppDialog);
    }

    /**
     * Sets the shared flag before finishing, so other activities still in the back stack close
     * their tasks when they resume.
     */
    private void toFinishAndRemoveTasks() {
        isToFinishAndClearTasks = true;
        finishAndRemoveTask();
    }

    /**
     * Skips dialogs that are already showing and swallows any exception from show(), for example
     * when the window can no longer be attached.
     */
    protected void showDialogPreventException(Dialog dialog) {
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    public void showKeyboard(View view) {
        try {
            view.requestFocus();
            // The 200 ms delay gives the view time to take focus before the input method is asked
            // to show.
            view.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }, 200);
        } catch (Exception e) {
            Timber.e("Can't show keyboard");
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hide the soft keyboard if it is being shown.
        if (imm != null && imm.isAcceptingText()) {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    public void toastShort(final String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        customToastPosition(toast);
        toast.show();
    }

    public void toastLong(final String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        customToastPosition(toast);
        toast.show();
    }

    /**
     * The message is re-centred only below Android 11 and only when the toast exposes a view with
     * the standard message TextView. On Android 11+ nothing is changed.
     */
    private void customToastPosition(Toast toast) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            View view = toast.getView();
            if (view != null) {
                TextView message = (TextView) view.findViewById(android.R.id.message);
                if (message != null) message.setGravity(Gravity.CENTER);
            }
        }
    }

    public boolean isNetworkAvailable() {
        return AppUtils.isNetworkAvailable();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns true only when a launch actually happened. A second call before the guard is
     * re-armed returns false without launching. The guard is re-armed by onResume, by
     * onActivityResult, or here when startActivity throws.
     */
    public boolean startActivityJustOnce(Intent intent) {
        if (mEnableIntent) {
            mEnableIntent = false;
            try {
                startActivity(intent);
                return true;
            } catch (Exception ex) {
                mEnableIntent = true;
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Works like startActivityForResultJustOnce's sibling startActivityJustOnce but reports
     * nothing. A call made while the guard is down is silently dropped.
     */
    public void startActivityForResultJustOnce(Intent intent, int requestCode) {
        if (mEnableIntent) {
            mEnableIntent = false;
            try {
                startActivityForResult(intent, requestCode, null);
            } catch (Exception ex) {
                mEnableIntent = true;
            }
        }
    }

    /**
     * The check is strictly greater than 1000. For example, 1500 becomes 1.5f, is formatted by
     * MathUtil and goes into distance_s_km, while exactly 1000 goes into distance_d_m as meters.
     */
    public String getDisplayDistance(int meters) {
        if (meters > 1000) {
            return getString(R.string.distance_s_km, MathUtil.formatString2Fractions(meters / 1000.f));
        } else {
            return getString(R.string.distance_d_m, meters);
        }
    }

    protected void intentToEnableLocationServiceForResult() {
        startActivityForResultJustOnce(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_ENABLE_LOCATION);
    }

    protected void intentToEnableFloatingWindowServiceForResult() {
        // Opens the overlay permission screen for this package. The fallback to AppSettingsIntent
        // runs only if something in this try block throws; launch failures inside
        // startActivityForResultJustOnce are caught there and only re-arm the guard. Below Android
        // 6 nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));

                startActivityForResultJustOnce(intent, REQUEST_CODE_FLOATING_PERMISSION);
            } catch (Exception e) {
                startActivityForResultJustOnce(new AppSettingsIntent(this), REQUEST_CODE_FLOATING_PERMISSION);
            }

        }
    }

    protected void intentToIgnoreBatteryOptimizationForResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.evleria.passpayapp"));

            startActivityForResultJustOnce(intent, REQUEST_CODE_IGNORE_BATTERY_OPTIM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-arms the once-only launch guard when any started screen returns a result.
        mEnableIntent = true;
    }

    /**
     * Dismisses both dialogs so they are not left attached to the destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mResuming = false;
        mDestroyed = true;

        if (mNoGoogleApiDialog != null) {
            mNoGoogleApiDialog.dismiss();
            mNoGoogleApiDialog = null;
        }

        if (mBlockUsageAppDialog != null) {
            mBlockUsageAppDialog.dismiss();
            mBlockUsageAppDialog = null;
        }
    }

    /* ******************** private functions *********************/

    // ------------------------------------------------------------------------------------------
    private void checkGooglePlayServicesAvailability() {
        final int googlePlayA = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // Returns early when the service is available or the activity is already destroyed.
        if (googlePlayA == ConnectionResult.SUCCESS || mDestroyed) return;

        mNoGoogleApiDialog = GooglePlayServicesUtil.getErrorDialog(googlePlayA, this, 0);
        // Null-checked because getErrorDialog can return null, in which case no dialog is shown.
        if (mNoGoogleApiDialog != null) {
            showDialogPreventException(mNoGoogleApiDialog);
        }
    }

    /* ******************** protected functions *********************/
    /**
     * Is Location is enabled
     *
     * @return true:if enabled. false:otherwise
     */
    protected boolean isLocationEnabled() {
        // Returns false when the LocationManager service is unavailable.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return LocationManagerCompat.isLocationEnabled(locationManager);
        }
        return false;
    }

    /**
     * Is permission granted: ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
     * (and ACCESS_BACKGROUND_LOCATION on Android 10+)
     *
     * @return true:permission granted. false:otherwise
     */
    protected boolean isLocationPermissionGranted() {
        // On Android 10+ background location must also be granted. In both branches every listed
        // permission must be granted for the result to be true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return !(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
            );
        } else {
            return !((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            );
        }
    }

    protected boolean isLocationServiceHighAccuracy() {
        boolean isHighAccuracy = false;
        try {
            // A missing LOCATION_MODE setting leaves the result false.
            int locationType = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
            if (locationType == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {  // ~ LOCATION_MODE_GPS + LOCATION_MODE_NETWORK
                isHighAccuracy = true;
            }
        } catch (Settings.SettingNotFoundException e) {
        }
        return isHighAccuracy;
    }

    /**
     * Check whether location services are fully granted.
     *
     * @return true: location services are fully granted, otherwise false
     */
    protected boolean isLocationServicesFullyGranted() {
        // Short-circuits in this order, so the location-mode setting is read only when permissions
        // are granted and location is on.
        return isLocationPermissionGranted()
                && isLocationEnabled()
                && isLocationServiceHighAccuracy();
    }


    /**
     * True means the system still applies battery optimization to this app. It is always false
     * below Android 6 or when PowerManager is unavailable.
     */
    protected boolean isBatteryOptimized() {
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return !powerManager.isIgnoringBatteryOptimizations(getPackageName());
        return false;
    }

    /**
     * Replaces the toolbar's title with an inflated action_bar layout holding a back button, a
     * drawer button, a marquee title and a menu badge. The subclass hooks toolbarWithDrawerButton,
     * displayShowHomeEnabled, hasCrossClosingInsteadOfBackArrow and finishByBackButton decide
     * which controls show and what back does. Call it before changeToolbarTitle, showMenuBadge or
     * setButtonNavigationMenuEnabled have any effect.
     */
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);

        ActionBarBinding actionBarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.action_bar, null, false);
        actionBarBinding.ivBtnBack.setOnClickListener(v -> {
            // With the default true the back button just finishes. Subclasses returning false
            // route it through onBackPressed instead.
            if (finishByBackButton()) {
                finish();
            } else {
                onBackPressed();
            }
        });
        mBtnNavigationMenu = actionBarBinding.ivBtnNavigationMenu;
        mBtnNavigationMenu.setOnClickListener(v -> onNavigationButtonClicked());

        mActionbarTitle = actionBarBinding.actionbarTitle;
        // Selecting the TextView is what lets a marquee ellipsized title scroll.
        mActionbarTitle.setSelected(true);

        mMenuBadge = actionBarBinding.tvBadgeMenu;
        actionBarBinding.actionbarTitle.setText(toolbar.getTitle());
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_VERTICAL);

        // The toolbar background must be a ColorDrawable for this cast. Its colour picks the title
        // colour: white with the back icon on colorPrimary, colorPrimary on colorTransparency, and
        // white otherwise.
        int actionbarBgColor = ((ColorDrawable) toolbar.getBackground()).getColor();
        if (actionbarBgColor == ContextCompat.getColor(getContext(), R.color.colorPrimary)) {
            actionBarBinding.actionbarTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            actionBarBinding.ivBtnBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back));
        } else if (actionbarBgColor == ContextCompat.getColor(getContext(), R.color.colorTransparency)) {
            actionBarBinding.actionbarTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            actionBarBinding.actionbarTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setCustomView(actionBarBinding.getRoot(), layoutParams);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The drawer button and back button share a slot: in drawer mode the back button is
        // hidden; otherwise the drawer button is hidden and back shows only if
        // displayShowHomeEnabled returns true.
        if (toolbarWithDrawerButton()) {
            actionBarBinding.ivBtnBack.setVisibility(View.INVISIBLE);
            actionBarBinding.ivBtnNavigationMenu.setVisibility(View.VISIBLE);
        } else {
            actionBarBinding.ivBtnNavigationMenu.setVisibility(View.INVISIBLE);
            if (displayShowHomeEnabled()) {
                actionBarBinding.ivBtnBack.setVisibility(View.VISIBLE);
                // The cross icon gets dp12 padding on every side, while the back arrow keeps its
                // layout padding.
                if (hasCrossClosingInsteadOfBackArrow()) {
                    actionBarBinding.ivBtnBack.setImageResource(R.drawable.ic_cross_closing);
                    int paddingPx = getResources().getDimensionPixelSize(R.dimen.dp12);
                    actionBarBinding.ivBtnBack.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                } else {
                    actionBarBinding.ivBtnBack.setImageResource(R.drawable.ic_back);
                }
            } else {
                actionBarBinding.ivBtnBack.setVisibility(View.INVISIBLE);
            }
        }

        // Removing the content insets lets the custom view span the whole toolbar width.
        toolbar.setContentInsetsAbsolute(0, 0);
    }

    protected boolean displayShowHomeEnabled() {
        return true;
    }

    protected boolean hasCrossClosingInsteadOfBackArrow() {
        return false;
    }

    protected boolean finishByBackButton() {
        return true;
    }

    protected void changeToolbarTitle(String title) {
        if (mActionbarTitle != null) {
            mActionbarTitle.setText(title);
        }
    }

    protected void changeToolbarTitleGravity(int gravity) {
        if (mActionbarTitle != null) {
            mActionbarTitle.setGravity(gravity);
        }
    }

    /**
     * For example, a count of 3 shows "3", while 0 or a negative count hides the badge. mMenuBadge
     * is not null-checked here, so setupToolbar must have run.
     */
    protected void showMenuBadge(int count) {
        if (count > 0) {
            mMenuBadge.setText(String.valueOf(count));
            mMenuBadge.setVisibility(View.VISIBLE);
        } else {
            mMenuBadge.setVisibility(View.GONE);
        }
    }

    protected void hideMenuBadge() {
        mMenuBadge.setVisibility(View.GONE);
    }

    public Context getContext() {
        return this;
    }

    /**
     * set visible for Navigation menu button
     *
     * @param enabled
     */
    protected void setButtonNavigationMenuEnabled(boolean enabled) {
        // Has an effect only for toolbars built in drawer mode. Otherwise the button's visibility
        // set by setupToolbar is kept.
        if (mBtnNavigationMenu != null && toolbarWithDrawerButton()) {
            mBtnNavigationMenu.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected boolean toolbarWithDrawerButton() {
        return false;
    }

    protected void onNavigationButtonClicked() {
    }

    protected void onBlockedUsageApp() {
    }

    private boolean isAllowToCheckIfAppLoggedOut() {
        // The logout check in onResume runs only on Android 10+ and only when the subclass hook
        // returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isActivityAllowToDetectAppLoggedOut();
    }

    protected boolean isToDetectBlacklistApp() {
        return true;
    }

    /**
     * Use to detect if App is logout or not
     *
     * @return if return false
     * then don't detect
     */
    protected boolean isActivityAllowToDetectAppLoggedOut() {
        return true;
    }

    protected boolean isAllowToCheckLocationPermissions() {
        return true;
    }

    /**
     * @return true if the overlay permission is granted or not required
     */
    protected boolean isAllowFloatingWindow() {
        // Overlay permission is treated as granted below Android 6.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        return Settings.canDrawOverlays(this);
    }

    protected boolean isPhoneCallPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    protected boolean isReadPhoneStatePermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    // Adaptive Edge-to-Edge
    protected void changeStatusBarColor(@ColorInt int color, View view) {
        // Below Android 15 the window's status bar colour is set. On 15+ only a
        // FrameLayoutHalfSplit view gets its top half coloured, and any other view leaves the
        // colour unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setStatusBarColor(color);
        } else {
            if (view instanceof FrameLayoutHalfSplit) {
                ((FrameLayoutHalfSplit) view).setTopHalfColor(color);
            }
        }
    }

    protected boolean isDownloadImagesGranted() {
        // From Android 10 on this returns true without checking WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    protected boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Null receivers are skipped, and exceptions such as unregistering a receiver that was never
     * registered are swallowed.
     */
    protected void tryUnregisterReceiver(BroadcastReceiver receiver) {
        try {
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    protected boolean isRecordAudioPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    protected boolean isPostNotificationPermissionGranted() {
        // It's safe to get around request and check for API < 33
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    protected boolean isDeviceRooted() {
        return AppUtils.isDeviceRooted();
    }

    protected boolean isPackageInstalled(String packageName) {
        return AppUtils.isPackageInstalled(getContext(), packageName);
    }

    protected String getAppNameFromPackage(String packageName) {
        return AppUtils.getAppNameFromPackage(this, packageName);
    }
}
