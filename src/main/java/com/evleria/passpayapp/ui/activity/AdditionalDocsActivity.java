/*
 * Shows the review state of up to five user documents and opens a detail screen for any of them.
 * Data flows from UserViewModel.getAdditionalDocs through a Resource callback into five display
 * methods. Each display method stores its document in a field and sets the row's status badge,
 * message text, colour and clickability from the document's status string and its 0/1 flags.
 * Loading starts in onCreated and runs again on pull-to-refresh, on a documentUpdated broadcast
 * and on return from a detail screen. The broadcast receiver is registered in onCreated,
 * unregistered while a detail screen is open, registered again in onActivityResult and removed in
 * onDestroy, so those calls must stay paired.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.databinding.ActivityAdditionalDocsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.intent.BusinessLicenseIntent;
import com.evleria.passpayapp.ui.intent.DriverLicenseIntent;
import com.evleria.passpayapp.ui.intent.IdentityCardIntent;
import com.evleria.passpayapp.ui.intent.VehicleCertificateIntent;
import com.evleria.passpayapp.ui.intent.VehicleIdCardIntent;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AdditionalDocsActivity extends Hilt_AdditionalDocsActivity<ActivityAdditionalDocsBinding, UserViewModel> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each of these fields holds the last document shown in its row and is handed to the matching
     * detail intent when that row is tapped. They stay null until a load succeeds. The three rows
     * that can be hidden keep their previous value when a reload returns an empty status.
     */
    private Document mIdentityCard;
    private Document mDriverLicense;
    private Document mVehicleCertificate;
    private Document mBusinessLicense;
    private Document mVehicleIdentificationCard;

    /**
     * Factory that getViewModel passes to ViewModelProviders to build UserViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected UserViewModel getViewModel() {
        // ViewModelProviders.of scopes the model to this activity, so a configuration change gets
        // the same UserViewModel instance back instead of a new one.
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_additional_docs;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, for example after a rotation,
        // rather than opened fresh.
        if (savedInstanceState != null) {
            // Restoring from saved state skips the marquee selection below, but a recreated
            // activity still sets the swipe listener and registers the broadcast receiver before
            // it reloads the data.
            mBinding.swipeRefreshLayout.setOnRefreshListener(this);
            registerMyReceiver();
            // The refresh variant is used here, so content already on screen is hidden only when
            // the device is offline, not before every load.
            refreshAdditionalDocsIfHasInternet();
            return;
        }
        // setSelected(true) is what starts marquee scrolling on a TextView whose layout uses
        // marquee ellipsizing; it is applied once, on a fresh start.
        mBinding.tvIdCard.setSelected(true);
        mBinding.tvVehicleTechCert.setSelected(true);
        mBinding.tvBusinessLicense.setSelected(true);
        mBinding.tvVehicleIdCard.setSelected(true);
        mBinding.tvIdCard.setSelected(true);

        // The first load runs before the swipe listener and receiver are set, so no pull or
        // broadcast can start a second request ahead of it on the main thread.
        getAdditionalDocsIfHasInternet();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        registerMyReceiver();
    }

    private void registerMyReceiver() {
        // Context.RECEIVER_EXPORTED exists from API 33, so newer systems get the flagged overload
        // and older ones the two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.documentUpdated"));
        }
    }

    /**
     * Goes through the base class helper tryUnregisterReceiver; called from onClick before each
     * detail screen and from onDestroy.
     */
    private void unregisterMyReceiver() {
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Reloads the list when the documentUpdated action arrives. Registered as exported, so senders
     * outside this app using the same action also reach it.
     */
    final private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks both the action and mDestroyed, so a broadcast that arrives after teardown
            // has begun does not start a reload against the binding.
            if (intent != null && "com.evleria.passpayapp.receiver.documentUpdated".equals(intent.getAction()) && !mDestroyed) {
                onRefresh();
            }
        }
    };

    @Override
    public void onRefresh() {
        // Turning the swipe spinner on first makes getAdditionalDocs skip the full-screen loader,
        // so pull, broadcast and return-from-detail reloads all show the small indicator.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        refreshAdditionalDocsIfHasInternet();
    }

    @Override
    public void onClick(View v) {
        // The receiver is paused while a document screen is open and re-registered in onActivityResult
        if (v.getId() == R.id.wrapper_identity_card) {
            unregisterMyReceiver();
            // REQUEST_CODE_SIMPLE routes the return to onActivityResult, which re-registers the
            // receiver and reloads; the same pattern repeats for every document row below.
            startActivityForResultJustOnce(new IdentityCardIntent(this, mIdentityCard), REQUEST_CODE_SIMPLE);
        } else if (v.getId() == R.id.wrapper_driver_license) {
            unregisterMyReceiver();
            startActivityForResultJustOnce(new DriverLicenseIntent(this, mDriverLicense), REQUEST_CODE_SIMPLE);
        } else if (v.getId() == R.id.wrapper_vehicle_certificate) {
            unregisterMyReceiver();
            startActivityForResultJustOnce(new VehicleCertificateIntent(this, mVehicleCertificate), REQUEST_CODE_SIMPLE);
        } else if (v.getId() == R.id.wrapper_business_license) {
            unregisterMyReceiver();
            startActivityForResultJustOnce(new BusinessLicenseIntent(this, mBusinessLicense), REQUEST_CODE_SIMPLE);
        } else if (v.getId() == R.id.wrapper_vehicle_id_card) {
            unregisterMyReceiver();
            startActivityForResultJustOnce(new VehicleIdCardIntent(this, mVehicleIdentificationCard), REQUEST_CODE_SIMPLE);
        } else if (v.getId() == R.id.btn_retry) {
            // Retry goes through the initial loader, which hides the content and uses the
            // full-screen loader rather than the swipe spinner.
            getAdditionalDocsIfHasInternet();
        }
    }

    /**
     * Maps the status string to one of two views: a badge for pending or rejected states, or a
     * message line for problems and expiry; each case shows one and hides the other. Unlike the
     * driver license, certificate and business license rows, this row has no empty-status check
     * and is never hidden. A status outside the six listed matches no case, so the previous texts
     * and visibilities stay while the row is enabled.
     */
    private void displayIdentityCard(Document identityCard) {
        mIdentityCard = identityCard;
        // Re-enabled on every call because an earlier NO_DATA result with updates disallowed may
        // have disabled it.
        mBinding.wrapperIdentityCard.setEnabled(true);

        switch (identityCard.getStatus()) {
            case "REQUESTED":
            case "CHECKING":

                // Example: REQUESTED shows waiting_for_review and CHECKING shows in_review, both
                // on the neutral badge background.
                mBinding.tvIdentityCardStatus.setText(identityCard.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                mBinding.tvIdentityCardStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_other));
                mBinding.tvIdentityCardMessage.setVisibility(View.GONE);
                mBinding.tvIdentityCardStatus.setVisibility(View.VISIBLE);
                break;
            case "INVALID":
            case "NO_DATA":
                // isAllowUpdate is compared with 0, so any non-zero value counts as allowed, while
                // isRequired below must equal exactly 1. Example: NO_DATA with allowUpdate 0 shows
                // not_allow_update_doc and disables the row; INVALID with allowUpdate 0 shows the
                // same text but stays tappable.
                if (identityCard.isAllowUpdate() == 0) {
                    mBinding.tvIdentityCardMessage.setText(R.string.not_allow_update_doc);
                    if (identityCard.getStatus().equals("NO_DATA")) {
                        mBinding.wrapperIdentityCard.setEnabled(false);
                    }
                } else {
                    // Required wins over status: INVALID or NO_DATA with required 1 both read
                    // required_doc_for_job; otherwise NO_DATA reads empty_doc_message and INVALID
                    // reads update_document.
                    if (identityCard.isRequired() == 1) {
                        mBinding.tvIdentityCardMessage.setText(R.string.required_doc_for_job);
                    } else if (identityCard.getStatus().equals("NO_DATA")) {
                        mBinding.tvIdentityCardMessage.setText(R.string.empty_doc_message);
                    } else {
                        mBinding.tvIdentityCardMessage.setText(getString(R.string.update_document));
                    }
                }
                // All four outcomes of this case share red message text and hide the badge.
                mBinding.tvIdentityCardMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.tvIdentityCardMessage.setVisibility(View.VISIBLE);
                mBinding.tvIdentityCardStatus.setVisibility(View.GONE);
                break;
            case "VALID":
                mBinding.tvIdentityCardStatus.setVisibility(View.GONE);
                // Only expirable documents show a date line; the value from getExpiryDate is
                // inserted into expire_on_s as returned, with no formatting here.
                if (identityCard.isExpirable() == 1) {
                    mBinding.tvIdentityCardMessage.setText(getString(R.string.expire_on_s, identityCard.getExpiryDate()));
                    // Black is set explicitly because an earlier INVALID, NO_DATA or REJECTED
                    // state may have left this TextView red.
                    mBinding.tvIdentityCardMessage.setTextColor(Color.BLACK);
                    mBinding.tvIdentityCardMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvIdentityCardMessage.setVisibility(View.GONE);
                }
                break;
            case "REJECTED":
                // A rejected required document is shown as the red required message instead of the
                // badge; an optional one gets the rejected badge with the message hidden.
                if (identityCard.isRequired() == 1) {
                    mBinding.tvIdentityCardMessage.setText(R.string.required_doc_for_job);
                    mBinding.tvIdentityCardMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                    mBinding.tvIdentityCardMessage.setVisibility(View.VISIBLE);
                    mBinding.tvIdentityCardStatus.setVisibility(View.GONE);
                } else {
                    mBinding.tvIdentityCardStatus.setText(R.string.rejected);
                    mBinding.tvIdentityCardStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.tvIdentityCardMessage.setVisibility(View.GONE);
                    mBinding.tvIdentityCardStatus.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Same status mapping as displayIdentityCard, plus one step: an empty or null status hides the
     * row and its divider and returns before the field is set, so mDriverLicense keeps its
     * previous document.
     */
    private void displayDriverLicense(Document driverLicense) {
        if (TextUtils.isEmpty(driverLicense.getStatus())) {
            setDriverLicenseItemVisibility(View.GONE);
            return;
        }
        mDriverLicense = driverLicense;
        setDriverLicenseItemVisibility(View.VISIBLE);
        mBinding.wrapperDriverLicense.setEnabled(true);

        switch (driverLicense.getStatus()) {
            case "REQUESTED":
            case "CHECKING":
                mBinding.tvDriverLicenseStatus.setText(driverLicense.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                mBinding.tvDriverLicenseStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_other));
                mBinding.tvDriverLicenseMessage.setVisibility(View.GONE);
                mBinding.tvDriverLicenseStatus.setVisibility(View.VISIBLE);
                break;
            case "INVALID":
            case "NO_DATA":
                // Example: INVALID with allowUpdate 1 and required 0 ends in update_document in
                // red, with the row still tappable.
                if (driverLicense.isAllowUpdate() == 0) {
                    mBinding.tvDriverLicenseMessage.setText(R.string.not_allow_update_doc);
                    if (driverLicense.getStatus().equals("NO_DATA")) {
                        mBinding.wrapperDriverLicense.setEnabled(false);
                    }
                } else {
                    if (driverLicense.isRequired() == 1) {
                        mBinding.tvDriverLicenseMessage.setText(R.string.required_doc_for_job);
                    } else if (driverLicense.getStatus().equals("NO_DATA")) {
                        mBinding.tvDriverLicenseMessage.setText(R.string.empty_doc_message);
                    } else {
                        mBinding.tvDriverLicenseMessage.setText(getString(R.string.update_document));
                    }
                }
                mBinding.tvDriverLicenseMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.tvDriverLicenseMessage.setVisibility(View.VISIBLE);
                mBinding.tvDriverLicenseStatus.setVisibility(View.GONE);
                break;
            case "VALID":
                mBinding.tvDriverLicenseStatus.setVisibility(View.GONE);
                if (driverLicense.isExpirable() == 1) {
                    mBinding.tvDriverLicenseMessage.setText(getString(R.string.expire_on_s, driverLicense.getExpiryDate()));
                    mBinding.tvDriverLicenseMessage.setTextColor(Color.BLACK);
                    mBinding.tvDriverLicenseMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDriverLicenseMessage.setVisibility(View.GONE);
                }
                break;
            case "REJECTED":
                if (driverLicense.isRequired() == 1) {
                    mBinding.tvDriverLicenseMessage.setText(R.string.required_doc_for_job);
                    mBinding.tvDriverLicenseMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                    mBinding.tvDriverLicenseMessage.setVisibility(View.VISIBLE);
                    mBinding.tvDriverLicenseStatus.setVisibility(View.GONE);
                } else {
                    mBinding.tvDriverLicenseStatus.setText(R.string.rejected);
                    mBinding.tvDriverLicenseStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.tvDriverLicenseMessage.setVisibility(View.GONE);
                    mBinding.tvDriverLicenseStatus.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Same mapping and empty-status hiding as displayDriverLicense, applied to the technical
     * certificate row and its tvCertificate views.
     */
    private void displayVehicleCertificate(Document vehicleCertificate) {
        if (TextUtils.isEmpty(vehicleCertificate.getStatus())) {
            setVehicleCertificateItemVisibility(View.GONE);
            return;
        }
        mVehicleCertificate = vehicleCertificate;
        setVehicleCertificateItemVisibility(View.VISIBLE);
        // Enabled again here for the same reason as the identity card row, since a NO_DATA result
        // may have disabled it on an earlier load.
        mBinding.wrapperVehicleCertificate.setEnabled(true);

        switch (vehicleCertificate.getStatus()) {
            case "REQUESTED":
            case "CHECKING":
                mBinding.tvCertificateStatus.setText(vehicleCertificate.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                mBinding.tvCertificateStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_other));
                mBinding.tvCertificateMessage.setVisibility(View.GONE);
                mBinding.tvCertificateStatus.setVisibility(View.VISIBLE);
                break;
            case "INVALID":
            case "NO_DATA":
                if (vehicleCertificate.isAllowUpdate() == 0) {
                    mBinding.tvCertificateMessage.setText(R.string.not_allow_update_doc);
                    if (vehicleCertificate.getStatus().equals("NO_DATA")) {
                        mBinding.wrapperVehicleCertificate.setEnabled(false);
                    }
                } else {
                    if (vehicleCertificate.isRequired() == 1) {
                        mBinding.tvCertificateMessage.setText(R.string.required_doc_for_job);
                    } else if (vehicleCertificate.getStatus().equals("NO_DATA")) {
                        mBinding.tvCertificateMessage.setText(R.string.empty_doc_message);
                    } else {
                        mBinding.tvCertificateMessage.setText(getString(R.string.update_document));
                    }
                }
                mBinding.tvCertificateMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.tvCertificateMessage.setVisibility(View.VISIBLE);
                mBinding.tvCertificateStatus.setVisibility(View.GONE);
                break;
            case "VALID":
                mBinding.tvCertificateStatus.setVisibility(View.GONE);
                if (vehicleCertificate.isExpirable() == 1) {
                    mBinding.tvCertificateMessage.setText(getString(R.string.expire_on_s, vehicleCertificate.getExpiryDate()));
                    mBinding.tvCertificateMessage.setTextColor(Color.BLACK);
                    mBinding.tvCertificateMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvCertificateMessage.setVisibility(View.GONE);
                }
                break;
            case "REJECTED":
                if (vehicleCertificate.isRequired() == 1) {
                    mBinding.tvCertificateMessage.setText(R.string.required_doc_for_job);
                    mBinding.tvCertificateMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                    mBinding.tvCertificateMessage.setVisibility(View.VISIBLE);
                    mBinding.tvCertificateStatus.setVisibility(View.GONE);
                } else {
                    mBinding.tvCertificateStatus.setText(R.string.rejected);
                    mBinding.tvCertificateStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.tvCertificateMessage.setVisibility(View.GONE);
                    mBinding.tvCertificateStatus.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Same mapping and empty-status hiding as displayDriverLicense, applied to the business
     * license row.
     */
    private void displayBusinessLicense(Document businessLicense) {
        if (TextUtils.isEmpty(businessLicense.getStatus())) {
            setBusinessLicenseItemVisibility(View.GONE);
            return;
        }
        mBusinessLicense = businessLicense;
        setBusinessLicenseItemVisibility(View.VISIBLE);
        mBinding.wrapperBusinessLicense.setEnabled(true);

        switch (businessLicense.getStatus()) {
            case "REQUESTED":
            case "CHECKING":
                mBinding.tvBusinessLicenseStatus.setText(businessLicense.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                mBinding.tvBusinessLicenseStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_other));
                mBinding.tvBusinessLicenseMessage.setVisibility(View.GONE);
                mBinding.tvBusinessLicenseStatus.setVisibility(View.VISIBLE);
                break;
            case "INVALID":
            case "NO_DATA":
                if (businessLicense.isAllowUpdate() == 0) {
                    mBinding.tvBusinessLicenseMessage.setText(R.string.not_allow_update_doc);
                    if (businessLicense.getStatus().equals("NO_DATA")) {
                        mBinding.wrapperBusinessLicense.setEnabled(false);
                    }
                } else {
                    if (businessLicense.isRequired() == 1) {
                        mBinding.tvBusinessLicenseMessage.setText(R.string.required_doc_for_job);
                    } else if (businessLicense.getStatus().equals("NO_DATA")) {
                        mBinding.tvBusinessLicenseMessage.setText(R.string.empty_doc_message);
                    } else {
                        mBinding.tvBusinessLicenseMessage.setText(getString(R.string.update_document));
                    }
                }
                mBinding.tvBusinessLicenseMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.tvBusinessLicenseMessage.setVisibility(View.VISIBLE);
                mBinding.tvBusinessLicenseStatus.setVisibility(View.GONE);
                break;
            case "VALID":
                mBinding.tvBusinessLicenseStatus.setVisibility(View.GONE);
                if (businessLicense.isExpirable() == 1) {
                    mBinding.tvBusinessLicenseMessage.setText(getString(R.string.expire_on_s, businessLicense.getExpiryDate()));
                    mBinding.tvBusinessLicenseMessage.setTextColor(Color.BLACK);
                    mBinding.tvBusinessLicenseMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvBusinessLicenseMessage.setVisibility(View.GONE);
                }
                break;
            case "REJECTED":
                if (businessLicense.isRequired() == 1) {
                    mBinding.tvBusinessLicenseMessage.setText(R.string.required_doc_for_job);
                    mBinding.tvBusinessLicenseMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                    mBinding.tvBusinessLicenseMessage.setVisibility(View.VISIBLE);
                    mBinding.tvBusinessLicenseStatus.setVisibility(View.GONE);
                } else {
                    mBinding.tvBusinessLicenseStatus.setText(R.string.rejected);
                    mBinding.tvBusinessLicenseStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.tvBusinessLicenseMessage.setVisibility(View.GONE);
                    mBinding.tvBusinessLicenseStatus.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Same mapping as displayIdentityCard with no empty-status check, so this row is shown
     * whenever the content is.
     */
    private void displayVehicleIdentification(Document vehicleIdentificationCard) {
        mVehicleIdentificationCard = vehicleIdentificationCard;
        mBinding.wrapperVehicleIdCard.setEnabled(true);

        switch (vehicleIdentificationCard.getStatus()) {
            case "REQUESTED":
            case "CHECKING":
                mBinding.tvVehicleIdCardStatus.setText(vehicleIdentificationCard.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                mBinding.tvVehicleIdCardStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_other));
                mBinding.tvVehicleIdCardMessage.setVisibility(View.GONE);
                mBinding.tvVehicleIdCardStatus.setVisibility(View.VISIBLE);
                break;
            case "INVALID":
            case "NO_DATA":
                if (vehicleIdentificationCard.isAllowUpdate() == 0) {
                    mBinding.tvVehicleIdCardMessage.setText(R.string.not_allow_update_doc);
                    if (vehicleIdentificationCard.getStatus().equals("NO_DATA")) {
                        mBinding.wrapperVehicleIdCard.setEnabled(false);
                    }
                } else {
                    if (vehicleIdentificationCard.isRequired() == 1) {
                        mBinding.tvVehicleIdCardMessage.setText(R.string.required_doc_for_job);
                    } else if (vehicleIdentificationCard.getStatus().equals("NO_DATA")) {
                        mBinding.tvVehicleIdCardMessage.setText(R.string.empty_doc_message);
                    } else {
                        mBinding.tvVehicleIdCardMessage.setText(getString(R.string.update_document));
                    }
                }

                mBinding.tvVehicleIdCardMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.tvVehicleIdCardMessage.setVisibility(View.VISIBLE);
                mBinding.tvVehicleIdCardStatus.setVisibility(View.GONE);
                break;
            case "VALID":
                mBinding.tvVehicleIdCardStatus.setVisibility(View.GONE);
                if (vehicleIdentificationCard.isExpirable() == 1) {
                    mBinding.tvVehicleIdCardMessage.setText(getString(R.string.expire_on_s, vehicleIdentificationCard.getExpiryDate()));
                    mBinding.tvVehicleIdCardMessage.setTextColor(Color.BLACK);
                    mBinding.tvVehicleIdCardMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvVehicleIdCardMessage.setVisibility(View.GONE);
                }
                break;
            case "REJECTED":
                if (vehicleIdentificationCard.isRequired() == 1) {
                    mBinding.tvVehicleIdCardMessage.setText(R.string.required_doc_for_job);
                    mBinding.tvVehicleIdCardMessage.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                    mBinding.tvVehicleIdCardMessage.setVisibility(View.VISIBLE);
                    mBinding.tvVehicleIdCardStatus.setVisibility(View.GONE);
                } else {
                    mBinding.tvVehicleIdCardStatus.setText(R.string.rejected);
                    mBinding.tvVehicleIdCardStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_textview_status_rejected));
                    mBinding.tvVehicleIdCardMessage.setVisibility(View.GONE);
                    mBinding.tvVehicleIdCardStatus.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows or hides the row together with its divider, so no separator is left behind when the
     * status is empty.
     */
    private void setDriverLicenseItemVisibility(int visibility) {
        mBinding.wrapperDriverLicense.setVisibility(visibility);
        mBinding.lineDriverLicense.setVisibility(visibility);
    }

    private void setVehicleCertificateItemVisibility(int visibility) {
        mBinding.wrapperVehicleCertificate.setVisibility(visibility);
        mBinding.lineVehicleCertificate.setVisibility(visibility);
    }

    private void setBusinessLicenseItemVisibility(int visibility) {
        mBinding.wrapperBusinessLicense.setVisibility(visibility);
        mBinding.lineBusinessLicense.setVisibility(visibility);
    }

    /**
     * Initial and retry load: content is hidden before the network check, so it appears only after
     * a successful response; offline, the retry panel shows the no-internet text and no request is
     * made.
     */
    private void getAdditionalDocsIfHasInternet() {
        setContentVisibility(View.INVISIBLE);
        if (isNetworkAvailable()) {
            getAdditionalDocs();
        } else {
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reload for refresh and recreation: content stays visible while the request runs and is
     * hidden only on the offline path.
     */
    private void refreshAdditionalDocsIfHasInternet() {
        if (isNetworkAvailable()) {
            getAdditionalDocs();
        } else {
            setContentVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getAdditionalDocs() {
        // The retry panel is hidden before each request; onCompleted shows it again if no data
        // arrived.
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        // Skips the full-screen loader when the swipe spinner already shows progress, so only one
        // indicator appears at a time.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        // Observed with this activity as lifecycle owner, so LiveData delivers only while the
        // activity is at least started and drops the observer on destroy.
        mViewModel.getAdditionalDocs().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AdditionalDocs>() {
                    // The flag belongs to this callback object, which is built anew for each
                    // resource the observer receives; onCompleted skips the error state only when
                    // onSuccess ran on the same object.
                    private boolean success = false;

                    @Override
                    public void onSuccess(AdditionalDocs data) {
                        success = true;
                        // Rows are filled first and the content wrapper is made visible last, so a
                        // first load never shows unfilled rows.
                        displayIdentityCard(data.getIdentityCard());
                        displayDriverLicense(data.getDriverLicense());
                        displayVehicleCertificate(data.getVehicleTechCertificate());
                        displayBusinessLicense(data.getBusinessLicense());
                        displayVehicleIdentification(data.getVehicleIdCard());
                        setContentVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onCompleted() {
                        // Example: a failed request never reaches onSuccess, so success stays
                        // false and the error text and retry panel replace the content.
                        if (!success) {
                            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                            setContentVisibility(View.INVISIBLE);
                        }
                        // Both indicators are checked and cleared here, on success and failure
                        // alike, whichever one this load started.
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        if (isShowingLoading()) {
                            showLoading(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * tvRequiredMessage is toggled with wrapperContent so the two show and hide together on every
     * load, error and offline path.
     */
    private void setContentVisibility(int visibility) {
        mBinding.wrapperContent.setVisibility(visibility);
        mBinding.tvRequiredMessage.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from a detail screen, including a cancel, re-registers the receiver paused in
        // onClick and reloads; resultCode is not checked.
        if (requestCode == REQUEST_CODE_SIMPLE) {
            registerMyReceiver();
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreated or onActivityResult so the receiver does
        // not outlive the activity.
        unregisterMyReceiver();
    }
}
