/*
 * The Delivery shown here is normally the same object as DriverService.mDelivery, so status
 * changes made here are seen by the service and the item screens. Each status step first tells the
 * service through mOnDeliveryActionsListener, then calls updateOrderStatus. That method runs a
 * success or fail Runnable and redraws through displayState while the screen lives. Sub-screens
 * report back by request code: 20230 from the receipt drives payment completion, and the item-list
 * and sender-chat codes hand the chat listener back. onCreated binds the service and registers a
 * cancel receiver; onDestroy releases both.
 */
package com.evleria.passpayapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.message.User;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessage;
import com.evleria.passpayapp.data.response.delivery.DeliveryReceiptResult;
import com.evleria.passpayapp.data.response.delivery.ItemStatus;
import com.evleria.passpayapp.data.response.delivery.accept.AcceptDeliveryResponse;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.data.response.delivery.data.Destination;
import com.evleria.passpayapp.data.response.delivery.orderstatus.OrderStatusResponse;
import com.evleria.passpayapp.data.response.pickuproute.PickupRoute;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.databinding.ActivityDeliveryBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.ui.intent.ChatTopicsIntent;
import com.evleria.passpayapp.ui.intent.DeliveryReceiptIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.PhoneDialIntent;
import com.evleria.passpayapp.ui.intent.RateSenderIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import timber.log.Timber;

/**
 * Screen for one delivery offer and the delivery it becomes: accept or reject, then the swipe-driven
 * status flow STARTED, ARRIVED, TRANSFERRING, PAYMENT through the delivery REST API. Each step is
 * reported to DriverService through mOnDeliveryActionsListener; the items are picked up and dropped
 * off on ItemListTrackingActivity, the payment is settled on DeliveryReceiptActivity.
 */
@AndroidEntryPoint
public class DeliveryActivity extends Hilt_DeliveryActivity<ActivityDeliveryBinding, DeliveryViewModel>
        implements View.OnClickListener, OnMapReadyCallback {

    public static boolean mShowingSOS = false;

    // The running screen, so the item screens can hand the chat listener back to it
    private static DeliveryActivity mInstance;

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * The map and chat view models are filled in getViewModel alongside the delivery one.
     */
    private MapViewModel mMapViewModel;
    private ChatViewModel mChatViewModel;
    private Delivery mDelivery;
    private String mDriverId;
    private SingleButtonDialog mSingleButtonDialog;
    private DriverService mDriverService;
    /**
     * mServiceBound guards use of mDriverService and the unbind. mGotCancel lets a cancel
     * broadcast act once and makes receiptDone ignore later receipt results.
     */
    private boolean mServiceBound = false, mGotCancel = false;
    private Socket mChatSocket;
    private GoogleMap mMap;
    /**
     * Encoded route. It stays empty until the pickup route arrives, and drawPickupRoute draws
     * nothing while it is empty.
     */
    private String mPickupPolyline = "";

    /**
     * Null when no DeliveryActivity is alive. onDestroy clears it only if it still points to that
     * instance, so a newer screen keeps its reference.
     */
    public static DeliveryActivity getInstance() {
        return mInstance;
    }

    @Override
    protected DeliveryViewModel getViewModel() {
        // The chat and map view models are created here as a side effect, because the base class
        // asks only for the delivery view model.
        mChatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        mMapViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MapViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_delivery;
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // After a restore the extra is ignored, so delivery becomes null and the service's object
        // is taken below.
        Delivery delivery = savedInstanceState == null
                ? (Delivery) getIntent().getSerializableExtra("extra_delivery_object") : null;
        // Opened by the service (offer or notification): the service's own object is used, so status
        // changes made here are seen by the service and the item screens.
        if (delivery == null || (getIntent().getBooleanExtra("extra_order_from_service", false)
                && DriverService.mDelivery != null && DriverService.mDelivery.isEquivalent(delivery))) {
            delivery = DriverService.mDelivery;
        }
        // Neither the extra nor the service gave a usable delivery, so the app restarts instead of
        // showing an empty screen.
        if (delivery == null || delivery.isEmpty()) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        mDelivery = delivery;
        // An unfinished delivery from the main screen becomes the service's delivery again
        DriverService.mDelivery = mDelivery;
        mInstance = this;

        mDriverId = AppPref.getCompany().getDriverTokenId();
        mSingleButtonDialog = new SingleButtonDialog(this);
        keepScreenOnDisplay();
        // BIND_AUTO_CREATE creates the service if needed. Until onServiceConnected runs,
        // getCurrentLocation falls back to the static instance and GPS.
        bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);
        // ContextCompat applies the exported flag where the platform requires one.
        ContextCompat.registerReceiver(this, mBroadcastReceiver,
                new IntentFilter("com.evleria.passpayapp.receiver.deliveryGotCancel"), ContextCompat.RECEIVER_EXPORTED);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.f_maps)).getMapAsync(this);

        mBinding.setDelivery(mDelivery);
        // One listener serves all these buttons; onClick dispatches by view id.
        for (View view : new View[]{mBinding.btnAccept, mBinding.btnReject, mBinding.btnCallSender,
                mBinding.btnChatWithSender, mBinding.btnChatWithSenderBottom, mBinding.btnConfirmItem,
                mBinding.btnInfoItem, mBinding.btnHelp, mBinding.btnTripCall, mBinding.btnTripChat}) {
            view.setOnClickListener(this);
        }
        // Each swipe moves the delivery one step forward
        mBinding.sbvSwipeNext.setOnSwipeCompleteListener(sliderView -> {
            // Any other status, such as PAYMENT, makes the swipe do nothing.
            switch (mDelivery.getStatus()) {
                case "STARTED":
                    arrivingPickup();
                    break;
                case "ARRIVED":
                    startingDelivery();
                    break;
                case "TRANSFERRING":
                    finishingDelivery();
                    break;
            }
        });

        initializeChatSocket();
        displayState();
        // An offer needs the route to the sender. An accepted delivery needs the chat badge, and
        // one already at PAYMENT goes straight back to the receipt.
        if (mDelivery.isBeforeAccept()) {
            getPickupRoute();
        } else {
            getUnreadMessage();
            if (mDelivery.getStatus().equals("PAYMENT")) {
                openReceipt();
            }
        }
    }

    /**
     * Shows the offer buttons before accept, then the swipe for the next step. The swipe to start
     * waits until every item is picked up, the swipe to finish until every item is delivered.
     */
    private void displayState() {
        boolean offer = mDelivery.isBeforeAccept();
        mBinding.wrapperJobOffer.setVisibility(offer ? View.VISIBLE : View.GONE);
        mBinding.btnReject.setVisibility(offer ? View.VISIBLE : View.GONE);
        mBinding.wrapperSenderInfo.setVisibility(offer ? View.GONE : View.VISIBLE);
        mBinding.wrapperBtnChatSender.setVisibility(offer ? View.GONE : View.VISIBLE);
        // Item count as plain text, for example "3" for three items.
        mBinding.tvItemsAmount.setText(String.valueOf(mDelivery.getItems().size()));
        mBinding.tvServiceType.setText(getString(R.string.delivery));
        if (offer) {
            mBinding.sbvSwipeNext.setVisibility(View.GONE);
            return;
        }

        String status = mDelivery.getStatus();
        mBinding.sbvSwipeNext.setVisibility(View.VISIBLE);
        // The items can be handled only once the driver is at the pickup
        mBinding.btnConfirmItem.setVisibility(status.equals("ARRIVED") || status.equals("TRANSFERRING")
                ? View.VISIBLE : View.GONE);
        switch (status) {
            case "STARTED":
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_arrive));
                mBinding.sbvSwipeNext.setEnabled(true);
                break;
            case "ARRIVED":
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_start_trip));
                // For example, three items with one still isCreated keep the swipe disabled until
                // that item is picked up.
                mBinding.sbvSwipeNext.setEnabled(isAllItemsConfirmedPickUp());
                break;
            case "TRANSFERRING":
                mBinding.sbvSwipeNext.setSwipeRestarted(getString(R.string.swipe_to_finish));
                mBinding.sbvSwipeNext.setEnabled(isAllItemsDelivered());
                // The delivered mark shows under the same rule that enables the finish swipe.
                mBinding.ivAllItemsDelivered.setVisibility(isAllItemsDelivered() ? View.VISIBLE : View.GONE);
                break;
            default:
                // Any other status, including PAYMENT, keeps the swipe visible but disabled.
                mBinding.sbvSwipeNext.setEnabled(false);
        }
    }

    private boolean isAllItemsConfirmedPickUp() {
        for (DeliveryItem deliveryItem : mDelivery.getItems()) {
            // A single item still in the created state is enough to block the start swipe.
            if (deliveryItem.isCreated()) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllItemsDelivered() {
        for (DeliveryItem deliveryItem : mDelivery.getItems()) {
            // One unfinished item blocks the finish swipe. An empty item list passes both checks.
            if (!deliveryItem.isItemCompleted()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_accept) {
            acceptingDelivery();
        } else if (id == R.id.btn_reject) {
            rejectingDelivery();
        } else if (id == R.id.btn_help) {
            // Help opens the delivery-tracking topics for this delivery id, which
            // ChatTopicsActivity uses as its order id.
            startActivityJustOnce(new ChatTopicsIntent(this, ChatTopicType.DELIVERY_TRACKING, mDelivery.getId()));
        } else if (id == R.id.btn_call_sender || id == R.id.btn_trip_call) {
            Intent callIntent = new PhoneDialIntent(mDelivery.getSender().getPhone());
            // Dials only when some app can handle the dial intent; starting an unresolvable intent
            // would throw.
            if (callIntent.resolveActivity(getPackageManager()) != null) {
                startActivityJustOnce(callIntent);
            }
        } else if (id == R.id.btn_chat_with_sender || id == R.id.btn_chat_with_sender_bottom || id == R.id.btn_trip_chat) {
            // Listening stops while the chat screen handles messages; result 20223 turns it back on
            offMessageUserEvent();
            startActivityForResultJustOnce(new ChatIntent(this, User.Companion.fromDeliveryUser(mDelivery.getSender()),
                    mDelivery.getId(), mDelivery.getId(), ChatType.DRIVER_SENDER), REQUEST_CODE_CHAT_SENDER);
        } else if (id == R.id.btn_confirm_item || id == R.id.btn_info_item) {
            // The item list takes over the chat listener and gives it back through 20240
            offMessageUserEvent();
            startActivityForResultJustOnce(new Intent(this, ItemListTrackingActivity.class)
                    .putExtra("extra_delivery_object", mDelivery), REQUEST_CODE_ITEM_LIST);
        }
    }

    //region Offer

    /**
     * The pickup route from the driver to the sender, asked with the delivery source.
     */
    private void getPickupRoute() {
        Location location = getCurrentLocation();
        List<Destination> waypoints = mDelivery.getPickupRoute().getSuggested().getWaypoints();
        // Without a location or any waypoint, nothing is asked and the map stays without a route.
        if (location == null || waypoints.isEmpty()) {
            return;
        }
        // The last waypoint is the sender's, the first where the driver was offered the delivery
        Destination pickup = waypoints.get(waypoints.size() - 1);
        mBinding.tvAddress.setText(pickup.getAddress());
        // Both ends go as "lat,lng" strings built by concatenation, for example "10.5,106.7".
        mMapViewModel.getDeliveryPickupRoute(location.getLatitude() + "," + location.getLongitude(),
                pickup.getLat() + "," + pickup.getLng(), mDelivery.getId(), pickup.getAddress()).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<PickupRoute>() {
                @Override
                public void onSuccess(PickupRoute data) {
                    mBinding.tvTimeToPassenger.setText(AppUtils.getDisplayDistance(getContext(), data.getDistance()));
                    mPickupPolyline = data.getPolyline();
                    drawPickupRoute();
                }

                // Left empty: a failed route leaves the distance text and the map unchanged.
                @Override
                public void onCompleted() {
                }
            });
        });
    }

    private void acceptingDelivery() {
        // Both offer buttons are disabled at once, so the offer cannot be answered twice while the
        // request runs.
        enableOfferButtons(false);
        showLoading(true);
        Location location = getCurrentLocation();
        // A missing location is sent as 0,0 rather than holding back the answer.
        mViewModel.acceptDeliveryOffer(mDriverId, mDelivery.getCompanyId(), mDelivery.getReferenceId(), mDelivery.getId(),
                location == null ? 0 : location.getLatitude(), location == null ? 0 : location.getLongitude()).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<AcceptDeliveryResponse>() {
                boolean success = false;

                @Override
                public void onSuccess(AcceptDeliveryResponse data) {
                    success = true;
                    // The service sets the status to STARTED and starts the trail
                    DriverService.mOnDeliveryActionsListener.onAcceptedDelivery(mDelivery);
                    displayState();
                    getUnreadMessage();
                }

                @Override
                public void onFailure(String message) {
                    showMessageAndLeave(message);
                }

                @Override
                public void onCompleted() {
                    // The loader is hidden first, whatever the outcome.
                    showLoading(false);
                    // The offer is gone (taken, timed out) or could not be answered: the driver is free
                    if (!success) {
                        DriverService.mOnDeliveryActionsListener.onCanceledDelivery(mDelivery);
                        // onFailure may already have shown its message. The generic one appears
                        // only if no dialog is up.
                        if (!mSingleButtonDialog.isShowing()) {
                            showMessageAndLeave(getString(R.string.something_went_wrong_try_again));
                        }
                    }
                }
            });
        });
    }

    private void rejectingDelivery() {
        enableOfferButtons(false);
        showLoading(true);
        Location location = getCurrentLocation();
        mViewModel.rejectDeliveryOffer(mDriverId, mDelivery.getCompanyId(), mDelivery.getReferenceId(), mDelivery.getId(),
                location == null ? 0 : location.getLatitude(), location == null ? 0 : location.getLongitude()).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<Meta>() {
                @Override
                public void onSuccess(Meta data) {
                }

                @Override
                public void onCompleted() {
                    // Rejected or not, the offer is over for this driver
                    showLoading(false);
                    // The service is told of the rejection even when the request failed, and the
                    // screen is left.
                    DriverService.mOnDeliveryActionsListener.onRejectedDelivery(mDelivery);
                    finishOrStartMainActivity();
                }
            });
        });
    }

    private void enableOfferButtons(boolean enabled) {
        mBinding.btnAccept.setEnabled(enabled);
        mBinding.btnReject.setEnabled(enabled);
    }

    //endregion

    //region Status flow

    private void arrivingPickup() {
        // The service hears of the step twice: before the request, and again with success or
        // failure.
        DriverService.mOnDeliveryActionsListener.onArrivingPickup(mDelivery);
        updateOrderStatus("ARRIVED", "", () -> DriverService.mOnDeliveryActionsListener.onArrivedPickup(mDelivery),
                () -> DriverService.mOnDeliveryActionsListener.onArrivingPickupFail(mDelivery));
    }

    /**
     * The first item not yet delivered goes on its way with the delivery.
     */
    private void startingDelivery() {
        // Items are searched in list order; the first unfinished one is taken.
        DeliveryItem firstItem = null;
        for (DeliveryItem deliveryItem : mDelivery.getItems()) {
            if (!deliveryItem.isItemCompleted()) {
                firstItem = deliveryItem;
                break;
            }
        }
        // Every item is already finished, so there is nothing to start and only the view is
        // redrawn.
        if (firstItem == null) {
            displayState();
            return;
        }
        DeliveryItem item = firstItem;
        DriverService.mOnDeliveryActionsListener.onStartingDelivery(mDelivery, item);
        updateOrderStatus("TRANSFERRING", item.getTrackingNumber(), () -> {
            // The item status changes only after the server accepts, so a failed request leaves
            // the item as it was.
            item.setStatus(ItemStatus.S_ONGOING);
            DriverService.mOnDeliveryActionsListener.onStartedDelivery(mDelivery, item);
        }, () -> DriverService.mOnDeliveryActionsListener.onStartingDeliveryFail(mDelivery, item));
    }

    private void finishingDelivery() {
        DriverService.mOnDeliveryActionsListener.onFinishingDelivery(mDelivery);
        updateOrderStatus("PAYMENT", "", () -> {
            // The local status is set to PAYMENT only on success. If a later receipt result fails,
            // the swipe is not shown again for this step.
            mDelivery.setStatus("PAYMENT");
            openReceipt();
        }, () -> DriverService.mOnDeliveryActionsListener.onFinishingDeliveryFail(mDelivery));
    }

    private void openReceipt() {
        startActivityForResultJustOnce(new DeliveryReceiptIntent(this, mDelivery), 20230);
    }

    /**
     * Sends the new status; a 405 answer means the delivery got cancelled. On any other failure
     * the swipe comes back so the driver can try again.
     */
    private void updateOrderStatus(String status, String trackingNumber, Runnable onSuccess, Runnable onFail) {
        // Offline, the fail Runnable runs at once and the swipe is reset so the driver can try
        // again.
        if (!isNetworkAvailable()) {
            onFail.run();
            displayState();
            showMessage(getString(R.string.message_no_internet_and_retry));
            return;
        }
        showLoading(true);
        Location location = getCurrentLocation();
        mViewModel.updateOrderStatus(mDriverId, mDelivery.getId(), status,
                location == null ? 0 : location.getLatitude(), location == null ? 0 : location.getLongitude(),
                trackingNumber).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<OrderStatusResponse>() {
                boolean success = false;

                @Override
                public void onSuccess(OrderStatusResponse data) {
                    // Three outcomes. A successful meta runs onSuccess. Status 405 counts as
                    // handled and reports the cancellation to the service. Any other meta leaves
                    // success false, so onCompleted runs the fail path.
                    if (data.getMeta().isSuccessful()) {
                        success = true;
                        onSuccess.run();
                    } else if (data.getMeta().getStatus() == 405) {
                        success = true;
                        DriverService.mOnDeliveryActionsListener.onDeliveryGotCancelled(mDelivery, data.getMeta().getMessage());
                    }
                }

                @Override
                public void onCompleted() {
                    showLoading(false);
                    if (!success) {
                        onFail.run();
                        showMessage(getString(R.string.something_went_wrong_try_again));
                    }
                    // Views are redrawn only while the activity lives, because the answer can come
                    // after destroy.
                    if (!mDestroyed) {
                        displayState();
                    }
                }
            });
        });
    }

    /**
     * Paid: the delivery is finished as paid. Reported unpaid: the receipt already ended it. Either
     * way the service lets the delivery go and the driver rates the sender.
     */
    private void receiptDone(int result) {
        // After a cancel broadcast the receipt result is ignored; the cancel dialog leads the
        // driver off the screen instead.
        if (mGotCancel) {
            return;
        }
        if (result == DeliveryReceiptResult.CANCELLED_UNPAID) {
            mDelivery.setStatus("CANCELLED_UNPAID");
            finishedDelivery();
        } else if (result == DeliveryReceiptResult.PAYMENT_CASH_SUCCESS || result == DeliveryReceiptResult.PAYMENT_ECASH_SUCCESS) {
            // If reporting the payment fails, the receipt opens again so the payment can be
            // settled again.
            updateOrderStatus("FINISHED_PAID", "", () -> {
                mDelivery.setStatus("FINISHED_PAID");
                finishedDelivery();
            }, this::openReceipt);
        } else {
            // Any other result opens the receipt again, since the delivery cannot end here without
            // it.
            openReceipt();
        }
    }

    private void finishedDelivery() {
        // Kept in a local so the rating screen gets the same object that was reported to the
        // service.
        Delivery delivery = mDelivery;
        DriverService.mOnDeliveryActionsListener.onFinishedDelivery(delivery);
        // Unbinding here clears mServiceBound, so the unbind in onDestroy then does nothing.
        doIfUnbindService();
        startActivity(new RateSenderIntent(this, delivery));
        finish();
    }

    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20230:
                receiptDone(resultCode);
                break;
            case REQUEST_CODE_ITEM_LIST:
            case REQUEST_CODE_CHAT_SENDER:
                // The listener returns from the sub-screen, and the badge and swipe are refreshed
                // because messages or item states may have changed there.
                listenMessageUserEvent();
                getUnreadMessage();
                displayState();
                break;
        }
    }

    //region Map

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The route may arrive before or after the map. Both paths call drawPickupRoute, which
        // waits until both are present.
        drawPickupRoute();
    }

    private void drawPickupRoute() {
        if (mMap == null || mPickupPolyline.isEmpty()) {
            return;
        }
        List<LatLng> points = PolyUtil.decode(mPickupPolyline);
        // A polyline that decodes to no points leaves the map unchanged.
        if (points.isEmpty()) {
            return;
        }
        mMap.addPolyline(new PolylineOptions().addAll(points).color(Color.BLUE).width(8));
        // The marker goes on the last point, which is the pickup end of the route.
        mMap.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title(mDelivery.getSender().getName()));
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng point : points) {
            bounds.include(point);
        }
        // The camera fits every point of the route, with the dp40 dimension as padding.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), getDimenPixelSize(R.dimen.dp40)));
    }

    //endregion

    //region Chat

    private void initializeChatSocket() {
        mChatSocket = DriverApp.getInstance().getChatSocket();
        listenMessageUserEvent();
        // The socket is shared app-wide; it is connected here only if it is not already connected.
        if (mChatSocket != null && !mChatSocket.connected()) {
            mChatSocket.connect();
        }
    }

    /**
     * Only one screen listens for chat messages at a time; the item screens take the listener over
     * and give it back through these two.
     */
    public void listenMessageUserEvent() {
        if (mChatSocket != null) {
            // Calling off first leaves a single registration when onResume and onActivityResult
            // both call this.
            mChatSocket.off("receive_message", mListenerMessageUser);
            mChatSocket.on("receive_message", mListenerMessageUser);
        }
    }

    public void offMessageUserEvent() {
        if (mChatSocket != null) {
            mChatSocket.off("receive_message", mListenerMessageUser);
        }
    }

    private void getUnreadMessage() {
        mChatViewModel.checkUnreadMessage(mDelivery.getId(), mDriverId).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<CheckUnreadMessage>() {
                @Override
                public void onSuccess(CheckUnreadMessage data) {
                    showSenderBadge(!data.alreadyRead());
                }

                @Override
                public void onCompleted() {
                }
            });
        });
    }

    private void showSenderBadge(boolean show) {
        mBinding.tvSenderChatBadge.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tvSenderBottomChatBadge.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private final Emitter.Listener mListenerMessageUser = args -> {
        // Runs on the socket's thread; only the badge change is posted to the UI thread.
        if (args == null || args.length == 0 || mDelivery == null) {
            return;
        }
        ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());
        // The driver's own messages and other rooms are ignored
        if (!chatMessageSocket.getChatMessage().getClientId().equals(mDriverId)
                && chatMessageSocket.getChatMessage().getRoomUuid().equals(mDelivery.getId())) {
            // The new-message notification is shown under the "sender" label.
            DriverApp.getInstance().showNotificationNewChatMessage("sender", chatMessageSocket.getChatMessage());
            runOnUiThread(() -> showSenderBadge(true));
        }
    };

    //endregion

    private Location getCurrentLocation() {
        // The bound service's location comes first, a GPS last-known fix is the fallback
        Location location = mServiceBound ? mDriverService.getCurrentLocation() : null;
        // The static service instance covers the time before the binding connects.
        if (location == null && DriverService.getInstance() != null) {
            location = DriverService.getInstance().getCurrentLocation();
        }
        // The permission check comes before the last-known lookup, which the lint suppression
        // relies on.
        if (location == null && isLocationServicesFullyGranted()) {
            LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            @SuppressLint("MissingPermission") Location lastKnown = locationManager == null ? null
                    : locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A last-known fix from a mock provider is not used.
            if (lastKnown != null && !lastKnown.isFromMockProvider()) {
                location = lastKnown;
            }
        }
        return location;
    }

    private void showMessage(String message) {
        // The shared dialog is set up again each time, because showMessageAndLeave changes its
        // listener and cancelability.
        mSingleButtonDialog.setTitle(null)
                .setMessage(message)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(null)
                .setDialogCancelable(true);
        showDialogPreventException(mSingleButtonDialog);
    }

    private void showMessageAndLeave(String message) {
        mSingleButtonDialog.setTitle(null)
                .setMessage(message)
                .setDismissAfterAction(true)
                .setOnActionButtonClickListener(eventType -> finishOrStartMainActivity())
                .setDialogCancelable(false);
        showDialogPreventException(mSingleButtonDialog);
    }

    private void finishOrStartMainActivity() {
        // With no live MainActivity, finishing alone would leave the app with no screen
        if (!MainActivity.mIsAlive) {
            finishAndRemoveTask();
            // The main screen is started in a new task after this task is removed.
            startActivity(new MainIntent(this).newTask());
        } else {
            finish();
        }
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a cancel (or time-out) of this delivery closes the screen, once
            String orderId = intent.getStringExtra("extra_order_id");
            if (mGotCancel || mDelivery == null || orderId == null || !orderId.equals(mDelivery.getId())) {
                return;
            }
            Timber.e("Delivery timeout or delivery got canceled");
            mGotCancel = true;
            // The offer buttons are disabled so the driver cannot answer an offer that is already
            // gone.
            enableOfferButtons(false);
            String message = intent.getStringExtra("extra_message");
            showMessageAndLeave(message == null || message.isEmpty() ? getString(R.string.cancelled) : message);
        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to DriverService.ServiceBinder, which yields the service object
            // used for locations.
            mDriverService = ((DriverService.ServiceBinder) service).getService();
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; mDriverService keeps its last value but is not used while
            // unbound.
            mServiceBound = false;
        }
    };

    private void doIfUnbindService() {
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the listener again on each resume, in case another screen turned it off while
        // this one was hidden.
        listenMessageUserEvent();
    }

    /**
     * Back is swallowed: the delivery is left only by rejecting, finishing or a cancellation.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
        offMessageUserEvent();
        doIfUnbindService();
        // unregisterReceiver throws when onCreated returned before registering, so the error is
        // swallowed.
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
    }
}
