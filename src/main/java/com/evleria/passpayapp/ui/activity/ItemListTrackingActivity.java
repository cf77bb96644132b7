/*
 * Shows the items of the delivery held in DriverService.mDelivery as a list, and lets the driver
 * confirm a drop-off by uploading a passed-in photo with the current location. On create it checks
 * the intent's delivery against the service's delivery, binds to the driver service for location,
 * registers for the delivery-cancel broadcast, listens for connectivity changes and subscribes to
 * the shared chat socket's "receive_message" event. Unread checks and live socket messages both
 * feed chat badges in the adapter: the sender room is keyed by the delivery id and each recipient
 * room by the item's tracking number plus "_driver". The socket listener is detached before a
 * details or chat screen opens and reattached in onResume, which also detaches DeliveryActivity's
 * listener. Cleanup runs in both finish and onDestroy; the service, connectivity and socket steps
 * are guarded so the second run does nothing.
 */
package com.evleria.passpayapp.ui.activity;

import android.annotation.SuppressLint;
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
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.databinding.ActivityItemListTrackingBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.adapter.ItemsTrackingAdapter;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.ItemTrackingDetailsIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.ui.intent.ViewChatImagesIntent;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.internetchecker.InternetAvailabilityChecker;
import com.evleria.passpayapp.util.internetchecker.InternetConnectivityListener;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Show list of all Tracking items of specific delivery.
 */
@AndroidEntryPoint
public class ItemListTrackingActivity
        extends Hilt_ItemListTrackingActivity<ActivityItemListTrackingBinding, DeliveryViewModel>
        implements View.OnClickListener, ItemsTrackingAdapter.OnContactClickListener, ItemsTrackingAdapter.OnImageStateClickListener {

    /**
     * Injected factory used by getViewModel to build both the delivery and the chat view models.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Set in onServiceConnected and read only while mServiceBound is true, in getCurrentLocation.
     */
    private DriverService mDriverService;
    private String mDriverId;
    private Delivery mDelivery;
    private ItemsTrackingAdapter mItemsTrackingAdapter;
    /**
     * URI string of the drop-off photo taken from the intent; when non-null the done button is
     * shown, and uploadDropoffImage parses and compresses it.
     */
    private String dropOffImage;
    /**
     * True only between onServiceConnected and either an unbind or onServiceDisconnected; it
     * guards both unbinding and reading mDriverService.
     */
    private boolean mServiceBound = false;
    private InternetAvailabilityChecker mInternetChecker;
    /**
     * App-wide chat socket taken from DriverApp; set to null on cleanup, so any later listen or
     * off call skips it.
     */
    private Socket mChatSocket;
    private ChatViewModel mChatViewModel;
    /**
     * Built on the first done click and reused on later clicks.
     */
    private PosNegButtonsDialog mConfirmCancelDialog;
    private SingleButtonDialog mSingleButtonDialog;

    @Override
    protected DeliveryViewModel getViewModel() {
        // Also builds the chat view model here as a side effect, so mChatViewModel is set once
        // this method has run; getUnreadMessage relies on it.
        mChatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_item_list_tracking;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        // A restored instance, an empty DriverService.mDelivery or a missing delivery extra each
        // lead to restartAppAfterAppKilledInBackground and an early return, so no later step runs
        // with partial state.
        if (savedInstanceState != null || DriverService.mDelivery == null ||
                getIntent().getSerializableExtra("extra_delivery_object") == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        mSingleButtonDialog = new SingleButtonDialog(getContext());
        mDriverId = AppPref.getCompany().getDriverTokenId();

        Delivery delivery = (Delivery) getIntent().getSerializableExtra("extra_delivery_object");
        dropOffImage = getIntent().getStringExtra("extra_delivery_drop_off_image");
        // The intent's copy must be equivalent to the service's delivery; the service's object is
        // then used from here on, so the status changes made after an upload land in
        // DriverService.mDelivery itself.
        if (delivery == null || !delivery.isEquivalent(DriverService.mDelivery)) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        // Binding completes asynchronously; until onServiceConnected runs, getCurrentLocation
        // falls back to the last known GPS fix.
        bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);
        keepScreenOnDisplay();

        mDelivery = DriverService.mDelivery;
        mBinding.listItems.setLayoutManager(new LinearLayoutManager(this));

        mInternetChecker = InternetAvailabilityChecker.getInstance();
        mInternetChecker.addInternetConnectivityListener(mInternetConnectionListener);

        // The adapter receives the delivery status, the delivery, the drop-off image and a
        // row-click lambda; this activity serves as both the contact and the image click listener.
        mItemsTrackingAdapter = new ItemsTrackingAdapter(
                mDelivery.getStatus(),
                mDelivery,
                dropOffImage,
                (deliveryItem, position) -> {
                    // Detaches this screen's message listener before the details screen opens; it
                    // is reattached in onResume after the screen returns.
                    offMessageUserEvent();
                    startActivityForResultJustOnce(new ItemTrackingDetailsIntent(this, mDelivery, position),
                            REQUEST_CODE_ITEM_DETIALS);
                },
                this,
                this
        );

        mBinding.listItems.setAdapter(mItemsTrackingAdapter);
        // Without an item animator, badge and status updates redraw rows in place.
        mBinding.listItems.setItemAnimator(null);

        // From Android 13 (API 33) registerReceiver takes an export flag; older versions use the
        // two-argument form with the same cancel action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, new IntentFilter(
                    "com.evleria.passpayapp.receiver.deliveryGotCancel"), RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, new IntentFilter(
                    "com.evleria.passpayapp.receiver.deliveryGotCancel"));
        }

        // The first visibility of the done button depends only on whether a drop-off image was
        // passed in.
        displayConfirmButton();

        initializeChatSocket();
        // One unread check runs for the sender room, keyed by the delivery id, and one for each
        // item's recipient room; for example, tracking number T1 gives room "T1_driver".
        getUnreadMessage(mDelivery.getId());
        for (DeliveryItem deliveryItem : mDelivery.getItems()) {
            getUnreadMessage(deliveryItem.getTrackingNumber() + "_driver");
        }
    }

    private void doIfDisplayListMessage() {
        if (mDelivery.getStatus().equals("ARRIVED")) {
            if (isAllItemsConfirmedPickUp()) {
                mBinding.tvListMessage.setText(R.string.message_pickup_items_valid);
                mBinding.wrapperBtnDone.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvListMessage.setText(R.string.message_confirmed_pickup);
                mBinding.wrapperBtnDone.setVisibility(View.GONE);
            }
            mBinding.tvListMessage.setVisibility(View.VISIBLE);
        }
        else {
            mBinding.tvListMessage.setVisibility(View.GONE);
            if (mDelivery.getStatus().equals("TRANSFERRING")) {
                if (isAllItemsDelivered()) {
                    mBinding.tvListMessage.setText(R.string.all_items_delivered);
                    mBinding.tvListMessage.setVisibility(View.VISIBLE);
                    mBinding.wrapperBtnDone.setVisibility(View.VISIBLE);
                } else {
                    mBinding.wrapperBtnDone.setVisibility(View.GONE);
                    mBinding.tvListMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    private void displayConfirmButton() {
        mBinding.wrapperBtnDone.setVisibility(dropOffImage != null ? View.VISIBLE : View.GONE);
    }

    private boolean isAllItemsConfirmedPickUp() {
        for (DeliveryItem deliveryItem : mDelivery.getItems()) {
            if (deliveryItem.getStatus().equals(ItemStatus.S_CREATED)) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllItemsDelivered() {
        for (int i = 0; i < mDelivery.getItems().size(); i++) {
            if (!(mDelivery.getItems().get(i).isItemCompleted())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code has its own follow-up; codes not listed here are ignored.
        switch (requestCode) {
            case REQUEST_CODE_LOCATION_SERVICES_CHANGE:
                // The tracking action is started only if the location screen returned OK and
                // permissions are now fully granted; any exception from startService is swallowed.
                if(resultCode == RESULT_OK && isLocationServicesFullyGranted()) {
                    try {
                        startService(new DriverServiceIntent(getContext()).setServiceAction(
                                "ACTION_TRACKING_LOCATION"));
                    } catch (Exception e) {
                    }
                }
                break;
            case REQUEST_CODE_ITEM_DETIALS:
                // Redraws every row on return from the item details screen, which was given the
                // same delivery and the clicked position.
                mItemsTrackingAdapter.notifyDataSetChanged();
                // onActivityResult runs before onResume, so DeliveryActivity briefly regains its
                // listener and then onResume moves the listener back to this screen.
                DeliveryActivity deliveryActivity = DeliveryActivity.getInstance();
                if (deliveryActivity != null) {
                    deliveryActivity.listenMessageUserEvent();
                }
                break;
            case REQUEST_CODE_CHAT_SENDER:
                // After the sender chat only the sender room is rechecked, while after a receiver
                // chat every recipient room is rechecked.
                listenMessageUserEvent();
                getUnreadMessage(mDelivery.getId());
                break;
            case REQUEST_CODE_CHAT_RECEIVER:
                listenMessageUserEvent();
                for (DeliveryItem deliveryItem : mDelivery.getItems()) {
                    getUnreadMessage(deliveryItem.getTrackingNumber() + "_driver");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the done button is handled; other view ids fall through to default.
        switch (v.getId()) {
            case R.id.btn_done:
                if (mConfirmCancelDialog == null) {
                    (mConfirmCancelDialog = new PosNegButtonsDialog(this, null,
                            getString(R.string.ensure_to_dropoff_item),
                            getString(R.string.yes),
                            getString(R.string.no),
                            new PosNegButtonsDialog.OnButtonsClickListener() {
                                @Override
                                public void onPositiveClicked() {
                                    // The positive button starts the upload and the negative
                                    // button only dismisses; the dialog can also be cancelled.
                                    uploadDropoffImage();
                                }

                                @Override
                                public void onNegativeClicked() {
                                    mConfirmCancelDialog.dismiss();
                                }
                            }))
                    .setCancelable(true);
                }
                mConfirmCancelDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the drop-off flow: compress the photo, check the network, pick the first incomplete
     * item, get a location, then confirm. Any null along the way ends the flow without a message,
     * except a lack of network.
     */
    private void uploadDropoffImage() {
        // Writes a compressed copy under Pictures/Delivery, limited by MAX_PIXEL and
        // MAX_SIZE_DELIVERY; a null file stops the flow here.
        File dropoffImageCompressed = resizeAndCompressImage(Uri.parse(dropOffImage));
        if (dropoffImageCompressed != null) {
            if (isNetworkAvailable()) {
                // The target is the first item not yet completed; for example, items [completed,
                // ongoing, created] give index 1. If every item is complete, nothing is uploaded.
                Integer indexItem = null;

                for (int i = 0; i < mDelivery.getItems().size(); i++) {
                    if (!(mDelivery.getItems().get(i).isItemCompleted())) {
                        indexItem = i;
                        break;
                    }
                }

                if (indexItem != null) {
                    // A null location skips the upload; in that case isLocationAccessible may
                    // already have opened the location services screen.
                    Location location = getCurrentLocation();
                    if (location != null) {
                        confirmDropOffImagesItem(dropoffImageCompressed,
                                location.getLatitude(),
                                location.getLongitude(),
                                indexItem,
                                findNextTrackingItem());
                    }
                }

            } else {
                // Without network the shared dialog shows a retry message with no action listener,
                // so it can only be dismissed.
                mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry))
                        .setDialogCancelable(true)
                        .setOnActionButtonClickListener(null);
                showDialogPreventException(mSingleButtonDialog);
            }

        }
    }

    /**
     * Delegates to FileUtil with the pictures directory, the content resolver and this activity's
     * size limits, and returns its file or null.
     */
    private File resizeAndCompressImage(Uri uriImage) {
        File directory = getDirectoryPictures();
        return FileUtil.resizeAndCompressImage(uriImage,
                getContentResolver(),
                directory,
                MAX_PIXEL,
                MAX_SIZE_DELIVERY
        );
    }

    private File getDirectoryPictures() {
        return FileUtil.getDirPictures(this, "Pictures/Delivery");
    }

    /**
     * Returns the item after the first S_ONGOING item when that index is in range. For example,
     * with 3 items and the ongoing one at index 1 it returns item 2; with the ongoing one at index
     * 2 the index is 3, which is out of range, so it returns null; with no ongoing item the index
     * is -1, so it also returns null.
     */
    private DeliveryItem findNextTrackingItem() {
        int nextTrackingIndex = findNextTrackingIndex();
        if (nextTrackingIndex > 0 && nextTrackingIndex < mDelivery.getItems().size()) {
            return mDelivery.getItems().get(nextTrackingIndex);
        }
        return null;
    }

    /**
     * Returns the index just after the first S_ONGOING item, or -1 when no item has that status.
     */
    private int findNextTrackingIndex() {
        for (int i = 0; i < mDelivery.getItems().size(); i++) {
            if (mDelivery.getItems().get(i).getStatus().equals(ItemStatus.S_ONGOING)) {
                return (i + 1);
            }
        }
        return -1;
    }

    private void confirmDropOffImagesItem(File file,
                                          double latitude,
                                          double longitude,
                                          Integer indexItem,
                                          DeliveryItem nextItem) {

        // Loading is shown before the service is told that delivery is starting, and the item to
        // confirm is read by index from the service's delivery.
        if (file != null) {
            showLoading(true);
            DeliveryItem deliveryItem = mDelivery.getItems().get(indexItem);
            try {
                // Notifies the service's static listener before the request; any exception,
                // including one from an absent listener, restarts the app and sends nothing.
                DriverService.mOnDeliveryActionsListener.onStartingDelivery(mDelivery, nextItem);
            } catch (Exception e) {
                restartAppAfterAppKilledInBackground();
                return;
            }

            // Sends one file as a "dropoff" image with the driver token, delivery id, the item's
            // tracking number and coordinates, plus the next item's tracking number or an empty
            // string when there is none.
            mViewModel.addImagesItem(
                    List.of(file),
                    mDriverId,
                    "dropoff",
                    mDelivery.getId(),
                    deliveryItem.getTrackingNumber(),
                    latitude,
                    longitude,
                    nextItem == null ? "" : nextItem.getTrackingNumber()
            ).observe(this, new Observer<Resource<AddImagesResponse>>() {
                @Override
                public void onChanged(Resource<AddImagesResponse> response) {
                    if (response != null) {
                        response.handle(new Resource.OnHandleCallback<AddImagesResponse>() {
                            // Set in onSuccess for either handled outcome; onCompleted treats the
                            // call as failed while it is still false.
                            boolean success = false;

                            @Override
                            public void onSuccess(AddImagesResponse responseBean) {
                                if (responseBean.getMeta().isSuccessful()) {
                                    // On a successful response the item becomes completed, its
                                    // drop-off images are replaced by the server's list, the next
                                    // item becomes ongoing and the service is told, then the
                                    // screen finishes.
                                    DeliveryItem deliveryItem = mDelivery.getItems().get(indexItem);
                                    deliveryItem.setStatus(ItemStatus.S_COMPLETED);
                                    deliveryItem.getDropoffImages().clear();
                                    deliveryItem.getDropoffImages().addAll(responseBean.getData());
                                    success = true;
                                    DeliveryItem nextTrackingItem = nextItem;
                                    if (nextTrackingItem != null) {
                                        nextTrackingItem.setStatus(ItemStatus.S_ONGOING);
                                        try {
                                            DriverService.mOnDeliveryActionsListener
                                                    .onStartedDelivery(mDelivery, nextItem);
                                        } catch (Exception e) {
                                            restartAppAfterAppKilledInBackground();
                                        }
                                    }
                                    showLoading(false);
                                    finish();
                                } else if (responseBean.getMeta().getStatus() == 405) {
                                    // A sign of delivery canceled
                                    success = true;
                                    // For the 405 case loading is hidden and the cancellation with
                                    // the server's message goes to the service listener if one is
                                    // set; this method does not finish the screen.
                                    showLoading(false);
                                    if (DriverService.mOnDeliveryActionsListener != null) {
                                        DriverService.mOnDeliveryActionsListener
                                            .onDeliveryGotCancelled(mDelivery, responseBean.getMeta().getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                                // Any unhandled outcome, such as a failed request or a meta that
                                // is neither successful nor 405, tells the service that starting
                                // failed and shows a generic retry dialog.
                                if (!success) {
                                    showLoading(false);
                                    try {
                                        DriverService.mOnDeliveryActionsListener
                                                .onStartingDeliveryFail(mDelivery, deliveryItem);
                                    } catch (Exception e) {
                                        restartAppAfterAppKilledInBackground();
                                        return;
                                    }
                                    mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                            .setDialogCancelable(true)
                                            .setOnActionButtonClickListener(null);
                                    showDialogPreventException(mSingleButtonDialog);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaches this screen's socket listener each time it resumes, including after returning
        // from details or chat screens.
        listenMessageUserEvent();
    }

    @Override
    public void finish() {
        // Cleanup runs right after super.finish, so listeners and the binding are released before
        // onDestroy, which repeats the same steps.
        super.finish();
        doIfUnbindService();
        removeInternetChecker();
        removeSocketListeners();
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeInternetChecker();
        doIfUnbindService();
        removeSocketListeners();
        tryUnregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Calling off before on keeps a single registration of the listener even if this runs again;
     * the socket is connected only if it is not already.
     */
    private void initializeChatSocket() {
        mChatSocket = DriverApp.getInstance().getChatSocket();
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket.on("receive_message", mListenerMessageUser);
            if (!mChatSocket.connected()) {
                mChatSocket.connect();
            }
        }
    }

    /**
     * A message whose room equals the delivery id sets the sender badge; otherwise its room is
     * compared with each item's "<tracking>_driver" room, and the matching receiver badge is set.
     */
    private void newMessageFromUser(ChatMessage message) {
        if (mDelivery != null) {
            if (message.getRoomUuid().equals(mDelivery.getId())) {
                mItemsTrackingAdapter.updateSenderBadge(true);
            } else {
                for (DeliveryItem deliveryItem : mDelivery.getItems()) {
                    String roomUuid = deliveryItem.getTrackingNumber() + "_driver";
                    if (message.getRoomUuid().equals(roomUuid)) {
                        mItemsTrackingAdapter.updateReceiverBadge(roomUuid, true);
                    }
                }
            }
        }
    }

    /**
     * The flag check makes a second call, from finish and then onDestroy, a no-op.
     */
    private void doIfUnbindService() {
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    /**
     * Asks DeliveryActivity, if its static instance exists, to stop its listener, then attaches
     * this one with off-then-on so it is registered once.
     */
    private void listenMessageUserEvent() {
        DeliveryActivity deliveryActivity = DeliveryActivity.getInstance();
        if (deliveryActivity != null) {
            deliveryActivity.offMessageUserEvent();
        }
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket.on("receive_message", mListenerMessageUser);
        }
    }

    private void offMessageUserEvent() {
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
        }
    }

    /**
     * Setting the field to null makes later calls and listen attempts skip the socket.
     */
    private void removeSocketListeners() {
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket = null;
        }
    }

    private void removeInternetChecker() {
        if (mInternetChecker != null) {
            mInternetChecker.removeInternetConnectivityChangeListener(mInternetConnectionListener);
            // Nulling the listener and checker makes a second call skip, and the removed listener
            // gets no more connectivity events.
            mInternetConnectionListener = null;
            mInternetChecker = null;
        }
    }

    /**
     * Each call observes a new LiveData with this activity as owner. A room equal to the delivery
     * id updates the sender badge, and any other room updates that room's receiver badge; the
     * badge is shown when the data is not alreadyRead. Completion is ignored.
     */
    private void getUnreadMessage(String roomUuid) {
        mChatViewModel.checkUnreadMessage(roomUuid, mDriverId)
                .observe(this, new Observer<Resource<CheckUnreadMessage>>() {
                    @Override
                    public void onChanged(Resource<CheckUnreadMessage> checkUnreadMessageResource) {
                        if (checkUnreadMessageResource != null) {
                            checkUnreadMessageResource.handle(new Resource.OnHandleCallback<CheckUnreadMessage>() {
                                @Override
                                public void onSuccess(CheckUnreadMessage data) {
                                    if (roomUuid.equals(mDelivery.getId())) {
                                        mItemsTrackingAdapter.updateSenderBadge(!data.alreadyRead());
                                    } else {
                                        mItemsTrackingAdapter.updateReceiverBadge(roomUuid, !data.alreadyRead());
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Prefers the bound service's location; otherwise it uses the last known GPS fix from
     * LocationManager, filtered as described below. It returns null when location access is not
     * fully granted or no fix passes.
     */
    private Location getCurrentLocation() {
        if (isLocationAccessible()) {
            // Before the service connects, mDriverService is not read, and the GPS fallback is
            // used instead.
            Location location = mServiceBound ? mDriverService.getCurrentLocation() : null;
            if (location != null) {
                return location;
            }
            LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if(locationManager != null) {
                @SuppressLint("MissingPermission") Location lastKnownLocationGps =
                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (lastKnownLocationGps != null) {
                    // A fallback fix is used only if it is not from a mock provider and both
                    // latitude and longitude have a magnitude above 1e-05. Any other fix gives null.
                    if (!lastKnownLocationGps.isFromMockProvider() &&
                            Math.abs(lastKnownLocationGps.getLatitude()) > 1e-05 &&
                            Math.abs(lastKnownLocationGps.getLongitude()) > 1e-05) {
                        return lastKnownLocationGps;
                    }
                }
            }
        }
        return null;
    }

    /**
     * When location access is not fully granted, opens the location services screen once and
     * returns false; the result is handled under REQUEST_CODE_LOCATION_SERVICES_CHANGE.
     */
    private boolean isLocationAccessible() {
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
            return false;
        }
        return true;
    }

    @Override
    public void onChatToSender() {
        // Detaches the listener before chat opens; the CHAT_SENDER result reattaches it and
        // rechecks the sender room.
        offMessageUserEvent();
        // create a user
        User user = User.Companion.fromDeliveryUser(mDelivery.getSender());
        startActivityForResultJustOnce(
                new ChatIntent(getContext(), user, mDelivery.getId(), mDelivery.getId(), ChatType.DRIVER_SENDER),
                REQUEST_CODE_CHAT_SENDER);
    }

    @Override
    public void onChatToReceiver(DeliveryItem deliveryItem) {
        // The recipient's room id is the item's tracking number plus "_driver", the same key the
        // badge code uses.
        offMessageUserEvent();
        // create a user
        User user = User.Companion.fromDeliveryUser(deliveryItem.getRecipient());
        startActivityForResultJustOnce(
                new ChatIntent(getContext(), user, mDelivery.getId(),
                        deliveryItem.getTrackingNumber() + "_driver",
                        ChatType.DRIVER_RECEIVER),
                REQUEST_CODE_CHAT_RECEIVER);
    }

    @Override
    public void onCallToSender() {
        // The dialer opens only if some app resolves the intent; otherwise the tap does nothing.
        Intent callIntent = new PhoneDialIntent(mDelivery.getSender().getPhone());
        if (callIntent.resolveActivity(getPackageManager()) != null) {
            startActivityJustOnce(callIntent);
        }
    }

    @Override
    public void onCallToReceiver(DeliveryItem deliveryItem) {
        DeliveryUser receiver = deliveryItem.getRecipient();
        Intent callIntent = new PhoneDialIntent(receiver.getPhone());
        if (callIntent.resolveActivity(getPackageManager()) != null) {
            startActivityJustOnce(callIntent);
        }
    }

    @Override
    public void onImageClick(List<String> images,int position) {
        // Wraps each image string in a chat message so the chat image viewer can show the list,
        // starting at the tapped position.
        ChatMessage chatMessage = new ChatMessage();
        for (String imageEntry : images) {
            chatMessage.getImages().add(new Image(new ImageObject(imageEntry)));
        }
        startActivityJustOnce(new ViewChatImagesIntent(getContext(), chatMessage,position));
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores intents with no action or another action, and finishes only when
            // extra_order_id matches this delivery's id.
            if (intent == null || intent.getAction() == null ||
                    !"com.evleria.passpayapp.receiver.deliveryGotCancel".equals(intent.getAction())) {
                return;
            }
            Timber.e("Delivery timeout or delivery got canceled");
            String orderIdExtra = intent.getStringExtra("extra_order_id");
            if (orderIdExtra != null && orderIdExtra.equals(mDelivery.getId())) {
                finish();
            }
        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Timber.e("onServiceConnected");
            // The binder is cast to DriverService.ServiceBinder to reach the service instance used
            // for locations.
            DriverService.ServiceBinder binder = (DriverService.ServiceBinder) service;
            mDriverService = binder.getService();
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mServiceBound = false;
        }
    };

    /**
     * When the connection returns, every recipient room and then the sender room is rechecked to
     * refresh the badges.
     */
    private InternetConnectivityListener mInternetConnectionListener = isConnected -> {
        Timber.e("Internet connection: %b", isConnected);
        if (isConnected) {
            for (DeliveryItem deliveryItem : mDelivery.getItems()) {
                String roomUuid = deliveryItem.getTrackingNumber() + "_driver";
                if (!TextUtils.isEmpty(roomUuid)) {
                    getUnreadMessage(roomUuid);
                }
            }
            if (mDelivery != null) {
                getUnreadMessage(mDelivery.getId());
            }
        }
    };

    /**
     * Messages whose client id equals this driver's token are ignored. A room equal to the
     * delivery id raises a "sender" notification, and a room containing "_driver" raises a
     * "receiver" notification. The badge update runs through runOnUiThread because the socket
     * calls this listener off the UI thread.
     */
    private final Emitter.Listener mListenerMessageUser = args -> {
        Timber.e("Receive message from user ItemListActivity");
        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());
            if (!chatMessageSocket.getChatMessage().getClientId().equals(mDriverId) && mDelivery != null) {
                if (chatMessageSocket.getChatMessage().getRoomUuid().equals(mDelivery.getId())) {
                    DriverApp.getInstance().showNotificationNewChatMessage("sender",
                            chatMessageSocket.getChatMessage());
                }
                else if (chatMessageSocket.getChatMessage().getRoomUuid().contains("_driver")) {
                    DriverApp.getInstance().showNotificationNewChatMessage("receiver",
                            chatMessageSocket.getChatMessage());
                }
                runOnUiThread(()-> {
                    newMessageFromUser(chatMessageSocket.getChatMessage());
                });
            }
        }
    };

}
