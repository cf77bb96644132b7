/*
 * Full-screen SOS screen for a driver, built around a horizontal swipe bar that starts an alert
 * once it is dragged or flung to full width. Starting the alert vibrates in a loop, switches to
 * the started layout and uses a Timer to send a START request and then UPDATE requests, each with
 * the current location, through ContentViewModel. Stopping sends STOP and closes the screen once
 * the request completes. Location comes from the bound DriverService, with the GPS provider's last
 * known fix as a fallback. The service binding, timer and vibrator are released in finish and
 * onDestroy.
 */
package com.evleria.passpayapp.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.databinding.ActivitySosBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.PhoneCallIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class SOSActivity extends Hilt_SOSActivity<ActivitySosBinding, ContentViewModel> implements View.OnClickListener {
    
    /**
     * Package-private so SOSActivity_MembersInjector, in the same package, can assign it before
     * getViewModel uses it.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    
    private Timer mTimerSOS;
    private View.OnTouchListener mOnTouchListener;
    
    private Vibrator mVibrator;
    
    /**
     * The driver id comes from AppPref; the order id and type come from intent extras and default
     * to an empty string. All three are sent with every START, UPDATE and STOP request.
     */
    private String mDriverId, mOrderId, mOrderType;
    
    private DriverService mDriverService;
    /**
     * Set only in onServiceConnected, not when bindService is called. doIfUnbindService checks it,
     * so a second unbind, as when finish runs before onDestroy, is skipped.
     */
    private boolean mServiceBound = false;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Timber.e("onServiceConnected");
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            mServiceBound = true;
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
    };
    
    /**
     * False until the first request that finds a location has been sent. It picks "START" for that
     * request and "UPDATE" for later ones; if no location is found, the next tick tries START
     * again.
     */
    private boolean mStarted = false;
    
    private void startVibrateSOSAlert() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (mVibrator != null && mVibrator.hasVibrator()) {
            // The first value is the delay before vibrating, then on and off times alternate.
            // Repeat index 1 loops through 300 ms on and 450 ms off until stopVibrate cancels it.
            long[] pattern = {300, 300, 450};
            mVibrator.vibrate(pattern, 1);
        }
    }
    
    private void startVibrateSOSPopup() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (mVibrator != null && mVibrator.hasVibrator()) {
            // One 200 ms buzz with no initial delay; -1 means the pattern is not repeated.
            long[] pattern = {0, 200, 200};
            mVibrator.vibrate(pattern, -1);
        }
    }
    
    private void stopVibrate() {
        if (mVibrator != null && mVibrator.hasVibrator()) {
            mVibrator.cancel();
        }
    }
    
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_sos;
    }
    
    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }
    
    @Override
    protected boolean allowShowingAlertMessage() {
        return false;
    }
    
    @Override
    protected Toolbar getToolbar() {
        return null;
    }
    
    @Override
    protected ContentViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }
    
    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // Setup runs only on a fresh launch that carries extras. A recreated activity, or one
        // started without extras, goes to restartAppAfterAppKilledInBackground.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            overridePendingTransition(0, 0);
            keepScreenOnDisplay();
            
            startVibrateSOSPopup();
            bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);
            
            mDriverId = AppPref.getCompany().getDriverTokenId();
            mOrderId = getIntent().getExtras().getString("extra_order_id", "");
            mOrderType = getIntent().getExtras().getString("extra_order_type", "");
            
            mBinding.ivAppIcon.setClipToOutline(true);
            
            DrawableUtil.setColor(mBinding.wrapperSwipeSos.getBackground(), ContextCompat.getColor(getContext(), R.color.color_bg_swipe_sos));
            // Before the alert starts, the status bar uses the primary colour blended with the
            // translucent SOS overlay; startSOS later switches it to the plain primary colour.
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(getContext(), R.color.colorPrimary),
                                                                   ContextCompat.getColor(getContext(), R.color.color_bg_sos_transparent)),
                                 mBinding.getRoot());
            
            String sosUrl = AppPref.getProfileData().getSettings().getSosWarningUrl();
            if (!TextUtils.isEmpty(sosUrl)) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.webView.getLayoutParams();
                // When a warning page is configured, the web view takes one third of the screen
                // height.
                params.height = getScreenHeight() / 3;
                mBinding.webView.setLayoutParams(params);
                mBinding.webView.loadUrl(sosUrl);
                mBinding.webView.getSettings().setJavaScriptEnabled(true);
                mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mBinding.webView.getSettings().setSaveFormData(true);
                mBinding.wrapperWebView.setVisibility(View.VISIBLE);
            }
            else {
                mBinding.wrapperWebView.setVisibility(View.GONE);
            }
            
            mOnTouchListener = new View.OnTouchListener() {
                
                // The bar stretches between minWidth, taken from the height dimension (the size
                // animateReduceToMinWidth shrinks to), and maxWidth, at which the SOS starts.
                final int maxWidth = getResources().getDimensionPixelSize(R.dimen.width_sos_view);
                final int minWidth = getResources().getDimensionPixelSize(R.dimen.height_sos_view);
                float previousX, lastX, previousDragSpeed, lastDragSpeed;
                long lastTime;
                
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastTime = SystemClock.elapsedRealtime();
                            previousX = lastX = event.getX();
                            break;
                        
                        case MotionEvent.ACTION_MOVE:
                            long currentTime = SystemClock.elapsedRealtime();
                            // Times are SystemClock milliseconds, so drag speeds are in pixels per
                            // millisecond; a positive speed means the finger moved right, widening
                            // the bar.
                            int timeElapsed = (int) (currentTime - lastTime);
                            float dragLength = event.getX() - lastX;
                            previousDragSpeed = lastDragSpeed;
                            lastDragSpeed = (dragLength) / timeElapsed;
                            
                            // The width follows the finger's change in x since the previous event
                            // and is clamped to the min and max range.
                            int newWidth = (int) (mBinding.wrapperSwipeSos.getWidth() + dragLength);
                            if (newWidth < minWidth) {
                                newWidth = minWidth;
                            }
                            else if (newWidth > maxWidth) {
                                newWidth = maxWidth;
                            }
                            mBinding.wrapperSwipeSos.getLayoutParams().width = newWidth;
                            mBinding.wrapperSwipeSos.requestLayout();
                            
                            lastTime = currentTime;
                            previousX = lastX;
                            lastX = event.getX();
                            break;
                        
                        case MotionEvent.ACTION_UP:
                            // Release rules: at exactly max width the SOS starts; at 90% of max or
                            // more the bar animates to max in 200 ms; at min width or less it
                            // snaps to min; at a speed of 0.1 px/ms or less, including any
                            // leftward drag, it shrinks; otherwise the fling test below decides.
                            int maxWidthEnlarge = maxWidth * 9 / 10;
                            int currentWidth = mBinding.wrapperSwipeSos.getWidth();
                            if (currentWidth == maxWidth) {
                                mBinding.wrapperSwipeSos.getLayoutParams().width = maxWidth;
                                mBinding.wrapperSwipeSos.requestLayout();
                                
                                startSOS();
                            }
                            else {
                                int enlargeDurationMs;
                                if (currentWidth >= maxWidthEnlarge) {
                                    animateEnlargeToMaxWidth(200);
                                }
                                else if (mBinding.wrapperSwipeSos.getWidth() <= minWidth) {
                                    mBinding.wrapperSwipeSos.getLayoutParams().width = minWidth;
                                    mBinding.wrapperSwipeSos.requestLayout();
                                }
                                else if (lastDragSpeed <= 0.1f) {
                                    animateReduceToMinWidth();
                                }
                                else {
                                    float dragSpeed = lastDragSpeed;
                                    // A slow final event after a very fast one is treated as the
                                    // fling slowing, so the two speeds are averaged.
                                    if (dragSpeed < 1 && previousDragSpeed > 10) {
                                        dragSpeed = (dragSpeed + previousDragSpeed) / 2;
                                    }
                                    
                                    // Example with maxWidth 600 and minWidth 60: maxWidthEnlarge
                                    // is 540, so threshold = 60 + current + 96 × speed, compared
                                    // against 480. At current 300, speed 0.5 gives 408, so the bar
                                    // shrinks; speed 1.5 gives 504, so it grows.
                                    int threshold = maxWidthEnlarge / 9 + currentWidth + (int) (((maxWidthEnlarge - minWidth) * 1f / 5) * dragSpeed);
                                    if (threshold >= maxWidthEnlarge - minWidth) {
                                        float temp;
                                        temp = 5 - dragSpeed;
                                        temp = Math.min(temp, 0.5f);
                                        // Continuing the example, temp = min(3.5, 0.5) = 0.5,
                                        // giving 300 × 0.5 × 1000 / 2700 = 55 ms, which is raised
                                        // to the 300 ms floor.
                                        enlargeDurationMs = (int) ((maxWidth - currentWidth) * temp * 1000 / (5 * (maxWidth - minWidth)));
                                        if (enlargeDurationMs < 300)
                                            enlargeDurationMs = 300;
                                        animateEnlargeToMaxWidth(enlargeDurationMs);
                                    }
                                    else {
                                        animateReduceToMinWidth();
                                    }
                                }
                                
                            }
                            break;
                    }
                    // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this
                    // listener after ACTION_DOWN.
                    return true;
                }
            };
            mBinding.wrapperSwipeSos.setOnTouchListener(mOnTouchListener);
        }
        else {
            restartAppAfterAppKilledInBackground();
        }
    }
    
    private void animateReduceToMinWidth() {
        final int width = getResources().getDimensionPixelSize(R.dimen.height_sos_view);
        final int animationOffset = mBinding.wrapperSwipeSos.getWidth() - width;
        final int currentWidth = mBinding.wrapperSwipeSos.getWidth();
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        // Longer shrinks get more time. With a collapsed width of 60, an offset over 120 takes 450
        // ms, over 60 takes 300 ms, and anything else takes 150 ms.
        va.setDuration(animationOffset > 2 * width ? 450 : animationOffset > width ? 300 : 150);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) va.getAnimatedValue();
                float currentX = -animationOffset * animatedValue;
                mBinding.wrapperSwipeSos.getLayoutParams().width = currentWidth + (int) currentX;
                mBinding.wrapperSwipeSos.requestLayout();
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                // Snaps to the exact collapsed width, because the int cast in the update listener
                // can leave the bar a pixel off.
                mBinding.wrapperSwipeSos.getLayoutParams().width = width;
                mBinding.wrapperSwipeSos.requestLayout();
                mBinding.wrapperSwipeSos.setOnTouchListener(mOnTouchListener);
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.start();
    }
    
    private void animateEnlargeToMaxWidth(int t) {
        // distance = average speed * elapsed time, with the speed falling linearly from a to zero
        final int maxWidth = getResources().getDimensionPixelSize(R.dimen.width_sos_view);
        // a is the starting speed needed to cover the remaining distance d in t ms while slowing
        // linearly to zero, so a = 2d / t.
        final float a = (maxWidth - mBinding.wrapperSwipeSos.getWidth()) * 2f / t;
        final int currentWidth = mBinding.wrapperSwipeSos.getWidth();
        
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setDuration(t);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) va.getAnimatedValue();
                animatedValue *= t;
                // The animator fraction is scaled to ms elapsed s, and position = (start speed +
                // current speed) / 2 × s. Example: d = 100 and t = 200 give a = 1; at s = 100 the
                // bar has moved (1 + 0.5) / 2 × 100 = 75 px, and at s = 200 it has moved the full
                // 100.
                float currentX = (a + (a - a / t * animatedValue)) / 2 * animatedValue;
                mBinding.wrapperSwipeSos.getLayoutParams().width = currentWidth + (int) currentX;
                mBinding.wrapperSwipeSos.requestLayout();
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.wrapperSwipeSos.getLayoutParams().width = maxWidth;
                mBinding.wrapperSwipeSos.requestLayout();
                // Both enlarge paths end here or in ACTION_UP's exact-max case, so every route to
                // full width calls startSOS.
                startSOS();
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.start();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_sos:
                // Cancel closes the screen before any request is sent. Back presses are ignored,
                // so these buttons are the only exits handled here.
                finish();
                break;
            case R.id.tv_emergency_call:
                emergencyCall();
                break;
            case R.id.btn_stop_sos:
                stopSOS();
                break;
        }
    }
    
    private void startSOS() {
        startVibrateSOSAlert();
        changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary), mBinding.getRoot());
        mBinding.wrapperToStartSos.setVisibility(View.GONE);
        mBinding.wrapperStartedSos.setVisibility(View.VISIBLE);
        // The emergency call option is shown only when the profile has an emergency contact.
        if (AppPref.getProfileData().hasEmergencyContact()) {
            mBinding.tvEmergencyCall.setVisibility(View.VISIBLE);
        }
        mBinding.rippleView.startRipple();
        
        int mTimerDelay = ApiSettingPref.getApiSettingData().getSosDelayDuration();
        mTimerSOS = new Timer();
        mTimerSOS.schedule(new TimerTask() {
            @Override
            public void run() {
                sendApiStartSOS();
            }
        }, 0, 1000L * mTimerDelay);
    }
    
    private void stopSOS() {
        mBinding.rippleView.stopRipple();
        // The timer is cancelled before STOP is sent, so no UPDATE is queued after it.
        doIfClearTimer();
        sendApiStopSOS();
    }
    
    private void emergencyCall() {
        String emergencyContact = AppPref.getProfileData().getEmergencyContact();
        if (isPhoneCallPermissionGranted()) {
            try {
                // With call permission, the number is dialled directly. If that throws, the dialer
                // is opened with the number instead, and a failure there is silently ignored.
                startActivityJustOnce(new PhoneCallIntent(emergencyContact));
            } catch (Exception ex) {
                phoneDial(emergencyContact);
            }
        }
        else {
            phoneDial(emergencyContact);
        }
    }
    
    private void phoneDial(String emergencyContact) {
        try {
            startActivityJustOnce(new PhoneDialIntent(emergencyContact));
        } catch (Exception ignored) {
        }
    }
    
    private void sendApiStartSOS() {
        Location location = getCurrentLocation();
        if (location != null) {
            // Runs on the Timer thread. When no location is available this tick sends nothing.
            mViewModel.startStopSOS(mDriverId, mOrderId, mOrderType, location.getLatitude(), location.getLongitude(), !mStarted ? "START" : "UPDATE");
            if (!mStarted) {
                mStarted = true;
            }
        }
    }
    
    private void sendApiStopSOS() {
        Location location = getCurrentLocation();
        if (location != null) {
            showLoading(true);
            // Only the STOP request is observed. The screen closes in onCompleted whatever the
            // outcome, and closes right away without a request when no location is available.
            mViewModel.startStopSOS(mDriverId, mOrderId, mOrderType, location.getLatitude(), location.getLongitude(), "STOP")
                      .observe(this, resource -> {
                          if (resource != null) {
                              resource.handle(new Resource.OnHandleCallback<Meta>() {
                                  @Override
                                  public void onSuccess(Meta data) {
                                  }
                                  
                                  @Override
                                  public void onCompleted() {
                                      showLoading(false);
                                      finish();
                                  }
                              });
                          }
                      });
        }
        else {
            finish();
        }
    }
    
    private Location getCurrentLocation() {
        if (isLocationPermissionGranted() && isLocationEnabled()) {
            // The bound service's location is preferred. It is null until onServiceConnected has
            // run, which makes the GPS last known fix the fallback.
            Location location = mDriverService != null ? mDriverService.getCurrentLocation() : null;
            if (location != null) {
                return location;
            }
            LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // Mock fixes and fixes whose latitude or longitude is near zero are
                // discarded.
                if (location == null || location.isFromMockProvider() || Math.abs(location.getLatitude()) <= 1e-05 || Math.abs(location.getLongitude()) <= 1e-05) {
                    location = null;
                }
                return location;
            }
        }
        return null;
    }
    
    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation, matching the zero transition used on entry. Every path
        // that closes the screen also clears the showing-SOS flag and releases the service binding
        // here.
        overridePendingTransition(0, 0);
        setShowingSOS(false);
        doIfUnbindService();
    }
    
    @Override
    public void onBackPressed() {
    }
    
    private void doIfClearTimer() {
        if (mTimerSOS != null) {
            try {
                // Cancelling stops future runs; a run already in progress still finishes.
                mTimerSOS.cancel();
            } catch (Exception ignored) {}
            mTimerSOS = null;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOnTouchListener != null) {
            mOnTouchListener = null;
        }
        // Repeats the cleanup in case the activity is destroyed without finish or stopSOS, which
        // stops any further START or UPDATE requests.
        doIfClearTimer();
        doIfUnbindService();
        cleanVibrator();
    }
    
    private void doIfUnbindService() {
        if (mServiceBound) {
            try {
                unbindService(mServiceConnection);
            } catch (Exception ignored) {
            }
            mDriverService = null;
            mServiceBound = false;
        }
    }
    
    private void cleanVibrator() {
        // The vibrator is cancelled before it is dropped, so a looping alert pattern does not
        // outlive the screen.
        stopVibrate();
        if (mVibrator != null) {
            mVibrator = null;
        }
    }
}
