/*
 * Shows the receipt for one finished trip and runs the driver's side of closing it, over a socket
 * owned by a bound DriverService. The trip arrives in the launch intent. The summary either comes
 * with it or is requested by emitting REVIEW_SUMMARY once the service connects. A good summary
 * leads to a PAYMENT update plus a payment-status API call, and their results, together with
 * pushed paymentStatus and paymentMethodChanged events, switch the screen between
 * waiting-for-payment and a confirm button. Each status emit repeats on a timer until
 * updateOrderStatusCallback answers for this trip, and FINISHED_PAID or FINISHED_UNPAID hands off
 * to the rating screen.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentProgress;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.data.response.recentjob.AdditionalFee;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.socket.emitobject.EmitUpdateOrderStatus;
import com.evleria.passpayapp.data.socket.response.UpdateOrderStatusCallback;
import com.evleria.passpayapp.data.socket.response.paymentmethod.PaymentMethodChanged;
import com.evleria.passpayapp.data.socket.response.paymentmethod.PaymentStatus;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.databinding.ActivityReceiptBinding;
import com.evleria.passpayapp.databinding.ItemAdditionalFeeBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.ChoiceDialog;
import com.evleria.passpayapp.ui.dialog.CompletedDialog;
import com.evleria.passpayapp.ui.dialog.FlexibleInfoDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.RateClientIntent;
import com.evleria.passpayapp.ui.intent.SOSIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.socket.client.AckWithTimeout;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Listens for its own button clicks and for accelerometer events. The accelerometer events open an
 * SOS screen when the device is shaken.
 */
@AndroidEntryPoint
public class ReceiptActivity extends Hilt_ReceiptActivity<ActivityReceiptBinding, PassAppViewModel> implements View.OnClickListener, SensorEventListener {

    /**
     * Injected factory used by getViewModel, so it must be set before the view model is first
     * requested.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Trip being settled, read from the launch intent. Its status and payment type are changed in
     * place as events arrive, and onDestroy reads the status to decide what to tell the service.
     */
    private RecentJob mRecentJob;
    /**
     * Latest receipt figures. They come from the intent, from reviewSummaryCallback, or from a
     * payment-status or method-changed reply with a non-empty receipt. While this is null, no
     * payment-status API call is made.
     */
    private ReviewSummary mReviewSummary;
    /**
     * Service reached through the binder. Use it only while mServiceBound is true, because socket
     * calls go through it.
     */
    private DriverService mDriverService;
    /**
     * Three separate single-button dialogs: one for general messages and errors, one for PAYMENT
     * failures, and one non-cancelable dialog that announces a change of payment method.
     */
    private SingleButtonDialog mSingleButtonDialog, mJobStatusDialog, mMethodChangedDialog;
    private ChoiceDialog mReportReceiptDialog;
    private FlexibleInfoDialog mFlexibleInfoDialog;
    private CompletedDialog mCompletedDialog;
    /**
     * One handler carries both the two-second location retry and the repeating re-emit runnable.
     * Clearing all its messages stops whichever pending emit belongs to the previous status.
     */
    private Handler mHandlerUpdateStatus;
    /**
     * mRequestedPaymentStateApi records that the payment-status API has answered in some way, and
     * mRequestPaymentStateSuccess records that the answer succeeded. Together with mPaymentSuccess
     * they decide when loading may be hidden. mShowedPaymentCompleted keeps the completed dialog
     * to a single showing.
     */
    private boolean mServiceBound = false, mJobGotCancel = false, mRequestedPaymentStateApi = false, mRequestPaymentStateSuccess = false, mShowedPaymentCompleted = false;
    /**
     * Status of the most recent updateOrderStatus call. The callback listener reads it to decide
     * what a success or error reply means.
     */
    private String mJobStatus;

    // Shake
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;

    /**
     * Static, so every instance shares it. It is set when a shake opens SOS so further shakes are
     * ignored, and cleared on resume and when listening starts.
     */
    public static boolean mShowingSOS = false;

    /**
     * Read once when the activity object is built, so later changes to the stored settings do not
     * reach this screen.
     */
    private final ApiSettingData mApiSettingData = ApiSettingPref.getApiSettingData();


    /**
     * Builds or reuses the view model through the injected factory.
     */
    @Override
    protected PassAppViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    /**
     * Nothing beyond logging happens here, so a new intent does not replace the trip already
     * shown.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Timber.e("onNewIntent");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_receipt;
    }

    /**
     * This screen turns off the home arrow, the base class's server-error dialogs and announcement
     * dialogs.
     */
    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected boolean allowShowingServerError() {
        return false;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    /**
     * Sets the title on the bound toolbar before handing it to the base activity.
     */
    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(R.string.receipt);
        return mBinding.toolbar;
    }

    /**
     * Startup order matters here. The trip must exist before anything else, the dialogs must be
     * ready before any callback can show them, and the service is bound before the receiver so the
     * socket listeners come first.
     */
    @Override
    protected void onCreated() {
        if (getIntent().getExtras() != null) {
            // A failed cast or deserialisation is swallowed, which leaves the trip null and goes
            // down the restart path below.
            try {
                mRecentJob = (RecentJob) getIntent().getExtras().getSerializable("extra_recent_job");
            } catch (Exception ignore) {
            }
        }

        // No recent job, maybe app was killed in background, so restart app
        if (mRecentJob == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        // Turn on screen
        keepScreenOnDisplay();

        // Shake
        doIfListenShaking();

        // Created lazily so a later onCreated call on the same instance keeps the existing
        // dialogs.
        if (mSingleButtonDialog == null) {
            mSingleButtonDialog = new SingleButtonDialog(getContext());
        }

        if (mJobStatusDialog == null) {
            mJobStatusDialog = new SingleButtonDialog(getContext());
        }


        // Extra receipt rows start collapsed. INVISIBLE keeps their space in the layout, and the
        // show-more button toggles this state.
        mBinding.layoutHidden.setVisibility(View.INVISIBLE);

        // Review summary
        if (getIntent().getSerializableExtra("extra_review_summary") != null) {
            mReviewSummary = (ReviewSummary) getIntent().getSerializableExtra("extra_review_summary");
            mReviewedSummary = true;

            if (mReviewSummary == null) {
                restartAppAfterAppKilledInBackground();
                return;
            }

            displayReviewSummary(mReviewSummary);
        }

        // BIND_AUTO_CREATE starts the service if needed. The socket listeners and the first status
        // emit happen in mServiceConnection once the bind completes.
        bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);

        // Tells the service to change its pending intent to value 2 with the review-summary title.
        // Any failure to start the service is ignored.
        try {
            startService(new DriverServiceIntent(this).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                    .putIntentValue(2)
                    .putTitleAndMessage(getString(R.string.noti_review_summary_title), null));
        } catch (Exception ignore) {
        }

        // Register receiver
        IntentFilter filter = new IntentFilter("com.evleria.passpayapp.receiver.jobGotCancel");
        filter.addAction("com.evleria.passpayapp.receiver.socketConnected");

        // Not exported, so only broadcasts sent inside this app reach the receiver.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        // If E-CASH type, allow to report only after the configured duration
        // Else, allow to report right away
        final int allowReportDuration = mApiSettingData.getAllowReportDuration();

        if (mRecentJob.getPayment().getType().equals("E-CASH") && allowReportDuration > 0) {
            // The mDestroyed check stops the delayed task from touching views after the activity
            // has been torn down.
            new Handler().postDelayed(() -> {
                if (mDestroyed) {
                    return;
                }

                mBinding.btnReport.setVisibility(View.VISIBLE);
            }, allowReportDuration);
        } else {
            mBinding.btnReport.setVisibility(View.VISIBLE);
        }


        // With a network and a summary in hand, payment status is fetched right away. Without a
        // network the retry row is shown and nothing is fetched.
        if (isNetworkAvailable()) {
            if (mReviewSummary != null) {
                getPaymentStatus();
            }
        } else {
            mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
        }

        doIfCreateMethodChangedDialog();
        doIfCreateCompletedDialog();
    }

    /**
     * Builds the method-changed dialog once. It cannot be cancelled and closes itself after its
     * button is tapped.
     */
    private void doIfCreateMethodChangedDialog() {
        if (mMethodChangedDialog == null) {
            mMethodChangedDialog = new SingleButtonDialog(this).setDialogCancelable(false)
                    .setDismissAfterAction(true);
        }
    }

    /**
     * Builds the payment-completed dialog once, so callers can show it without a null check.
     */
    private void doIfCreateCompletedDialog() {
        if (mCompletedDialog == null) {
            mCompletedDialog = new CompletedDialog(this);
        }
    }

    /**
     * Dispatches on the clicked view's id. Only the report, show-more, paid-with-cash, retry and
     * discount-info views are handled.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_report) {

            // The list position becomes the report reason code, which is index + 1. For example,
            // choosing wrong_total (index 1) sends reason 2, and no_receipt, present only when
            // there is no good summary, sends 3.
            final List<String> reasons = new ArrayList<>(Arrays.asList(getString(R.string.no_funds), getString(R.string.wrong_total)));

            if (mReviewSummary == null || !mReviewSummary.isSuccessful()) {
                reasons.add(getString(R.string.no_receipt));
            }

            if (mReportReceiptDialog == null) {
                mReportReceiptDialog = new ChoiceDialog(this).setTitle(getString(R.string.select_a_reason))
                        .setCancelButtonVisible(true).setDialogCancelable(true);
            }

            mReportReceiptDialog.setButtonTitles(reasons);
            // Any pending re-emit for the earlier status is cancelled first, so it cannot run
            // after the switch to FINISHED_UNPAID.
            mReportReceiptDialog.setOnButtonClickListener(index -> {
                if (mHandlerUpdateStatus != null) {
                    mHandlerUpdateStatus.removeCallbacksAndMessages(null);
                }
                updateOrderStatus("FINISHED_UNPAID", index + 1);
            });

            showDialogPreventException(mReportReceiptDialog);

        } else if (view.getId() == R.id.btn_show_more) {

            // The hidden rows are collapsed whenever they are not exactly VISIBLE, so the click
            // flips the current state.
            showMore(mBinding.layoutHidden.getVisibility() != View.VISIBLE);

        } else if (view.getId() == R.id.btn_paid_with_cash) {

            // Disabled so repeated taps cannot emit FINISHED_PAID twice. Error paths in
            // updateOrderStatus and the callback listener enable it again.
            mBinding.btnPaidWithCash.setEnabled(false);

            if (mHandlerUpdateStatus != null) {
                mHandlerUpdateStatus.removeCallbacksAndMessages(null);
            }
            updateOrderStatus("FINISHED_PAID", 0);
        } else if (view.getId() == R.id.btn_retry) {
            // Retry starts the summary step over. Both flags are cleared so the next
            // reviewSummaryCallback and the next successful PAYMENT reply are handled again, and
            // the API flags are cleared so a fresh answer decides when loading hides.
            showLoading(true);

            mReviewedSummary = false;
            mPaymentSuccess = false;

            if (mHandlerUpdateStatus != null) {
                mHandlerUpdateStatus.removeCallbacksAndMessages(null);
            }

            mBinding.llRetryWrapper.setVisibility(View.GONE);
            updateOrderStatus("REVIEW_SUMMARY", 0);

            if (isNetworkAvailable() && mReviewSummary != null) {
                mRequestPaymentStateSuccess = false;
                mRequestedPaymentStateApi = false;
                getPaymentStatus();
            }
        }

        // PassApp discount
        else if (view.getId() == R.id.iv_info_discount_return) {
            // The tooltip appears only when the summary carries non-empty discount text. It is
            // anchored to the icon's on-screen position and limited by the screen height.
            if (mReviewSummary != null && !TextUtils.isEmpty(mReviewSummary.getSettings().getDiscountInfo())) {
                int[] locationArr = new int[2];
                mBinding.ivInfoDiscountReturn.getLocationOnScreen(locationArr);

                if (mFlexibleInfoDialog == null) {
                    mFlexibleInfoDialog = new FlexibleInfoDialog(getContext())
                            .setShowPosition(FlexibleInfoDialog.SHOW_POSITION_TOP);
                }

                mFlexibleInfoDialog.setMessage(mReviewSummary.getSettings().getDiscountInfo());

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                mFlexibleInfoDialog.setLocation(locationArr, metrics.heightPixels);
                showDialogPreventException(mFlexibleInfoDialog);
            }
        }
    }

    /**
     * The show argument picks expanded or collapsed. On collapse the scroll view also moves up by
     * the dp200 dimension so the view is not left scrolled into empty space.
     */
    private void showMore(final boolean show) {
        if (show) {
            mBinding.tvShowMore.setText(R.string.show_less);
            mBinding.ivOpenClose.setImageResource(R.drawable.ic_arrow_up);
            mBinding.layoutHidden.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvShowMore.setText(R.string.show_more);
            mBinding.ivOpenClose.setImageResource(R.drawable.ic_arrow_down);
            mBinding.layoutHidden.setVisibility(View.INVISIBLE);
            mBinding.scrollView.scrollBy(0, -getResources().getDimensionPixelSize(R.dimen.dp200));
        }
    }

    /**
     * Each flag makes its handler run only once, even if the same success callback arrives more
     * than once.
     */
    private boolean mPaymentSuccess = false, mFinishedPaidSuccess = false, mFinishedUnpaidSuccess = false;

    /**
     * Prepares the shared dialog for reuse. It is created if absent, or closed if showing, so the
     * caller can set fresh content and show it again.
     */
    private void handleDismissSingleButtonDialog() {
        if (mSingleButtonDialog == null) {
            mSingleButtonDialog = new SingleButtonDialog(getContext());
        } else if (mSingleButtonDialog.isShowing()) {
            mSingleButtonDialog.dismiss();
        }
    }

    /**
     * Runs at most once, because both the broadcast receiver and the 405 socket replies can report
     * the same cancellation.
     */
    private void jobGotCancelledFromOtherParty(final String message) {
        if (mJobGotCancel) {
            return;
        }

        mJobGotCancel = true;

        // Clearing the status means onDestroy's switch matches neither PAYMENT nor REVIEW_SUMMARY,
        // so no second pending-intent reset is sent.
        mRecentJob.setStatus("");
        mBinding.btnPaidWithCash.setEnabled(false);
        mBinding.btnReport.setEnabled(false);
        // Unbinds first so no further socket events for this trip reach the screen. The service
        // then gets pending-intent value 0, and new-job ringing is allowed again.
        doIfUnbindService();
        startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                .putIntentValue(0));
        DriverApp.setAllowToRingNewJob(true);
        handleDismissSingleButtonDialog();
        mSingleButtonDialog.setTitle(null)
                .setMessage(message)
                .setButtonTitle(getString(R.string.ok))
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(eventType -> finishOrStartMainActivity())
                .setDialogCancelable(false);
        showDialogPreventException(mSingleButtonDialog);

        // Set timer to finish this activity in case driver does not tap on "OK" button
        new Handler().postDelayed(() -> {
            if (mDestroyed) {
                return;
            }
            finishOrStartMainActivity();
        }, 5000);

    }

    /**
     * If MainActivity is not alive, this task is removed and the main screen is started in a new
     * task, so the driver does not land on an empty back stack. Otherwise this screen just
     * finishes and the driver returns to the running main screen.
     */
    private void finishOrStartMainActivity() {

        // Main activity is not running
        if (!MainActivity.mIsAlive) {
            finishAndRemoveTask();

            // Start main activity
            startActivity(new MainIntent(this).newTask());
        } else {
            finish();
        }
    }

    /**
     * Stops shake detection as soon as finishing starts, rather than waiting for onDestroy. The
     * second call in onDestroy then finds nothing to unregister.
     */
    @Override
    public void finish() {
        super.finish();
        doIfUnregisterSensor();
    }

    /**
     * Coming back to the screen, for example after the SOS screen, re-arms shake handling.
     * Location tracking restarts only when location services are fully granted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setShowingSOS(false);
        if (isLocationServicesFullyGranted()) {
            startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_TRACKING_LOCATION"));
        }
    }

    /**
     * Back does nothing, so the driver can leave only through the finish, report or cancellation
     * paths.
     */
    @Override
    public void onBackPressed() {

    }

    // SOS - Public Receive Shake in Receipt Activity.


    private void doIfListenShaking() {
        if (mApiSettingData.getAllowSos() == 1) {
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mSensorManager != null && mAccelerometer != null) {
                mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        mShowingSOS = false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Computes the magnitude of the acceleration vector. For example, x=3, y=4, z=12 gives
     * sqrt(9+16+144)=13. Anything above SHAKE_THRESHOLD while the app is in the foreground opens
     * SOS for this trip once, until mShowingSOS is cleared again.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (DriverApp.getInstance().isAppOnForeground() && mApiSettingData.getAllowSos() == 1 && !mShowingSOS) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float acceleration = (float) Math.sqrt(x * x + y * y + z * z);
            if (acceleration > SHAKE_THRESHOLD) {
                mShowingSOS = true;
                startActivity(new SOSIntent(this, mRecentJob.getId(), "trip"));
            }
        }
    }

    /**
     * Safe to call repeatedly, because the manager is set to null after the first call. Any error
     * from unregistering is ignored.
     */
    private void doIfUnregisterSensor() {
        if (mSensorManager != null) {
            try {
                mSensorManager.unregisterListener(this);
            } catch (Exception ignore) {
            }
            mSensorManager = null;
            mAccelerometer = null;
        }
    }

    /**
     * Tells the service to reset its pending intent only when the trip is still in PAYMENT or
     * REVIEW_SUMMARY. Finished and cancelled trips have other statuses by now. With no trip at
     * all, the app drops its service.
     */
    @Override
    protected void onDestroy() {
        if (mRecentJob == null) {
            DriverApp.getInstance().removeDriverService();
        } else {
            switch (mRecentJob.getStatus()) {
                case "PAYMENT":
                case "REVIEW_SUMMARY":
                    startService(new DriverServiceIntent(this).setServiceAction("ACTION_PENDING_INTENT_CHANGED")
                            .putIntentValue(0));
                    break;
            }
        }

        doIfUnbindService();

        // Dialogs are dismissed and released before super.onDestroy so none stays attached to a
        // dead window.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        if (mReportReceiptDialog != null) {
            mReportReceiptDialog.dismiss();
            mReportReceiptDialog = null;
        }

        if (mMethodChangedDialog != null) {
            mMethodChangedDialog.dismiss();
            mMethodChangedDialog = null;
        }


        super.onDestroy();
        doIfUnregisterSensor();
    }

    /**
     * Removes the socket listeners before unbinding so events stop arriving at this screen.
     * off(event) with no listener removes every listener for that event. The receiver is
     * unregistered every time, and the exception thrown when it was already unregistered is
     * ignored.
     */
    private void doIfUnbindService() {
        if (mServiceBound) {
            mDriverService.getSocket().off("updateOrderStatusCallback", mListenerUpdateOrderStatusCallback);
            mDriverService.getSocket().off("reviewSummaryCallback", mListenerReviewSummaryCallback);
            mDriverService.getSocket().off("paymentMethodChanged");
            mDriverService.getSocket().off("paymentStatus");
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignore) {
        }
    }

    /**
     * Handles two app-internal broadcasts: cancellation of a job by id, and reconnection of the
     * socket.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            // If cancelled
            if ("com.evleria.passpayapp.receiver.jobGotCancel".equals(intent.getAction())) {
                Timber.e("job timeout or job got cancelled");
                // Retrieve job id
                final String jobId = intent.getStringExtra("extra_job_id");
                final String message = intent.getStringExtra("extra_message");

                // This job is the one currently being displayed
                if (mRecentJob.getId().equals(jobId)) {
                    jobGotCancelledFromOtherParty(message);
                }

            }
            // Socket connected
            else if ("com.evleria.passpayapp.receiver.socketConnected".equals(intent.getAction())) {
                // After a reconnect, the API is asked for payment state again, because socket
                // pushes sent while offline would not have been received.
                if (isNetworkAvailable() && mReviewSummary != null) {
                    // Request payment status API
                    getPaymentStatus();
                }
            }
        }
    };

    /**
     * True once a summary has been accepted. It blocks any further reviewSummaryCallback handling
     * until retry or a failed summary clears it.
     */
    private boolean mReviewedSummary = false;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Timber.e("onServiceConnected");
            // The binder is cast to DriverService.ServiceBinder, which works only because the
            // service runs in the same process.
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            mServiceBound = true;

            // Initialize listener
            mDriverService.getSocket().on("updateOrderStatusCallback", mListenerUpdateOrderStatusCallback);
            mDriverService.getSocket().on("reviewSummaryCallback", mListenerReviewSummaryCallback);
            mDriverService.getSocket().on("paymentMethodChanged", mListenerPaymentMethodChanged);
            mDriverService.getSocket().on("paymentStatus", mListenerPaymentStatus);

            // UI and emits run on the main thread. With no summary, the summary is requested. With
            // a summary and a trip not yet in PAYMENT, PAYMENT is sent. A trip already in PAYMENT
            // gets no emit here.
            runOnUiThread(() -> {
                // Review summary missing, request it via socket
                if (mReviewSummary == null) {
                    showLoading(true);
                    updateOrderStatus("REVIEW_SUMMARY", 0);
                }
                // Update payment status to driver
                else if (!mRecentJob.getStatus().equals("PAYMENT")) {
                    mReviewedSummary = true;
                    showLoading(true);
                    updateOrderStatus("PAYMENT", 0);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mServiceBound = false;
        }
    };

    /**
     * Sends the given status for this trip with the current location and trip index. It needs a
     * bound service, a connected socket and a location; a missing location retries the whole call
     * every 2000 ms. The result comes back through updateOrderStatusCallback, not through the ack.
     */
    private void updateOrderStatus(final String jobStatus, int reason) {
        // Stored before any check, so the callback reads the status requested most recently even
        // when this attempt fails.
        mJobStatus = jobStatus;

        if (mServiceBound && mDriverService != null && mDriverService.getSocket() != null && mDriverService.getSocket().connected()) {

            // Get current location
            Location location = getCurrentLocation();
            if (location == null) {
                Timber.e("Location is null and retry");
                if (mHandlerUpdateStatus == null) {
                    mHandlerUpdateStatus = new Handler();
                }
                mHandlerUpdateStatus.postDelayed(() -> {
                    if (mDestroyed) {
                        return;
                    }
                    Timber.e("Retry to get location and update order status");
                    updateOrderStatus(jobStatus, reason);
                }, 2000);
                return;
            }

            // FINISHED statuses always show loading. REVIEW_SUMMARY and PAYMENT show it only when
            // the API has answered without success, so they do not cover a screen that is already
            // usable.
            if (!isShowingLoading()) {
                if (!jobStatus.equals("REVIEW_SUMMARY") && !jobStatus.equals("PAYMENT")) {
                    showLoading(true);
                } else if (mRequestedPaymentStateApi && !mRequestPaymentStateSuccess) {
                    showLoading(true);
                }
            }

            EmitUpdateOrderStatus emit = new EmitUpdateOrderStatus(mRecentJob.getId(),
                    location.getLatitude(),
                    location.getLongitude(),
                    jobStatus,
                    mRecentJob.getTripIndex(), reason);

            mDriverService.getSocket().emit("updateOrderStatus", emit.toJSONObject(), new AckWithTimeout(mApiSettingData.socketEmitTimeout()) {
                @Override
                public void onSuccess(Object... args) {
                    // Result is handled by the updateOrderStatusCallback listener
                }

                @Override
                public void onTimeout() {
                }
            });

            // Any older timer is cleared before a new one is armed, so only this status is
            // re-sent.
            if (mHandlerUpdateStatus == null) {
                mHandlerUpdateStatus = new Handler();
            } else {
                mHandlerUpdateStatus.removeCallbacksAndMessages(null);
            }

            // Keep re-emitting until a callback arrives
            final Runnable emitRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mDestroyed) {
                        return;
                    }

                    if (mServiceBound && mDriverService != null && mDriverService.getSocket() != null) {
                        if (mDriverService.getSocket().connected()) {
                            mDriverService.getSocket().emit("updateOrderStatus", new EmitUpdateOrderStatus(mRecentJob.getId(),
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            jobStatus,
                                            mRecentJob.getTripIndex(),
                                            reason)
                                            .toJSONObject(),
                                    new AckWithTimeout(mApiSettingData.socketEmitTimeout()) {
                                        @Override
                                        public void onSuccess(Object... args) {
                                            // Result is handled by the updateOrderStatusCallback listener
                                        }

                                        @Override
                                        public void onTimeout() {
                                        }
                                    });
                        } else if (isNetworkAvailable()) {
                            mDriverService.getSocket().connect();
                        }
                    }

                    mHandlerUpdateStatus.postDelayed(this, mApiSettingData.durationTimerEmit());
                }
            };

            mHandlerUpdateStatus.postDelayed(emitRunnable, mApiSettingData.durationTimerEmit());

        } else {
            // The socket is not usable. For FINISHED_PAID the cash button is enabled again because
            // the click disabled it. Both dialogs retry the same status and reason when their
            // button is tapped.
            showLoading(false);

            if (jobStatus.equals("FINISHED_PAID")) {
                mBinding.btnPaidWithCash.setEnabled(true);
            }

            if (!AppUtils.isNetworkAvailable()) {
                handleDismissSingleButtonDialog();
                mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection))
                        .setMessage(getString(R.string.message_no_internet_and_retry))
                        .setButtonTitle(getString(R.string.ok))
                        .setDismissAfterAction(true)
                        .setOnActionButtonClickListener(dialog -> updateOrderStatus(jobStatus, reason));
                showDialogPreventException(mSingleButtonDialog);
            } else {
                handleDismissSingleButtonDialog();
                mSingleButtonDialog.setTitle(getString(R.string.lost_connection))
                        .setMessage(getString(R.string.connecting_to_server))
                        .setButtonTitle(getString(R.string.ok)).setDismissAfterAction(true)
                        .setOnActionButtonClickListener(dialog -> updateOrderStatus(jobStatus, reason));
                showDialogPreventException(mSingleButtonDialog);

                // With a network but a dropped socket, a reconnect is also started, so a retry
                // from the dialog has a chance to succeed.
                if (mServiceBound && mDriverService != null && mDriverService.getSocket() != null && !mDriverService.getSocket().connected()) {
                    mDriverService.getSocket().connect();
                }
            }
        }
    }

    /**
     * Prefers the service's location. Otherwise it falls back to the last GPS fix. Null means
     * location is not allowed, the service is not bound, or no usable fix exists.
     */
    private Location getCurrentLocation() {
        if (isLocationAccessible() && mServiceBound) {
            Location location = mDriverService.getCurrentLocation();
            if (location != null) {
                return location;
            }

            LocationManager mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager != null) {
                Location mLastKnownLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // A last-known GPS fix is rejected if it is mocked, or if either coordinate is
                // within 0.00001 of zero, which drops the 0,0 default.
                if (mLastKnownLocation != null && !mLastKnownLocation.isFromMockProvider() && Math.abs(mLastKnownLocation.getLatitude()) > 0.00001 && Math.abs(mLastKnownLocation.getLongitude()) > 0.00001) {
                    return mLastKnownLocation;
                }
            }
        }

        return null;
    }

    /**
     * Asks the view model for this trip's payment state by payment uuid. It applies any new
     * receipt, the method and the state to the UI, then works with paymentSuccess so that loading
     * hides only after both the API and the PAYMENT reply have arrived. The order of their arrival
     * does not matter.
     */
    private void getPaymentStatus() {
        // Request payment status
        mViewModel.getPaymentStatus(mRecentJob.getId(), mReviewSummary.getPaymentUuid())
                .observe(this, resource -> {
                    if (resource != null) {
                        resource.handle(new Resource.OnHandleCallback<PaymentStatusResponse>() {
                            @Override
                            public void onSuccess(PaymentStatusResponse paymentStatusResponse) {
                                // Update new review summary
                                if (!paymentStatusResponse.getReceiptSummary().isEmpty()) {
                                    mReviewSummary = paymentStatusResponse.getReceiptSummary();
                                    displayReviewSummary(mReviewSummary);
                                }

                                PaymentProgress paymentProgress = paymentStatusResponse.getPayment();

                                // Payment method changed
                                if (paymentProgress.isPaymentMethodChanged() == 1) {
                                    // Display payment method changed
                                    displayPaymentMethodChanged(paymentProgress.getMethod(), paymentProgress.getMessage());

                                    // CASH
                                    if (paymentProgress.getMethod().equals("CASH")) {
                                        // Show paid with cash button and hide waiting for payment UI
                                        if (paymentProgress.getState().equals("PAID_BY_CASH")) {
                                            mBinding.btnPaidWithCash.setVisibility(View.VISIBLE);
                                            mBinding.btnPaidWithCash.setText(getString(R.string.paid_with_cash));
                                            mBinding.cvWaitingForPayment.setVisibility(View.GONE);

                                            // Once paid by cash, pushes for payment method and
                                            // status are dropped, so no later event can switch the
                                            // screen back.
                                            if (mDriverService != null && mDriverService.getSocket() != null) {
                                                mDriverService.getSocket().off("paymentMethodChanged");
                                                mDriverService.getSocket().off("paymentStatus");
                                            }
                                        }
                                        // Show waiting for payment and hide other UI
                                        else {
                                            mBinding.btnPaidWithCash.setVisibility(View.GONE);
                                            mBinding.cvWaitingForPayment.setVisibility(View.VISIBLE);
                                            mBinding.wrapperWaitingForPayment.startGradientAnimation();
                                        }
                                    }
                                }
                                // Payment method unchanged!
                                else {

                                    // CASH
                                    if (paymentProgress.getMethod().equals("CASH")) {
                                        mBinding.btnPaidWithCash.setVisibility(View.VISIBLE);
                                        mBinding.btnPaidWithCash.setText(getString(R.string.paid_with_cash));
                                        mBinding.cvWaitingForPayment.setVisibility(View.GONE);
                                    }
                                }

                                // Update recent job payment type
                                mRecentJob.getPayment().setType(paymentProgress.getMethod());

                                // E-CASH
                                if (paymentProgress.getMethod().equals("E-CASH")) {
                                    // A failed top-up and a completed payment both let the driver
                                    // confirm with the wallet-labelled button. Only COMPLETED also
                                    // stops the pushes, closes the method-changed dialog and shows
                                    // the completed dialog, once.
                                    switch (paymentProgress.getState()) {
                                        case "TOPUP_DRIVER_BALANCE_FAILED":
                                        case "COMPLETED":
                                            mBinding.cvWaitingForPayment.setVisibility(View.GONE);
                                            mBinding.btnPaidWithCash.setVisibility(View.VISIBLE);
                                            mBinding.btnPaidWithCash.setText(getString(R.string.paid_with_credit, AppPref.getWallet2Name(getString(R.string._your_wallet))));

                                            if (paymentProgress.getState().equals("COMPLETED")) {
                                                if (mDriverService != null && mDriverService.getSocket() != null) {
                                                    mDriverService.getSocket().off("paymentMethodChanged");
                                                    mDriverService.getSocket().off("paymentStatus");
                                                }

                                                if (mMethodChangedDialog != null && mMethodChangedDialog.isShowing()) {
                                                    mMethodChangedDialog.dismiss();
                                                }

                                                if (!mShowedPaymentCompleted) {
                                                    mShowedPaymentCompleted = true;
                                                    doIfCreateCompletedDialog();
                                                    showDialogPreventException(mCompletedDialog);
                                                }

                                            }
                                            break;
                                        // Show waiting for payment and hide other UI
                                        default:
                                            mBinding.btnPaidWithCash.setVisibility(View.GONE);
                                            mBinding.cvWaitingForPayment.setVisibility(View.VISIBLE);
                                            mBinding.wrapperWaitingForPayment.startGradientAnimation();
                                    }
                                }

                                // Both flags are set on success. onCompleted sets only the first,
                                // so a true requested flag with a false success flag means the
                                // call failed.
                                mRequestedPaymentStateApi = true;
                                mRequestPaymentStateSuccess = true;

                                // Order status already updated to payment: stop loading
                                if (mPaymentSuccess) {
                                    Timber.e("ENTER: paymentStatusAPI last");
                                    // Hide failure wrapper
                                    if (mBinding.wrapperFailure.getVisibility() != View.GONE) {
                                        mBinding.wrapperFailure.setVisibility(View.GONE);
                                    }

                                    if (isShowingLoading()) {
                                        showLoading(false);
                                    }
                                }
                            }

                            // Runs when the request ends. If no success was recorded, the retry
                            // row is shown and loading stops.
                            @Override
                            public void onCompleted() {
                                mRequestedPaymentStateApi = true;
                                if (!mRequestPaymentStateSuccess) {
                                    mBinding.llRetryWrapper.setVisibility(View.VISIBLE);

                                    // Hide loading
                                    showLoading(false);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shows the dialog only when there is a message and the method really differs from the stored
     * type. For example, stored CASH and incoming E-CASH shows it, while E-CASH and E-CASH does
     * not. The type is updated and the waiting view is shown in both cases.
     */
    private void displayPaymentMethodChanged(String paymentType, String message) {
        if (!TextUtils.isEmpty(message) && !mRecentJob.getPayment().getType().equals(paymentType)) {
            // Show method changed dialog
            doIfCreateMethodChangedDialog();
            mMethodChangedDialog.setMessage(message);
            showDialogPreventException(mMethodChangedDialog);
        }

        // Update recent job payment type
        mRecentJob.getPayment().setType(paymentType);

        // Hide other UI and show waiting for payment
        mBinding.btnPaidWithCash.setVisibility(View.GONE);
        mBinding.cvWaitingForPayment.setVisibility(View.VISIBLE);
        mBinding.wrapperWaitingForPayment.startGradientAnimation();
    }

    /**
     * Returns false when location services are not fully granted. In that case it also launches
     * the location-services screen, at most once through startActivityForResultJustOnce.
     */
    private boolean isLocationAccessible() {
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
            return false;
        }
        return true;
    }

    /**
     * Once the driver returns from the location-services screen with OK and full access, tracking
     * is started again in the service.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Location permission
        if (requestCode == REQUEST_CODE_LOCATION_SERVICES_CHANGE) {
            if (resultCode == RESULT_OK && isLocationServicesFullyGranted()) {
                startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_TRACKING_LOCATION"));
            }
        }
    }

    /**
     * Socket replies to updateOrderStatus arrive off the main thread. They are parsed there and
     * handled on the UI thread. Replies for other orders are ignored. Any reply for this order
     * stops the re-emit timer before it is acted on.
     */
    private final Emitter.Listener mListenerUpdateOrderStatusCallback = args -> {
        if (args != null && args.length > 0) {
            JSONObject jObjectData = (JSONObject) args[0];
            Timber.e("Updated order status: %s", jObjectData.toString());

            final UpdateOrderStatusCallback updateOrderStatusCallback = UpdateOrderStatusCallback.Companion.fromJson(jObjectData.toString());
            runOnUiThread(() -> {
                if (updateOrderStatusCallback.getOrderId().equals(mRecentJob.getId())) {
                    if (mHandlerUpdateStatus != null) {
                        mHandlerUpdateStatus.removeCallbacksAndMessages(null);
                    }

                    // Status cancelled from other party
                    if (updateOrderStatusCallback.getStatus() == 405) {
                        showLoading(false);
                        jobGotCancelledFromOtherParty(updateOrderStatusCallback.getMessage());
                    }
                    // Other error
                    else if (updateOrderStatusCallback.getStatus() != 200) {
                        Timber.e("Response status != 200");
                        // Errors are read against the last status sent. PAYMENT gets a retry
                        // dialog. The two FINISHED statuses get a plain error and an enabled cash
                        // button so the driver can try again. No other status has a case here.
                        switch (mJobStatus) {
                            // Payment
                            case "PAYMENT":
                                showLoading(false);
                                if (mJobStatusDialog == null) {
                                    mJobStatusDialog = new SingleButtonDialog(getContext());
                                } else if (mJobStatusDialog.isShowing()) {
                                    mJobStatusDialog.dismiss();
                                }

                                mJobStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                        .setDismissAfterAction(true)
                                        .setOnActionButtonClickListener(eventType -> updateOrderStatus("PAYMENT", 0));
                                showDialogPreventException(mJobStatusDialog);
                                break;
                            // Finished unpaid or paid
                            case "FINISHED_UNPAID":
                            case "FINISHED_PAID":
                                showLoading(false);
                                handleDismissSingleButtonDialog();
                                mSingleButtonDialog.setTitle(null)
                                        .setMessage(getString(R.string.something_went_wrong_try_again))
                                        .setDialogCancelable(false)
                                        .setDismissAfterAction(true)
                                        .setOnActionButtonClickListener(null);

                                showDialogPreventException(mSingleButtonDialog);
                                mBinding.btnPaidWithCash.setEnabled(true);
                                break;
                        }
                    } else {
                        // Success advances the flow for the last status sent. Each handler ignores
                        // repeats of its own reply.
                        switch (mJobStatus) {
                            // Payment
                            case "PAYMENT":
                                Timber.e("Payment: updated");
                                paymentSuccess();
                                break;

                            // Finished paid
                            case "FINISHED_PAID":
                                finishedPaid();
                                break;

                            // Finished unpaid
                            case "FINISHED_UNPAID":
                                finishedUnpaid();
                                break;
                        }
                    }
                }
            });
        }
    };

    // Receive payment method changed
    private final Emitter.Listener mListenerPaymentMethodChanged = args -> {
        if (args != null && args.length > 0) {
            JSONObject jObjectData = (JSONObject) args[0];
            Timber.e("PaymentMethodChanged: %s", jObjectData.toString());

            final PaymentMethodChanged paymentMethodChanged = PaymentMethodChanged.Companion.fromJson(jObjectData.toString());
            if (paymentMethodChanged.getStatus() == 200) {
                runOnUiThread(() -> {

                    final String message = paymentMethodChanged.getMessage().getMessageLang();

                    // Display payment method changed
                    displayPaymentMethodChanged(paymentMethodChanged.getMethod(), message);

                    // Only update if receipt summary is not empty!
                    if (!paymentMethodChanged.getReceiptSummary().isEmpty()) {
                        mReviewSummary = paymentMethodChanged.getReceiptSummary();
                        displayReviewSummary(mReviewSummary);
                    }
                });
            }
        }
    };

    /**
     * A pushed payment state. Its message text replaces the payment line, or hides it when empty.
     * A CASH PAID_BY_CASH state or an E-CASH final state also refreshes the figures from the API.
     */
    private final Emitter.Listener mListenerPaymentStatus = args -> {
        if (args != null && args.length > 0) {
            JSONObject jObjectData = (JSONObject) args[0];
            Timber.e("PaymentStatus: %s", jObjectData.toString());

            final PaymentStatus paymentStatus = PaymentStatus.Companion.fromJson(jObjectData.toString());
            runOnUiThread(() -> {
                final String message = paymentStatus.getMessage().getMessageLang();

                // Display payment message
                if (!TextUtils.isEmpty(message)) {
                    mBinding.tvPaymentMessage.setText(message);
                    mBinding.tvPaymentMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPaymentMessage.setVisibility(View.GONE);
                }

                // CASH
                if (paymentStatus.getMethod().equals("CASH")) {
                    if (paymentStatus.getState().equals("PAID_BY_CASH")) {
                        mBinding.btnPaidWithCash.setVisibility(View.VISIBLE);
                        mBinding.btnPaidWithCash.setText(getString(R.string.paid_with_cash));
                        mBinding.cvWaitingForPayment.setVisibility(View.GONE);

                        if (mDriverService != null && mDriverService.getSocket() != null) {
                            mDriverService.getSocket().off("paymentMethodChanged");
                            mDriverService.getSocket().off("paymentStatus");
                        }

                        if (mReviewSummary != null) {
                            showLoading(true);
                            getPaymentStatus();
                        }
                    }
                }
                // E-CASH
                else {
                    switch (paymentStatus.getState()) {
                        case "TOPUP_DRIVER_BALANCE_FAILED":
                        case "COMPLETED":
                            mBinding.cvWaitingForPayment.setVisibility(View.GONE);
                            mBinding.btnPaidWithCash.setVisibility(View.VISIBLE);
                            mBinding.btnPaidWithCash.setText(getString(R.string.paid_with_credit, AppPref.getWallet2Name(getString(R.string._your_wallet))));

                            if (paymentStatus.getState().equals("COMPLETED")) {
                                if (mDriverService != null && mDriverService.getSocket() != null) {
                                    mDriverService.getSocket().off("paymentMethodChanged");
                                    mDriverService.getSocket().off("paymentStatus");
                                }

                                if (mMethodChangedDialog != null && mMethodChangedDialog.isShowing()) {
                                    mMethodChangedDialog.dismiss();
                                }

                                if (!mShowedPaymentCompleted) {
                                    mShowedPaymentCompleted = true;
                                    doIfCreateCompletedDialog();
                                    showDialogPreventException(mCompletedDialog);
                                }
                            }

                            // Call API
                            if (mReviewSummary != null) {
                                showLoading(true);
                                getPaymentStatus();
                            }
                            break;

                        // Show waiting for payment and hide other UI
                        default:
                            mBinding.btnPaidWithCash.setVisibility(View.GONE);
                            mBinding.cvWaitingForPayment.setVisibility(View.VISIBLE);
                            mBinding.wrapperWaitingForPayment.startGradientAnimation();
                            break;
                    }
                }
            });
        }
    };

    /**
     * Accepts only the first summary until retry or a failure clears mReviewedSummary. A good
     * summary is shown and followed by PAYMENT and a payment-status call. A 405 ends the trip as
     * cancelled, and any other result shows retry.
     */
    private final Emitter.Listener mListenerReviewSummaryCallback = args -> {
        if (args != null && args.length > 0) {
            JSONObject jObjectData = (JSONObject) args[0];
            Timber.e("Reviewed summary: %s", jObjectData.toString());

            mReviewSummary = ReviewSummary.Companion.fromJson(jObjectData.toString());

            runOnUiThread(() -> {
                if (!mReviewedSummary) {
                    mReviewedSummary = true;

                    if (mHandlerUpdateStatus != null) {
                        mHandlerUpdateStatus.removeCallbacksAndMessages(null);
                    }

                    if (mReviewSummary.isSuccessful()) {
                        displayReviewSummary(mReviewSummary);

                        updateOrderStatus("PAYMENT", 0);
                        getPaymentStatus();
                    } else if (mReviewSummary.getStatus() == 405) {
                        jobGotCancelledFromOtherParty(mReviewSummary.getCancelledMessage());
                        showLoading(false);
                    } else {
                        // Cleared again so a later summary reply, for example one after retry, is
                        // handled.
                        mReviewedSummary = false;
                        mBinding.llRetryWrapper.setVisibility(View.VISIBLE);
                        showLoading(false);
                    }
                }
            });
        }
    };

    /**
     * Binds the summary to the layout and shows discount and platform-fee rows only when present.
     * The discount-return row also needs isShowDiscount() to be 1. Fee rows are rebuilt from
     * scratch, so repeated calls do not duplicate them.
     */
    private void displayReviewSummary(final ReviewSummary reviewSummary) {
        mBinding.setReviewSummary(reviewSummary);

        // Discount
        if (!reviewSummary.hasDiscount()) {
            mBinding.lineDiscount.setVisibility(View.GONE);
            mBinding.wrapperDiscount.setVisibility(View.GONE);
            mBinding.lineDiscountReturn.setVisibility(View.GONE);
            mBinding.wrapperDiscountReturn.setVisibility(View.GONE);
            mBinding.setRemainBalance(reviewSummary.displayRemainBalance(getContext()));
        } else {
            mBinding.lineDiscount.setVisibility(View.VISIBLE);

            mBinding.wrapperDiscount.setVisibility(View.VISIBLE);

            if (reviewSummary.getSettings().isShowDiscount() == 1) {
                mBinding.lineDiscountReturn.setVisibility(View.VISIBLE);
                mBinding.wrapperDiscountReturn.setVisibility(View.VISIBLE);
            } else {
                mBinding.lineDiscountReturn.setVisibility(View.GONE);
                mBinding.wrapperDiscountReturn.setVisibility(View.GONE);
            }

            mBinding.setRemainBalance(reviewSummary.displayRemainBalance(getContext()));
        }

        // Platform fee
        if (!reviewSummary.hasPlatformFee()) {
            mBinding.linePlatformFee.setVisibility(View.GONE);
            mBinding.wrapperPlatformFee.setVisibility(View.GONE);
            mBinding.linePlatformFeeCharge.setVisibility(View.GONE);
            mBinding.wrapperPlatformFeeCharge.setVisibility(View.GONE);
        } else {
            mBinding.linePlatformFee.setVisibility(View.VISIBLE);
            mBinding.wrapperPlatformFee.setVisibility(View.VISIBLE);
            mBinding.linePlatformFeeCharge.setVisibility(View.VISIBLE);
            mBinding.wrapperPlatformFeeCharge.setVisibility(View.VISIBLE);
        }

        // Additional fees
        mBinding.wrapperAdditionalFees.removeAllViews();
        List<AdditionalFee> additionalFees = reviewSummary.getAdditionalData().getAdditionalFees();
        for (int i = 0; i < additionalFees.size(); i++) {
            AdditionalFee additionalFee = additionalFees.get(i);
            ItemAdditionalFeeBinding additionalFeeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.item_additional_fee, mBinding.wrapperAdditionalFees, false);
            additionalFeeBinding.setAdditionalFee(additionalFee
            );

            mBinding.wrapperAdditionalFees.addView(additionalFeeBinding.getRoot());
        }

        mBinding.tvPaymentMessage.setText(reviewSummary.getPaymentMessage());
        mBinding.tvPaymentMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Marks PAYMENT as confirmed. If the API has already answered, this is the later of the two,
     * so loading stops here. The failure view is hidden only if that answer succeeded.
     */
    private void paymentSuccess() {

        if (mPaymentSuccess) {
            return;
        }

        mPaymentSuccess = true;

        // Payment status API already answered: stop loading
        if (mRequestedPaymentStateApi) {
            Timber.e("ENTER: paymentSuccess last");
            if (mRequestPaymentStateSuccess) {
                // Hide failure wrapper
                if (mBinding.wrapperFailure.getVisibility() != View.GONE) {
                    mBinding.wrapperFailure.setVisibility(View.GONE);
                }
            }

            if (isShowingLoading()) {
                showLoading(false);
            }
        }

    }

    /**
     * Closes the trip as paid. The status is set so onDestroy skips its reset, the wallet refresh
     * is broadcast and the service is unbound. The rating screen then opens with true, and this
     * screen finishes.
     */
    private void finishedPaid() {
        if (mFinishedPaidSuccess) {
            return;
        }
        AppPref.setHasUnfinishedJob(false);

        mFinishedPaidSuccess = true;
        mRecentJob.setStatus("FINISHED_PAID");
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshPassAppWallet"));
        doIfUnbindService();
        startActivity(new RateClientIntent(getContext(), true, mRecentJob));
        showLoading(false);
        finish();
    }

    /**
     * Same steps as finishedPaid, but the status is FINISHED_UNPAID and the rating screen opens
     * with false.
     */
    private void finishedUnpaid() {
        if (mFinishedUnpaidSuccess) {
            return;
        }

        AppPref.setHasUnfinishedJob(false);
        mFinishedUnpaidSuccess = true;
        mRecentJob.setStatus("FINISHED_UNPAID");
        sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshPassAppWallet"));
        doIfUnbindService();
        startActivity(new RateClientIntent(getContext(), false, mRecentJob));
        showLoading(false);
        finish();
    }
}
