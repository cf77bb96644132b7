/*
 * Shows one item of a multi-item delivery to the driver, lets them attach pickup or drop-off
 * photos, and confirms the item to the server. The delivery is the shared object held in
 * DriverService.mDelivery, and the item is picked by an index extra; onCreated checks both before
 * doing anything else. displayAllContents draws the screen, and the delivery status decides which
 * displayState method sets up the photo sections and the confirm button. A photo goes from the
 * camera to the cropper, is resized, and is added to the pickup or drop-off list; the confirm
 * button is enabled once that list meets the item type's minimum. Confirming gets a location, then
 * uploads through DeliveryViewModel and DriverService's listener and returns RESULT_OK, while a
 * chat socket listener and unread checks keep the sender and receiver chat badges current.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.Image;
import com.evleria.passpayapp.data.response.chat.message.ImageObject;
import com.evleria.passpayapp.data.response.chat.message.User;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessage;
import com.evleria.passpayapp.data.response.delivery.ItemStatus;
import com.evleria.passpayapp.data.response.delivery.addimages.AddImagesResponse;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryUser;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomUser;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.databinding.ActivityItemTrackingDetailsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.ui.intent.ViewChatImagesIntent;
import com.evleria.passpayapp.ui.view.ViewImageList;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.internetchecker.InternetAvailabilityChecker;
import com.evleria.passpayapp.util.internetchecker.InternetConnectivityListener;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt generates the base class and injects mViewModelFactory. The generic arguments give the
 * inherited mBinding and mViewModel their types, and both are used throughout.
 */
@AndroidEntryPoint
public class ItemTrackingDetailsActivity extends Hilt_ItemTrackingDetailsActivity<ActivityItemTrackingDetailsBinding, DeliveryViewModel> implements View.OnClickListener {

    /**
     * Marker stored in mCurrentAddingImage so that the crop result lands in the pickup list.
     */
    private final int PICKUP_IMAGE = 1;
    /**
     * Marker stored in mCurrentAddingImage so that the crop result lands in the drop-off list.
     */
    private final int DROPOFF_IMAGE = 2;
    /**
     * Set by onAddImageClicked before the camera opens and read when the crop result arrives. Any
     * value other than PICKUP_IMAGE, including the initial 0, sends the image to the drop-off
     * list.
     */
    private int mCurrentAddingImage;
    /**
     * Driver token from the company preferences. It is sent with uploads and unread checks, and it
     * is used to skip chat messages this driver sent.
     */
    private String mDriverId;
    private SingleButtonDialog mSingleButtonDialog;
    private PosNegButtonsDialog mPosNegButtonsDialog;
    private ChatViewModel mChatViewModel;

    /**
     * Temporary photo folder. getDirectoryPictures creates it on demand and cleanDirectoryPictures
     * deletes it.
     */
    private File mDirPicture;
    /**
     * True only between onServiceConnected and either onServiceDisconnected or doIfUnbindService.
     * getCurrentLocation reads mDriverService only while this is true.
     */
    private boolean mServiceBound;
    private DriverService mDriverService;
    /**
     * The same object as DriverService.mDelivery, so status changes made here are also seen
     * through the service's reference.
     */
    private Delivery mDelivery;
    /**
     * An element of mDelivery's item list, so setStatus on it changes the shared delivery as well.
     */
    private DeliveryItem mDeliveryItem;

    /**
     * Receiver chat room id, built from the tracking number plus "_driver"; for example, tracking
     * number "T100" gives "T100_driver". The sender room uses the delivery id instead.
     */
    private String mReceiverRoomUuid;
    private Socket mChatSocket;
    private InternetAvailabilityChecker mInternetChecker;

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Closes the screen when a cancel or timeout broadcast names this delivery's id. Broadcasts
     * for other deliveries, or broadcasts with no order id, are ignored.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null &&
                    "com.evleria.passpayapp.receiver.deliveryGotCancel"
                            .equals(intent.getAction())) {

                Timber.e("Delivery timeout or delivery got canceled");

                String orderId = intent.getStringExtra("extra_order_id");
                // mDelivery is always set before the receiver is registered at the end of
                // onCreated, so it is non-null here.
                if (orderId != null && orderId.equals(mDelivery.getId()))
                    finish();
            }
        }
    };

    /**
     * Holds the bound DriverService, which getCurrentLocation asks for a location before it falls
     * back to the GPS last fix.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Timber.e("onServiceConnected");

            //Cast the binder and get DriverService instance
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            // The flag is raised only after mDriverService is assigned, so any reader that checks
            // the flag sees a non-null service.
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            Timber.e("onServiceDisconnected");

            // The service reference is kept, but with the flag false getCurrentLocation no longer
            // uses it.
            mServiceBound = false;
        }
    };

    @Override
    protected DeliveryViewModel getViewModel() {
        // Also creates the chat view model, and this is the only place mChatViewModel is assigned.
        // getUnreadMessage depends on this having run, and both models are scoped to this activity
        // through the injected factory.
        mChatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_item_tracking_details;
    }

    @Override
    protected boolean finishByBackButton() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {

        // Restarts the app instead of drawing stale data when the activity is recreated from saved
        // state, when the service holds no delivery, or when the item index extra is missing (-1).
        if (savedInstanceState != null || DriverService.mDelivery == null
                || getIntent().getIntExtra("extra_position_int", -1) == -1) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        // Restarts as well when the delivery passed in the extras is not equivalent to the
        // service's delivery, so the screen never edits a delivery other than the one it was
        // opened for.
        if (!DriverService.mDelivery.isEquivalent((Delivery) getIntent().getSerializableExtra(
                "extra_delivery_object"))) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        keepScreenOnDisplay();

        // Bind to DriverService
        Intent intent = new DriverServiceIntent(this);
        // Binding is asynchronous; until onServiceConnected runs, mServiceBound stays false and
        // getCurrentLocation returns null.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

        mDelivery = DriverService.mDelivery;

        // The 0 default is never used because the guard above already rejected -1. The index must
        // lie within the item list, or get throws.
        int position = getIntent().getIntExtra("extra_position_int", 0);
        mDeliveryItem = mDelivery.getItems().get(position);
        // The receiver's tag as the item list labels it, e.g. "Recipient 1"
        mBinding.tvReceiverTag.setText(getString(R.string.recipient_number) + " " + (position + 1));

        // The receiver room must be built before initializeChatSocket, because the socket listener
        // and the badges compare room ids against it.
        mReceiverRoomUuid = mDeliveryItem.getTrackingNumber() + "_driver";
        initializeChatSocket();

        mDriverId = AppPref.getCompany().getDriverTokenId();

        // The listener refreshes both chat badges whenever connectivity returns.
        mInternetChecker = InternetAvailabilityChecker.getInstance();
        mInternetChecker.addInternetConnectivityListener(mInternetConnectionListener);

        Timber.e(mDelivery.toString());
        Timber.e(mDeliveryItem.toString());

        // One dialog is reused for every error and info message. Each use resets its message,
        // cancelability and action listener, and the dialog dismisses itself after its action.
        mSingleButtonDialog = new SingleButtonDialog(this).setDialogCancelable(false).setDismissAfterAction(true);
        // Reused for the drop-off confirmation. Its message and button listener are set each time
        // confirm is tapped.
        mPosNegButtonsDialog = new PosNegButtonsDialog(this)
                .setTitle(getString(R.string.confirm_and_dropoff))
                .setNegBtnText(getString(R.string.no));
        displayAllContents();

        // From API 33 a registration for non-system broadcasts must pass an export flag. Older
        // releases only offer the overload without one.
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.deliveryGotCancel"), Context.RECEIVER_EXPORTED);
        else registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.deliveryGotCancel"));
    }

    /**
     * Adds a 400x400 px thumbnail for each sender image URL. All thumbnails share one ChatMessage
     * that collects every URL during the loop, so tapping thumbnail i opens the viewer on the full
     * list at index i. finalI exists because the lambda needs an effectively final copy of i.
     */
    private void showSenderImages() {
        // Sizes and margins are raw pixels, not dp: 2 px left and right, 16 px top and bottom.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(400, 400);
        params.setMargins(2, 16, 2, 16);

        ChatMessage message = new ChatMessage();
        for (int i = 0; i < mDeliveryItem.getSenderImages().size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            message.getImages().add(new Image(new ImageObject(mDeliveryItem.getSenderImages().get(i))));
            int finalI = i;
            iv.setOnClickListener(view -> startActivityJustOnce(new ViewChatImagesIntent(getContext(), message, finalI)));
            Glide.with(this).load(mDeliveryItem.getSenderImages().get(i)).into(iv);
            mBinding.senderImageLayout.addView(iv);
        }
    }

    /**
     * Drop-off counterpart of showSenderImages with the same shared-message viewer behaviour. It
     * hides the section title when the item has no drop-off images.
     */
    private void showDropoffImages() {
        mBinding.layoutDropoffImageTitle.setVisibility(mDeliveryItem.getDropoffImages().size() > 0 ? View.VISIBLE : View.GONE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(400, 400);
        params.setMargins(2, 16, 2, 16);

        ChatMessage message = new ChatMessage();
        for (int i = 0; i < mDeliveryItem.getDropoffImages().size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            message.getImages().add(new Image(new ImageObject(mDeliveryItem.getDropoffImages().get(i))));
            int finalI = i;
            iv.setOnClickListener(view -> startActivityJustOnce(new ViewChatImagesIntent(getContext(), message, finalI)));
            Glide.with(this).load(mDeliveryItem.getDropoffImages().get(i)).into(iv);
            mBinding.dropoffImageLayout.addView(iv);
        }
    }

    private void setSenderImagesVisibility(int visibility) {
    }

    private void setPickupImagesVisibility(int visibility) {
        mBinding.wrapperPickupTitle.setVisibility(visibility);
    }

    private void setDropoffImagesVisibility(int visibility) {
        mBinding.wrapperDropoffTitle.setVisibility(visibility);
    }

    /**
     * Styles the receiver tag by item status. Only S_COMPLETED gets the completed background, the
     * completed colour and the check icon; every other status gets the default tag.
     */
    private void updateReceiverStatus() {
        if (mDeliveryItem.getStatus().equals(ItemStatus.S_COMPLETED)) {
            mBinding.layoutReceiverTag.setBackgroundResource(R.drawable.bg_receiver_complete_tag);
            mBinding.tvReceiverTag.setTextColor(mBinding.layoutReceiverTag.getContext().getResources().getColor(R.color.color_text_receiver_complete));
            mBinding.imgCheck.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutReceiverTag.setBackgroundResource(R.drawable.bg_receiver_tag);
            mBinding.tvReceiverTag.setTextColor(mBinding.layoutReceiverTag.getContext().getResources().getColor(R.color.color_text_receiver));
            mBinding.imgCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the delivery and item to the layout, builds the thumbnail rows, and then lets the
     * status-specific method set up the photo sections and the confirm button. It is run once in
     * onCreated and again after a successful upload.
     */
    private void displayAllContents() {

        mBinding.setDelivery(mDelivery);
        mBinding.setDeliveryItem(mDeliveryItem);

        showSenderImages();
        showDropoffImages();

        // The note is hidden when it is empty after trimming; for example, "  " hides it. The
        // route, its destination and the note must all be non-null here.
        String deliveryNote = mDeliveryItem.getSuggestedRoute().getDestination().getPlaceNote().trim();
        mBinding.tvDeliveryNote.setVisibility(deliveryNote.isEmpty() ? View.GONE : View.VISIBLE);

        updateReceiverStatus();

        // The item type's photo limits, which the sections below read
        mBinding.viewPickupImages.setMinMax(mDeliveryItem.getType().getMinPickup(), mDeliveryItem.getType().getMaxPickup());
        mBinding.viewDropoffImages.setMinMax(mDeliveryItem.getType().getMinDropoff(), mDeliveryItem.getType().getMaxDropoff());

        // The image sections and the confirm button follow the delivery's status
        switch (mDelivery.getStatus()) {
            case "STARTED":
                displayStateStarted();
                break;
            case "ARRIVED":
                displayStateArrived();
                break;
            case "TRANSFERRING":
                displayStateTransferring();
                break;
        }
    }

    /**
     * STARTED: before arrival there is nothing to confirm, so only the sender images are shown,
     * expanded (rotation 0). The pickup section, the drop-off section, the confirm button and both
     * divider lines are hidden.
     */
    private void displayStateStarted() {
        setPickupImagesVisibility(View.GONE);
        setDropoffImagesVisibility(View.GONE);
        mBinding.wrapperBtnConfirmItem.setVisibility(View.GONE);

        if (mDeliveryItem.getSenderImages().size() > 0) {
            setSenderImagesVisibility(View.VISIBLE);
            mBinding.btnOpenSenderImages.setRotation(0f);
            mBinding.viewSenderImages.setImageUrls(mDeliveryItem.getSenderImages());
            mBinding.viewSenderImages.setImageViewVisibility(View.VISIBLE);
        } else setSenderImagesVisibility(View.GONE);

        mBinding.viewLineBelowSender.setVisibility(View.GONE);
        mBinding.viewLineBelowPickup.setVisibility(View.GONE);
    }

    /**
     * ARRIVED is the pickup phase. The drop-off section stays hidden, existing pickup photos are
     * shown read-only, and an item still in S_CREATED gets the editable pickup list and the
     * confirm button.
     */
    private void displayStateArrived() {

        setDropoffImagesVisibility(View.GONE);
        mBinding.viewLineBelowPickup.setVisibility(View.GONE);

        if (mDeliveryItem.getSenderImages().size() > 0) {

            mBinding.btnOpenSenderImages.setRotation(0f);
            mBinding.viewSenderImages.setImageUrls(mDeliveryItem.getSenderImages());
            mBinding.viewSenderImages.setImageViewVisibility(View.VISIBLE);

            // The divider under the sender block appears only when a pickup section will follow
            // it: either the item is created and its type allows pickup photos, or pickup is
            // confirmed and photos exist.
            if ((mDeliveryItem.isCreated() && mBinding.viewPickupImages.getMaximum() > 0) ||
                    (mDeliveryItem.isConfirmedPickup() && mDeliveryItem.getPickupImages().size() > 0))
                mBinding.viewLineBelowSender.setVisibility(View.VISIBLE);
            else mBinding.viewLineBelowSender.setVisibility(View.GONE);
        } else {
            setSenderImagesVisibility(View.GONE);
            mBinding.viewLineBelowSender.setVisibility(View.GONE);
        }

        // Photos already uploaded at pickup are shown in view mode and collapsed. Rotation 180
        // marks a collapsed section for the toggle in onClick.
        if (mDeliveryItem.getPickupImages().size() > 0) {
            setPickupImagesVisibility(View.VISIBLE);

            mBinding.wrapperPickupTitle.setEnabled(true);
            mBinding.btnOpenPickupImages.setEnabled(true);
            mBinding.btnOpenPickupImages.setRotation(180f);
            mBinding.viewPickupImages.setViewMode(true);
            mBinding.viewPickupImages.setImageUrls(mDeliveryItem.getPickupImages());
            mBinding.viewPickupImages.setImageViewVisibility(View.GONE);

            // A pending item during ARRIVED has finished pickup, so its title turns black and a
            // verified check is shown in place of the warning.
            if (mDelivery.getStatus().equals("ARRIVED") &&
                    mDeliveryItem.getStatus().equals(ItemStatus.S_PENDING)) {
                mBinding.tvPickupImages.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
                mBinding.ivPickupStatus.setImageResource(R.drawable.ic_status_check_verified);
                mBinding.ivPickupStatus.setVisibility(View.VISIBLE);
                mBinding.btnOpenPickupImages.setVisibility(View.VISIBLE);
            }
        } else setPickupImagesVisibility(View.GONE);

        // Only a created item still needs pickup, so only it gets the confirm button.
        if (mDeliveryItem.getStatus().equals(ItemStatus.S_CREATED)) {

            mBinding.wrapperBtnConfirmItem.setVisibility(View.VISIBLE);

            // A maximum above 0 means the item type accepts pickup photos. Confirm then starts
            // disabled and the section shows a red warning until enough photos are added.
            if (mBinding.viewPickupImages.getMaximum() > 0) {
                setPickupImagesVisibility(View.VISIBLE);

                mBinding.btnConfirmItem.setEnabled(false);
                mBinding.btnConfirmItem.setText(R.string.confirm_and_pickup);
                mBinding.tvPickupImages.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.ivPickupStatus.setImageResource(R.drawable.ic_status_warning);
                mBinding.ivPickupStatus.setVisibility(View.VISIBLE);
                mBinding.btnOpenPickupImages.setVisibility(View.GONE);

                // When at least one photo is required, the screen draws attention to the section.
                // Posting to the root waits for layout so getTop is real, then after 500 ms it
                // scrolls to the section and after another 500 ms it shakes the list. The
                // mDestroyed checks stop either step from touching views once the activity is
                // gone.
                if (mBinding.viewPickupImages.getMinimum() > 0)
                    mBinding.getRoot().post(() -> {
                        new Handler().postDelayed(() -> {
                            if (!mDestroyed) {
                                mBinding.scrollView.smoothScrollTo(0, mBinding.wrapperPickupTitle.getTop());
                                new Handler().postDelayed(() -> {
                                    if (!mDestroyed)
                                        AppUtils.shakeView(mBinding.viewPickupImages);
                                }, 500);
                            }
                        }, 500);
                    });

                // The header and the toggle are disabled so the edit list cannot be collapsed by
                // tapping, and setViewMode(false) puts the list into edit mode.
                mBinding.wrapperPickupTitle.setEnabled(false);
                mBinding.btnOpenPickupImages.setEnabled(false);
                mBinding.btnOpenPickupImages.setRotation(0f);
                mBinding.viewPickupImages.setImageViewVisibility(View.GONE);
                mBinding.viewPickupImages.setViewMode(false);
                // Adding records the pickup target and then opens the camera, or asks for camera
                // permission first; permissionGranted opens the camera afterwards. Deleting
                // disables confirm as soon as the list falls below its requirement.
                mBinding.viewPickupImages.setOnActionClickListener(new ViewImageList.OnActionClickListener() {
                    @Override
                    public void onAddImageClicked() {
                        mCurrentAddingImage = PICKUP_IMAGE;
                        if (isCameraPermissionGranted())
                            openCamera();
                        else checkCameraPermission();
                    }

                    @Override
                    public void onImageDeleted(int totalImages) {
                        if (!mBinding.viewPickupImages.isRequiredValid()) {
                            mBinding.btnConfirmItem.setEnabled(false);
                        }
                    }
                });

                // With a minimum of 0, no photo is required, so confirm is usable straight away.
                if (mBinding.viewPickupImages.getMinimum() == 0)
                    mBinding.btnConfirmItem.setEnabled(true);
            } else {
                // The type allows no pickup photos, so the section is hidden and confirm is
                // enabled at once.
                mBinding.btnConfirmItem.setEnabled(true);
                setPickupImagesVisibility(View.GONE);
            }
        } else {
            // Items already past pickup get no confirm button during ARRIVED.
            mBinding.wrapperBtnConfirmItem.setVisibility(View.GONE);
            setPickupImagesVisibility(View.GONE);
        }

        mBinding.viewLineBelowPickup.setVisibility(View.GONE);
    }

    /**
     * TRANSFERRING is the drop-off phase. It shows sender and pickup photos read-only, gives the
     * ongoing item an editable drop-off list and the confirm button, and shows existing drop-off
     * photos last.
     */
    private void displayStateTransferring() {

        if (mDeliveryItem.getSenderImages().size() > 0) {

            mBinding.btnOpenSenderImages.setRotation(0f);
            mBinding.viewSenderImages.setImageUrls(mDeliveryItem.getSenderImages());
            mBinding.viewSenderImages.setImageViewVisibility(View.VISIBLE);

            // The sender divider appears when any later section follows: pickup photos exist, an
            // ongoing item can take drop-off photos, or a completed item has drop-off photos.
            if (mDeliveryItem.getPickupImages().size() > 0 || (mDeliveryItem.isOngoing() &&
                    mBinding.viewDropoffImages.getMaximum() > 0) || (mDeliveryItem.isItemCompleted() &&
                    mDeliveryItem.getDropoffImages().size() > 0))
                mBinding.viewLineBelowSender.setVisibility(View.VISIBLE);
            else mBinding.viewLineBelowSender.setVisibility(View.GONE);
        } else {
            setSenderImagesVisibility(View.GONE);
            mBinding.viewLineBelowSender.setVisibility(View.GONE);
        }

        if (mDeliveryItem.getPickupImages().size() > 0) {
            setPickupImagesVisibility(View.VISIBLE);

            mBinding.wrapperPickupTitle.setEnabled(true);
            mBinding.btnOpenPickupImages.setEnabled(true);
            mBinding.btnOpenPickupImages.setRotation(180f);
            mBinding.viewPickupImages.setViewMode(true);
            mBinding.viewPickupImages.setImageUrls(mDeliveryItem.getPickupImages());
            mBinding.viewPickupImages.setImageViewVisibility(View.GONE);

            // The pickup divider appears only when a drop-off section will follow it, using the
            // same two drop-off conditions as above.
            if ((mDeliveryItem.isOngoing() &&
                    mBinding.viewDropoffImages.getMaximum() > 0) ||
                    (mDeliveryItem.isItemCompleted() &&
                            mDeliveryItem.getDropoffImages().size() > 0))
                mBinding.viewLineBelowPickup.setVisibility(View.VISIBLE);
            else mBinding.viewLineBelowPickup.setVisibility(View.GONE);
        } else {
            setPickupImagesVisibility(View.GONE);
            mBinding.viewLineBelowPickup.setVisibility(View.GONE);
        }

        // Only the ongoing item is the current drop-off, so only it gets the confirm button.
        if (mDeliveryItem.getStatus().equals(ItemStatus.S_ONGOING)) {

            mBinding.wrapperBtnConfirmItem.setVisibility(View.VISIBLE);

            // Same gating as pickup: confirm starts disabled and the section shows a warning until
            // the drop-off list meets the type's minimum.
            if (mBinding.viewDropoffImages.getMaximum() > 0) {
                setDropoffImagesVisibility(View.VISIBLE);

                mBinding.btnConfirmItem.setEnabled(false);
                mBinding.btnConfirmItem.setText(R.string.confirm_and_dropoff);
                mBinding.tvDropoffImages.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
                mBinding.ivDropoffStatus.setBackgroundResource(R.drawable.ic_status_warning);
                mBinding.ivDropoffStatus.setVisibility(View.VISIBLE);
                mBinding.btnOpenDropoffImages.setVisibility(View.GONE);

                // Same scroll-then-shake sequence as pickup, aimed at the drop-off section: wait
                // for layout, then 500 ms, scroll, then 500 ms, shake.
                if (mBinding.viewDropoffImages.getMinimum() > 0)
                    mBinding.getRoot().post(() -> {
                        new Handler().postDelayed(() -> {
                            if (!mDestroyed) {
                                mBinding.scrollView.smoothScrollTo(0, mBinding.wrapperDropoffTitle.getTop());
                                new Handler().postDelayed(() -> {
                                    if (!mDestroyed)
                                        AppUtils.shakeView(mBinding.viewDropoffImages);
                                }, 500);
                            }
                        }, 500);
                    });

                mBinding.wrapperDropoffTitle.setEnabled(false);
                mBinding.btnOpenDropoffImages.setEnabled(false);
                mBinding.btnOpenDropoffImages.setRotation(0f);
                mBinding.viewDropoffImages.setImageViewVisibility(View.GONE);
                mBinding.viewDropoffImages.setViewMode(false);
                // Adding records the drop-off target before the camera opens. Deleting disables
                // confirm when the list no longer meets the minimum.
                mBinding.viewDropoffImages.setOnActionClickListener(new ViewImageList.OnActionClickListener() {
                    @Override
                    public void onAddImageClicked() {
                        mCurrentAddingImage = DROPOFF_IMAGE;
                        if (isCameraPermissionGranted())
                            openCamera();
                        else checkCameraPermission();
                    }

                    @Override
                    public void onImageDeleted(int totalImages) {
                        if (!mBinding.viewDropoffImages.isRequiredValid()) {
                            mBinding.btnConfirmItem.setEnabled(false);
                        }
                    }
                });

                // With a minimum of 0, no drop-off photo is required, so confirm is enabled
                // immediately.
                if (mBinding.viewDropoffImages.getMinimum() == 0)
                    mBinding.btnConfirmItem.setEnabled(true);
            } else {
                // The type allows no drop-off photos, so the section is hidden and confirm is
                // enabled at once.
                mBinding.btnConfirmItem.setEnabled(true);
                setDropoffImagesVisibility(View.GONE);
            }
        } else {
            // Items that are not ongoing get no confirm button in this phase.
            mBinding.wrapperBtnConfirmItem.setVisibility(View.GONE);
            setDropoffImagesVisibility(View.GONE);
        }

        // Runs after the status block, so existing drop-off photos always re-show the section,
        // collapsed, with a black title and no warning icon. An ongoing item with no drop-off
        // photos yet is left as the block above set it.
        if (mDeliveryItem.getDropoffImages().size() > 0) {
            setDropoffImagesVisibility(View.VISIBLE);

            mBinding.wrapperDropoffTitle.setEnabled(true);
            mBinding.btnOpenDropoffImages.setEnabled(true);
            mBinding.btnOpenDropoffImages.setRotation(180f);

            mBinding.viewDropoffImages.setImageUrls(mDeliveryItem.getDropoffImages());
            mBinding.viewDropoffImages.setImageViewVisibility(View.GONE);

            mBinding.tvDropoffImages.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack));
            mBinding.ivDropoffStatus.setVisibility(View.GONE);
            mBinding.btnOpenDropoffImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches by view id. Each call and chat button uses the matching party, and the expand
     * toggles share one rule.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_call_sender: {
                // The dial intent starts only when some app can handle it. On a device without a
                // dialer, resolveActivity returns null and the tap does nothing.
                Intent callIntent = new PhoneDialIntent(mDelivery.getSender().getPhone());
                if (callIntent.resolveActivity(getPackageManager()) != null)
                    startActivityJustOnce(callIntent);
                break;
            }

            case R.id.btn_call_receiver: {
                DeliveryUser receiver = mDeliveryItem.getRecipient();

                Intent callIntent = new PhoneDialIntent(receiver.getPhone());
                if (callIntent.resolveActivity(getPackageManager()) != null)
                    startActivityJustOnce(callIntent);
                break;
            }

            case R.id.btn_chat_receiver: {
                // The socket listener is detached while the chat screen is open. onActivityResult
                // reattaches it for REQUEST_CODE_CHAT_RECEIVER and REQUEST_CODE_CHAT_SENDER and
                // then refreshes that room's badge.
                offMessageUserEvent();

                User userFriend = User.Companion.fromDeliveryUser(mDeliveryItem.getRecipient());
                startActivityForResultJustOnce(new ChatIntent(getContext(),
                        userFriend, mDelivery.getId(), mReceiverRoomUuid,
                        ChatType.DRIVER_RECEIVER), REQUEST_CODE_CHAT_RECEIVER);
                break;
            }

            case R.id.btn_chat_sender: {
                offMessageUserEvent();

                // The sender chat uses the delivery id as its room id. The receiver chat uses
                // mReceiverRoomUuid.
                User userFriend = User.Companion.fromDeliveryUser(mDelivery.getSender());
                startActivityForResultJustOnce(new ChatIntent(getContext(),
                        userFriend, mDelivery.getId(),
                        mDelivery.getId(), ChatType.DRIVER_SENDER), REQUEST_CODE_CHAT_SENDER);

                break;
            }

            case R.id.wrapper_sender_title:
            case R.id.btn_open_sender_images: {
                // Rotation doubles as the state: 180 means collapsed, so a tap expands the section
                // and sets 0; any other value collapses it and sets 180. The float comparison
                // holds because only the exact values 0 and 180 are ever set.
                if (mBinding.btnOpenSenderImages.getRotation() == 180f) {
                    mBinding.viewSenderImages.setImageViewVisibility(View.VISIBLE);
                    mBinding.btnOpenSenderImages.setRotation(0f);
                } else {
                    mBinding.viewSenderImages.setImageViewVisibility(View.GONE);
                    mBinding.btnOpenSenderImages.setRotation(180f);
                }
                break;
            }

            case R.id.wrapper_pickup_title:
            case R.id.btn_open_pickup_images: {
                if (mBinding.btnOpenPickupImages.getRotation() == 180f) {
                    mBinding.viewPickupImages.setImageViewVisibility(View.VISIBLE);
                    mBinding.btnOpenPickupImages.setRotation(0f);
                } else {
                    mBinding.viewPickupImages.setImageViewVisibility(View.GONE);
                    mBinding.btnOpenPickupImages.setRotation(180f);
                }
                break;
            }

            case R.id.wrapper_dropoff_title:
            case R.id.btn_open_dropoff_images: {
                if (mBinding.btnOpenDropoffImages.getRotation() == 180f) {
                    mBinding.viewDropoffImages.setImageViewVisibility(View.VISIBLE);
                    mBinding.btnOpenDropoffImages.setRotation(0f);
                } else {
                    mBinding.viewDropoffImages.setImageViewVisibility(View.GONE);
                    mBinding.btnOpenDropoffImages.setRotation(180f);
                }
                break;
            }

            case R.id.btn_confirm_item: {
                // Pickup uploads without a confirmation dialog. For drop-off, the item must be
                // ongoing and the driver must accept the dialog first. Any other status, or a
                // drop-off item that is not ongoing, makes the tap do nothing.
                if (mDelivery.getStatus().equals("ARRIVED")) {
                    // Arrived: upload the pickup images right away

                    if (!isNetworkAvailable()) {
                        mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                                .setDialogCancelable(true)
                                .setOnActionButtonClickListener(null);
                        showDialogPreventException(mSingleButtonDialog);
                        return;
                    }

                    // A null location stops the upload without a message. isLocationAccessible may
                    // already have opened the location-services screen, and the driver taps
                    // confirm again after returning.
                    Location location = getCurrentLocation();
                    if (location != null)
                        uploadImagesItem(mBinding.viewPickupImages.getImageFiles(),
                                "pickup", location.getLatitude(),
                                location.getLongitude(), null);
                } else if (mDelivery.getStatus().equals("TRANSFERRING")) {

                    if (mDeliveryItem.getStatus().equals(ItemStatus.S_ONGOING)) {

                        mPosNegButtonsDialog.setMessage(getString(R.string.ensure_to_dropoff_item));
                        mPosNegButtonsDialog.setOnButtonsClickListener(new PosNegButtonsDialog.OnButtonsClickListener() {
                            @Override
                            public void onPositiveClicked() {
                                if (!isNetworkAvailable()) {
                                    mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                                            .setDialogCancelable(true)
                                            .setOnActionButtonClickListener(null);
                                    showDialogPreventException(mSingleButtonDialog);
                                    return;
                                }

                                // The location is read when the driver accepts the dialog, not
                                // when the dialog opens. The next item is also looked up at that
                                // moment.
                                Location location = getCurrentLocation();
                                if (location != null)
                                    uploadImagesItem(mBinding.viewDropoffImages.getImageFiles(),
                                            "dropoff", location.getLatitude(),
                                            location.getLongitude(), findNextTrackingItem());
                            }

                            @Override
                            public void onNegativeClicked() {
                            }
                        });
                        showDialogPreventException(mPosNegButtonsDialog);
                    }
                }
                break;
            }

            case R.id.btn_copy_tracking_number: {
                AppUtils.copyTextToClipboard(this, mDeliveryItem.getTrackingNumber());
                break;
            }
        }
    }

    /**
     * Hands RESULT_OK with an empty intent back to the caller, the item list.
     */
    private void returnToItemListScreen() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Uploads the photos for one item with the location and option ("pickup" or "dropoff"). For
     * drop-off, DriverService's static listener is told before the request and after it, either
     * started or failed. If any call to that listener throws, for example when it is null, the app
     * restarts.
     */
    private void uploadImagesItem(List<File> files, String option, double latitude, double longitude, DeliveryItem nextItem) {
        showLoading(true);

        if (option.equals("dropoff")) {
            try {
                DriverService.mOnDeliveryActionsListener.onStartingDelivery(mDelivery, nextItem);
            } catch (Exception e) {
                restartAppAfterAppKilledInBackground();
                return;
            }
        }

        // An empty next tracking number means the drop-off had no next item to start.
        mViewModel.addImagesItem(files, mDriverId, option, mDelivery.getId(), mDeliveryItem.getTrackingNumber(),
                latitude, longitude, nextItem == null ? "" : nextItem.getTrackingNumber()).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<AddImagesResponse>() {

                    // A fresh flag for each response callback. onSuccess raises it for a
                    // successful meta or a 405, and onCompleted shows the error dialog only while
                    // it is still false, so a handled 405 shows no error.
                    boolean success = false;

                    @Override
                    public void onSuccess(AddImagesResponse resource) {

                        if (resource.getMeta().isSuccessful()) {
                            success = true;
                            if (option.equals("pickup")) {
                                // Pickup accepted: the item becomes pending, and its local pickup
                                // list is replaced with the server's returned data.
                                mDeliveryItem.setStatus(ItemStatus.S_PENDING);
                                mDeliveryItem.getPickupImages().clear();
                                mDeliveryItem.getPickupImages().addAll(resource.getData());
                            } else {
                                // Drop-off accepted: the item is completed and its receiver chat
                                // room is dropped from the app's joined rooms. The JoinRoomUser
                                // carries the same delivery, room, chat type and recipient fields
                                // used to identify it.
                                mDeliveryItem.setStatus(ItemStatus.S_COMPLETED);
                                mDeliveryItem.getDropoffImages().clear();
                                mDeliveryItem.getDropoffImages().addAll(resource.getData());

                                JoinRoomUser joinRoomUser = new JoinRoomUser(mDelivery.getId(), mReceiverRoomUuid,
                                        ChatType.DRIVER_RECEIVER.getValue(), mDeliveryItem.getRecipient().getId());
                                DriverApp.getInstance().removeJoinRoomUser(joinRoomUser);

                                if (nextItem != null) {
                                    // The next item becomes ongoing on the shared delivery before
                                    // the service is told, so the service sees the new status.
                                    nextItem.setStatus(ItemStatus.S_ONGOING);
                                    try {
                                        DriverService.mOnDeliveryActionsListener.onStartedDelivery(mDelivery, nextItem);
                                    } catch (Exception e) {
                                        restartAppAfterAppKilledInBackground();
                                        return;
                                    }
                                }
                            }
                            // The screen is redrawn from the updated item and then closes with
                            // RESULT_OK.
                            displayAllContents();
                            returnToItemListScreen();
                        } else if (resource.getMeta().getStatus() == 405) {
                            success = true;
                            if (DriverService.mOnDeliveryActionsListener != null)
                                DriverService.mOnDeliveryActionsListener.onDeliveryGotCancelled(
                                        mDelivery, resource.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is always hidden here. A drop-off that did not succeed also
                        // tells the service it failed before the error dialog appears.
                        showLoading(false);
                        if (!success) {
                            if (option.equals("dropoff")) {
                                try {
                                    DriverService.mOnDeliveryActionsListener.onStartingDeliveryFail(mDelivery, mDeliveryItem);
                                } catch (Exception e) {
                                    restartAppAfterAppKilledInBackground();
                                    return;
                                }
                            }

                            mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setDialogCancelable(true)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                        }
                    }
                });
            }
        });
    }

    /**
     * When location services are not fully granted, this opens the location-services screen for a
     * result and returns false. onActivityResult starts location tracking if the driver returns OK
     * with full access.
     */
    private boolean isLocationAccessible() {
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
            return false;
        }
        return true;
    }

    private Location getCurrentLocation() {

        // The bound service's location is preferred. The last GPS fix is used only as a fallback,
        // and only if it is not mocked and both its latitude and longitude are more than 0.00001 from zero.
        if (!isLocationAccessible() || !mServiceBound)
            return null;

        // mDriverService is non-null here because mServiceBound is raised only after it is
        // assigned.
        Location location = mDriverService.getCurrentLocation();
        if (location != null)
            return location;

        LocationManager mLocationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        if (mLocationManager != null) {
            Location lastKnownLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // For example, a last fix at latitude 0.0 and longitude 103.8 is rejected because its
            // latitude is within 0.00001 of zero.
            if (lastKnownLocation != null && !lastKnownLocation.isFromMockProvider() &&
                    Math.abs(lastKnownLocation.getLatitude()) > 0.00001 && Math.abs(lastKnownLocation.getLongitude()) > 0.00001)
                return lastKnownLocation;
        }

        return null;
    }

    /**
     * Returns the index just after the first ongoing item, or -1 when no item is ongoing. For
     * example, statuses [COMPLETED, ONGOING, CREATED] give 2.
     */
    private int findNextTrackingIndex() {
        for (int i = 0; i < mDelivery.getItems().size(); i++) {
            DeliveryItem item = mDelivery.getItems().get(i);
            if (item.getStatus().equals(ItemStatus.S_ONGOING))
                return i + 1;
        }

        return -1;
    }

    private DeliveryItem findNextTrackingItem() {
        int nextIndex = findNextTrackingIndex();

        // The lower bound rejects -1, and the upper bound rejects the case where the last item is
        // the ongoing one. For example, 3 items with the last ongoing gives index 3, so the result
        // is null.
        if (nextIndex > 0 && nextIndex < mDelivery.getItems().size())
            return mDelivery.getItems().get(nextIndex);
        return null;
    }

    /**
     * Shows a success dialog whose action button finishes the activity.
     */
    private void successfullyUploadImages() {
        mSingleButtonDialog.setMessage(getString(R.string.submit_successfully))
                .setDialogCancelable(true)
                .setOnActionButtonClickListener(dialog -> finish());
        showDialogPreventException(mSingleButtonDialog);
    }

    /**
     * Recreates the folder when it was never made or has been deleted in the meantime. The result
     * is null whenever FileUtil cannot provide the folder.
     */
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists())
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Delivery");
        return mDirPicture;
    }

    private void openCamera() {
        // Does nothing when no photo folder can be obtained. mDirPicture is read directly because
        // the getter has just assigned it.
        if (getDirectoryPictures() == null || !mDirPicture.exists()) return;

        // Camera only, with no gallery. The photo is saved into the temporary folder and the
        // result comes back under REQUEST_CODE_SIMPLE.
        ImagePicker.with(this)
                .cameraOnly()
                .saveDir(mDirPicture)
                .start(REQUEST_CODE_SIMPLE);
    }

    /**
     * Shrinks the cropped image to the inherited MAX_PIXEL and MAX_SIZE_DELIVERY limits and writes
     * the result into the temporary folder. A null return means no file was produced, and the
     * caller then adds nothing.
     */
    private File resizeAndCompressImage(Uri fileUri) {
        return FileUtil.resizeAndCompressImage(fileUri, getContentResolver(),
                getDirectoryPictures(), MAX_PIXEL, MAX_SIZE_DELIVERY);
    }

    /**
     * Back presses are ignored while false, which lasts from a camera result until the crop result
     * arrives or the crop is skipped.
     */
    private boolean mAllowBack = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // After a photo is taken, the cropper opens at a 4:3 ratio once
            // DELAY_ANIMATION_CROP_IMAGE has passed. If the activity was destroyed or the folder
            // was cleared in the meantime, back is allowed again and no crop starts. A cancelled
            // camera also re-allows back.
            case REQUEST_CODE_SIMPLE: {
                if (resultCode == RESULT_OK && data != null) {
                    mAllowBack = false;

                    new Handler().postDelayed(() -> {
                        if (!mDestroyed && mDirPicture != null) {

                            CropImage.activity(data.getData())
                                    .setAspectRatio(4, 3)
                                    .setInitialCropWindowPaddingRatio(0).start(ItemTrackingDetailsActivity.this);
                        } else mAllowBack = true;
                    }, DELAY_ANIMATION_CROP_IMAGE);
                } else mAllowBack = true;
                break;
            }

            // Routes the resized crop into the list chosen by mCurrentAddingImage and enables
            // confirm once that list meets its requirement. Back is re-allowed on every outcome,
            // including a cancelled crop or a failed resize.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                if (resultCode == RESULT_OK && data != null) {

                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri fileUri = result.getUri();
                    File imgFile = resizeAndCompressImage(fileUri);

                    if (imgFile != null) {
                        if (mCurrentAddingImage == PICKUP_IMAGE) {
                            mBinding.viewPickupImages.addImageFile(imgFile);
                            if (mBinding.viewPickupImages.isRequiredValid())
                                mBinding.btnConfirmItem.setEnabled(true);
                        } else {
                            mBinding.viewDropoffImages.addImageFile(imgFile);
                            if (mBinding.viewDropoffImages.isRequiredValid())
                                mBinding.btnConfirmItem.setEnabled(true);
                        }
                    }
                }
                mAllowBack = true;
                break;
            }

            case REQUEST_CODE_LOCATION_SERVICES_CHANGE: {
                // Tracking starts only if the driver came back with OK and all location access is
                // now granted.
                if (resultCode == RESULT_OK && isLocationServicesFullyGranted())
                    startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_TRACKING_LOCATION"));
                break;
            }

            // Back from the sender chat: listening resumes and the sender badge is refreshed from
            // the server.
            case REQUEST_CODE_CHAT_SENDER: {
                listenMessageUserEvent();
                getUnreadMessage(mDelivery.getId());
                break;
            }

            // Back from the receiver chat: listening resumes and the receiver badge is refreshed
            // from the server.
            case REQUEST_CODE_CHAT_RECEIVER: {
                listenMessageUserEvent();
                getUnreadMessage(mReceiverRoomUuid);
                break;
            }
        }
    }

    /**
     * Called after camera permission is granted. mCurrentAddingImage was already set by
     * onAddImageClicked, so the photo still reaches the right list.
     */
    @Override
    public void permissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_CAMERA)
            openCamera();
    }

    /**
     * Cleanup runs here as soon as the activity finishes and again in onDestroy. doIfUnbindService
     * is guarded by mServiceBound, and the folder and socket helpers null their fields, so the
     * second run does nothing for them.
     */
    @Override
    public void finish() {
        removeSocketListeners();
        cleanDirectoryPictures();
        super.finish();
        tryUnregisterReceiver(mBroadcastReceiver);
        doIfUnbindService();
    }

    /**
     * The folder is deleted and the field is nulled, so a later getDirectoryPictures makes a fresh
     * one.
     */
    private void cleanDirectoryPictures() {
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a camera-to-crop handoff is in progress.
        if (mAllowBack) finish();
    }

    @Override
    protected void onDestroy() {
        // The photo folder is removed before the base teardown, then the dialogs are dismissed and
        // released, and the service, socket, receiver and connectivity listener are detached.
        cleanDirectoryPictures();
        super.onDestroy();

        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        if (mPosNegButtonsDialog != null) {
            mPosNegButtonsDialog.dismiss();
            mPosNegButtonsDialog = null;
        }

        doIfUnbindService();
        removeSocketListeners();
        tryUnregisterReceiver(mBroadcastReceiver);
        removeInternetChecker();
    }

    /**
     * Unbinds only while bound, so repeated calls from finish and onDestroy cannot unbind twice.
     */
    private void doIfUnbindService() {
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    /**
     * Runs on the socket's thread and skips messages this driver sent. Any room equal to the
     * delivery id notifies as "sender", and any room containing "_driver" notifies as "receiver",
     * including other items' receiver rooms. Badge changes are then handed to the UI thread.
     */
    private final Emitter.Listener mListenerMessageUser = args -> {

        Timber.e("Receive message from user ItemTrackingDetailActivity");

        if (args != null && args.length > 0) {
            // The first argument carries the message JSON. Later arguments are ignored.
            ChatMessageSocket chat = ChatMessageSocket.Companion.fromJson(args[0].toString());

            if (!chat.getChatMessage().getClientId().equals(mDriverId) && mDelivery != null) {

                if (chat.getChatMessage().getRoomUuid().equals(mDelivery.getId()))
                    DriverApp.getInstance().showNotificationNewChatMessage(
                            "sender", chat.getChatMessage());
                else if (chat.getChatMessage().getRoomUuid().contains("_driver"))
                    DriverApp.getInstance().showNotificationNewChatMessage(
                            "receiver", chat.getChatMessage());

                runOnUiThread(() -> {
                    newMessageFromUser(chat.getChatMessage());
                });
            }
        }
    };

    /**
     * Shows a badge only for this screen's two rooms. A message from another item's receiver room
     * changes no badge here.
     */
    private void newMessageFromUser(ChatMessage chat) {
        if (mDelivery == null || mDeliveryItem == null) return;

        if (chat.getRoomUuid().equals(mDelivery.getId())) {
            mBinding.tvSenderChatBadge.setVisibility(View.VISIBLE);
        } else if (chat.getRoomUuid().equals(mReceiverRoomUuid)) {
            mBinding.tvReceiverChatBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the app-wide socket. off before on keeps the same listener from being registered twice,
     * and the socket connects only if it is not already connected.
     */
    private void initializeChatSocket() {
        mChatSocket = DriverApp.getInstance().getChatSocket();
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket.on("receive_message", mListenerMessageUser);

            if (!mChatSocket.connected()) mChatSocket.connect();
        }
    }

    /**
     * Re-registers the listener with the same off-then-on step after a chat screen returns.
     */
    private void listenMessageUserEvent() {
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket.on("receive_message", mListenerMessageUser);
        }
    }

    private void offMessageUserEvent() {
        Timber.e("offMessageUserEvent in " + getLocalClassName());
        if (mChatSocket != null)
            mChatSocket.off("receive_message", mListenerMessageUser);
    }

    /**
     * Nulling the socket turns later listen and off calls into no-ops after teardown.
     */
    private void removeSocketListeners() {
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket = null;
        }
    }

    /**
     * The listener field is nulled as well, so the lambda and its reference to this activity are
     * released.
     */
    private void removeInternetChecker() {
        if (mInternetChecker != null) {
            mInternetChecker.removeInternetConnectivityChangeListener(mInternetConnectionListener);
            mInternetConnectionListener = null;
            mInternetChecker = null;
        }
    }

    /**
     * Asks the server whether this driver has read the given room and routes the answer by room
     * id. A read room hides its badge with INVISIBLE, which keeps its layout space; an unread room
     * shows the badge.
     */
    private void getUnreadMessage(String roomUuid) {
        mChatViewModel.checkUnreadMessage(roomUuid, mDriverId).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<CheckUnreadMessage>() {

                    @Override
                    public void onSuccess(CheckUnreadMessage data) {

                        if (roomUuid.equals(mDelivery.getId())) {
                            mBinding.tvSenderChatBadge.setVisibility(data.alreadyRead() ? View.INVISIBLE : View.VISIBLE);

                        } else if (roomUuid.equals(mReceiverRoomUuid)) {
                            mBinding.tvReceiverChatBadge.setVisibility(data.alreadyRead() ? View.INVISIBLE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
            }
        });
    }

    /**
     * When connectivity returns, both badges are refreshed. Each check is skipped if its room id
     * is not yet known.
     */
    private InternetConnectivityListener mInternetConnectionListener = isConnected -> {
        Timber.e("Internet connection: %b", isConnected);
        if (isConnected) {
            if (!TextUtils.isEmpty(mReceiverRoomUuid))
                getUnreadMessage(mReceiverRoomUuid);

            if (mDelivery != null)
                getUnreadMessage(mDelivery.getId());
        }
    };
}
