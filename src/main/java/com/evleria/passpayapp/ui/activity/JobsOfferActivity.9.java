package com.evleria.passpayapp.ui.activity;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessage;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.Trip;
import com.evleria.passpayapp.data.response.recentjob.WayPoint;
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBinding;
import com.evleria.passpayapp.databinding.ItemJobOfferTripBinding;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activityinterface.JobOfferInterface;
import com.evleria.passpayapp.ui.intent.ReceiptIntent;
import com.evleria.passpayapp.ui.intent.SplashIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.util.List;
import java.util.Timer;

import timber.log.Timber;

public class JobsOfferActivity extends Hilt_JobsOfferActivity<ActivityJobsOfferBinding, ContentViewModel> implements View.OnClickListener, OnMapReadyCallback, View.OnTouchListener, JobOfferInterface, SensorEventListener {

    private final String mClientId;
    private final List<ChatTopic> mChatTopics;
    private GoogleMap mMap;
    private RecentJob mRecentJob;
    private LayoutInflater mInflater;
    private boolean mJobGotCancel;
    private int mShowCurrentLocation;
    private int mShowTrip;
    private int mMapLeftRightPadding;
    private Timer mTimerToFinishTrip1;
    private Timer mTimerToFinishTrip2;
    private ChatViewModel mChatViewModel;
    private Socket mSocket;
    private final Emitter.Listener mListenerEndChatRoom;
    private boolean mRequestingChatTopics;
    private boolean mUsedToSuccessRequest;
    private final Emitter.Listener mListenerMessageSupporter;
    private final Emitter.Listener mListenerMessagePassenger;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_jobs_offer;
    }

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

    private void intentToReceiptActivity(ReviewSummary data) {
        // clear audios file folder of the current order
        FileUtil.deleteDirAudios(this, "Audios/CurrentOrder");
        // intent to show receipt activity
        DriverApp.getInstance().clearJoinRoomUsers();
        if (mTimerToFinishTrip1 != null) {
            mTimerToFinishTrip1.cancel();
            mTimerToFinishTrip1 = null;
        }
        if (mTimerToFinishTrip2 != null) {
            mTimerToFinishTrip2.cancel();
            mTimerToFinishTrip2 = null;
        }
        AppUtils.slideOutDown(((ActivityJobsOfferBinding) mBinding).sbvSwipeNext);
        startActivity(new ReceiptIntent(this, data, mRecentJob));
        finish();
    }

    @Override
    public void onBackPressed() {
        //Do Nothing
    }

    @Override
    public void finish() {
        super.finish();

        // disable transition animation
        overridePendingTransition(0, 0);

        // unregister sensor shaking
        doIfUnregisterSensorShaking();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    private void previousShowTripValue() {
        mShowTrip = mShowTrip != 3 ? mShowTrip + 1 : 1;
    }

    private void showOrHideTripsDetails() {
        if (mShowTrip == 3) {
            mShowTrip = 2;
            // make trip addresses
            displayTripAddresses();
            // update view
            ((ActivityJobsOfferBinding) mBinding).wrapperTripsInfo.setVisibility(View.VISIBLE);
            ((ActivityJobsOfferBinding) mBinding).wrapperTripLocations.setVisibility(View.VISIBLE);
            if (!mRecentJob.getStatus().equals("TRANSFERRING")) {
                ((ActivityJobsOfferBinding) mBinding).btnCancelTrip.setVisibility(View.VISIBLE);
            } else {
                ((ActivityJobsOfferBinding) mBinding).btnCancelTrip.setVisibility(View.GONE);
            }
            ((ActivityJobsOfferBinding) mBinding).ivTripPassengerProfile.setVisibility(View.VISIBLE);
            ((ActivityJobsOfferBinding) mBinding).wrapperTripPassengerInfo.setVisibility(View.VISIBLE);
            if (mRecentJob.getExtraOption().getShowTotalPrice() != 2) {
                ((ActivityJobsOfferBinding) mBinding).wrapperDistanceTimePrice.setVisibility(View.VISIBLE);
            }
            // passenger name, phone number, note, cash and payment
            ((ActivityJobsOfferBinding) mBinding).wrapperPassengerName.setVisibility(View.VISIBLE);
            ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfoMinimized.setVisibility(View.GONE);
            ((ActivityJobsOfferBinding) mBinding).wrapperPassengerInfo.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) ((ActivityJobsOfferBinding) mBinding).wrapperPassengerInfo.getLayoutParams()).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            if (TextUtils.isEmpty(mRecentJob.getNote().trim())) {
                ((ActivityJobsOfferBinding) mBinding).wrapperNote.setVisibility(View.GONE);
            } else {
                ((ActivityJobsOfferBinding) mBinding).wrapperNote.setVisibility(View.VISIBLE);
            }
            ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfo.setVisibility(View.VISIBLE);
        } else if (mShowTrip == 2) {
            mShowTrip = 1;
            ((ActivityJobsOfferBinding) mBinding).wrapperTripsInfo.setVisibility(View.VISIBLE);
            ((ActivityJobsOfferBinding) mBinding).wrapperTripLocations.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) ((ActivityJobsOfferBinding) mBinding).wrapperPassengerInfo.getLayoutParams()).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            // passenger name, phone number, note, cash and payment
            if (!mRecentJob.isTransferring()) {
                ((ActivityJobsOfferBinding) mBinding).wrapperTripPassengerInfo.setVisibility(View.VISIBLE);
                ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfo.setVisibility(View.VISIBLE);
                ((ActivityJobsOfferBinding) mBinding).wrapperPassengerInfo.setVisibility(View.VISIBLE);
                ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfoMinimized.setVisibility(View.GONE);

                ((ActivityJobsOfferBinding) mBinding).wrapperDistanceTimePrice.setVisibility(View.GONE);
                ((ActivityJobsOfferBinding) mBinding).ivTripPassengerProfile.setVisibility(View.VISIBLE);
                ((ConstraintLayout.LayoutParams) ((ActivityJobsOfferBinding) mBinding).wrapperPassengerInfo.getLayoutParams()).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

                if (TextUtils.isEmpty(mRecentJob.getNote().trim())) {
                    ((ActivityJobsOfferBinding) mBinding).wrapperNote.setVisibility(View.GONE);
                } else {
                    ((ActivityJobsOfferBinding) mBinding).wrapperNote.setVisibility(View.VISIBLE);
                }
                ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfo.setVisibility(View.VISIBLE);
            } else {
                ((ActivityJobsOfferBinding) mBinding).wrapperTripPassengerInfo.setVisibility(View.VISIBLE);
                ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfo.setVisibility(View.GONE);
                ((ActivityJobsOfferBinding) mBinding).wrapperPassengerInfo.setVisibility(View.GONE);
                ((ActivityJobsOfferBinding) mBinding).wrapperPaymentInfoMinimized.setVisibility(View.VISIBLE);

                if (mRecentJob.getExtraOption().getShowTotalPrice() != 2) {
                    ((ActivityJobsOfferBinding) mBinding).wrapperDistanceTimePrice.setVisibility(View.VISIBLE);
                }
                ((ActivityJobsOfferBinding) mBinding).wrapperNote.setVisibility(View.GONE);
                ((ActivityJobsOfferBinding) mBinding).ivTripPassengerProfile.setVisibility(View.GONE);

            }
        } else if (mShowTrip == 1) {
            mShowTrip = 3;
            ((ActivityJobsOfferBinding) mBinding).wrapperTripsInfo.setVisibility(View.GONE);
            // no padding
            if (mMap != null) {
                mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, 0);
            }
            boundTripOrMoveToCurrentLocation();
        }

        if (mShowTrip != 3) {
            if (mShowCurrentLocation != 3) {
                ((ActivityJobsOfferBinding) mBinding).wrapperTripsInfo.post(() -> {
                    int paddingTop = ((ActivityJobsOfferBinding) mBinding).wrapperTripsInfo.getMeasuredHeight();
                    // set padding
                    if (mMap != null) {
                        mMap.setPadding(mMapLeftRightPadding, paddingTop, mMapLeftRightPadding, 0);
                    }
                    boundTripOrMoveToCurrentLocation();
                });
            } else {
                if (mMap != null) {
                    mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, 0);
                }
                boundTripOrMoveToCurrentLocation();
            }
        }
    }

    private void displayTripAddresses() {
        if (((ActivityJobsOfferBinding) mBinding).wrapperTrips.getChildCount() == 0) {
            for (int i = 0; i < mRecentJob.getTrips().size(); i++) {
                Trip tripObj = mRecentJob.getTrips().get(i);
                if (i == 0) {
                    if (tripObj.getWayPoints().size() > 0) {
                        WayPoint wayPointObj = tripObj.getWayPoints().get(0);
                        // trip dynamic view
                        ItemJobOfferTripBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_job_offer_trip, ((ActivityJobsOfferBinding) mBinding).wrapperTrips, false);
                        // address
                        binding.tvAddress.setText(wayPointObj.getAddress());
                        // map point number
                        binding.tvPointNumber.setText("D");
                        binding.line.setVisibility(View.VISIBLE);
                        ((ActivityJobsOfferBinding) mBinding).wrapperTrips.addView(binding.getRoot());
                    }
                    if (tripObj.getWayPoints().size() > 1) {
                        WayPoint wayPointObj = tripObj.getWayPoints().get(1);
                        // trip dynamic view
                        ItemJobOfferTripBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_job_offer_trip, ((ActivityJobsOfferBinding) mBinding).wrapperTrips, false);
                        // address
                        binding.tvAddress.setText(wayPointObj.getAddress());
                        // map point number
                        binding.tvPointNumber.setText("P");
                        if (i + 1 < mRecentJob.getTrips().size()) {
                            binding.line.setVisibility(View.VISIBLE);
                        } else {
                            binding.line.setVisibility(View.GONE);
                        }
                        ((ActivityJobsOfferBinding) mBinding).wrapperTrips.addView(binding.getRoot());
                    }
                } else {
                    if (tripObj.getWayPoints().size() > 0) {
                        WayPoint wayPointObj = tripObj.getWayPoints().get(tripObj.getWayPoints().size() - 1);
                        // trip dynamic view
                        ItemJobOfferTripBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_job_offer_trip, ((ActivityJobsOfferBinding) mBinding).wrapperTrips, false);
                        // address
                        binding.tvAddress.setText(wayPointObj.getAddress());
                        // map point number
                        binding.tvPointNumber.setText(String.valueOf(i));
                        if (i == mRecentJob.getTrips().size() - 1) {
                            binding.line.setVisibility(View.GONE);
                        } else {
                            binding.line.setVisibility(View.VISIBLE);
                            binding.line.setBackgroundResource(R.drawable.vertical_dash_line_blue);
                        }
                        ((ActivityJobsOfferBinding) mBinding).wrapperTrips.addView(binding.getRoot());
                    }
                }
            }
        }
    }

    private void doIfFinishAndRestartAppIfCounterProblem() {
        if (mJobGotCancel) {
            mRecentJob.setStatus("");
        } else {
            // remove socket listeners
            removeSocketListeners();
            // unbind different events
            doIfUnbindService();
            // cancel all timers
            cancelAllTimersBeforeFinishActivity();
            // remove handlers and runnable
            removeZoomLevelHandlerAndRunnable();
            // finish vibrator and remove player
            finishVibrationAndSound();
            // finish all activities and restart from splash
            finishAffinity();
            startActivity(new SplashIntent(this));
        }
    }

    private void getProgressChatTopics() {
        mRequestingChatTopics = true;
        mChatViewModel.getProgressChatTopics(mClientId).observe(this, result -> {
            if (result != null) {
                result.handle(new Resource.OnHandleCallback<List<ChatTopic>>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(List<ChatTopic> data) {
                        success = true;
                        mUsedToSuccessRequest = true;

                        synchronized (mChatTopics) {
                            // ensure clear chat topic list
                            mChatTopics.clear();

                            if (data.size() > 0) {
                                // add all new chat topic list
                                mChatTopics.addAll(data);

                                boolean haveUnreadChatTopic = false;
                                for (ChatTopic chatTopicObj : data) {
                                    // save chat topic to user list
                                    DriverApp.getInstance().addChatTopic(chatTopicObj.cloneTopic());
                                    // check if there's have unread message
                                    if (chatTopicObj.getChatRoom().notYetRead() && !haveUnreadChatTopic) {
                                        // set into flag
                                        haveUnreadChatTopic = true;
                                    }
                                }

                                ((ActivityJobsOfferBinding) mBinding).tvHelpBadge.setVisibility(haveUnreadChatTopic ? View.VISIBLE : View.GONE);
                                // listen message supporter
                                listenMessageSupporterEvent();
                                // listen end chat room
                                listenEndChatRoom();
                                // turn off listen in the main for showing unread chat topic message
                                MainActivity mainObject = MainActivity.getInstance();
                                if (mainObject != null) {
                                    Timber.d("MainActivity is not null");
                                    mainObject.offSocketEvents();
                                } else {
                                    Timber.d("MainActivity is null");
                                }
                            } else {
                                ((ActivityJobsOfferBinding) mBinding).tvHelpBadge.setVisibility(View.GONE);
                                // clear all chat topic list from user list
                                DriverApp.getInstance().clearChatTopics();
                                // off message supporter for preventing listen twice
                                offMessageSupporterEvent();
                                // off end chat room
                                offEndChatRoom();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mRequestingChatTopics = false;
                    }
                });
            }
        });
    }

    private void recheckUnreadMessage() {
        Timber.e("Check unread from service");
        synchronized (mChatTopics) {
            // ensure clear all item
            mChatTopics.clear();
            // get latest chat topics
            List<ChatTopic> latestChatTopics = DriverApp.getInstance().getChatTopics();

            synchronized (latestChatTopics) {
                // save into chat topic list
                for (ChatTopic chatTopicObj : latestChatTopics) {
                    mChatTopics.add(chatTopicObj.cloneTopic());
                }

                if (mChatTopics.size() > 0) {
                    boolean haveUnreadChatTopic = false;
                    for (ChatTopic chatTopicObj : mChatTopics) {
                        // check if there's have unread message
                        if (chatTopicObj.getChatRoom().notYetRead()) {
                            // set into flag
                            haveUnreadChatTopic = true;
                            break;
                        }
                    }

                    ((ActivityJobsOfferBinding) mBinding).tvHelpBadge.setVisibility(haveUnreadChatTopic ? View.VISIBLE : View.GONE);
                    // listen message supporter
                    listenMessageSupporterEvent();
                    // listen end chat room
                    listenEndChatRoom();
                    // turn off listen in the main for showing unread chat topic message
                    MainActivity mainObject = MainActivity.getInstance();
                    if (mainObject != null) {
                        Timber.d("MainActivity is not null");
                        mainObject.offSocketEvents();
                    } else {
                        Timber.d("MainActivity is null");
                    }
                } else {
                    ((ActivityJobsOfferBinding) mBinding).tvHelpBadge.setVisibility(View.GONE);
                    // off message supporter for preventing listen twice
                    offMessageSupporterEvent();
                    // off end chat room
                    offEndChatRoom();
                }
            }
        }
    }

    private void listenMessageSupporterEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            mSocket.on("receive_message_supporter", mListenerMessageSupporter);
        }
    }

    private void offMessageSupporterEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
        }
    }

    private void listenMessagePassengerEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message", mListenerMessagePassenger);
            mSocket.on("receive_message", mListenerMessagePassenger);
        }
    }

    private void offMessagePassengerEvent() {
        if (mSocket != null) {
            mSocket.off("receive_message", mListenerMessagePassenger);
        }
    }

    private void listenEndChatRoom() {
        if (mSocket != null) {
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            mSocket.on("end_chat_room", mListenerEndChatRoom);
        }
    }

    private void offEndChatRoom() {
        if (mSocket != null) {
            mSocket.off("end_chat_room", mListenerEndChatRoom);
        }
    }

    private void removeSocketListeners() {
        if (mSocket != null) {
            // off receive message passenger event
            mSocket.off("receive_message", mListenerMessagePassenger);
            // off message supporter event
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            // off end chat room event
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            // destroy socket
            mSocket = null;
        }
    }

    private void checkUnreadMessage() {
        mChatViewModel.checkUnreadMessage(mRecentJob.getId(), mClientId).observe(this, result -> {
            if (result != null) {
                result.handle(new Resource.OnHandleCallback<CheckUnreadMessage>() {
                    @Override
                    public void onSuccess(CheckUnreadMessage data) {
                        ((ActivityJobsOfferBinding) mBinding).tvChatBadge.setVisibility(data.alreadyRead() ? View.INVISIBLE : View.VISIBLE);
                        ((ActivityJobsOfferBinding) mBinding).tvTripChatBadge.setVisibility(data.alreadyRead() ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // no use
                    }
                });
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // empty
    }
}
