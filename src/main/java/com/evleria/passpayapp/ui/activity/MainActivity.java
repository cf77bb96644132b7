/*
 * Runs the driver's home screen: a map that follows the driver's own marker with a pickup-radius
 * circle, an online/offline switch, wallet balances, a bottom sheet of posts, a navigation drawer
 * and a support-chat badge. onCreate and onCreated bind the driver service (once
 * foreground-service consent is stored), request the map, and start a batch of requests whose
 * responses fill shared fields such as mOnlineAble, mPassAppWallet, mChannelsData, mUnfinishedJob
 * and mUnfinishedDelivery. Those fields are then used to decide whether the switch may be turned
 * on automatically. Position updates arrive through local broadcasts and the bound service and
 * pass through moveToCurrentLocation, which behaves differently in each of three camera modes held
 * in mMoveToCurrentLocation. Changing the switch is how a status change is requested: its listener
 * calls postOnlineOffline, which waits for the service binding and a connected service socket
 * before posting.
 */
package com.evleria.passpayapp.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.SphericalUtil;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.local.CameraParams;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.MarkerIcon;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.apisetting.FaceValidationState;
import com.evleria.passpayapp.data.response.apisetting.OnlineAble;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.channel.Channel;
import com.evleria.passpayapp.data.response.channel.ChannelsData;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.jobdriver.DriverJobData;
import com.evleria.passpayapp.data.response.myqrcode.QRCodeData;
import com.evleria.passpayapp.data.response.onlineoffline.OnlineOfflineResponse;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.data.response.post.ImageAttribute;
import com.evleria.passpayapp.data.response.post.Post;
import com.evleria.passpayapp.data.response.post.PostsResponse;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.todayinfo.TodayInfoData;
import com.evleria.passpayapp.data.response.usersetting.UserSettingData;
import com.evleria.passpayapp.data.socket.response.AlertMessage;
import com.evleria.passpayapp.data.socket.response.OnlineStatusResponse;
import com.evleria.passpayapp.data.socketchat.response.ChatMessageSocket;
import com.evleria.passpayapp.data.socketchat.response.EndChatRoomResponse;
import com.evleria.passpayapp.databinding.ActivityMainBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activityinterface.MainInterface;
import com.evleria.passpayapp.ui.adapter.PostAdapter;
import com.evleria.passpayapp.ui.dialog.FaceValidationDialog;
import com.evleria.passpayapp.ui.dialog.MyQRCodeDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AdditionalDocsIntent;
import com.evleria.passpayapp.ui.intent.BrowsingIntent;
import com.evleria.passpayapp.ui.intent.ChannelsIntent;
import com.evleria.passpayapp.ui.intent.ChatTopicsIntent;
import com.evleria.passpayapp.ui.intent.DeliveryIntent;
import com.evleria.passpayapp.ui.intent.DriverServiceIntent;
import com.evleria.passpayapp.ui.intent.ForceUpdateIntent;
import com.evleria.passpayapp.ui.intent.GetInTouchIntent;
import com.evleria.passpayapp.ui.intent.InboxIntent;
import com.evleria.passpayapp.ui.intent.IncomeHistoryIntent;
import com.evleria.passpayapp.ui.intent.JobsOfferIntent;
import com.evleria.passpayapp.ui.intent.LocationServicesIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.PassAppHistoryIntent;
import com.evleria.passpayapp.ui.intent.ProfileIntent;
import com.evleria.passpayapp.ui.intent.ReceiptIntent;
import com.evleria.passpayapp.ui.intent.RecentDeliveriesIntent;
import com.evleria.passpayapp.ui.intent.RecentJobsIntent;
import com.evleria.passpayapp.ui.intent.SelectCompanyIntent;
import com.evleria.passpayapp.ui.intent.SetPassCodeIntent;
import com.evleria.passpayapp.ui.intent.SettingsIntent;
import com.evleria.passpayapp.ui.intent.WalletsIntent;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.util.DateUtil;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.util.MapsUtil;
import com.evleria.passpayapp.util.MathUtil;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;
import com.evleria.passpayapp.viewmodel.PostViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fields used here but not declared here, such as mBinding, mViewModel, mDestroyed, mResuming, the
 * REQUEST_CODE_* values and FOCUSING_ZOOM_LEVEL, come from the base class or the implemented
 * interfaces. The map, click, MainInterface and rotation-sensor callbacks all run against the
 * shared state below.
 */
public class MainActivity extends Hilt_MainActivity<ActivityMainBinding, UserViewModel> implements OnMapReadyCallback, View.OnClickListener, MainInterface, SensorEventListener {

    /**
     * Public static flag that onCreate sets to true and onDestroy sets to false, so other
     * components can check whether this screen exists without holding a reference to it.
     */
    public static boolean mIsAlive;
    /**
     * Held weakly so that the static field never keeps a destroyed activity in memory; onCreate
     * replaces it with each new instance.
     */
    private static WeakReference<MainActivity> mInstanceRef;

    /**
     * Returns null before the first onCreate and after the referenced instance has been garbage
     * collected, so callers must check the result.
     */
    public static MainActivity getInstance() {
        return mInstanceRef != null ? mInstanceRef.get() : null;
    }

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Read once, when the instance is constructed, from the stored company; the support-message
     * listener compares each incoming message's client id with it to skip the driver's own
     * messages.
     */
    private final String mClientId = AppPref.getCompany().getDriverTokenId();
    /**
     * Starts from the cached settings and is replaced when getApiSettingData succeeds. It controls
     * the FAQ and help URLs, rating visibility, the consent dialog text and whether the map starts
     * in heading-follow mode.
     */
    private ApiSettingData mApiSettingData = ApiSettingPref.getApiSettingData();

    private ContentViewModel mContentViewModel;
    private PassAppViewModel mPassAppViewModel;
    private ChatViewModel mChatViewModel;
    private DeliveryViewModel mDeliveryViewModel;
    private PostViewModel mPostViewModel;

    private GoogleMap mMap;
    private Marker mSelfMarker;
    private Circle mCircle;
    /**
     * Latest known driver position. It is set from stored preferences, broadcasts, service fixes
     * and location-settings results, and read by every camera and circle update.
     */
    private LatLng mMyLatLng;
    /**
     * Position the marker was last placed at. moveToCurrentLocation measures the heading and the
     * jump distance from it and uses it as the start of each marker animation.
     */
    private LatLng mPreviousLatLng;
    /**
     * Travel heading in degrees from mPreviousLatLng to mMyLatLng. It is reused as the marker
     * rotation whenever the camera is north-up.
     */
    private float mLastAngleChanged;
    private int mMapLeftRightPadding;
    /**
     * Bottom padding applied to the map. It equals the sheet peek height, the measured height of
     * the distance-adjust layout, or 0 when there is no sheet, so the map centres its camera above
     * whichever overlay is showing.
     */
    private int mMapBottomPadding;
    private int mMinHeightBottomSheet;
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private MyQRCodeDialog mMyQRCodeDialog;
    /**
     * Public auto-accept toggle flipped by the auto-accept button. displayChannels forces it off
     * when no active channel offers the button, and onDestroy resets it.
     */
    public boolean mAutoAcceptJob = false;

    //Allow switch state
    private boolean mSwitchButtonWorkIsAllowed = true;

    //Driver service
    private DriverService mDriverService;

    //Unfinished delivery
    private boolean mRequestedUnfinishedDelivery = false;
    /**
     * The requesting flag stops onResume and the online handler from starting a second request
     * while one is in flight; the requested flag, set on completion, is one of the conditions for
     * forcing online on the foreground broadcast.
     */
    private boolean mRequestingUnfinishedDelivery = false;
    private Delivery mUnfinishedDelivery;

    //Unfinished job
    private boolean mRequestedUnfinishedJob = false;
    /**
     * Same pair of flags for the unfinished job: requesting blocks duplicate calls to
     * getDriverJob, and requested tells getUserSettingData and the foreground broadcast that the
     * job state is already known.
     */
    private boolean mRequestingUnfinishedJob = false;
    private RecentJob mUnfinishedJob;
    /**
     * The initial true is always overwritten in onCreate, from the saved state or the launch
     * intent, before anything reads it.
     */
    private boolean mDriverStatusOnline = true;

    //User setting
    private boolean mRequestedUserSetting = false;

    //Determine force online
    private boolean mForceOnline = true;
    /**
     * Static gate for the app-to-foreground force-online path. checkOnlineAble, and the dialog
     * shown after a refused online request, clear it when face validation or documents block going
     * online; a later successful check or online post sets it again.
     */
    public static boolean mAllowForceOnline;

    //Wallets data
    private PassAppWallet mPassAppWallet;
    private IncomeWallet mIncomeWallet;
    /**
     * Starts from stored preferences so that mCurrentDistance, which is initialised from it during
     * construction, has a value before the settings request returns.
     */
    private UserSettingData mUserSettingData = AppPref.getUserSettingData();
    private OnlineAble mOnlineAble;

    //Channels data
    private ChannelsData mChannelsData;

    //Marker map icon
    private boolean mShowVehicle = false;

    //Driver reloading profile data
    private boolean mReloadingProfile = false;

    //Driver posts
    private PostAdapter mPostAdapter;
    /**
     * mRequestingPost stops overlapping calls to getPosts. mRequestedPostOnce becomes true after
     * the first successful posts response; from then on a successful status change reloads posts
     * only when the server asks for it.
     */
    private boolean mRequestingPost = false;
    private boolean mRequestedPostOnce = false;

    //Chat topics
    private final List<ChatTopic> mChatTopics = new ArrayList<>();
    private boolean mRequestingChatTopics = false;
    /**
     * Becomes true after one successful topics request. From then on onResume rebuilds the list
     * from the app-wide copy instead of fetching it again.
     */
    private boolean mUsedToSuccessRequest = false;

    //Unseen messages
    private boolean mRequestingAmountOfUnseen = false;

    //Retry check socket active
    private int mRetryConnectSocket = 0;

    //Online  able
    private boolean mGettingOnlineAble = false;
    private boolean mFirstRequestOnline = true;

    /**
     * Set after the first successful online response. From then on, new-location broadcasts no
     * longer try to force the switch on.
     */
    private boolean mRequestedOnline = false;

    //Sensor rotation map
    private float mCurrentDegree = 0f;
    private SensorManager mSensorRotationManager;
    private Sensor mRotationSensor;

    //Dialogs
    private SingleButtonDialog mSingleButtonDialog;
    private SingleButtonDialog mNeedCurrentLocationDialog;
    private SingleButtonDialog mFloatingWindowDialog;
    private SingleButtonDialog mPassPayPasscodeDialog;
    private SingleButtonDialog mNotOnlineDialog;
    private PosNegButtonsDialog2 mFgsConsentDialog;
    private FaceValidationDialog mFaceValidationDialog;
    private SingleButtonDialog mEndChatTopicDialog;

    //Face Validation
    private File mDirPicture;
    /**
     * Last resized face photo. The submit action only sends it when it is non-null.
     */
    private File mFaceImage;

    //Socket
    private Socket mSocket;

    //Service connection
    private boolean mServiceBound = false;
    /**
     * On connect, the service is stored and, if the driver is online with no unfinished job or
     * delivery, told to announce online. The alert listener is attached to the service socket, and
     * mServiceBound is set last, so postOnlineOffline keeps retrying until the service field is
     * usable.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Timber.e("onServiceConnected");
            // The binder is cast to the service's own binder type. This works only for the
            // in-process DriverService bound in onCreated and in the consent dialog.
            DriverService.ServiceBinder driverServiceBinder = (DriverService.ServiceBinder) service;
            mDriverService = driverServiceBinder.getService();
            if (mDriverStatusOnline && hasNoUnfinishedOrder()) {
                mDriverService.notifyOnline();
                Timber.e("onServiceConnected: %s", "notifyOnline");
            }
            if (mDriverService.getSocket() != null) {
                mDriverService.getSocket().on("alert", mListenAlertMessage);
            }
            mServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; mDriverService keeps its last value. getCurrentLocation
            // and postOnlineOffline check mServiceBound before using it.
            mServiceBound = false;
        }
    };
    /**
     * Runs on the socket thread. A suspend-driver alert turns the switch off on the UI thread,
     * which makes the change listener post offline. Setting the stored online-able state to 0
     * makes every force-online check, all of which require state 1, fail until a new check
     * succeeds.
     */
    private final Emitter.Listener mListenAlertMessage = args -> {
        if (args != null && args.length > 0) {
            AlertMessage alertMessage = AlertMessage.Companion.fromJson(args[0].toString());
            if (alertMessage.isTypeSuspendDriver()) {
                runOnUiThread(() -> {
                    mBinding.switchButton.setCheckedImmediately(false);
                    if (mOnlineAble != null) {
                        mOnlineAble.setState(0);
                    }
                });
            }
        }
    };

    /**
     * Interpolates latitude and longitude separately and linearly. For example, from (10.0, 20.0)
     * to (10.2, 20.4) at fraction 0.5 it gives (10.1, 20.2). It is the evaluator for the marker's
     * slide animation.
     */
    private final static TypeEvaluator<LatLng> mLatLngEvaluator = (fraction, startValue, endValue) -> {
        double lat = (endValue.latitude - startValue.latitude) * fraction + startValue.latitude;
        double lng = (endValue.longitude - startValue.longitude) * fraction + startValue.longitude;
        return new LatLng(lat, lng);
    };

    private ValueAnimator mValueAnimator;
    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = valueAnimator -> {
        LatLng newLatLng = (LatLng) valueAnimator.getAnimatedValue();
        // Called on every animation frame to move the marker along the interpolated path.
        mSelfMarker.setPosition(newLatLng);
    };
    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // When an animation ends, including when moveToCurrentLocation ends a running one
            // early, the marker snaps to the latest recorded position, so the next animation
            // starts exactly where the marker sits.
            mSelfMarker.setPosition(mPreviousLatLng);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    /**
     * Pickup radius in metres. It is drawn as the circle radius, shown divided by 1000 as
     * kilometres, and sent to the server by the debounced runnable.
     */
    private int mCurrentDistance = mUserSettingData.getCurrentDistanceRevalued();
    /**
     * Camera mode. 0 means the user has panned and the camera is not followed. 1 means the camera
     * follows north-up and the marker turns to the travel heading. 2 means the camera follows with
     * its bearing taken from the device azimuth and the marker stays unrotated.
     */
    private int mMoveToCurrentLocation = 1;
    /**
     * Handler and runnable that together debounce radius changes. Because the runnable reads
     * mCurrentDistance when it runs, three quick taps on a distance button send a single update
     * carrying the final value.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mRunnable = () -> updatePickupDistance(mCurrentDistance);
    /**
     * Cleared while a camera photo is waiting to be cropped, so the back key is ignored. It is
     * restored when the crop result arrives or the crop is not started.
     */
    private boolean mAllowBack = true;

    //Support
    private final Emitter.Listener mListenerMessageSupporter = args -> {
        Timber.e("Receive message with support");
        if (args != null && args.length > 0) {
            ChatMessageSocket chatMessageSocket = ChatMessageSocket.Companion.fromJson(args[0].toString());
            if (!chatMessageSocket.getChatMessage().getClientId().equals(mClientId)) {
                DriverApp.getInstance().showNotificationNewChatMessage("supporter", chatMessageSocket.getChatMessage());
                runOnUiThread(() -> {
                    DriverApp.getInstance().markTopicAsUnread(chatMessageSocket.getChatMessage().getRoomUuid());
                    newMessageArrived(chatMessageSocket.getChatMessage());
                });
            }
        }
    };
    /**
     * Runs on the socket thread. Under the list lock it removes the ended topic and works out
     * whether any remaining topic is unread, then updates the badge, deletes the ended topic's
     * audio folder and shows the server's title and message in the end-chat dialog.
     */
    private final Emitter.Listener mListenerEndChatRoom = args -> {
        Timber.e("End chat room");
        if (args != null && args.length > 0) {
            EndChatRoomResponse endChatRoomResponse = EndChatRoomResponse.Companion.fromJson(args[0].toString());
            synchronized (mChatTopics) {
                boolean hasUnreadTopic = false;
                Iterator<ChatTopic> topicIterator = mChatTopics.iterator();
                ChatTopic endChatTopic = null;
                while (topicIterator.hasNext()) {
                    ChatTopic topicAvailable = topicIterator.next();
                    // The scan stops as soon as both the ended topic is found and an unread topic
                    // is seen. For example, with [A read, B ended, C unread], B is removed,
                    // scanning continues, C is unread, and the badge stays visible.
                    if (endChatTopic == null) {
                        if (topicAvailable.getChatRoom().equivalent(endChatRoomResponse.getData().getRoomUuid())) {
                            endChatTopic = topicAvailable;
                            topicIterator.remove();
                            if (!hasUnreadTopic) {
                                continue;
                            }
                            break;
                        }
                        if (topicAvailable.getChatRoom().notYetRead() && !hasUnreadTopic) {
                            hasUnreadTopic = true;
                        }
                    } else {
                        if (topicAvailable.getChatRoom().notYetRead()) {
                            hasUnreadTopic = true;
                            break;
                        }
                    }
                }
                // When no topics remain, the chat listeners are detached and the app-level chat
                // socket is disconnected.
                if (mChatTopics.size() == 0) {
                    doIfRemoveChatSocket();
                }

                // Copied into final locals so the UI lambda can capture them after the
                // synchronized block has ended.
                boolean finalHasUnreadTopic = hasUnreadTopic;
                ChatTopic finalEndChatTopic = endChatTopic;
                runOnUiThread(() -> {
                    mBinding.content.tvSupportBadge.setVisibility(finalHasUnreadTopic ? View.VISIBLE : View.GONE);
                    if (finalEndChatTopic != null) {
                        FileUtil.deleteDirAudios(this, finalEndChatTopic.getUuid());
                        if (mEndChatTopicDialog != null) {
                            mEndChatTopicDialog.setTitle(endChatRoomResponse.getData().getTitle()).setMessage(endChatRoomResponse.getData().getMessage());
                            if (!mEndChatTopicDialog.isShowing()) {
                                showDialogPreventException(mEndChatTopicDialog);
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * A missing job and an empty job both count as no unfinished job.
     */
    private boolean hasNoUnfinishedJob() {
        return mUnfinishedJob == null || mUnfinishedJob.isEmpty();
    }

    private boolean hasNoUnfinishedDelivery() {
        return mUnfinishedDelivery == null || mUnfinishedDelivery.isEmpty();
    }

    /**
     * True only when neither a job nor a delivery is pending. This gates online announcements,
     * location-settings prompts and chat-socket removal.
     */
    private boolean hasNoUnfinishedOrder() {
        return hasNoUnfinishedJob() && hasNoUnfinishedDelivery();
    }

    /**
     * Marks the matching room as unread and shows the badge. Messages for rooms that are not in
     * the local list are ignored, and it is called on the UI thread.
     */
    private void newMessageArrived(ChatMessage chatMessage) {
        synchronized (mChatTopics) {
            for (ChatTopic topic : mChatTopics) {
                if (topic.getChatRoom().equivalent(chatMessage.getRoomUuid())) {
                    topic.getChatRoom().setRead(0);
                    mBinding.content.tvSupportBadge.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the local list from clones of the app-wide topic list. The local lock is taken
     * before the app list's lock, the same order as in the callers. The socket is attached when
     * topics exist; otherwise the badge is hidden and the socket is dropped, but only if no job or
     * delivery is pending.
     */
    private void recheckUnreadMessage() {
        synchronized (mChatTopics) {
            mChatTopics.clear();
            List<ChatTopic> topicsUnavailable = DriverApp.getInstance().getChatTopics();
            synchronized (topicsUnavailable) {
                for (ChatTopic topic : topicsUnavailable) {
                    mChatTopics.add(topic.cloneTopic());
                }
                if (mChatTopics.size() > 0) {
                    doIfInitChatSocket();
                    boolean hasUnreadTopic = false;
                    for (ChatTopic topic : mChatTopics) {
                        if (topic.getChatRoom().notYetRead()) {
                            hasUnreadTopic = true;
                            break;
                        }
                    }
                    mBinding.content.tvSupportBadge.setVisibility(hasUnreadTopic ? View.VISIBLE : View.GONE);
                } else {
                    mBinding.content.tvSupportBadge.setVisibility(View.GONE);
                    if (hasNoUnfinishedOrder()) {
                        doIfRemoveChatSocket();
                    }
                }
            }
        }
    }

    /**
     * Restores the online flag from the saved state, or else from the launch intent, defaulting to
     * false. Company selection is hidden while online. The receiver is registered as not exported,
     * so only broadcasts sent from within the app reach it. The static instance and flags are then
     * published.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.e("onCreate");
        if (savedInstanceState != null) {
            mDriverStatusOnline = savedInstanceState.getBoolean("driver_online_status", false);
        } else {
            mDriverStatusOnline = getIntent().getBooleanExtra(MainIntent.KEY_IS_ONLINE, false);
        }
        if (mDriverStatusOnline) {
            changeToolbarTitle(getString(R.string.online));
            mBinding.navMenu.navCompany.setVisibility(View.GONE);
            mBinding.navMenu.lineCompany.setVisibility(View.GONE);
        } else {
            changeToolbarTitle(getString(R.string.offline));
            mBinding.navMenu.navCompany.setVisibility(View.VISIBLE);
            mBinding.navMenu.lineCompany.setVisibility(View.VISIBLE);
        }
        mBinding.switchButton.setCheckedImmediately(mDriverStatusOnline);

        // Seeds the position with the last stored fix, so the map can be centred in onMapReady
        // before the first live update arrives.
        mMyLatLng = AppPref.getLastLatlng();
        IntentFilter intentFilter = getIntentFilter();
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        mIsAlive = true;
        mInstanceRef = new WeakReference<>(this);
        mAllowForceOnline = true;
        keepScreenOnDisplay();
    }

    /**
     * Builds the filter for the twelve in-app actions, and each of them has a matching case in
     * mBroadcastReceiver. Adding an action requires both a line here and a case there.
     */
    @NonNull
    private static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("com.evleria.passpayapp.receiver.newLocation");
        intentFilter.addAction("com.evleria.passpayapp.receiver.refreshPassAppWallet");
        intentFilter.addAction("com.evleria.passpayapp.receiver.onlineStatus");
        intentFilter.addAction("com.evleria.passpayapp.receiver.notificationAnnouncement");
        intentFilter.addAction("com.evleria.passpayapp.receiver.appUpToForeground");
        intentFilter.addAction("com.evleria.passpayapp.receiver.receiveNewOrderOffer");
        intentFilter.addAction("com.evleria.passpayapp.receiver.refreshIncomeWallet");
        intentFilter.addAction("com.evleria.passpayapp.receiver.driverLevelUpdated");
        intentFilter.addAction("com.evleria.passpayapp.receiver.documentUpdated");
        intentFilter.addAction("com.evleria.passpayapp.receiver.driverRating");
        intentFilter.addAction("com.evleria.passpayapp.receiver.receiveOtherInbox");
        intentFilter.addAction("com.evleria.passpayapp.receiver.finishedDelivery");
        return intentFilter;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onCreate reads, so the online state survives recreation.
        outState.putBoolean("driver_online_status", mDriverStatusOnline);
        super.onSaveInstanceState(outState);
    }

    private void forceTurnOnLocationService(boolean isForceOnlineMode) {
        // The JustOnce helper launches the location-services screen, and its result is handled
        // under REQUEST_CODE_LOCATION_SERVICES_CHANGE in onActivityResult.
        startActivityForResultJustOnce(new LocationServicesIntent(this, isForceOnlineMode), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    /**
     * Called after the base class has set up the binding. The service is bound only once consent
     * is stored; otherwise the consent dialog is shown without requesting online. The dialogs are
     * built before requestAllApiIfHasInternet, because its offline branch shows
     * mSingleButtonDialog.
     */
    @Override
    protected void onCreated(Bundle savedInstanceState) {
        if (AppPref.isAllowedFGSConsent()) {
            bindService(new DriverServiceIntent(this), mServiceConnection, Context.BIND_AUTO_CREATE);
        } else {
            doIfInitFGSConsent(false);
            showDialogPreventException(mFgsConsentDialog);
        }

        // The sheet stays hidden until a posts response with at least one post reaches
        // initBottomSheet.
        mBinding.bottomSheet.setVisibility(View.GONE);

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_maps);
        //noinspection ConstantConditions
        supportMapFragment.getMapAsync(this);

        mSingleButtonDialog = new SingleButtonDialog(getContext());
        mNeedCurrentLocationDialog = new SingleButtonDialog(getContext());
        mFloatingWindowDialog = new SingleButtonDialog(getContext());
        mFaceValidationDialog = new FaceValidationDialog(getContext());
        mEndChatTopicDialog = new SingleButtonDialog(this).setDismissAfterAction(true)
                .setOnActionButtonClickListener(null);
        mMapLeftRightPadding = getResources().getDimensionPixelSize(R.dimen.dp4);
        Company company = AppPref.getCompany();
        displayProfile(AppPref.getProfileData(), company);

        // Heading-follow mode is chosen at start when the settings ask the map to use direction.
        // getApiSettingData switches the mode again if a fresh response changes that setting.
        if (mApiSettingData.isMapsUseDirection()) {
            mMoveToCurrentLocation = 2;
        }
        handleDisplayFaq();
        AppPref.setLastCheckForceUpdate();
        requestAllApiIfHasInternet(company);

        mBinding.navMenu.tvChannelSelected.setSelected(true);
        mBinding.content.tvBalanceWallet1.setSelected(true);
        mBinding.content.tvBalanceWallet2.setSelected(true);
        // The switch stays disabled until the driver-job response, the online-able check or a
        // reset enables it, so the driver cannot toggle before the job state is known.
        mBinding.switchButton.setEnabled(false);
        // Turning the switch on requires network, fully granted location and stored consent.
        // Turning it off posts state 0 directly. If the suppression flag is false, the callback
        // came from code, so the flag is re-armed and nothing else happens.
        mBinding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AppUtils.isNetworkAvailable()) {
                if (mSwitchButtonWorkIsAllowed) {
                    if (isChecked) {
                        if (isLocationServicesFullyGranted()) {
                            if (AppPref.isAllowedFGSConsent()) {
                                mBinding.switchButton.setEnabled(false);
                                postOnlineOffline(1);
                            } else {
                                doIfInitFGSConsent(true);
                                showDialogPreventException(mFgsConsentDialog);
                            }
                        } else {
                            // Without location, the settings screen is opened only when no job or
                            // delivery is pending. In every case the switch is flipped back to off
                            // 200 ms later, unless the activity has been destroyed.
                            if (hasNoUnfinishedOrder()){
                                forceTurnOnLocationService(mForceOnline);
                            }
                            new Handler().postDelayed(() -> {
                                if (!mDestroyed) {
                                    resetSwitchToPreviousState(false);
                                }
                            }, 200);
                        }
                    } else {
                        mBinding.switchButton.setEnabled(false);
                        postOnlineOffline(0);
                    }
                } else {
                    mSwitchButtonWorkIsAllowed = true;
                }
            } else {
                // With no network, a user toggle is reverted to its previous state and an
                // explanation is shown. A programmatic callback only re-arms the flag.
                if (mSwitchButtonWorkIsAllowed) {
                    resetSwitchToPreviousState(!isChecked);
                    mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.message_no_internet_and_retry)).setButtonTitle(getString(R.string.ok)).setDialogCancelable(false).setDismissAfterAction(true).setOnActionButtonClickListener(null);
                    showDialogPreventException(mSingleButtonDialog);
                }
                mSwitchButtonWorkIsAllowed = true;
            }
        });
        handleDisplayDistanceChanged();
        if (!TextUtils.isEmpty(mApiSettingData.getHelpWebviewUrl())) {
            getProgressChatTopics();
        }
        // The rotation-vector sensor is looked up here but registered only in onResume and
        // unregistered in onStop. It is null on devices without one, and the register method
        // checks for that.
        mSensorRotationManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mRotationSensor = mSensorRotationManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    /**
     * The FAQ menu entry and its divider are shown only when the settings provide a FAQ URL.
     */
    private void handleDisplayFaq() {
        if (TextUtils.isEmpty(mApiSettingData.getFaqWebviewUrl())) {
            mBinding.navMenu.lineFaq.setVisibility(View.GONE);
            mBinding.navMenu.navFaq.setVisibility(View.GONE);
        } else {
            mBinding.navMenu.lineFaq.setVisibility(View.VISIBLE);
            mBinding.navMenu.navFaq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for an empty list. The adapter is created once; later calls only swap in the
     * new posts. showBottomSheet then sizes the sheet.
     */
    private void initBottomSheet(List<Post> posts, ImageAttribute imageAttribute) {
        Timber.e("initBottomSheet");
        if (!posts.isEmpty()) {
            mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet);
            if (mPostAdapter == null) {
                mBinding.rvPosts.setLayoutManager(new LinearLayoutManager(this));
                int screenWidth = AppUtils.getScreenWidth(this);
                float fontRatio = getResources().getConfiguration().fontScale;
                mPostAdapter = new PostAdapter(this, posts, imageAttribute, screenWidth, fontRatio, (banner, position) -> {
                    // A deep link starting with http opens in the in-app web view. Any other deep
                    // link is handed to an external handler, and if startActivityJustOnce reports
                    // failure, the banner's plain URL opens in the web view. Without a deep link,
                    // only a non-empty URL is opened.
                    if (!TextUtils.isEmpty(banner.getDeeplinkUrl())) {
                        if (banner.getDeeplinkUrl().startsWith("http")) {
                            startActivityJustOnce(new WebViewIntent(this, banner.getTitle(), banner.getDeeplinkUrl(), true));
                        } else {
                            if (!startActivityJustOnce(new BrowsingIntent(banner.getDeeplinkUrl()))) {
                                startActivityJustOnce(new WebViewIntent(this, banner.getTitle(), banner.getUrl(), true));
                            }
                        }
                    } else if (!TextUtils.isEmpty(banner.getUrl())) {
                        startActivityJustOnce(new WebViewIntent(this, banner.getTitle(), banner.getUrl(), true));
                    }
                });
                mBinding.rvPosts.setAdapter(mPostAdapter);
            } else {
                mPostAdapter.setPosts(posts);
            }
            showBottomSheet();
        }
    }

    /**
     * The drag indicator appears only when there is more than one post. Both layout steps are
     * posted so they run after measurement. The outer wrapper's height becomes the smaller of the
     * posts' full height and the available box, for example min(900, 700) = 700.
     */
    private synchronized void showBottomSheet() {
        if (mPostAdapter != null) {
            if (mPostAdapter.getItemCount() > 1) {
                mBinding.ivDragIndicator.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivDragIndicator.setVisibility(View.GONE);
            }
        }

        if (mBottomSheetBehavior != null) {
            mBinding.wrapperBoxOutsideBottomSheet.post(() -> {
                if (mBottomSheetBehavior != null) {
                    if (mPostAdapter != null) {
                        int fullHeight = mPostAdapter.getFullHeight();
                        int boxOutsideHeight = mBinding.wrapperBoxOutsideBottomSheet.getMeasuredHeight();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.wrapperOutsideBottomSheet.getLayoutParams();
                        layoutParams.height = Math.min(fullHeight, boxOutsideHeight);
                        mBinding.wrapperOutsideBottomSheet.setLayoutParams(layoutParams);
                    }
                }
            });
            mBinding.bottomSheet.setVisibility(View.VISIBLE);
            // After the list is laid out, the peek height is read from the adapter and applied as
            // the collapsed, non-hideable height, the bottom spacer and the map padding, and the
            // camera is recentred. Failures in this step are swallowed and leave the sheet as it
            // was.
            mBinding.rvPosts.post(() -> {
                if (mBottomSheetBehavior != null) {
                    if (mPostAdapter != null) {
                        try {
                            mMinHeightBottomSheet = mPostAdapter.getBottomSheetPeekHeight();
                            mBottomSheetBehavior.setPeekHeight(mMinHeightBottomSheet, false);
                            mBottomSheetBehavior.setHideable(false);
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            changeBottomPadding(mMinHeightBottomSheet);
                            mMapBottomPadding = mMinHeightBottomSheet;
                            if (mMap != null) {
                                mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
                                moveToCurrentLocation();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
        } else {
            // With no sheet behaviour, the map loses its bottom padding.
            mMapBottomPadding = 0;
            if (mMap != null) {
                mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
            }
        }
    }

    private void hideBottomSheet() {
        if (mBottomSheetBehavior != null) {
            // The sheet is made hideable first, because a non-hideable sheet cannot enter
            // STATE_HIDDEN.
            mBottomSheetBehavior.setHideable(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Dropping the behaviour sends showBottomSheet down its no-sheet branch until initBottomSheet
     * creates a new one. getPosts calls this before each request, so stale posts are never shown.
     */
    private synchronized void removeBottomSheet() {
        hideBottomSheet();
        mBottomSheetBehavior = null;
        mMapBottomPadding = 0;
        if (mMap != null) {
            mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
        }
        changeBottomPadding(0);
    }

    /**
     * Resizes the empty spacer at the bottom of the content layout, which keeps the map controls
     * above the peeking sheet.
     */
    private void changeBottomPadding(int bottomPadding) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.content.viewBottomSpace.getLayoutParams();
        layoutParams.height = bottomPadding;
        mBinding.content.viewBottomSpace.setLayoutParams(layoutParams);
    }

    /**
     * The dialog is built once from the settings text, but its listener is replaced on each call,
     * so the toRequestOnline value of the latest call applies. Allow stores consent, binds the
     * service and optionally goes online; disallow reverts the switch only when the switch opened
     * the dialog.
     */
    private void doIfInitFGSConsent(boolean toRequestOnline) {
        if (mFgsConsentDialog == null) {
            mFgsConsentDialog = new PosNegButtonsDialog2(this)
                    .setMessageGravity(Gravity.START)
                    .setTitle(mApiSettingData.getFgsUserConsentTitle())
                    .setMessage(mApiSettingData.getFgsUserConsentMessage())
                    .setNegBtnText(getString(R.string.disallow))
                    .setPosBtnText(getString(R.string.allow));
        }

        mFgsConsentDialog.setOnButtonsClickListener(new PosNegButtonsDialog2.OnButtonsClickListener() {
            @Override
            public void onPositiveClicked() {
                AppPref.setAllowedFGSConsent(true);
                bindService(new DriverServiceIntent(MainActivity.this), mServiceConnection, Context.BIND_AUTO_CREATE);
                if (toRequestOnline) {
                    mBinding.switchButton.setEnabled(false);
                    postOnlineOffline(1);
                }
            }

            @Override
            public void onNegativeClicked() {
                if (toRequestOnline) {
                    resetSwitchToPreviousState(false);
                }
            }
        });
    }

    /**
     * The first call takes the app's chat socket, attaches the listeners (detaching first so none
     * is registered twice) and connects if needed. Later calls only re-register the listeners
     * through onSocketEvents. If DriverApp has no socket, mSocket stays null and the next call
     * tries again.
     */
    private void doIfInitChatSocket() {
        if (mSocket == null) {
            mSocket = DriverApp.getInstance().getChatSocket();
            if (mSocket != null) {
                mSocket.off("receive_message_supporter", mListenerMessageSupporter);
                mSocket.on("receive_message_supporter", mListenerMessageSupporter);
                mSocket.off("end_chat_room", mListenerEndChatRoom);
                mSocket.on("end_chat_room", mListenerEndChatRoom);
                if (!mSocket.connected()) {
                    mSocket.connect();
                }
            }
        } else {
            onSocketEvents();
        }
    }

    /**
     * Detaches both listeners and drops the reference. The app-level chat socket is disconnected
     * even when this screen held no socket.
     */
    private void doIfRemoveChatSocket() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            mSocket = null;
        }
        DriverApp.getInstance().disconnectChatSocket();
    }

    /**
     * All requests start together. Loading is hidden by getDriverJob's completion and by the
     * online-able check. On the first run displayChannels sees no channel data and hides the
     * channel label and auto-accept button. Without network, the switch is disabled and the
     * dialog's button retries with the same company.
     */
    private void requestAllApiIfHasInternet(Company company) {
        if (isNetworkAvailable()) {
            showLoading(true);
            getUserSettingData(company);
            getPassAppWallet();
            getIncomeWallet();
            getApiSettingData();
            displayChannels();
            getProfile(company);
            getChannels(company);
            getDriverJob(company);
            getUnfinishedDelivery();
            getPosts();
        } else {
            mBinding.switchButton.setEnabled(false);
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.message_no_internet_and_retry)).setButtonTitle(getString(R.string.ok)).setDialogCancelable(false).setDismissAfterAction(true).setOnActionButtonClickListener(dialog -> requestAllApiIfHasInternet(company));
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Besides returning the main view model, it assigns the five secondary view models from the
     * same injected factory, so they exist only after this call has run.
     */
    @Override
    protected UserViewModel getViewModel() {
        mContentViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
        mPassAppViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
        mChatViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
        mDeliveryViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
        mPostViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PostViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.e("onNewIntent");
    }

    /**
     * With full location access it recentres on the current fix, ignoring map errors. Otherwise it
     * opens the location-services screen, flagged as force-online when either the force-online or
     * the online flag is set.
     */
    private void enableMyLocationService() {
        if (isLocationServicesFullyGranted()) {
            try {
                moveToCurrentLocation();
            } catch (Exception ignored) {
            }
        } else {
            forceTurnOnLocationService(mForceOnline | mDriverStatusOnline);
        }
    }

    /**
     * Does nothing until both a fix and the map exist. It updates the heading, moves or animates
     * the marker, draws the channel icon once, positions the camera according to
     * mMoveToCurrentLocation, and creates or recentres the radius circle.
     */
    private void moveToCurrentLocation() {
        if (mMyLatLng != null && mMap != null) {
            // With no previous point, the heading is computed from the fix to itself. Afterwards
            // the heading is recomputed only when the position changes, so repeated identical
            // fixes keep the last heading.
            if (mPreviousLatLng == null) {
                mPreviousLatLng = mMyLatLng;
                mLastAngleChanged = (float) SphericalUtil.computeHeading(mMyLatLng, mMyLatLng);
            } else if (!mPreviousLatLng.equals(mMyLatLng)) {
                mLastAngleChanged = (float) SphericalUtil.computeHeading(mPreviousLatLng, mMyLatLng);
            }
            // The marker is created once, with the generic vehicle bitmap. drawSelfMarker later
            // replaces its icon with the channel's.
            if (mSelfMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(mMyLatLng)
                        .anchor(0.5f, 0.5f)
                        .rotation(0f)
                        .icon(BitmapDescriptorFactory.fromBitmap(MapsUtil.createVehicleBitmap(this, 0)));
                if (mMap != null) {
                    mSelfMarker = mMap.addMarker(markerOptions);
                }
            } else {
                Location previousLocation = new Location("previous");
                previousLocation.setLatitude(mPreviousLatLng.latitude);
                previousLocation.setLongitude(mPreviousLatLng.longitude);
                Location currentLocation = new Location("current");
                currentLocation.setLatitude(mMyLatLng.latitude);
                currentLocation.setLongitude(mMyLatLng.longitude);
                // Distance in metres between the previous and current points. Above 100 m the
                // marker jumps. Between 0.4 m and 100 m it slides for 1500 ms, for example on a 30
                // m move. At 0.4 m or less the fix is treated as jitter and the marker does not
                // move.
                float distance = previousLocation.distanceTo(currentLocation);
                if (distance > 100) {
                    mSelfMarker.setPosition(mMyLatLng);
                } else if (distance > 0.4f) {
                    // A running slide is ended rather than cancelled, so its end listener snaps
                    // the marker to the previous target before the new slide starts from that same
                    // point.
                    if (mValueAnimator != null && mValueAnimator.isRunning()) {
                        mValueAnimator.end();
                    }
                    mValueAnimator = ObjectAnimator.ofObject(mLatLngEvaluator, mPreviousLatLng, mMyLatLng).setDuration(1500);
                    mValueAnimator.addUpdateListener(mAnimatorUpdateListener);
                    mValueAnimator.addListener(mAnimatorListener);
                    mValueAnimator.start();
                }
            }
            // Recorded only after the animation has been set up with the old value, so the next
            // call measures from this fix.
            mPreviousLatLng = mMyLatLng;

            if (!mShowVehicle && mChannelsData != null && mChannelsData.isNotEmpty()) {
                mShowVehicle = true;
                drawSelfMarker(mChannelsData.getMainChannel().getMarkerIcon());
            }

            // In free mode the marker rotation is converted with MapsUtil.toDegree. The camera is
            // never re-targeted; only a non-zero bearing is reset to north.
            if (mMoveToCurrentLocation == 0) {
                if (mSelfMarker != null) {
                    mSelfMarker.setRotation(MapsUtil.toDegree(mLastAngleChanged));
                }
                if (mMap != null) {
                    CameraPosition cameraPosition = mMap.getCameraPosition();
                    if (cameraPosition.bearing != 0) {
                        CameraPosition newPosition = new CameraPosition.Builder(cameraPosition)
                                .bearing(0)
                                .build();
                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition));
                    }
                }
            } else if (mMoveToCurrentLocation == 1) {
                if (mSelfMarker != null) {
                    mSelfMarker.setRotation(mLastAngleChanged);
                }
                // In follow mode, while the distance-adjust layout is open, the camera frames the
                // whole radius circle instead of zooming onto the driver.
                if (mBinding.content.wrapperAdjustDistanceLayout.getVisibility() == View.VISIBLE) {
                    handleDisplayOfCircle();
                } else {
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(mMyLatLng)
                            .zoom(FOCUSING_ZOOM_LEVEL)
                            .bearing(0f)
                            .tilt(0f)
                            .build();
                    if (mMap != null) {
                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
                    }
                }
                mBinding.content.btnMyLocation.setImageResource(R.drawable.ic_my_location_focused);
            } else if (mMoveToCurrentLocation == 2) {
                if (mSelfMarker != null) {
                    mSelfMarker.setRotation(0f);
                }
                // Heading-follow mode keeps the camera on the driver at the focusing zoom, with
                // its bearing taken from the last accepted sensor azimuth and the tilt at 0.
                CameraPosition cameraPosition = new CameraPosition(mMyLatLng, FOCUSING_ZOOM_LEVEL, 0f, MapsUtil.toDegree(mCurrentDegree));
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
                }
                mBinding.content.btnMyLocation.setImageResource(R.drawable.ic_nav_direction);
            }

            // The circle is created once, with the current radius. If adding it throws, mCircle
            // stays null and the next fix tries again. Later fixes only move its centre.
            if (mCircle == null) {
                CircleOptions circleOptions = new CircleOptions()
                        .center(mMyLatLng)
                        .radius(mCurrentDistance)
                        .fillColor(ColorUtil.applyAlphaOnColor(0.05f, ContextCompat.getColor(this, R.color.colorPrimary)))
                        .strokeWidth(getResources().getDimensionPixelSize(R.dimen.dp1))
                        .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary));
                if (mMap != null) {
                    try {
                        mCircle = mMap.addCircle(circleOptions);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                mCircle.setCenter(mMyLatLng);
            }
        }
    }

    /**
     * Builds the marker bitmap off-screen. The image size is the icon's width and height times the
     * system density, for example a 40 by 60 icon at density 2.0 gives 80 by 120 pixels. Glide
     * loads the icon URL, and the view is drawn into a bitmap that becomes the marker icon.
     */
    private void drawSelfMarker(MarkerIcon markerIcon) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vehicle_marker_image, null);
        ImageView ivMarker = view.findViewById(R.id.iv_marker);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMarker.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = (int) (markerIcon.getWidth() * Resources.getSystem().getDisplayMetrics().density);
        layoutParams.height = (int) (markerIcon.getHeight() * Resources.getSystem().getDisplayMetrics().density);
        Glide.with(getContext())
                .load(markerIcon.getUrl())
                .override(layoutParams.width, layoutParams.height)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false on failure lets Glide handle the error as usual, and the
                        // marker keeps its current icon.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ivMarker.setImageDrawable(resource);
                        // The inflated view has no parent, so it is measured and laid out by hand
                        // against the screen size before it is drawn onto the bitmap's canvas.
                        view.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
                        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
                        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                        view.buildDrawingCache();
                        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        view.draw(canvas);
                        if (mSelfMarker != null) {
                            mSelfMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }
                        // Returning false also lets Glide put the drawable into the target image
                        // view.
                        return false;
                    }
                }).into(ivMarker);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After location settings return OK with no fix yet, it reads the bound service's fix
            // or asks the service to start tracking. Unbound, it uses a running service instance,
            // or starts the service with the tracking action only when consent is stored. With a
            // fix, it just recentres.
            case REQUEST_CODE_LOCATION_SERVICES_CHANGE:
                if (resultCode == RESULT_OK) {
                    if (mMyLatLng == null) {
                        if (mServiceBound) {
                            Location currentLocation = mDriverService.getCurrentLocation();
                            if (currentLocation != null) {
                                mMyLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                                try {
                                    moveToCurrentLocation();
                                } catch (Exception ignored) {
                                }
                            } else {
                                mDriverService.startTrackingLocation();
                            }
                        } else {
                            DriverService driverService = DriverService.getInstance();
                            if (driverService != null) {
                                driverService.startTrackingLocation();
                            } else if (AppPref.isAllowedFGSConsent()) {
                                try {
                                    startService(new DriverServiceIntent(getContext()).setServiceAction("ACTION_TRACKING_LOCATION"));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } else {
                        try {
                            moveToCurrentLocation();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            // Once a passcode has been set, the cached wallet is marked activated and the blocking
            // dialog is dismissed, so online checks that require an activated wallet can pass.
            case REQUEST_CODE_SET_PASSPAY_PASSCODE:
                if (resultCode == RESULT_OK) {
                    if (mPassAppWallet != null) {
                        mPassAppWallet.setApplyPasscode(true);
                    }
                    if (mPassPayPasscodeDialog != null) {
                        mPassPayPasscodeDialog.dismiss();
                    }
                    doIfCheckOnlineAble();
                }
                break;
            case REQUEST_CODE_PROFILE_CHANGE:
                if (resultCode == RESULT_OK) {
                    displayProfile(AppPref.getProfileData(), AppPref.getCompany());
                }
                break;
            // The resultCode is not checked here; the permission itself is tested, because the
            // settings screen does not report success.
            case REQUEST_CODE_FLOATING_PERMISSION:
                if (isAllowFloatingWindow()) {
                    if (mFloatingWindowDialog != null) {
                        mFloatingWindowDialog.dismiss();
                    }
                }
                break;
            // The channels screen returns the whole channels data in an extra. The menus are
            // redrawn, and the marker icon is replaced only if the marker already exists;
            // otherwise moveToCurrentLocation draws it later.
            case REQUEST_CODE_CHANNEL_CHANGE:
                if (resultCode == RESULT_OK && data != null) {
                    mChannelsData = (ChannelsData) data.getSerializableExtra("extra_channel_data");
                    displayChannels();
                    handleDisplayRecentOrdersMenu();
                    if (mChannelsData.isNotEmpty() && mSelfMarker != null) {
                        drawSelfMarker(mChannelsData.getMainChannel().getMarkerIcon());
                    }
                }
                break;
            // Returning from the additional-documents screen re-runs the online-able check.
            case REQUEST_CODE_SIMPLE:
                doIfCheckOnlineAble();
                break;
            // Back is blocked, and after DELAY_ANIMATION_CROP_IMAGE a square crop with no initial
            // padding is started on the photo. If the activity is destroyed or the photo folder
            // has been cleared by then, back is allowed again instead.
            case REQUEST_CODE_TAKE_PICTURE:
                if (resultCode == RESULT_OK && data != null) {
                    mAllowBack = false;
                    new Handler().postDelayed(() -> {
                        if (!mDestroyed && mDirPicture != null) {
                            CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .setInitialCropWindowPaddingRatio(0)
                                    .start(this);
                        } else {
                            mAllowBack = true;
                        }
                    }, DELAY_ANIMATION_CROP_IMAGE);
                } else {
                    mAllowBack = true;
                }
                break;
            // Reads the crop result, resizes and compresses it into the photo folder, and passes
            // it to the face dialog. Back is re-allowed whatever the outcome.
            case 203:
                if (resultCode == RESULT_OK && data != null) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    File imageFile = resizeAndCompressImage(result.getUri());
                    if (mFaceValidationDialog != null && imageFile != null) {
                        mFaceImage = imageFile;
                        mFaceValidationDialog.setFileImage(imageFile);
                    }
                }
                mAllowBack = true;
                break;
            // The custom camera returns its file URI as a string extra. The image goes through the
            // same resize step, and back is not blocked on this path.
            case REQUEST_CODE_TAKE_CUSTOM_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    File imageFile = resizeAndCompressImage(Uri.parse(data.getStringExtra("resultUri")));
                    if (mFaceValidationDialog != null && imageFile != null) {
                        mFaceImage = imageFile;
                        mFaceValidationDialog.setFileImage(imageFile);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        // Called once camera permission has been granted, so the face photo flow continues without
        // another tap.
        if (requestCode == REQUEST_CODE_CAMERA) {
            openCameraBySetting();
        }
    }

    public void showLoadingProgress(Boolean visible) {
        // The inline progress bar stays hidden while a block-usage dialog is showing, even when
        // visibility is requested.
        if (visible && !isBlockUsageDialogShowing()) {
            mBinding.content.progressBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open drawer. Otherwise the task is moved to the background
        // instead of finishing, so the activity and its service binding stay alive. While a crop
        // is pending, back is ignored.
        if (mBinding.drawerLayout.isDrawerVisible(mBinding.navigationView)) {
            mBinding.drawerLayout.closeDrawer(Gravity.LEFT);
        } else if (mAllowBack) {
            moveTaskToBack(true);
        }
    }

    /**
     * Arms the suppression flag before setting the switch, so the listener skips this change.
     * Callers pass the state to restore: after a failed post of state s, they pass s == 0, so a
     * failed offline request stays online and a failed online request stays offline.
     */
    private void resetSwitchToPreviousState(boolean isOnline) {
        mSwitchButtonWorkIsAllowed = false;
        changeToolbarTitle(getString(isOnline ? R.string.online : R.string.offline));
        mBinding.switchButton.setCheckedImmediately(isOnline);
        mBinding.switchButton.setEnabled(true);
        showLoadingProgress(false);
    }

    @Override
    public void displayProfile(ProfileData profileData, Company company) {
        mBinding.navHeader.setCompany(company);
        mBinding.navHeader.setProfileData(profileData);

        mBinding.content.setProfileUrl(profileData.getProfile());

        mBinding.navMenu.setCompany(company);

        // Builds a three-stop border gradient from the level colour. The first stop is the colour
        // at 0.9 alpha over white, the middle stop is the colour itself, and the last stop is the
        // colour at 0.8 alpha over white. Any failure, such as a missing level or an unparsable
        // colour, makes the border invisible while keeping its space.
        try {
            int levelColor = Color.parseColor(profileData.getDriverLevel().getColorCode());
            int colorBg = ContextCompat.getColor(this, R.color.colorWhite);
            int shade = ColorUtil.applyAlphaOnColor(0.9f, levelColor);
            int lighterColor = ColorUtil.combineRgbaOverOtherRbg(colorBg, shade);
            shade = ColorUtil.applyAlphaOnColor(0.8f, levelColor);
            int darkerColor = ColorUtil.combineRgbaOverOtherRbg(colorBg, shade);
            Drawable background = mBinding.navHeader.viewBorderProfile.getBackground();
            DrawableUtil.setGradientColors(background, new int[]{lighterColor, levelColor, darkerColor});
            mBinding.navHeader.viewBorderProfile.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            mBinding.navHeader.viewBorderProfile.setVisibility(View.INVISIBLE);
        }

        // The settings flags are compared with 1, so any other value hides the rating.
        displayRating(mApiSettingData.isShowRating() == 1, profileData.getRating(), profileData.getRatingLabel());
        displayRatingOnMap(mApiSettingData.isShowRatingOnMap() == 1, profileData.getRatingLabel());
    }

    private void displayRating(boolean isShowRating, float rating, String ratingLabel) {
        if (isShowRating) {
            // Ratings are capped at 5 and truncated to one decimal, for example 4.87 becomes 4.8
            // and 7.2 becomes 5.0. Values below 0.01 show empty stars and hide the label. The
            // label text comes from the server and is not derived from the rating.
            if (rating >= 0.01f) {
                rating = rating > 5 ? 5 : rating;
                mBinding.navHeader.tvAmountStars.setText(ratingLabel);
                mBinding.navHeader.tvAmountStars.setVisibility(View.VISIBLE);

                rating = (int) (rating * 10) / 10f;
                mBinding.navHeader.rvDriverStars.setRating(rating);
                mBinding.navHeader.rvDriverStars.reRenderRatingView();
            } else {
                mBinding.navHeader.rvDriverStars.setRating(0);
                mBinding.navHeader.rvDriverStars.reRenderRatingView();
                mBinding.navHeader.tvAmountStars.setVisibility(View.GONE);
            }
            mBinding.navHeader.wrapperRating.setVisibility(View.VISIBLE);
        } else {
            mBinding.navHeader.wrapperRating.setVisibility(View.GONE);
        }
    }

    private void displayRatingOnMap(boolean isShowRating, String ratingLabel) {
        if (isShowRating) {
            mBinding.content.tvAmountStars.setText(ratingLabel);
            mBinding.content.wrapperProfile.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.wrapperProfile.setVisibility(View.GONE);
        }
    }

    /**
     * Flags the request as in flight and shows loading. On success it enables the switch, then
     * either routes to the screen for an unfinished job or decides the switch state from the
     * server's online state, the settings and the wallet. onCompleted hides loading and marks the
     * job state as known.
     */
    @Override
    public void getDriverJob(Company company) {
        mRequestingUnfinishedJob = true;
        showLoading(true);
        mContentViewModel.getDriverJob(company).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<DriverJobData>() {
                    @Override
                    public void onSuccess(DriverJobData data) {
                        Timber.e("getJobDriver: Success");
                        mBinding.switchButton.setEnabled(true);
                        if (data.getHaveJob() > 0 && data.getUnfinishedJob().isNotEmpty()) {
                            // An unfinished job is acted on only when no block-usage dialog is
                            // showing. It disables new-job ringing, forces the online state, and
                            // sets the switch to on through the suppressed reset, so nothing is
                            // posted.
                            if (!isBlockUsageDialogShowing()) {
                                AppPref.setHasUnfinishedJob(true);
                                DriverApp.setAllowToRingNewJob(false);

                                mForceOnline = true;
                                mDriverStatusOnline = true;
                                mUnfinishedJob = data.getUnfinishedJob();
                                resetSwitchToPreviousState(true);
                                data.getUnfinishedJob().generateMoreSettings();
                                // Active statuses reopen the job screen in a new task; payment and
                                // review statuses clear the joined-room users and open the
                                // receipt. Before leaving, resuming is cleared and the chat
                                // listeners are detached. Any other status stays on this screen.
                                switch (data.getUnfinishedJob().getStatus()) {
                                    case "STARTED":
                                    case "ARRIVED":
                                    case "TRANSFERRING":
                                    case "ASSIGNED":
                                        showLoadingProgress(false);
                                        mResuming = false;
                                        offSocketEvents();
                                        startActivity(new JobsOfferIntent(getContext(), data.getUnfinishedJob()).newTask());
                                        break;
                                    case "PAYMENT":
                                    case "REVIEW_SUMMARY":
                                        showLoadingProgress(false);
                                        mResuming = false;
                                        offSocketEvents();
                                        DriverApp.getInstance().clearJoinRoomUsers();
                                        startActivity(new ReceiptIntent(getContext(), null, data.getUnfinishedJob()));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // No unfinished job. Ringing is allowed only if no delivery is pending
                            // either, and a force-update check and announcements are requested.
                            AppPref.setHasUnfinishedJob(false);
                            if (hasNoUnfinishedDelivery()) {
                                DriverApp.setAllowToRingNewJob(true);
                            }
                            checkForceUpdate();
                            getAnnouncementList();
                            // The server reports online. The switch is turned on, which posts
                            // online through the listener, only when the online-able state is 1, a
                            // fix exists and consent is stored.
                            if (data.isStateOnline()) {
                                if (mOnlineAble != null && mOnlineAble.getState() == 1 && getCurrentLocation() != null) {
                                    mForceOnline = true;
                                    if (AppPref.isAllowedFGSConsent()) {
                                        mBinding.switchButton.setCheckedImmediately(true);
                                    }
                                }
                            } else if (mRequestedUserSetting && AppPref.getUserSettingData().isForceOnline()) {
                                // The force-online setting applies when the wallet is activated or
                                // not yet fetched. A fetched wallet without a passcode forces
                                // offline instead.
                                if (isPassPayWalletActivated() || !isRequestedPassPayWallet()) {
                                    if (mOnlineAble != null && mOnlineAble.getState() == 1 && getCurrentLocation() != null) {
                                        mForceOnline = true;
                                        if (AppPref.isAllowedFGSConsent()) {
                                            mBinding.switchButton.setCheckedImmediately(true);
                                        }
                                    }
                                } else {
                                    mForceOnline = false;
                                    mBinding.switchButton.setCheckedImmediately(false);
                                    displayStateOffline();
                                }
                            } else {
                                mForceOnline = false;
                                mBinding.switchButton.setCheckedImmediately(false);
                                displayStateOffline();
                            }
                        }
                        // Without a fix the first position is taken from the service; otherwise
                        // the map is simply recentred.
                        if (mMyLatLng == null) {
                            firstMoveToCurrentLocation();
                        } else {
                            enableMyLocationService();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                        mRequestedUnfinishedJob = true;
                        mRequestingUnfinishedJob = false;
                    }
                });
            }
        });
    }

    /**
     * An empty delivery and a failed request both clear the delivery state. Failure is detected in
     * onCompleted through the success flag. A pending delivery blocks ringing and opens the
     * delivery screen unless a block-usage dialog is showing.
     */
    private void getUnfinishedDelivery() {
        mRequestingUnfinishedDelivery = true;
        String driverTokenId = AppPref.getCompany().getDriverTokenId();
        mDeliveryViewModel.getUnfinishedDelivery(driverTokenId).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Delivery>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(Delivery data) {
                        success = true;
                        if (data.isNotEmpty()) {
                            data.generateMoreSettings();
                            mUnfinishedDelivery = data;
                            AppPref.setHasUnfinishedDelivery(true);
                            DriverApp.setAllowToRingNewJob(false);
                            if (!isBlockUsageDialogShowing()) {
                                mResuming = false;
                                offSocketEvents();
                                startActivity(new DeliveryIntent(getContext(), data));
                            }
                        } else {
                            mUnfinishedDelivery = null;
                            AppPref.setHasUnfinishedDelivery(false);
                            if (hasNoUnfinishedJob()) {
                                DriverApp.setAllowToRingNewJob(true);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mRequestedUnfinishedDelivery = true;
                        mRequestingUnfinishedDelivery = false;
                        if (!success) {
                            mUnfinishedDelivery = null;
                            AppPref.setHasUnfinishedDelivery(false);
                            if (hasNoUnfinishedJob()) {
                                DriverApp.setAllowToRingNewJob(true);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Switches on force online only after the job state is known, with no unfinished job and a fix
     * available. On success the radius, its labels, the circle and the step buttons are all
     * updated from the new settings.
     */
    private void getUserSettingData(Company company) {
        mRequestedUserSetting = false;
        mViewModel.getUserSettingData(company).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<UserSettingData>() {
                    @Override
                    public void onSuccess(UserSettingData data) {
                        Timber.e("getUserSettingData: Success");
                        if (data.isForceOnline() && mRequestedUnfinishedJob && hasNoUnfinishedJob() && getCurrentLocation() != null) {
                            mForceOnline = true;
                            if (AppPref.isAllowedFGSConsent()) {
                                mBinding.switchButton.setCheckedImmediately(true);
                            }
                        }

                        mUserSettingData = data;
                        mCurrentDistance = data.getCurrentDistanceRevalued();
                        handleDisplayDistanceChanged();
                        if (mCircle != null) {
                            mCircle.setRadius(mCurrentDistance);
                            mCircle.setCenter(mMyLatLng);
                        }
                        handleDisplayButtonsIncreaseDecreaseDistance();
                    }

                    @Override
                    public void onCompleted() {
                        mRequestedUserSetting = true;
                    }
                });
            }
        });
    }

    /**
     * The old direction flag is captured before the request. The camera mode changes only when the
     * server flips that flag, so a mode the driver picked by hand is otherwise kept.
     */
    private void getApiSettingData() {
        boolean oldMapsUseDirection = mApiSettingData.isMapsUseDirection();
        mViewModel.getApiSettingData().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ApiSettingData>() {
                    @Override
                    public void onSuccess(ApiSettingData data) {
                        if (oldMapsUseDirection != data.isMapsUseDirection()) {
                            mMoveToCurrentLocation = data.isMapsUseDirection() ? 2 : 1;
                            enableMyLocationService();
                        }
                        mApiSettingData = data;
                        displayProfile(AppPref.getProfileData(), AppPref.getCompany());
                        handleDisplayFaq();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    /**
     * Without a fix nothing is requested, and nothing retries here; a later status post or refresh
     * may call it again. The sheet is removed before the request. With no posts or on failure, the
     * adapter is emptied and the camera recentred without bottom padding.
     */
    private void getPosts() {
        Location currentLocation = getCurrentLocation();
        if (currentLocation != null) {
            if (mRequestingPost) return;
            mRequestingPost = true;
            removeBottomSheet();
            mPostViewModel.getPosts(currentLocation.getLatitude(), currentLocation.getLongitude()).observe(this, resource -> {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<PostsResponse>() {
                        boolean gotPost = false;

                        @Override
                        public void onSuccess(PostsResponse data) {
                            mRequestedPostOnce = true;
                            if (!data.getPosts().isEmpty()) {
                                gotPost = true;
                                initBottomSheet(data.getPosts(), data.getImageAttribute());
                            }
                        }

                        @Override
                        public void onCompleted() {
                            if (!gotPost) {
                                if (mPostAdapter != null) {
                                    mPostAdapter.clearAll();
                                }
                                moveToCurrentLocation();
                            }
                            mRequestingPost = false;
                        }
                    });
                }
            });
        }
    }

    /**
     * With no channel data, the channel label and auto-accept button are hidden. Otherwise the
     * button appears if any active passenger or delivery channel offers it. When it is hidden,
     * auto-accept is switched off so it cannot stay on without a visible control.
     */
    @Override
    public void displayChannels() {
        if (mChannelsData != null) {
            if (mChannelsData.isEmpty()) {
                mBinding.navMenu.tvChannelSelected.setVisibility(View.GONE);
            } else {
                String channelSelectedDisplay = mChannelsData.getDisplayChannels();
                if (channelSelectedDisplay.isEmpty()) {
                    mBinding.navMenu.tvChannelSelected.setVisibility(View.GONE);
                } else {
                    mBinding.navMenu.tvChannelSelected.setText(channelSelectedDisplay);
                    mBinding.navMenu.tvChannelSelected.setVisibility(View.VISIBLE);
                }
            }
            boolean enableBtnAutoAccept = false;
            if (mChannelsData.hasPassenger()) {
                for (Channel channel : mChannelsData.getPassenger()) {
                    if (channel.isActive() && channel.isBtnAutoAccept()) {
                        enableBtnAutoAccept = true;
                        break;
                    }
                }
            }
            if (!enableBtnAutoAccept) {
                if (mChannelsData.hasDelivery()) {
                    for (Channel channel : mChannelsData.getDelivery()) {
                        if (channel.isActive() && channel.isBtnAutoAccept()) {
                            enableBtnAutoAccept = true;
                            break;
                        }
                    }
                }
            }
            if (enableBtnAutoAccept) {
                displayStateOfAutoAcceptButton();
                mBinding.content.btnAutoAccept.setVisibility(View.VISIBLE);
            } else {
                mBinding.content.btnAutoAccept.setVisibility(View.GONE);
                mAutoAcceptJob = false;
            }
        } else {
            mBinding.navMenu.tvChannelSelected.setVisibility(View.GONE);
            mBinding.content.btnAutoAccept.setVisibility(View.GONE);
            mAutoAcceptJob = false;
        }
    }

    /**
     * Shows the primary-filled style when auto-accept is on and the white style when it is off.
     */
    private void displayStateOfAutoAcceptButton() {
        if (mAutoAcceptJob) {
            mBinding.content.btnAutoAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_circle_primary));
            mBinding.content.btnAutoAccept.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            mBinding.content.btnAutoAccept.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_circle_white));
            mBinding.content.btnAutoAccept.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Recent-jobs and recent-deliveries menu entries follow whether passenger and delivery
     * channels exist. With no channel data the menu is left as it is.
     */
    private void handleDisplayRecentOrdersMenu() {
        if (mChannelsData != null) {
            if (mChannelsData.hasPassenger()) {
                mBinding.navMenu.navRecentJobs.setVisibility(View.VISIBLE);
                mBinding.navMenu.lineRecentJobs.setVisibility(View.VISIBLE);
            } else {
                mBinding.navMenu.navRecentJobs.setVisibility(View.GONE);
                mBinding.navMenu.lineRecentJobs.setVisibility(View.GONE);
            }
            if (mChannelsData.hasDelivery()) {
                mBinding.navMenu.navRecentDeliveries.setVisibility(View.VISIBLE);
                mBinding.navMenu.lineRecentDeliveries.setVisibility(View.VISIBLE);
            } else {
                mBinding.navMenu.navRecentDeliveries.setVisibility(View.GONE);
                mBinding.navMenu.lineRecentDeliveries.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the profile and redraws it. Loading is hidden only when this was a manual refresh,
     * marked by mReloadingProfile; during the initial load other requests hide it.
     */
    @Override
    public void getProfile(Company company) {
        mViewModel.getProfile(company).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ProfileData>() {
                    @Override
                    public void onSuccess(ProfileData data) {
                        AppPref.setProfileData(data);
                        displayProfile(data, company);
                    }

                    @Override
                    public void onCompleted() {
                        if (isShowingLoading() && mReloadingProfile) {
                            showLoading(false);
                        }
                        mReloadingProfile = false;
                    }
                });
            }
        });
    }

    /**
     * The channel icon is drawn here only if the marker already exists and no icon has been drawn;
     * otherwise moveToCurrentLocation draws it. The online-able check runs afterwards, because it
     * reads the stored main channel.
     */
    @Override
    public void getChannels(Company company) {
        mContentViewModel.getChannels(company).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ChannelsData>() {
                    @Override
                    public void onSuccess(ChannelsData data) {
                        mChannelsData = data;
                        displayChannels();
                        handleDisplayRecentOrdersMenu();
                        if (mChannelsData.isNotEmpty() && mSelfMarker != null) {
                            if (!mShowVehicle) {
                                mShowVehicle = true;
                                drawSelfMarker(mChannelsData.getMainChannel().getMarkerIcon());
                            }
                        }
                        doIfCheckOnlineAble();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    /**
     * Stores the wallet and shows its balance. A wallet without a passcode dismisses the other
     * dialogs and shows a non-cancelable passcode dialog that stays open when its button is
     * tapped. That dialog is created once and is dismissed in onActivityResult after a passcode
     * has been set.
     */
    private void getPassAppWallet() {
        mPassAppViewModel.getPassAppWallet().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<PassAppWallet>() {
                    @Override
                    public void onSuccess(PassAppWallet data) {
                        Timber.e("getPassPayWallet: success");
                        mPassAppWallet = data;
                        mBinding.content.tvBalanceWallet1.setText(data.getDisplayAmount(getContext()));
                        if (!data.isApplyPasscode()) {
                            if (mSingleButtonDialog.isShowing()) {
                                mSingleButtonDialog.dismiss();
                            }
                            if (mFloatingWindowDialog.isShowing()) {
                                mFloatingWindowDialog.dismiss();
                            }
                            if (mInfoDialogFragment != null && mInfoDialogFragment.getDialog() != null && mInfoDialogFragment.getDialog().isShowing()) {
                                mInfoDialogFragment.getDialog().dismiss();
                                mInfoDialogFragment = null;
                            }
                            if (mPassPayPasscodeDialog == null) {
                                mPassPayPasscodeDialog = new SingleButtonDialog(getContext()).setMessage(getString(R.string.force_set_passcode_message)).setDialogCancelable(false).setDismissAfterAction(false).setOnActionButtonClickListener(dialog -> {
                                    startActivityForResultJustOnce(new SetPassCodeIntent(getContext()), REQUEST_CODE_SET_PASSPAY_PASSCODE);
                                });
                                showDialogPreventException(mPassPayPasscodeDialog);
                            } else if (!mPassPayPasscodeDialog.isShowing()) {
                                showDialogPreventException(mPassPayPasscodeDialog);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    private void getIncomeWallet() {
        // Stores the income wallet, which the income-history click needs, and shows its balance.
        mPassAppViewModel.getIncomeWallet().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<IncomeWallet>() {
                    @Override
                    public void onSuccess(IncomeWallet data) {
                        mIncomeWallet = data;
                        mBinding.content.tvBalanceWallet2.setText(data.getDisplayAmount(getContext()));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    @Override
    public void getTodayInfo(Company company) {
        mViewModel.getTodayInfo(company).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<TodayInfoData>() {
                    @Override
                    public void onSuccess(TodayInfoData data) {
                        displayTodayInfo(data);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
            }
        });
    }

    /**
     * Distances above 1000 m are shown in kilometres with one fraction digit from MathUtil, for
     * example 2350 m is formatted from 2.35. Exactly 1000 m is still shown in metres. The summary
     * slides in only while offline.
     */
    @Override
    public void displayTodayInfo(TodayInfoData todayInfo) {
        mBinding.content.tvTodayTimeOnline.setText(DateUtil.getDisplayTimeWithoutSecondIfPossible(getContext(), todayInfo.getOnlineDuration()));
        mBinding.content.tvOnline.setText(getString(R.string.online).toLowerCase());
        mBinding.content.tvTodayTrips.setText("" + todayInfo.getTrips());
        String tripDisplay;
        if (todayInfo.getTripDistance() > 1000) {// displaying as 'km'
            tripDisplay = MathUtil.formatString1Fraction(todayInfo.getTripDistance() / (float) 1000);
            tripDisplay = getString(R.string.distance_s_km, tripDisplay);
        } else {
            tripDisplay = getString(R.string.distance_d_m, todayInfo.getTripDistance());
        }
        mBinding.content.tvTodayDistance.setText(tripDisplay);
        String earnDisplay = AppUtils.getDisplayCurrency(getContext(), todayInfo.getCurrency(), todayInfo.getEarn());
        mBinding.content.tvTodayEarned.setText(earnDisplay);
        if (!mDriverStatusOnline) {
            AppUtils.slideInDown(mBinding.content.wrapperDailySummary);
        }
    }

    /**
     * Posts state 1 for online or 0 for offline. It needs a fix (except for offline), network, a
     * bound service and a connected service socket, and retries or reverts the switch when any of
     * these is missing. The server's status in the response decides the resulting state.
     */
    @Override
    public void postOnlineOffline(int state) {
        showLoadingProgress(true);
        mBinding.switchButton.setEnabled(false);
        Location location = getCurrentLocation();
        // Going offline never waits for a fix: without one, coordinates 0,0 are sent. Going online
        // without a fix reverts the switch and shows the need-location dialog.
        if (state == 0 && location == null) {
            location = new Location("current_location");
            location.setLatitude(0);
            location.setLongitude(0);
        }
        if (location == null) {
            resetSwitchToPreviousState(false);
            showNeedCurrentLocationDialog();
        } else {
            if (mNeedCurrentLocationDialog != null && mNeedCurrentLocationDialog.isShowing()) {
                mNeedCurrentLocationDialog.dismiss();
            }
            if (AppUtils.isNetworkAvailable()) {
                // While the service is not yet bound, the call repeats every 1000 ms until it
                // binds or the activity is destroyed; this wait has no retry limit.
                if (mServiceBound) {
                    if (mDriverService.getSocket().connected()) {
                        mRetryConnectSocket = 0;
                        mViewModel.postOnlineOffline(state, location.getLatitude(), location.getLongitude()).observe(this, resource -> {
                            if (resource != null) {
                                resource.handle(new Resource.OnHandleCallback<OnlineOfflineResponse>() {
                                    boolean success = false;

                                    @Override
                                    public void onSuccess(OnlineOfflineResponse data) {
                                        // The server answered offline, whatever was requested. If
                                        // online had been requested and the wallet is activated,
                                        // the server's title and message are shown, and the
                                        // dialog's button opens face validation first or, failing
                                        // that, the documents screen, disabling the switch.
                                        if (data.getData().getStatus() == 0) {
                                            if (hasNoUnfinishedOrder() && mDriverService != null) {
                                                mDriverService.notifyOffline();
                                            }
                                            mDriverStatusOnline = false;
                                            mForceOnline = false;
                                            setDriverStatusOnline(false);

                                            if (state == 1) {
                                                resetSwitchToPreviousState(false);
                                                if (isPassPayWalletActivated()) {
                                                    OnlineAble onlineAble = data.getData().getOnlineAble();
                                                    onlineAble.setState(0);
                                                    mOnlineAble = onlineAble;
                                                    mSingleButtonDialog.setTitle(data.getMeta().getTitle()).setMessage(data.getMeta().getMessage()).setDismissAfterAction(true).setButtonTitle(getString(R.string.ok)).setOnActionButtonClickListener(dialog -> {
                                                        if (onlineAble.getFaceValidation().getAllowOnline() == 0 || onlineAble.getDocument().getAllowOnline() == 0) {
                                                            if (onlineAble.getFaceValidation().getAllowOnline() == 0) {
                                                                showDialogFaceValidation();
                                                            } else {
                                                                startActivityForResultJustOnce(new AdditionalDocsIntent(getContext()), REQUEST_CODE_SIMPLE);
                                                            }
                                                            mBinding.switchButton.setCheckedImmediately(false);
                                                            mBinding.switchButton.setEnabled(false);
                                                            mDriverStatusOnline = false;
                                                            mAllowForceOnline = false;
                                                        }
                                                    });
                                                    showDialogPreventException(mSingleButtonDialog);
                                                }
                                            }
                                        } else if (data.getData().getStatus() == 1) {
                                            if (hasNoUnfinishedOrder() && mDriverService != null) {
                                                mDriverService.notifyOnline();
                                            }
                                            mDriverStatusOnline = true;
                                            mForceOnline = true;
                                            mRequestedOnline = true;
                                            mAllowForceOnline = true;
                                            setDriverStatusOnline(true);

                                            if (!isAllowFloatingWindow() && isPassPayWalletActivated()) {
                                                mFloatingWindowDialog.setTitle(getString(R.string.permission_required)).setMessage(getString(R.string.allow_floating_window)).setButtonTitle(getString(R.string.settings)).setDismissAfterAction(false).setDialogCancelable(false).setOnActionButtonClickListener(dialog -> {
                                                    intentToEnableFloatingWindowServiceForResult();
                                                });
                                                showDialogPreventException(mFloatingWindowDialog);
                                            }
                                            if (!mRequestingUnfinishedJob && AppPref.hasUnfinishedJob() && mResuming) {
                                                getDriverJob(AppPref.getCompany());
                                            }
                                            if (!mRequestingUnfinishedDelivery && AppPref.hasUnfinishedDelivery() && mResuming) {
                                                getUnfinishedDelivery();
                                            }
                                        }
                                        success = true;
                                        showLoadingProgress(false);
                                        mBinding.switchButton.setEnabled(true);
                                        // Posts are loaded on the first successful post if they
                                        // never loaded. After that, a successful post reloads them
                                        // only when the server's reload-banner value is 1, and the
                                        // very first post never uses that value.
                                        if (!mRequestedPostOnce) {
                                            getPosts();
                                        } else if (!mFirstRequestOnline) {
                                            if (data.getData().isReloadBanner() == 1) {
                                                getPosts();
                                            }
                                        }
                                        mFirstRequestOnline = false;
                                    }

                                    @Override
                                    public void onCompleted() {
                                        // On failure the switch returns to the opposite of the
                                        // requested state, for example a failed online request
                                        // leaves it off.
                                        if (!success) {
                                            resetSwitchToPreviousState(state == 0);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Up to ten reconnect attempts are made, 2000 ms apart (about 20 seconds).
                        // After that the counter resets, a lost-connection dialog is shown and the
                        // switch is reverted.
                        if (mRetryConnectSocket < 10) {
                            mRetryConnectSocket++;
                            Timber.e("Online status: Retry checking socket connection");
                            mDriverService.getSocket().connect();
                            new Handler().postDelayed(() -> {
                                if (!mDestroyed) {
                                    postOnlineOffline(state);
                                }
                            }, 2000);
                        } else {
                            mRetryConnectSocket = 0;
                            mSingleButtonDialog.setTitle(getString(R.string.lost_connection)).setMessage(getString(R.string.connecting_to_server)).setDismissAfterAction(true).setButtonTitle(getString(R.string.ok)).setOnActionButtonClickListener(null);
                            showDialogPreventException(mSingleButtonDialog);
                            resetSwitchToPreviousState(state == 0);
                        }
                    }
                } else {
                    Timber.e("Online status: Service is not yet bound");
                    new Handler().postDelayed(() -> {
                        if (!mDestroyed) {
                            postOnlineOffline(state);
                        }
                    }, 1000);
                }
            } else {
                resetSwitchToPreviousState(state == 0);
                mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.message_no_internet_and_retry)).setDismissAfterAction(true).setButtonTitle(getString(R.string.ok)).setOnActionButtonClickListener(null);
                showDialogPreventException(mSingleButtonDialog);
            }
        }
    }

    /**
     * Without full location access it returns null. Otherwise it prefers the bound service's fix
     * and falls back to the platform's last known GPS fix.
     */
    private Location getCurrentLocation() {
        Location location;
        if (isLocationServicesFullyGranted()) {
            if (mServiceBound && mDriverService != null) {
                location = mDriverService.getCurrentLocation();
                if (location != null) {
                    Timber.d("CurrentLocation, service: %f, %f", location.getLatitude(), location.getLongitude());
                    return location;
                }
            }
            LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                @SuppressWarnings({"ResourceType", "MissingPermission"})
                Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // The fallback GPS fix is rejected if it is mocked, or if latitude or longitude is
                // within 0.00001 of zero.
                if (gpsLocation != null && !gpsLocation.isFromMockProvider() && Math.abs(gpsLocation.getLatitude()) > 0.00001 && Math.abs(gpsLocation.getLongitude()) > 0.00001) {
                    Timber.d("CurrentLocation, force: %f, %f", gpsLocation.getLatitude(), gpsLocation.getLongitude());
                    return gpsLocation;
                }
            }
        }
        return null;
    }

    private void showNeedCurrentLocationDialog() {
        // The title is cleared because this dialog object is reused, and an earlier title would
        // otherwise remain.
        mNeedCurrentLocationDialog.setTitle(null).setMessage(getString(R.string.no_current_location_online)).setDismissAfterAction(true).setButtonTitle(getString(R.string.ok)).setOnActionButtonClickListener(null);
        showDialogPreventException(mNeedCurrentLocationDialog);
    }

    /**
     * Stores the new radius locally before sending it, so the value survives even if the server
     * call fails. The server's response is ignored.
     */
    @Override
    public void updatePickupDistance(int updatedDistance) {
        mUserSettingData.setSettingDistance(updatedDistance);
        AppPref.setUserSettingData(mUserSettingData);
        mContentViewModel.updateDistance(AppPref.getCompany(), updatedDistance).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(Meta data) {

                    }
                });
            }
        });
    }

    /**
     * The stored padding is applied at once, because the sheet may already be showing. Zoom is
     * limited to 6.5 through 21, and rotate gestures are disabled, so the bearing changes only
     * from code.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
        mMap.setMinZoomPreference(6.5f);
        mMap.setMaxZoomPreference(21f);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mMyLatLng, FOCUSING_ZOOM_LEVEL));
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        mMap.getUiSettings().setCompassEnabled(false);
        // A user drag either closes the distance-adjust layout and returns to following, or
        // switches to free mode 0 and changes the button icon so the next tap resumes following.
        mMap.setOnCameraMoveStartedListener(reason -> {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                if (mBinding.content.wrapperAdjustDistanceLayout.getVisibility() == View.VISIBLE) {
                    showAdjustDistanceLayout(false);
                    enableMyLocationService();
                    mBinding.content.btnMyLocation.setImageResource(R.drawable.ic_my_location_focused);
                } else {
                    mMoveToCurrentLocation = 0;
                    mBinding.content.btnMyLocation.setImageResource(R.drawable.ic_my_location);
                }
            }
        });
        mMap.setOnMapClickListener(latLng -> {
            if (mBinding.content.wrapperAdjustDistanceLayout.getVisibility() == View.VISIBLE) {
                showAdjustDistanceLayout(false);
                enableMyLocationService();
            }
        });
        // Returning true consumes marker taps, so the map does not open an info window or move the
        // camera for the driver's marker.
        mMap.setOnMarkerClickListener(marker -> true);
    }

    /**
     * Works only when the service is bound and has a fix; otherwise the first fix arrives later
     * through the new-location broadcast. Previous and current are set to the same point, so the
     * first update does not animate. Without location access, settings are opened only when no
     * order is pending.
     */
    private void firstMoveToCurrentLocation() {
        if (isLocationServicesFullyGranted()) {
            if (mServiceBound) {
                Location location = mDriverService.getCurrentLocation();
                if (location != null) {
                    Timber.e("FirstLocation: %f, %f", location.getLatitude(), location.getLongitude());
                    mPreviousLatLng = mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    enableMyLocationService();
                }
            }
        } else if (hasNoUnfinishedOrder()){
            forceTurnOnLocationService(mForceOnline | mDriverStatusOnline);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, for example after a system dialog, location access
        // is checked again, and the settings screen is opened in force mode when it is missing.
        if (hasFocus) {
            forceCheckLocationPermissionAndServices();
        }
    }

    private void forceCheckLocationPermissionAndServices() {
        if (!isLocationServicesFullyGranted()) {
            startActivityForResultJustOnce(new LocationServicesIntent(this, true), REQUEST_CODE_LOCATION_SERVICES_CHANGE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips all refresh work when the activity is being finished to clear tasks, and resets
        // that flag for the next resume.
        if (isToFinishAndClearTasks) {
            isToFinishAndClearTasks = false;
            return;
        }
        Timber.e("onResume");
        checkForceUpdateIfHasInternet();
        if (!TextUtils.isEmpty(mApiSettingData.getHelpWebviewUrl())) {
            // If a topics request is in flight or one has already succeeded, the list is rebuilt
            // from the app-wide copy; otherwise topics are fetched when network is available.
            if (mRequestingChatTopics || mUsedToSuccessRequest) {
                recheckUnreadMessage();
            } else {
                if (isNetworkAvailable()) {
                    getProgressChatTopics();
                }
            }
        }
        if (isNetworkAvailable()) {
            getAmountOfUnseenInboxMessages();
        }
        if (AppPref.getDriverLevelChanged()) {
            AppPref.setDriverLevelChanged(false);
            displayProfile(AppPref.getProfileData(), AppPref.getCompany());
        }
        // Unfinished work is fetched again on every resume while stored preferences say it exists,
        // so returning from the job or delivery screens picks up its current state.
        if (!mRequestingUnfinishedJob && AppPref.hasUnfinishedJob()) {
            getDriverJob(AppPref.getCompany());
        }
        if (!mRequestingUnfinishedDelivery && AppPref.hasUnfinishedDelivery()) {
            getUnfinishedDelivery();
        }
        doIfRegisterSensorRotation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        doIfUnregisterSensorRotation();
    }

    private void checkForceUpdateIfHasInternet() {
        // Checks at most once per 15000 ms. With the last check at time t, a resume at t plus 10 s
        // skips the check and a resume at t plus 20 s runs it.
        if (AppPref.getLastCheckForceUpdate() + 15000 < System.currentTimeMillis()) {
            if (isNetworkAvailable()) {
                checkForceUpdate();
            }
        }
    }

    private void checkForceUpdate() {
        // The timestamp is recorded before the request, so failed requests also count toward the
        // throttle.
        AppPref.setLastCheckForceUpdate();
        mContentViewModel.checkForceUpdate().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ForceUpdateData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(ForceUpdateData data) {
                        // A forced update marks the driver offline, which lets onDestroy remove
                        // the driver service, opens the update screen and closes every activity in
                        // the task.
                        if (data.isForceUpdate()) {
                            mDriverStatusOnline = false;
                            startActivity(new ForceUpdateIntent(getContext(), data));
                            finishAffinity();
                        }
                    }
                });
            }
        });
    }

    /**
     * Deletes the photo folder only when it exists, and forgets it so the next photo recreates it.
     */
    private void cleanDirectoryPictures() {
        if (mDirPicture != null && mDirPicture.exists()) {
            FileUtil.deleteDirPictures(mDirPicture);
            mDirPicture = null;
        }
    }

    /**
     * The alert listener is removed from the service socket before unbinding. The driver service
     * is removed only when the driver is offline and the settings' isForceUpdateLlOfflineAppKill
     * is false. Every dialog is dismissed and released, and chat and sensor cleanup run after the
     * base class's onDestroy.
     */
    @Override
    protected void onDestroy() {
        cleanDirectoryPictures();
        if (mDriverService != null && mDriverService.getSocket() != null) {
            mDriverService.getSocket().off("alert", mListenAlertMessage);
        }
        try {
            if (mMap != null) {
                mMap.clear();
                mMap = null;
            }
        } catch (Exception ignored) {
        }
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
        if (mServiceBound) {
            unbindService(mServiceConnection);
            mServiceBound = false;
        }

        if (!mDriverStatusOnline && !mApiSettingData.isForceUpdateLlOfflineAppKill()) {
            DriverApp.getInstance().removeDriverService();
        }
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        if (mNeedCurrentLocationDialog != null) {
            mNeedCurrentLocationDialog.dismiss();
            mNeedCurrentLocationDialog = null;
        }
        if (mFloatingWindowDialog != null) {
            mFloatingWindowDialog.dismiss();
            mFloatingWindowDialog = null;
        }
        if (mPassPayPasscodeDialog != null) {
            mPassPayPasscodeDialog.dismiss();
            mPassPayPasscodeDialog = null;
        }
        if (mNotOnlineDialog != null) {
            mNotOnlineDialog.dismiss();
            mNotOnlineDialog = null;
        }
        if (mFaceValidationDialog != null) {
            mFaceValidationDialog.dismiss();
            mFaceValidationDialog = null;
        }
        if (mEndChatTopicDialog != null) {
            mEndChatTopicDialog.dismiss();
            mEndChatTopicDialog = null;
        }
        if (mFgsConsentDialog != null) {
            mFgsConsentDialog.dismiss();
            mFgsConsentDialog = null;
        }
        handleDismissMyQRCode();
        mIsAlive = false;
        mAutoAcceptJob = false;
        super.onDestroy();
        doIfRemoveChatSocket();
        doIfUnregisterSensorRotation();
        mSensorRotationManager = null;
        mRotationSensor = null;
    }

    /**
     * Dismisses the QR dialog only when it is showing; the dialog object is kept for reuse.
     */
    private void handleDismissMyQRCode() {
        if (mMyQRCodeDialog != null && mMyQRCodeDialog.isShowing()) {
            Timber.e("To dismiss MyQRCode");
            mMyQRCodeDialog.dismiss();
        }
    }

    @Override
    protected boolean toolbarWithDrawerButton() {
        return true;
    }

    @Override
    protected void onNavigationButtonClicked() {
        mBinding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_location:
                // The location button cycles modes: 0 or 2 go to 1 (north-up follow) and 1 goes to
                // 2 (heading follow). Without a fix it only tries to get the first position.
                if (mMoveToCurrentLocation == 0 || mMoveToCurrentLocation == 2) {
                    mMoveToCurrentLocation = 1;
                } else {
                    mMoveToCurrentLocation = 2;
                }
                if (mMyLatLng == null) {
                    firstMoveToCurrentLocation();
                } else {
                    if (mMap != null) {
                        if (mMoveToCurrentLocation == 1) {
                            if (mSelfMarker != null) {
                                mSelfMarker.setRotation(mLastAngleChanged);
                            }
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(mMyLatLng)
                                    .zoom(FOCUSING_ZOOM_LEVEL)
                                    .bearing(0f)
                                    .tilt(0f)
                                    .build();
                            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
                            mBinding.content.btnMyLocation.setImageResource(R.drawable.ic_my_location_focused);
                        } else {
                            if (mSelfMarker != null) {
                                mSelfMarker.setRotation(0f);
                            }
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(mMyLatLng)
                                    .zoom(FOCUSING_ZOOM_LEVEL)
                                    .bearing(MapsUtil.toDegree(mCurrentDegree))
                                    .tilt(0f)
                                    .build();
                            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
                            mBinding.content.btnMyLocation.setImageResource(R.drawable.ic_nav_direction);
                        }
                    }
                }
                break;
            case R.id.btn_traffic:
                if (mMap != null) {
                    mMap.setTrafficEnabled(!mMap.isTrafficEnabled());
                    mBinding.content.btnTraffic.setImageResource(mMap.isTrafficEnabled() ? R.drawable.ic_traffic_status_on : R.drawable.ic_traffic_status_off);
                }
                break;
            case R.id.btn_auto_accept:
                mAutoAcceptJob = !mAutoAcceptJob;
                displayStateOfAutoAcceptButton();
                break;
            // Chat listeners are detached before leaving; onResume attaches them again. Without a
            // help URL the native topics screen opens; otherwise the help URL gets the company id,
            // driver id, lat and lng, with 0.0 for both coordinates when there is no fix.
            case R.id.btn_support:
                offSocketEvents();
                String webviewUrl = mApiSettingData.getHelpWebviewUrl();
                if (TextUtils.isEmpty(webviewUrl)) {
                    startActivityForResultJustOnce(new ChatTopicsIntent(this, ChatTopicType.GENERAL), REQUEST_CODE_CHAT_TOPICS);
                } else {
                    Company company = AppPref.getCompany();
                    String langKey = AppUtils.getUrlCorrectLang(webviewUrl);
                    Location location = getCurrentLocation();
                    String strLat = location == null ? "0.0" : String.valueOf(location.getLatitude());
                    String strLng = location == null ? "0.0" : String.valueOf(location.getLongitude());
                    String url = Uri.parse(langKey).buildUpon()
                            .appendQueryParameter("companyId", company.getCompanyId())
                            .appendQueryParameter("driverId", company.getDriverTokenId())
                            .appendQueryParameter("lat", strLat)
                            .appendQueryParameter("lng", strLng)
                            .build().toString();
                    Timber.e("Help Url: %s", url);
                    startActivityJustOnce(new WebViewIntent(this, url, true));
                }
                break;
            case R.id.btn_adjust_distance:
                displayStateCustomDistance();
                break;
            // Each step updates the labels and button states, schedules the debounced server
            // update and frames the new circle.
            case R.id.btn_decrease_distance:
                mCurrentDistance = decreaseDistance(mCurrentDistance);
                handleDisplayDistanceChanged();
                handleDisplayButtonsIncreaseDecreaseDistance();
                handlerUpdatePickupDistance();
                handleDisplayOfCircle();
                break;
            case R.id.btn_increase_distance:
                mCurrentDistance = increaseDistance(mCurrentDistance);
                handleDisplayDistanceChanged();
                handleDisplayButtonsIncreaseDecreaseDistance();
                handlerUpdatePickupDistance();
                handleDisplayOfCircle();
                break;
            // Wallet screens open only for an activated wallet; the income screen also needs the
            // income wallet to have loaded.
            case R.id.wrapper_passapp_wallet:
                if (isPassPayWalletActivated()) {
                    startActivityJustOnce(new PassAppHistoryIntent(this, mPassAppWallet));
                }
                break;
            case R.id.wrapper_income_wallet:
                if (isPassPayWalletActivated()) {
                    if (mIncomeWallet != null) {
                        startActivityJustOnce(new IncomeHistoryIntent(this, mIncomeWallet));
                    }
                }
                break;
            case R.id.wrapper_my_qrcode:
                getMyQRCodeIfHasInternet();
                break;
            case R.id.iv_profile:
            case R.id.iv_profile_on_maps:
                // A configured profile URL opens a web view with a logout button; otherwise the
                // native profile screen opens, and its result redraws the header.
                String webUrl = mApiSettingData.getDriverProfileWebViewUrl();
                if (TextUtils.isEmpty(webUrl)) {
                    startActivityForResultJustOnce(new ProfileIntent(getContext(), mDriverStatusOnline), REQUEST_CODE_PROFILE_CHANGE);
                } else {
                    webUrl = AppUtils.getUrlCorrectLang(webUrl);
                    startActivityJustOnce(new WebViewIntent(this, webUrl, true).hasLogoutButton());
                }
                break;
            case R.id.btn_refresh_profile:
                refreshContentIfHasInternet();
                break;
            case R.id.nav_inbox:
                String inboxWebViewUrl = mApiSettingData.getInboxWebViewUrl();
                if (TextUtils.isEmpty(inboxWebViewUrl)) {
                    startActivityJustOnce(new InboxIntent(getContext()));
                } else {
                    inboxWebViewUrl = AppUtils.getUrlCorrectLang(inboxWebViewUrl);
                    startActivityJustOnce(new WebViewIntent(this, inboxWebViewUrl, true));
                }
                break;
            case R.id.nav_channels:
                startActivityForResultJustOnce(new ChannelsIntent(getContext()), REQUEST_CODE_CHANNEL_CHANGE);
                break;
            case R.id.nav_recent_jobs:
                startActivityJustOnce(new RecentJobsIntent(getContext()));
                break;
            case R.id.nav_recent_deliveries:
                startActivityJustOnce(new RecentDeliveriesIntent(getContext()));
                break;
            case R.id.nav_settings:
                startActivityJustOnce(new SettingsIntent(getContext()));
                break;
            case R.id.nav_wallets:
                if (isPassPayWalletActivated()) {
                    startActivityJustOnce(new WalletsIntent(getContext()));
                }
                break;
            case R.id.nav_company:
                startActivityJustOnce(new SelectCompanyIntent(getContext(), null, false));
                break;
            case R.id.nav_faq:
                String faqWebviewUrl = mApiSettingData.getFaqWebviewUrl();
                if (!TextUtils.isEmpty(faqWebviewUrl)) {
                    faqWebviewUrl = AppUtils.getUrlCorrectLang(faqWebviewUrl);
                    startActivityJustOnce(new WebViewIntent(this, faqWebviewUrl, true));
                }
                break;
            case R.id.nav_get_in_touch:
                String getInTouchWebviewUrl = mApiSettingData.getGetInTouchWebviewUrl();
                if (TextUtils.isEmpty(getInTouchWebviewUrl)) {
                    startActivityJustOnce(new GetInTouchIntent(getContext()));
                } else {
                    getInTouchWebviewUrl = AppUtils.getUrlCorrectLang(getInTouchWebviewUrl);
                    startActivityJustOnce(new WebViewIntent(this, getInTouchWebviewUrl, true));
                }
                break;
            default:
                break;
        }
    }

    private void refreshContentIfHasInternet() {
        if (isNetworkAvailable()) {
            refreshContent();
        } else {
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.message_no_internet_and_retry)).setDismissAfterAction(true).setButtonTitle(getString(R.string.ok)).setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * mReloadingProfile is set before getProfile so that its completion hides the loading started
     * here.
     */
    private void refreshContent() {
        showLoading(true);
        mReloadingProfile = true;
        Company company = AppPref.getCompany();
        getProfile(company);
        getPassAppWallet();
        getIncomeWallet();
        getChannels(company);
        getAmountOfUnseenInboxMessages();
        doIfCheckOnlineAble();
    }

    /**
     * A wallet counts as activated only when it has been fetched and has a passcode applied.
     * isRequestedPassPayWallet below only checks that it has been fetched.
     */
    private boolean isPassPayWalletActivated() {
        return mPassAppWallet != null && mPassAppWallet.isApplyPasscode();
    }

    private boolean isRequestedPassPayWallet() {
        return mPassAppWallet != null;
    }

    /**
     * Below 1000 m the radius grows by 100 up to 1000, and is never below the minimum; from 1000 m
     * it grows by 500 up to the maximum. For example 900 becomes 1000, 1000 becomes 1500, and 2800
     * with a maximum of 3000 becomes 3000.
     */
    private int increaseDistance(int currentDistance) {
        int distance;
        if (currentDistance < 1000) {
            distance = Math.min(currentDistance + 100, 1000);
            distance = Math.max(distance, mUserSettingData.getMinDistance());
        } else {
            distance = Math.min(currentDistance + 500, mUserSettingData.getMaxDistanceRevalued());
        }
        return distance;
    }

    /**
     * Above 1000 m the radius shrinks by 500 but not below 1000; otherwise it shrinks by 100 but
     * not below the minimum. For example 1200 becomes 1000, 1000 becomes 900, and 350 with a
     * minimum of 300 becomes 300.
     */
    private int decreaseDistance(int currentDistance) {
        int distance;
        if (currentDistance > 1000) {
            distance = currentDistance - 500;
            distance = Math.max(distance, 1000);
        } else {
            distance = currentDistance - 100;
            distance = Math.max(distance, mUserSettingData.getMinDistance());
        }
        return distance;
    }

    private void handlerUpdatePickupDistance() {
        // Removing the pending runnable before posting again means only the last change within 800
        // ms is sent.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 800);
    }

    private void handleDisplayDistanceChanged() {
        // Metres are shown as kilometres with one fraction digit, for example 1500 becomes 1.5, in
        // both the adjust layout and the map button.
        String formatDistance = MathUtil.formatString1Fraction(mCurrentDistance / (float) 1000);
        mBinding.content.tvDistanceSet.setText(getString(R.string.distance_s_km, formatDistance));
        mBinding.content.tvDistance.setText(getString(R.string.distance_s_km, formatDistance));
    }

    private void setButtonIncreaseDistanceEnabled(boolean isEnabled) {
        mBinding.content.btnIncreaseDistance.setEnabled(isEnabled);
        if (isEnabled) {
            mBinding.content.btnIncreaseDistance.setBackgroundResource(R.drawable.selector_rect_corner_stroke_primary);
            mBinding.content.btnIncreaseDistance.setImageResource(R.drawable.ic_plus_map);
        } else {
            mBinding.content.btnIncreaseDistance.setBackgroundResource(R.drawable.bg_rect_corner_stroke_primary_inactive);
            mBinding.content.btnIncreaseDistance.setImageResource(R.drawable.ic_plus_map_disabled);
        }
    }

    private void setButtonDecreaseDistanceEnabled(boolean isEnabled) {
        mBinding.content.btnDecreaseDistance.setEnabled(isEnabled);
        if (isEnabled) {
            mBinding.content.btnDecreaseDistance.setBackgroundResource(R.drawable.selector_rect_corner_stroke_primary);
            mBinding.content.btnDecreaseDistance.setImageResource(R.drawable.ic_minus_map);
        } else {
            mBinding.content.btnDecreaseDistance.setBackgroundResource(R.drawable.bg_rect_corner_stroke_primary_inactive);
            mBinding.content.btnDecreaseDistance.setImageResource(R.drawable.ic_minus_map_disabled);
        }
    }

    /**
     * At or below the minimum, only increasing is enabled; at or above the maximum, only
     * decreasing is enabled. If the minimum is at least the maximum, the first branch wins.
     */
    private void handleDisplayButtonsIncreaseDecreaseDistance() {
        if (mCurrentDistance <= mUserSettingData.getMinDistance()) {
            setButtonDecreaseDistanceEnabled(false);
            setButtonIncreaseDistanceEnabled(true);
        } else if (mCurrentDistance >= mUserSettingData.getMaxDistanceRevalued()) {
            setButtonIncreaseDistanceEnabled(false);
            setButtonDecreaseDistanceEnabled(true);
        } else {
            setButtonDecreaseDistanceEnabled(true);
            setButtonIncreaseDistanceEnabled(true);
        }
    }

    /**
     * Frames the whole radius circle with dp30 padding in a 400 ms animation. A rotated camera is
     * first snapped north-up at the bounds' centre, keeping its zoom, with the marker turned to
     * the travel heading.
     */
    private void handleDisplayOfCircle() {
        if (mMyLatLng != null && mMap != null && mCircle != null) {
            LatLngBounds latLngBounds = MapsUtil.getLatLngBoundsForDriverCircle(mMyLatLng, mCurrentDistance);
            mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
            if (mMap.getCameraPosition().bearing != 0) {
                if (mSelfMarker != null) {
                    mSelfMarker.setRotation(mLastAngleChanged);
                }
                try {
                    CameraPosition cameraPosition = new CameraPosition(latLngBounds.getCenter(), mMap.getCameraPosition().zoom, 0, 0);
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } catch (Exception e) {
                    // Map not laid out yet: retry once it has loaded
                    mMap.setOnMapLoadedCallback(() -> {
                        if (mMap != null && latLngBounds != null) {
                            CameraPosition cameraPosition = new CameraPosition(latLngBounds.getCenter(), mMap.getCameraPosition().zoom, 0, 0);
                            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    });
                }
            }
            mCircle.setRadius(mCurrentDistance);
            mCircle.setCenter(mMyLatLng);
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, getResources().getDimensionPixelSize(R.dimen.dp30)), 400, null);
        }
    }

    /**
     * Locking the drawer closed also blocks opening it by swiping, and the toolbar's menu button
     * follows the same enabled state.
     */
    private void setNavigationDrawerActionEnabled(boolean isEnabled) {
        setButtonNavigationMenuEnabled(isEnabled);
        if (isEnabled) {
            mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Always returns to follow mode. While the padding is 0 or equal to the sheet's peek height,
     * the adjust layout's padding has not been measured, so it is measured after layout as the
     * layout's height minus the small margin. Closing the layout restores the sheet and its
     * padding.
     */
    private void showAdjustDistanceLayout(boolean isVisible) {
        mMoveToCurrentLocation = 1;
        if (isVisible) {
            hideBottomSheet();
            AppUtils.slideOutDown(mBinding.content.wrapperActionMaps);
            AppUtils.slideInUP(mBinding.content.wrapperAdjustDistanceLayout);
            if (mMapBottomPadding == 0 || mMapBottomPadding == mMinHeightBottomSheet) {
                mBinding.content.wrapperAdjustDistanceLayout.post(() -> {
                    mMapBottomPadding = mBinding.content.wrapperAdjustDistanceLayout.getMeasuredHeight() - getDimenPixelSize(R.dimen.layout_margin_small);
                    handleDisplayOfCircle();
                });
            } else {
                handleDisplayOfCircle();
            }
        } else {
            AppUtils.slideOutDown(mBinding.content.wrapperAdjustDistanceLayout);
            AppUtils.slideInUP(mBinding.content.wrapperActionMaps);
            showBottomSheet();
        }
    }

    /**
     * Also brings back a sheet that was hidden, for example by the distance-adjust layout.
     */
    private void setDriverStatusOnline(boolean isOnline) {
        Timber.e("Set driver online: %b", isOnline);
        mDriverStatusOnline = isOnline;
        if (mDriverStatusOnline) {
            displayStateOnline();
        } else {
            displayStateOffline();
        }
        if (mBottomSheetBehavior != null && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            showBottomSheet();
        }
    }

    /**
     * Requests today's figures, which slide in only while offline, shows company selection and
     * hides the distance controls.
     */
    private void displayStateOffline() {
        changeToolbarTitle(getString(R.string.offline));
        getTodayInfo(AppPref.getCompany());
        mBinding.navMenu.navCompany.setVisibility(View.VISIBLE);
        mBinding.navMenu.lineCompany.setVisibility(View.VISIBLE);
        AppUtils.slideOutDown(mBinding.content.wrapperAdjustDistanceLayout);
        mBinding.content.wrapperBtnAdjustDistance.setVisibility(View.GONE);
        AppUtils.slideInUP(mBinding.content.wrapperActionMaps);
        if (mMap != null) {
            mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
        }
        enableMyLocationService();
    }

    /**
     * The daily summary slides away and the distance-adjust button appears only while online.
     */
    private void displayStateOnline() {
        changeToolbarTitle(getString(R.string.online));
        mBinding.navMenu.navCompany.setVisibility(View.GONE);
        mBinding.navMenu.lineCompany.setVisibility(View.GONE);
        AppUtils.slideOutUP(mBinding.content.wrapperDailySummary);
        mBinding.content.wrapperBtnAdjustDistance.setVisibility(View.VISIBLE);
        if (mMap != null) {
            mMap.setPadding(mMapLeftRightPadding, 0, mMapLeftRightPadding, mMapBottomPadding);
        }
        enableMyLocationService();
    }

    /**
     * The camera goes north-up before the adjust layout opens, so the circle is framed without
     * rotation.
     */
    private void displayStateCustomDistance() {
        displayWhenTurnOffNorthMode();
        handleDisplayButtonsIncreaseDecreaseDistance();
        showAdjustDistanceLayout(true);
    }

    /**
     * Reading the camera position is guarded because it can throw; without a position nothing
     * changes.
     */
    private void displayWhenTurnOffNorthMode() {
        if (mMap != null) {
            CameraPosition cameraPosition = null;
            try {
                cameraPosition = mMap.getCameraPosition();
            } catch (Exception ignored) {
            }
            if (cameraPosition != null && cameraPosition.bearing != 0) {
                if (mSelfMarker != null) {
                    mSelfMarker.setRotation(mLastAngleChanged);
                }
                CameraPosition newPosition = new CameraPosition.Builder(cameraPosition)
                        .bearing(0)
                        .build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition));
            }
        }
    }

    /**
     * The announcements request starts here, but its result is not observed in this class.
     */
    private void getAnnouncementList() {
        mContentViewModel.getAnnouncements();
    }

    /**
     * On success the topics replace the local list, and clones are added to the app-wide list. An
     * empty response hides the badge and drops the socket when no order is pending. Failure leaves
     * the previous state, and onCompleted clears the in-flight flag either way.
     */
    private void getProgressChatTopics() {
        String driverTokenId = AppPref.getCompany().getDriverTokenId();
        mRequestingChatTopics = true;
        mChatViewModel.getProgressChatTopics(driverTokenId).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<List<ChatTopic>>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(List<ChatTopic> data) {
                        success = true;
                        mUsedToSuccessRequest = true;
                        if (data.size() > 0) {
                            synchronized(mChatTopics) {
                                mChatTopics.clear();
                                mChatTopics.addAll(data);
                            }
                            doIfInitChatSocket();
                            boolean hasUnreadTopic = false;
                            for (ChatTopic topic : data) {
                                DriverApp.getInstance().addChatTopic(topic.cloneTopic());
                                if (topic.getChatRoom().notYetRead() && !hasUnreadTopic) {
                                    hasUnreadTopic = true;
                                }
                            }
                            mBinding.content.tvSupportBadge.setVisibility(hasUnreadTopic ? View.VISIBLE : View.GONE);
                        } else {
                            mBinding.content.tvSupportBadge.setVisibility(View.GONE);
                            if (hasNoUnfinishedOrder()) {
                                doIfRemoveChatSocket();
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

    /**
     * Detaching before attaching keeps a single registration per event even after repeated calls.
     */
    private void onSocketEvents() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            mSocket.on("receive_message_supporter", mListenerMessageSupporter);
            mSocket.off("end_chat_room", mListenerEndChatRoom);
            mSocket.on("end_chat_room", mListenerEndChatRoom);
        }
    }

    /**
     * Public so that other code can stop chat events here before another screen takes over.
     */
    public void offSocketEvents() {
        if (mSocket != null) {
            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
            mSocket.off("end_chat_room", mListenerEndChatRoom);
        }
    }

    private void getMyQRCodeIfHasInternet() {
        if (isNetworkAvailable()) {
            showLoading(true);
            getMyQRCode();
        } else {
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.message_no_internet_and_retry)).setButtonTitle(getString(R.string.ok)).setDialogCancelable(false).setDismissAfterAction(true).setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Also used as the dialog's reload action. On failure the error is shown only inside a dialog
     * that is already showing.
     */
    private void getMyQRCode() {
        mViewModel.getMyQRCode().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<QRCodeData>() {
                    boolean success;

                    @Override
                    public void onSuccess(QRCodeData data) {
                        success = true;
                        handleDisplayMyQRCodeDialog(data);
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                        if (!success) {
                            if (mMyQRCodeDialog != null && mMyQRCodeDialog.isShowing()) {
                                mMyQRCodeDialog.showErrorMessage();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The dialog is created once and wired to this activity and to the reload action; later calls
     * only refresh its data.
     */
    private void handleDisplayMyQRCodeDialog(QRCodeData qrCodeData) {
        if (mMyQRCodeDialog == null) {
            Timber.e("Create new MyQRCodeDialog");
            mMyQRCodeDialog = new MyQRCodeDialog(this);
            mMyQRCodeDialog.setShowingActivity(this);
            mMyQRCodeDialog.setReloadMyQRCodeListener(this::getMyQRCode);
        }
        mMyQRCodeDialog.setQRCodeData(qrCodeData);
        if (!mMyQRCodeDialog.isShowing()) {
            mMyQRCodeDialog.show();
        }
    }

    /**
     * Skipped while a count request is in flight. Counts above 99 show as 99, for example 150
     * displays as 99. Zero hides both badges, and a negative count changes nothing.
     */
    private void getAmountOfUnseenInboxMessages() {
        if (!mRequestingAmountOfUnseen) {
            mRequestingAmountOfUnseen = true;
            mContentViewModel.getAmountOfUnseenInboxMessages().observe(this, resource -> {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            if (data == 0) {
                                mBinding.navMenu.tvBadgeInbox.setVisibility(View.INVISIBLE);
                                hideMenuBadge();
                            } else if (data > 0) {
                                showMenuBadge(Math.min(data, 99));
                                mBinding.navMenu.tvBadgeInbox.setText(String.valueOf(Math.min(data, 99)));
                                mBinding.navMenu.tvBadgeInbox.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            mRequestingAmountOfUnseen = false;
                        }
                    });
                }
            });
        }
    }

    /**
     * Needs a stored main channel. When the check is skipped, either for lack of a channel or
     * because one is in flight, loading is hidden so a refresh spinner does not stay up.
     */
    private void doIfCheckOnlineAble() {
        String channel = AppPref.getMainChannel();
        if (!TextUtils.isEmpty(channel) && !mGettingOnlineAble) {
            mGettingOnlineAble = true;
            if (mNotOnlineDialog == null) {
                mNotOnlineDialog = new SingleButtonDialog(this);
            }
            checkOnlineAble(channel);
        } else {
            showLoading(false);
        }
    }

    private void checkOnlineAble(String channel) {
        mViewModel.getOnlineAble(channel).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<OnlineAble>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(OnlineAble data) {
                        success = true;
                        mOnlineAble = data;
                        // State 0 shows face validation if it is the blocking check, or else the
                        // documents dialog. The switch is then turned off and disabled and
                        // automatic online is disallowed.
                        if (mOnlineAble.getState() == 0) {
                            if (mOnlineAble.getFaceValidation().getAllowOnline() == 0) {
                                showDialogFaceValidation();
                            } else if (mNotOnlineDialog != null) {
                                mNotOnlineDialog.setMessage(mOnlineAble.getDocument().getMessage())
                                        .setDismissAfterAction(false)
                                        .setOnActionButtonClickListener(dialog -> {
                                            startActivityForResultJustOnce(new AdditionalDocsIntent(getContext()), REQUEST_CODE_SIMPLE);
                                        });
                                showDialogPreventException(mNotOnlineDialog);
                            }
                            mBinding.switchButton.setCheckedImmediately(false);
                            mBinding.switchButton.setEnabled(false);
                            mDriverStatusOnline = false;
                            mAllowForceOnline = false;
                        } else {
                            // Any other state allows automatic online, turns the switch on when
                            // settings force online, a fix exists and consent is stored, and
                            // re-enables the switch.
                            mAllowForceOnline = true;
                            if (AppPref.getUserSettingData().isForceOnline() && getCurrentLocation() != null) {
                                mForceOnline = true;
                                if (AppPref.isAllowedFGSConsent()) {
                                    mBinding.switchButton.setCheckedImmediately(true);
                                }
                            }
                            mBinding.switchButton.setEnabled(true);
                            mNotOnlineDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mGettingOnlineAble = false;
                        // A failed check re-enables the switch, so the driver is not locked out by
                        // a network error.
                        if (!success) {
                            mBinding.switchButton.setEnabled(true);
                        }
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * Replaces the dialog's listener each time. Submit needs a processed photo, closing re-enables
     * the switch, and taking a picture first asks for camera permission, continuing in
     * permissionGranted.
     */
    private void showDialogFaceValidation() {
        if (mFaceValidationDialog != null) {
            mFaceValidationDialog.setOnActionClickListener(new FaceValidationDialog.OnActionClickListener() {
                @Override
                public void onSubmit() {
                    if (mFaceImage != null) {
                        doIfSubmitFaceValidation();
                    }
                }

                @Override
                public void onClose() {
                    mBinding.switchButton.setEnabled(true);
                }

                @Override
                public void onTakePicture() {
                    if (isCameraPermissionGranted()) {
                        openCameraBySetting();
                    } else {
                        checkCameraPermission();
                    }
                }
            });
            showDialogPreventException(mFaceValidationDialog);
        }
    }

    /**
     * Only a meta status of 200 counts as success. It then closes the dialog, deletes the photos
     * and re-runs the online-able check, which hides loading. On any other result loading is
     * hidden and the dialog stays open for a retry.
     */
    private void doIfSubmitFaceValidation() {
        if (isNetworkAvailable()) {
            showLoading(true);
            mViewModel.submitFaceValidation(mFaceImage).observe(this, resource -> {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<Meta>() {
                        boolean success = false;

                        @Override
                        public void onSuccess(Meta data) {
                            if (data.getStatus() == 200) {
                                success = true;
                                mFaceValidationDialog.dismiss();
                                cleanDirectoryPictures();
                                doIfCheckOnlineAble();
                            }
                        }

                        @Override
                        public void onCompleted() {
                            if (!success) {
                                showLoading(false);
                            }
                        }
                    });
                }
            });
        } else {
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.message_no_internet_and_retry)).setButtonTitle(getString(R.string.ok)).setDialogCancelable(false).setDismissAfterAction(true).setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Recreates the folder when it has never been made or has been deleted.
     */
    private File getDirectoryPictures() {
        if (mDirPicture == null || !mDirPicture.exists()) {
            mDirPicture = FileUtil.getDirPictures(this, "Pictures/Documents");
        }
        return mDirPicture;
    }

    /**
     * The custom camera with the face template is used when an online-able result exists, the
     * custom camera is not disabled and a template URL is present; otherwise the standard camera
     * opens.
     */
    private void openCameraBySetting() {
        if (mOnlineAble != null && !AppPref.isDisabledCustomCamera() && !TextUtils.isEmpty(mOnlineAble.getFaceValidation().getTemplateUrl())) {
            FaceValidationState faceValidation = mOnlineAble.getFaceValidation();
            CameraParams cameraParams = CameraParams.Companion.instanceForFace(faceValidation.getTemplateUrl(), faceValidation.getTemplateColor());
            startActivityForResultJustOnce(CameraActivity.intent(getContext(), cameraParams), REQUEST_CODE_TAKE_CUSTOM_PHOTO);
        } else {
            openCamera();
        }
    }

    /**
     * The image picker saves into the photo folder, and its result returns under
     * REQUEST_CODE_TAKE_PICTURE to be cropped.
     */
    private void openCamera() {
        if (getDirectoryPictures() != null && mDirPicture.exists()) {
            ImagePicker.with(this)
                    .cameraOnly()
                    .saveDir(mDirPicture)
                    .start(REQUEST_CODE_TAKE_PICTURE);
        }
    }

    private File resizeAndCompressImage(Uri uri) {
        // Scales and compresses the picture to MAX_PIXEL and MAX_SIZE and writes the result into
        // the photo folder.
        return FileUtil.resizeAndCompressImage(uri, getContentResolver(), getDirectoryPictures(), MAX_PIXEL, MAX_SIZE);
    }

    /**
     * The azimuth is recorded in every mode, but only heading-follow mode moves the camera. For
     * example, with 10 degrees stored, a reading of 15 is ignored and a reading of 20 is accepted.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);

            float[] orientationAngles = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            // Azimuth (rotation around the Z axis), converted from radians to degrees
            float degrees = (float) Math.toDegrees(orientationAngles[0]);

            // Only react to heading changes larger than 7 degrees
            if (mCurrentDegree == 0 || Math.abs(degrees - mCurrentDegree) > 7) {
                mCurrentDegree = degrees;
                if (mMoveToCurrentLocation == 2) {
                    if (mSelfMarker != null) {
                        mSelfMarker.setRotation(0f);
                    }
                    if (mMap != null) {
                        // With no fix yet, the camera rotates around its current target.
                        LatLng latLng = mMyLatLng == null ? mMap.getCameraPosition().target : mMyLatLng;
                        CameraPosition cameraPosition = new CameraPosition(latLng, FOCUSING_ZOOM_LEVEL, 0f, MapsUtil.toDegree(mCurrentDegree));
                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 400, null);
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void doIfRegisterSensorRotation() {
        // Unregistering first keeps repeated resumes from registering the listener twice.
        doIfUnregisterSensorRotation();
        if (mSensorRotationManager != null && mRotationSensor != null) {
            mSensorRotationManager.registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void doIfUnregisterSensorRotation() {
        if (mSensorRotationManager != null) {
            try {
                mSensorRotationManager.unregisterListener(this);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Every case runs on the main thread. The cases update state from the service and other in-app
     * components: position, wallets, inbox and profile refreshes, forced online and offline
     * changes, and leaving for a new order.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.evleria.passpayapp.receiver.newLocation":
                        Location location = intent.getParcelableExtra("extra_location");
                        // Before the first successful online post, a fix also forces the switch on
                        // when the online-able state is 1, network is present, the wallet is
                        // activated, settings force online and no block-usage dialog shows.
                        if (location == null) return;
                        if (!mRequestedOnline && mOnlineAble != null && mOnlineAble.getState() == 1 && isNetworkAvailable() && isPassPayWalletActivated() && AppPref.getUserSettingData().isForceOnline() && !isBlockUsageDialogShowing()) {
                            mForceOnline = true;
                            if (AppPref.isAllowedFGSConsent()) {
                                mBinding.switchButton.setCheckedImmediately(true);
                            }
                        }
                        mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        try {
                            moveToCurrentLocation();
                        } catch (Exception ignored) {
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.refreshPassAppWallet":
                        showLoadingProgress(false);
                        // A wallet refresh is treated as the end of the job, so the stored job no
                        // longer blocks online announcements.
                        mUnfinishedJob = null;
                        getPassAppWallet();
                        getIncomeWallet();
                        break;
                    case "com.evleria.passpayapp.receiver.notificationAnnouncement":
                        getAnnouncementList();
                        break;
                    // The server has the driver offline (suspended): the switch goes off as for a
                    // suspend-driver alert.
                    case "com.evleria.passpayapp.receiver.onlineStatus":
                        if (mDriverStatusOnline && ((OnlineStatusResponse) intent.getSerializableExtra("extra_online_status")).getOnlineStatus() == 0) {
                            mBinding.switchButton.setCheckedImmediately(false);
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.appUpToForeground":
                        // Automatic online on returning to the foreground needs all of these:
                        // consent, the force setting, both the job and delivery states known, no
                        // block-usage dialog, network, a bound service with a connected socket, an
                        // activated wallet, the static allowance, and online-able state 1.
                        if (AppPref.isAllowedFGSConsent() && AppPref.getUserSettingData().isForceOnline() && mRequestedUnfinishedJob && !isBlockUsageDialogShowing() && isNetworkAvailable() && mDriverService != null && isPassPayWalletActivated() && mDriverService.getSocket().connected() && mAllowForceOnline && mOnlineAble != null && mOnlineAble.getState() == 1 && mRequestedUnfinishedDelivery) {
                            Timber.e("Force online");
                            if (getCurrentLocation() != null) {
                                mForceOnline = true;
                                mBinding.switchButton.setCheckedImmediately(true);
                            } else {
                                showLoadingProgress(false);
                            }
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.refreshIncomeWallet":
                        getPassAppWallet();
                        getIncomeWallet();
                        break;
                    case "com.evleria.passpayapp.receiver.receiveOtherInbox":
                    case "com.evleria.passpayapp.receiver.documentUpdated":
                        if (isNetworkAvailable()) {
                            getAmountOfUnseenInboxMessages();
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.driverLevelUpdated":
                        if (isNetworkAvailable()) {
                            getProfile(AppPref.getCompany());
                            getAmountOfUnseenInboxMessages();
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.driverRating":
                        if (isNetworkAvailable()) {
                            getProfile(AppPref.getCompany());
                        }
                        break;
                    case "com.evleria.passpayapp.receiver.finishedDelivery":
                        showLoadingProgress(false);
                        // A finished delivery is cleared before the wallets are refreshed.
                        mUnfinishedDelivery = null;
                        getPassAppWallet();
                        getIncomeWallet();
                        break;
                    case "com.evleria.passpayapp.receiver.receiveNewOrderOffer":
                        showLoadingProgress(false);
                        mBinding.switchButton.setEnabled(true);
                        handleDismissMyQRCode();
                        // A new order offer detaches the chat listeners, dismisses the QR dialog
                        // and re-enables the switch, since another screen takes over.
                        if (mSocket != null) {
                            mSocket.off("receive_message_supporter", mListenerMessageSupporter);
                            mSocket.off("end_chat_room", mListenerEndChatRoom);
                        }
                        break;
                }
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        // The base class inflates this layout and creates mBinding from it.
        return R.layout.activity_main;
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        // Returning false keeps the toolbar's home-as-up arrow hidden, leaving the drawer button.
        return false;
    }
}
