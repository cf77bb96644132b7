/*
 * Shows the payment owed on a delivery and decides which receipt actions the driver may take.
 * onCreated reads the Delivery from the intent and lays out the fee and discount rows. It then
 * asks the server for the payment state, and asks again whenever the driver service's socket
 * pushes a "paymentStatus" event for this order. Confirming payment or reporting it unpaid ends
 * the screen through finishWithResult, and a cancel broadcast for the same order closes it.
 * onDestroy removes the socket listener and the receiver that onCreated added.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.delivery.DeliveryReceiptResult;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.report.Reason;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentProgress;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.databinding.ActivityDeliveryReceiptBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.ApiCompat;
import com.evleria.passpayapp.ui.dialog.ChoiceDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Receipt of a delivery in PAYMENT: checks the sender's payment, then the driver confirms being
 * paid (get-paid) or reports the delivery unpaid with a reason. The outcome goes back to
 * DeliveryActivity as a DeliveryReceiptResult code.
 */
@AndroidEntryPoint
public class DeliveryReceiptActivity extends Hilt_DeliveryReceiptActivity<ActivityDeliveryReceiptBinding, DeliveryViewModel>
        implements View.OnClickListener {

    /**
     * Set through DeliveryReceiptActivity_MembersInjector; getViewModel needs it to build the
     * DeliveryViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Comes from the intent. displayPayment overwrites its payment type with the server's method,
     * and confirmPaid later reads that type to pick the result code.
     */
    private Delivery mDelivery;
    /**
     * One dialog is shared by every message on this screen, so showMessage resets all of its
     * settings before each use.
     */
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * Built on the first report and reused. Its titles and click listener are replaced each time
     * the reasons are loaded.
     */
    private ChoiceDialog mReportDialog;
    /**
     * Kept so onDestroy can remove the same listener. It stays null when the driver service or its
     * socket is missing, and then no push refresh happens.
     */
    private Socket mSocket;

    @Override
    protected DeliveryViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_delivery_receipt;
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected void onCreated() {
        mDelivery = (Delivery) getIntent().getSerializableExtra("extra_delivery_object");
        if (mDelivery == null) {
            // Returning here leaves the dialog, the socket and the receiver unset. onDestroy copes
            // with this through its null check and its try block.
            restartAppAfterAppKilledInBackground();
            return;
        }
        keepScreenOnDisplay();
        mSingleButtonDialog = new SingleButtonDialog(this);
        mBinding.setPayment(mDelivery.getPayment());
        // INVISIBLE rather than GONE keeps the hidden section's space in the layout. The show-more
        // toggle only ever swaps it between VISIBLE and INVISIBLE.
        mBinding.layoutHidden.setVisibility(View.INVISIBLE);
        // A commission or discount the payment doesn't hold is not shown as 0
        for (View view : new View[]{mBinding.linePlatformFee, mBinding.wrapperPlatformFee, mBinding.linePlatformFeeCharge, mBinding.wrapperPlatformFeeCharge}) {
            view.setVisibility(mDelivery.getPayment().hasPlatformFee() ? View.VISIBLE : View.GONE);
        }
        for (View view : new View[]{mBinding.lineDiscount, mBinding.wrapperDiscount, mBinding.lineDiscountReturn, mBinding.wrapperDiscountReturn}) {
            view.setVisibility(mDelivery.getPayment().hasDiscount() ? View.VISIBLE : View.GONE);
        }
        for (View view : new View[]{mBinding.btnConfirmPaid, mBinding.btnReport, mBinding.btnRetry, mBinding.btnShowMore}) {
            view.setOnClickListener(this);
        }
        ApiCompat.registerReceiver(this, mBroadcastReceiver,
                new IntentFilter("com.evleria.passpayapp.receiver.deliveryGotCancel"), Context.RECEIVER_EXPORTED);

        // A payment made by the sender's app is pushed on the job socket; the state is asked again
        if (DriverService.getInstance() != null && (mSocket = DriverService.getInstance().getSocket()) != null) {
            mSocket.on("paymentStatus", mListenerPaymentStatus);
        }
        // First status request. Later ones come from the retry button or from a socket push.
        getPaymentStatus();
    }

    /**
     * Hides the retry card and starts loading. success is set only in onSuccess, so when
     * onCompleted finds it still false, the generic error and the retry card are shown.
     */
    private void getPaymentStatus() {
        showLoading(true);
        mBinding.wrapperRetry.setVisibility(View.GONE);
        mViewModel.getPaymentStatus(mDelivery.getId(), mDelivery.getPayment().getPaymentUuid(), mDelivery.getCompanyId())
                .observe(this, resource -> {
                    if (resource == null) {
                        return;
                    }
                    resource.handle(new Resource.OnHandleCallback<PaymentStatusResponse>() {
                        boolean success = false;

                        @Override
                        public void onSuccess(PaymentStatusResponse data) {
                            success = true;
                            displayPayment(data.getPayment());
                        }

                        @Override
                        public void onCompleted() {
                            showLoading(false);
                            if (!success) {
                                mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                });
    }

    /**
     * Cash, or an app payment already completed, can be confirmed; an app payment still running
     * shows the waiting card until the sender pays.
     */
    private void displayPayment(PaymentProgress payment) {
        // From here on confirmPaid chooses its result code from the server's method, not from the
        // method the delivery arrived with.
        mDelivery.getPayment().setType(payment.getMethod());
        mBinding.tvPaymentMessage.setText(payment.getMessage());
        // With method "CASH" and a pending state, canConfirm is true and the button shows. With
        // any other method, only "COMPLETED" or "PAID_BY_CASH" allow confirming; otherwise the
        // waiting card and its animation show.
        boolean paid = payment.getState().equals("COMPLETED") || payment.getState().equals("PAID_BY_CASH");
        boolean canConfirm = paid || payment.getMethod().equals("CASH");
        mBinding.btnConfirmPaid.setVisibility(canConfirm ? View.VISIBLE : View.GONE);
        mBinding.tvConfirmPaid.setText(payment.getMethod().equals("CASH") ? getString(R.string.paid_with_cash)
                : getString(R.string.paid_with_credit, AppPref.getWallet2Name(getString(R.string._your_wallet))));
        mBinding.cvWaitingForPayment.setVisibility(canConfirm ? View.GONE : View.VISIBLE);
        if (!canConfirm) {
            mBinding.wrapperWaitingForPayment.startGradientAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm_paid) {
            confirmPaid();
        } else if (id == R.id.btn_report) {
            getReportReasons();
        } else if (id == R.id.btn_retry) {
            getPaymentStatus();
        } else if (id == R.id.btn_show_more) {
            // The show-more button flips the hidden section's visibility and keeps the label and
            // the arrow icon in step with it.
            boolean show = mBinding.layoutHidden.getVisibility() != View.VISIBLE;
            mBinding.tvShowMore.setText(show ? R.string.show_less : R.string.show_more);
            mBinding.ivOpenClose.setImageResource(show ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            mBinding.layoutHidden.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void confirmPaid() {
        // The button is disabled so a second tap can't send a second confirmation. It is
        // re-enabled only when the request does not succeed.
        mBinding.btnConfirmPaid.setEnabled(false);
        showLoading(true);
        Location location = getCurrentLocation();
        // When there is no current location, 0 is sent for both coordinates.
        mViewModel.confirmPaid(mDelivery.getId(), location == null ? 0 : location.getLatitude(),
                location == null ? 0 : location.getLongitude()).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<Meta>() {
                boolean success = false;

                @Override
                public void onSuccess(Meta data) {
                    success = true;
                    // The payment type set by displayPayment decides between the cash and the
                    // e-cash success codes.
                    finishWithResult(mDelivery.getPayment().getType().equals("CASH")
                            ? DeliveryReceiptResult.PAYMENT_CASH_SUCCESS : DeliveryReceiptResult.PAYMENT_ECASH_SUCCESS);
                }

                @Override
                public void onFailure(String message) {
                    showMessage(message);
                }

                @Override
                public void onCompleted() {
                    showLoading(false);
                    if (!success) {
                        mBinding.btnConfirmPaid.setEnabled(true);
                        // If onFailure already showed the server's message, the dialog is still up
                        // and the generic error is skipped, so one message replaces neither.
                        if (!mSingleButtonDialog.isShowing()) {
                            showMessage(getString(R.string.something_went_wrong_try_again));
                        }
                    }
                }
            });
        });
    }

    /**
     * No success flag here: a failed load only hides the loading indicator and shows nothing.
     */
    private void getReportReasons() {
        showLoading(true);
        mViewModel.getReportReasons().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<List<Reason>>() {
                @Override
                public void onSuccess(List<Reason> reasons) {
                    showReportReasons(reasons);
                }

                @Override
                public void onCompleted() {
                    showLoading(false);
                }
            });
        });
    }

    private void showReportReasons(List<Reason> reasons) {
        // Titles are built in the same order as reasons, so a button index picks the matching
        // reason in the listener below.
        List<String> titles = new ArrayList<>();
        for (Reason reason : reasons) {
            titles.add(reason.getMessage());
        }
        if (mReportDialog == null) {
            mReportDialog = new ChoiceDialog(this).setTitle(getString(R.string.select_a_reason))
                    .setCancelButtonVisible(true).setDialogCancelable(true);
        }
        mReportDialog.setButtonTitles(titles);
        // The listener captures this call's reasons list, replacing the one set on any earlier
        // report.
        mReportDialog.setOnButtonClickListener(index -> reportCancelledUnpaid(reasons.get(index).getKey()));
        showDialogPreventException(mReportDialog);
    }

    private void reportCancelledUnpaid(String reasonKey) {
        showLoading(true);
        Location location = getCurrentLocation();
        // The driver token id is read from the company kept in AppPref. Location falls back to 0,0
        // the same way as in confirmPaid.
        mViewModel.reportCancelledUnpaid(AppPref.getCompany().getDriverTokenId(), mDelivery.getId(), reasonKey,
                location == null ? 0 : location.getLatitude(), location == null ? 0 : location.getLongitude()).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<Meta>() {
                boolean success = false;

                @Override
                public void onSuccess(Meta data) {
                    success = true;
                    finishWithResult(DeliveryReceiptResult.CANCELLED_UNPAID);
                }

                @Override
                public void onCompleted() {
                    showLoading(false);
                    if (!success) {
                        showMessage(getString(R.string.something_went_wrong_try_again));
                    }
                }
            });
        });
    }

    private void finishWithResult(int result) {
        // The outcome travels in the result code; the empty Intent carries no extras.
        setResult(result, new Intent());
        finish();
    }

    private Location getCurrentLocation() {
        return DriverService.getInstance() == null ? null : DriverService.getInstance().getCurrentLocation();
    }

    private void showMessage(String message) {
        // The title and action listener are cleared because the dialog is shared, so nothing set
        // by an earlier use carries over.
        mSingleButtonDialog.setTitle(null)
                .setMessage(message)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null)
                .setDialogCancelable(true);
        showDialogPreventException(mSingleButtonDialog);
    }

    /**
     * Reacts only to a JSONObject whose "order_id" equals this delivery's id. The refresh is
     * posted to the UI thread and skipped once the activity is destroyed, since a push can arrive
     * after that.
     */
    private final Emitter.Listener mListenerPaymentStatus = args -> {
        if (args != null && args.length > 0 && args[0] instanceof JSONObject
                && mDelivery.getId().equals(((JSONObject) args[0]).optString("order_id"))) {
            runOnUiThread(() -> {
                if (!mDestroyed) {
                    getPaymentStatus();
                }
            });
        }
    };

    /**
     * Registered in onCreated. It closes the screen without setting a result when the cancelled
     * order id matches this delivery.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sender cancelled: DeliveryActivity, under this screen, tells the driver
            if (mDelivery.getId().equals(intent.getStringExtra("extra_order_id"))) {
                finish();
            }
        }
    };

    /**
     * Back is swallowed: the receipt is left only by getting paid or reporting unpaid.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSocket != null) {
            mSocket.off("paymentStatus", mListenerPaymentStatus);
        }
        // The receiver is not registered when onCreated returned early, so the exception from
        // unregistering it is swallowed.
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
    }
}
