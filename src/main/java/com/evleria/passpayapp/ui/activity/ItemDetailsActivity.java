/*
 * Shows one item of a delivery. onCreated reads the delivery and the item position from the
 * launching intent, binds both to the layout, then calls displayOtherContent to show or hide the
 * note, the sender address and the three image sections. Each image section can be opened and
 * closed, and the rotation of its arrow button records whether it is open; onClick flips it. A
 * receiver registered at the end of onCreated closes the screen when the shown delivery is
 * canceled, and finish and onDestroy remove it.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.databinding.ActivityItemDetailsBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Display item details.
 */

@AndroidEntryPoint
public class ItemDetailsActivity extends BaseBindingActivity<ActivityItemDetailsBinding, ViewModel> implements View.OnClickListener {

    /**
     * Set from the intent before the receiver is registered, so the receiver can always read its
     * id.
     */
    private Delivery mDelivery;
    /**
     * The item at the passed position in mDelivery's item list; all the display and click code
     * reads from it.
     */
    private DeliveryItem mDeliveryItem;

    /**
     * Logs every cancel broadcast, but finishes only when its extra_order_id equals the shown
     * delivery's id; broadcasts for other orders, or with no order id, change nothing.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && "com.evleria.passpayapp.receiver.deliveryGotCancel".equals(intent.getAction())) {
                Timber.e("Delivery timeout or delivery got canceled");

                String orderId = intent.getStringExtra("extra_order_id");

                if (orderId != null && orderId.equals(mDelivery.getId())) {
                    finish();
                }
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_item_details;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected ContentViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // Both extras are required, and -1 marks a missing position. Without them the app is
        // restarted and the method returns before anything is bound or the receiver is registered.
        if (getIntent().getSerializableExtra("extra_delivery_object") == null
                || getIntent().getIntExtra("extra_position_int", -1) == -1) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        mDelivery = (Delivery) getIntent().getSerializableExtra("extra_delivery_object");

        if (mDelivery == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        // The position was already checked against -1, so the 0 default is never used here. The
        // index must lie within getItems(): position 2, for example, needs at least three items.
        mDeliveryItem = mDelivery.getItems().get(getIntent().getIntExtra("extra_position_int", 0));

        // Bind data to layout
        mBinding.setDelivery(mDelivery);
        mBinding.setDeliveryItem(mDeliveryItem);

        // Must run after both fields are assigned above, because every branch in it reads them.
        displayOtherContent();

        // From Android 13 a runtime registration takes an export flag, and RECEIVER_EXPORTED also
        // accepts broadcasts from outside the app. Older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.deliveryGotCancel"), RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.deliveryGotCancel"));
        }
    }

    private void displayOtherContent() {
        // Display/hide note layout
        mBinding.wrapperItemNote.setVisibility(mDeliveryItem.getDeliveryNote().trim().isEmpty() ? View.GONE : View.VISIBLE);

        // Display sender address (waypoint at index 1 is the sender address)
        if (mDelivery.getPickupRoute().getActual().getWaypoints().size() > 1
                && !mDelivery.getPickupRoute().getActual().getWaypoints().get(1).getAddress().isEmpty()) {
            mBinding.tvSenderAddress.setText(mDelivery.getPickupRoute().getActual().getWaypoints().get(1).getAddress());
            mBinding.tvSenderAddress.setVisibility(View.VISIBLE);
        } else {
            // Reached with fewer than two waypoints or an empty address. The size check keeps
            // get(1) in range.
            mBinding.tvSenderAddress.setVisibility(View.GONE);
        }

        // Display sender images
        if (mDeliveryItem.getSenderImages().size() > 0) {
            // Sender starts open: rotation 0 goes with the VISIBLE image view, and onClick reads
            // this rotation to decide the next toggle.
            mBinding.btnOpenSenderImages.setRotation(0);
            mBinding.viewSenderImages.setImageUrls(mDeliveryItem.getSenderImages());
            mBinding.viewSenderImages.setImageViewVisibility(View.VISIBLE);
            // The divider under sender shows only if a pickup or dropoff section follows. With
            // sender images alone, no line is drawn.
            if (mDeliveryItem.getPickupImages().size() > 0 || mDeliveryItem.getDropoffImages().size() > 0) {
                mBinding.viewLineBelowSender.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewLineBelowSender.setVisibility(View.GONE);
            }
        } else {
            setSenderImagesVisibility(View.GONE);
            mBinding.viewLineBelowSender.setVisibility(View.GONE);
        }

        // Display pickup images
        if (mDeliveryItem.getPickupImages().size() > 0) {
            // Pickup starts closed, with rotation 180 and the image view GONE, so the first tap
            // opens it. Dropoff below follows the same pattern.
            mBinding.btnOpenPickupImages.setRotation(180);
            mBinding.viewPickupImages.setImageUrls(mDeliveryItem.getPickupImages());
            mBinding.viewPickupImages.setImageViewVisibility(View.GONE);
            if (mDeliveryItem.getDropoffImages().size() > 0) {
                mBinding.viewLineBelowPickup.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewLineBelowPickup.setVisibility(View.GONE);
            }
        } else {
            setPickupImagesVisibility(View.GONE);
            mBinding.viewLineBelowPickup.setVisibility(View.GONE);
        }

        // Display dropoff images
        if (mDeliveryItem.getDropoffImages().size() > 0) {
            mBinding.btnOpenDropoffImages.setRotation(180);
            mBinding.viewDropoffImages.setImageUrls(mDeliveryItem.getDropoffImages());
            mBinding.viewDropoffImages.setImageViewVisibility(View.GONE);
        } else {
            setDropoffImagesVisibility(View.GONE);
            // There is no need to set line visibility because this is the last item.
        }
    }

    /**
     * Hides or shows the title row and the image view together. Only View.GONE is passed, when a
     * section has no images.
     */
    private void setSenderImagesVisibility(int visibility) {
        mBinding.wrapperSenderTitle.setVisibility(visibility);
        mBinding.viewSenderImages.setVisibility(visibility);
    }

    private void setPickupImagesVisibility(int visibility) {
        mBinding.wrapperPickupTitle.setVisibility(visibility);
        mBinding.viewPickupImages.setVisibility(visibility);
    }

    private void setDropoffImagesVisibility(int visibility) {
        mBinding.wrapperDropoffTitle.setVisibility(visibility);
        mBinding.viewDropoffImages.setVisibility(visibility);
    }

    /**
     * The arrow button and the title row of a section toggle it in the same way. Rotation 180
     * means closed: a tap shows the images and sets 0, and any other rotation hides them and sets
     * 180. Pickup starts at 180, so its first tap opens it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_copy_tracking_number:
                AppUtils.copyTextToClipboard(this, mDeliveryItem.getTrackingNumber());
                break;
            case R.id.btn_open_sender_images:
            case R.id.wrapper_sender_title:
                if (mBinding.btnOpenSenderImages.getRotation() == 180) {
                    mBinding.viewSenderImages.setImageViewVisibility(View.VISIBLE);
                    mBinding.btnOpenSenderImages.setRotation(0);
                } else {
                    mBinding.viewSenderImages.setImageViewVisibility(View.GONE);
                    mBinding.btnOpenSenderImages.setRotation(180);
                }
                break;
            case R.id.btn_open_pickup_images:
            case R.id.wrapper_pickup_title:
                if (mBinding.btnOpenPickupImages.getRotation() == 180) {
                    mBinding.viewPickupImages.setImageViewVisibility(View.VISIBLE);
                    mBinding.btnOpenPickupImages.setRotation(0);
                } else {
                    mBinding.viewPickupImages.setImageViewVisibility(View.GONE);
                    mBinding.btnOpenPickupImages.setRotation(180);
                }
                break;
            case R.id.btn_open_dropoff_images:
            case R.id.wrapper_dropoff_title:
                if (mBinding.btnOpenDropoffImages.getRotation() == 180) {
                    mBinding.viewDropoffImages.setImageViewVisibility(View.VISIBLE);
                    mBinding.btnOpenDropoffImages.setRotation(0);
                } else {
                    mBinding.viewDropoffImages.setImageViewVisibility(View.GONE);
                    mBinding.btnOpenDropoffImages.setRotation(180);
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Unregistering at finish means a cancel broadcast that arrives later cannot call finish
        // again while the screen is closing.
        super.finish();
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction can happen without finish, so the receiver is also removed here. Because of
        // this call, and the early returns in onCreated, this path can meet a receiver that is
        // already removed or was never registered.
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected boolean finishByBackButton() {
        return false;
    }
}
