/*
 * Wraps the driver backend's network calls, plus a local store of recorded positions, behind
 * LiveData for the app's screens. Each network method builds a request, enqueues it on the
 * injected DriverApi and returns a new MutableLiveData. The request is usually a HashMap
 * serialized through JSONObject into a JSON body, and sometimes a multipart form. The Retrofit
 * callback later fills that LiveData with a Resource: success with the payload, failure with the
 * server's meta message (sometimes with a status code), or error for an HTTP failure, empty body
 * or transport exception. Most callbacks treat an expired access token as the end of the session
 * and broadcast a server-error event on HTTP 503. Some successes also write into AppPref,
 * ApiSettingPref or DriverService statics, which later calls read back.
 */
package com.evleria.passpayapp.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.AppExecutor;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingResponse;
import com.evleria.passpayapp.data.response.apisetting.OnlineAble;
import com.evleria.passpayapp.data.response.apisetting.OnlineAbleResponse;
import com.evleria.passpayapp.data.response.apisetting.UpdateJobSettingResponse;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.MetaResponse;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.block.BlockReasonsData;
import com.evleria.passpayapp.data.response.block.BlockReasonsResponse;
import com.evleria.passpayapp.data.response.block.BlockUserObject;
import com.evleria.passpayapp.data.response.block.BlockedUser;
import com.evleria.passpayapp.data.response.block.BlockedUsersResponse;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.cancel.CancelReasonsResponse;
import com.evleria.passpayapp.data.response.channel.Channel;
import com.evleria.passpayapp.data.response.channel.ChannelsData;
import com.evleria.passpayapp.data.response.channel.ChannelsResponse;
import com.evleria.passpayapp.data.response.company.ChooseCompanyResponse;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.company.CompanyListResponse;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.AdditionalDocsResponse;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.data.response.docs.DocumentResponse;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelSetting;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelSettingResponse;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelStatus;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelStatusResponse;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelsResponse;
import com.evleria.passpayapp.data.response.driverlevel.ResubmitData;
import com.evleria.passpayapp.data.response.driverlevel.ResubmitResponse;
import com.evleria.passpayapp.data.response.driverlevel.UpgradeData;
import com.evleria.passpayapp.data.response.driverlevel.UpgradeResponse;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateResponse;
import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoData;
import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoResponse;
import com.evleria.passpayapp.data.response.inbox.AmountUnseenResponse;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.data.response.inbox.InboxMessagesResponse;
import com.evleria.passpayapp.data.response.income.transfer.DriverInfo;
import com.evleria.passpayapp.data.response.income.transfer.DriverInfoResponse;
import com.evleria.passpayapp.data.response.income.transfer.TransferPassAppData;
import com.evleria.passpayapp.data.response.income.transfer.TransferPassAppResponse;
import com.evleria.passpayapp.data.response.income.transfer.TransferPermission;
import com.evleria.passpayapp.data.response.income.transfer.TransferPermissionResponse;
import com.evleria.passpayapp.data.response.income.transfer.TransferSummary;
import com.evleria.passpayapp.data.response.income.transfer.TransferSummaryResponse;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWalletResponse;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.data.response.info.AnnouncementResponse;
import com.evleria.passpayapp.data.response.jobdriver.DriverJobData;
import com.evleria.passpayapp.data.response.jobdriver.DriverJobResponse;
import com.evleria.passpayapp.data.response.logo.LogoSetting;
import com.evleria.passpayapp.data.response.logo.LogoSettingsResponse;
import com.evleria.passpayapp.data.response.myqrcode.QRCodeData;
import com.evleria.passpayapp.data.response.myqrcode.QRCodeResponse;
import com.evleria.passpayapp.data.response.onlineoffline.OnlineOfflineResponse;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.data.response.passapp.PassAppFunctionsData;
import com.evleria.passpayapp.data.response.passapp.PassAppFunctionsResponse;
import com.evleria.passpayapp.data.response.passapp.agent.Agent;
import com.evleria.passpayapp.data.response.passapp.agent.AgentListResponse;
import com.evleria.passpayapp.data.response.passapp.deposit.DepositData;
import com.evleria.passpayapp.data.response.passapp.deposit.DepositResponse;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistoriesResponse;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;
import com.evleria.passpayapp.data.response.passapp.passcode.UpdatePasscodeMeta;
import com.evleria.passpayapp.data.response.passapp.passcode.UpdatePasscodeResponse;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.data.response.passapp.transfer.ReceiverInfo;
import com.evleria.passpayapp.data.response.passapp.transfer.ReceiverInfoResponse;
import com.evleria.passpayapp.data.response.passapp.transfer.TransferredData;
import com.evleria.passpayapp.data.response.passapp.transfer.TransferredResponse;
import com.evleria.passpayapp.data.response.passapp.transferother.CommitTransactionData;
import com.evleria.passpayapp.data.response.passapp.transferother.CommitTransactionResponse;
import com.evleria.passpayapp.data.response.passapp.transferother.TransferOtherData;
import com.evleria.passpayapp.data.response.passapp.transferother.TransferOtherResponse;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWalletResponse;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.profile.ProfileResponse;
import com.evleria.passpayapp.data.response.profile.RatingDetails;
import com.evleria.passpayapp.data.response.profile.RatingDetailsResponse;
import com.evleria.passpayapp.data.response.profile.other.ListInfoData;
import com.evleria.passpayapp.data.response.profile.other.ListInfoResponse;
import com.evleria.passpayapp.data.response.rateclient.RateClientData;
import com.evleria.passpayapp.data.response.rateclient.RateClientResponse;
import com.evleria.passpayapp.data.response.recentjob.JobDetailsResponse;
import com.evleria.passpayapp.data.response.recentjob.JobHistory;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.data.response.recentjob.RecentJobsResponse;
import com.evleria.passpayapp.data.response.todayinfo.TodayInfoData;
import com.evleria.passpayapp.data.response.todayinfo.TodayInfoResponse;
import com.evleria.passpayapp.data.response.usersetting.DeviceSettings;
import com.evleria.passpayapp.data.response.usersetting.DeviceSettingsResponse;
import com.evleria.passpayapp.data.response.usersetting.UserSettingData;
import com.evleria.passpayapp.data.response.usersetting.UserSettingResponse;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverData;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverResponse;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.database.LatLongEntity;
import com.evleria.passpayapp.repository.network.DriverApi;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.util.AppUtils;

import io.reactivex.Completable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Every public network method returns at once, before any reply exists, so callers must observe
 * the LiveData instead of reading getValue() right away. Retrofit runs exactly one of onResponse
 * or onFailure per call, so each returned LiveData receives at most one value, and none at all in
 * the expired-token branches. A new MutableLiveData is made per call, so two calls to the same
 * method never share results. The callbacks use setValue, which LiveData allows only on the main
 * thread, so they rely on Retrofit delivering callbacks there, as it does on Android by default.
 */
public class AppRepository {

    /**
     * Media type for every JSON RequestBody built in this class; its charset parameter tells
     * OkHttp to encode the serialized text as UTF-8. The image parts in uploadDocument and
     * submitFaceValidation use their own image/jpg type instead.
     */
    private final MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Passed to most DriverApi methods as a separate argument next to the body. The multipart,
     * raw-URL and bare-id calls do not receive it. Neither do some JSON calls, such as
     * startStopSOS, updateProfile, blockUser and getDeviceSettings, so changing it affects only
     * the methods that pass it.
     */
    private final String mContentType = "application/json";
    /**
     * Retrofit service behind every network method; all calls go through enqueue, so none of them
     * blocks the thread that called into this repository.
     */
    private final DriverApi mApiInterface;
    /**
     * Local position store, touched only by the five lat-long methods at the end of the class.
     */
    private final LatLongDao mLatLongDao;
    /**
     * Supplies the diskIO() executor on which the two delete methods run their DAO calls.
     */
    private final AppExecutor mExecutor;

    /**
     * All three collaborators arrive by constructor injection, so this class never creates its own
     * service, DAO or executor, and tests can hand in replacements.
     */
    @Inject
    public AppRepository(DriverApi apiInterface, LatLongDao latLongDao, AppExecutor executor) {
        mApiInterface = apiInterface;
        mLatLongDao = latLongDao;
        mExecutor = executor;
    }

    /**
     * Clears the local session after a reply reports an expired token. It performs no check
     * itself: callers invoke it only from their isAccessTokenExpired branch. The running service
     * is removed through the DriverApp singleton before the app-level logout runs. No value is
     * published by the caller in that branch, so the logout is the only visible outcome.
     */
    private void logoutIfAccessTokenExpired() {
        DriverApp.getInstance().removeServiceByClearedSession();
        AppUtils.logoutFromAppWhenAccessTokenExpired(DriverApp.getInstance());
    }

    /**
     * Asks the server whether this build must be updated, sending the build version from AppUtils
     * and the fixed platform "android". Unlike most methods here, the callback has no
     * expired-token branch. Any unsuccessful meta, whatever its cause, is published as a failure
     * carrying the meta message, so a token problem during this check never triggers a logout.
     */
    public LiveData<Resource<ForceUpdateData>> checkForceUpdate() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("app_build_version", AppUtils.getAppBuildVersion());
        maps.put("platform", "android");
        // JSONObject turns the map into text such as
        // {"platform":"android","app_build_version":...}. HashMap keeps no key order, so the field
        // order in the body is not fixed between runs.
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        MutableLiveData<Resource<ForceUpdateData>> liveData = new MutableLiveData<>();
        // enqueue returns immediately; the callback below runs later and is the only code that
        // ever writes to liveData.
        mApiInterface.checkForceUpdate(mContentType, body).enqueue(new Callback<ForceUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<ForceUpdateResponse> call, @NonNull Response<ForceUpdateResponse> response) {
                // isSuccessful() is Retrofit's HTTP check and is true for codes 200 to 299. The
                // meta check further in is a separate, application-level status carried inside the
                // parsed body, so a 200 reply can still end as a failure.
                if (response.isSuccessful()) {
                    ForceUpdateResponse forceUpdateResponse = response.body();
                    // A 2xx reply can still give a null body, for example a 204 or 205, for which
                    // Retrofit skips the converter. That case is published as error(null), the
                    // same Resource a non-2xx reply gets, so observers cannot tell the two apart.
                    if (forceUpdateResponse != null) {
                        if (forceUpdateResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(forceUpdateResponse.getData()));
                        } else {
                            liveData.setValue(Resource.failure(forceUpdateResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    // Only 503 raises the app-wide server-error broadcast. Other codes such as 500
                    // or 404 just end in error(null) on this LiveData, with no extra signal.
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForceUpdateResponse> call, @NonNull Throwable t) {
                // Transport problems such as no connection, a timeout or a body the converter
                // cannot parse arrive here, and the Throwable is kept in the Resource so the
                // caller can inspect or log it.
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Tells the server to end the session; only the content type is passed, with no body. If the
     * server replies that the token has already expired, the local logout runs instead and the
     * returned LiveData stays empty. An observer waiting for success or failure then gets neither
     * and must not block on a value.
     */
    public LiveData<Resource<Meta>> logout() {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        mApiInterface.logout(mContentType).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the companies available to the signed-in driver, with no request body. The Company
     * objects it returns carry the companyId and driverTokenId pair that most company-scoped
     * methods below put into their JSON bodies. Those methods take a Company as input, so this
     * list is their usual source.
     */
    public LiveData<Resource<List<Company>>> getCompanyList() {
        MutableLiveData<Resource<List<Company>>> liveData = new MutableLiveData<>();
        mApiInterface.getCompanyList(mContentType).enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onResponse(@NonNull Call<CompanyListResponse> call, @NonNull Response<CompanyListResponse> response) {
                if (response.isSuccessful()) {
                    CompanyListResponse companyListResponse = response.body();
                    if (companyListResponse != null) {
                        if (companyListResponse.getMeta().isSuccessful()) {
                            // The list is published as the server sent it, which may be empty;
                            // nothing here filters, sorts or stores it.
                            liveData.setValue(Resource.success(companyListResponse.getData()));
                        } else if (companyListResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(companyListResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CompanyListResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Selects a company by posting its companyId together with its driverTokenId, sent under the
     * key driverToken. The reply is a ProfileData, the same type getProfile returns, so the caller
     * gets profile data from this call directly. The body is built before enqueue, so a null
     * company throws at getCompanyId() and no request goes out.
     */
    public LiveData<Resource<ProfileData>> chooseCompany(Company company) {
        MutableLiveData<Resource<ProfileData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        // These two entries form the company identity body that getProfile, getRatingDetails,
        // getUserSettingData, getChannels, getTodayInfo and other company-scoped calls build key
        // for key. Only depositPassAppBalance sends the token under a different key.
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.chooseCompany(mContentType, body).enqueue(new Callback<ChooseCompanyResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChooseCompanyResponse> call, @NonNull Response<ChooseCompanyResponse> response) {
                if (response.isSuccessful()) {
                    ChooseCompanyResponse chooseCompanyResponse = response.body();
                    if (chooseCompanyResponse != null) {
                        if (chooseCompanyResponse.getMeta().isSuccessful()) {
                            // Nothing from the chosen company or returned profile is saved here;
                            // persisting the selection is left to the caller.
                            liveData.setValue(Resource.success(chooseCompanyResponse.getData()));
                        } else if (chooseCompanyResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(chooseCompanyResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChooseCompanyResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the driver's profile for a company with the same identity body as chooseCompany but a
     * different endpoint. It only reads: unlike getUserSettingData or getChannels it writes
     * nothing to preferences, so the published ProfileData is the only copy this class produces.
     */
    public LiveData<Resource<ProfileData>> getProfile(Company company) {
        MutableLiveData<Resource<ProfileData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getProfile(mContentType, body).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                if (response.isSuccessful()) {
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse != null) {
                        if (profileResponse.getMeta().isSuccessful()) {
                            // Only the data part is published; the meta is dropped on success, so
                            // callers see no server message when the call works.
                            liveData.setValue(Resource.success(profileResponse.getData()));
                        } else if (profileResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(profileResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the rating details for the company's driver. The body holds just the identity pair,
     * and success publishes the RatingDetails object without caching it.
     */
    public LiveData<Resource<RatingDetails>> getRatingDetails(Company company) {
        MutableLiveData<Resource<RatingDetails>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        // The JSON is built synchronously on the caller's thread, before enqueue. Any exception
        // from the company getters or from serialization therefore surfaces to the caller instead
        // of reaching onFailure.
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getRatingDetails(mContentType, body).enqueue(new Callback<RatingDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<RatingDetailsResponse> call, @NonNull Response<RatingDetailsResponse> response) {
                if (response.isSuccessful()) {
                    RatingDetailsResponse ratingDetailsResponse = response.body();
                    if (ratingDetailsResponse != null) {
                        if (ratingDetailsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(ratingDetailsResponse.getData()));
                        } else if (ratingDetailsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(ratingDetailsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RatingDetailsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Requests driver activities, passing the token straight to DriverApi as its own argument
     * instead of inside a JSON body. The caller therefore decides exactly which token string is
     * sent; nothing here reads it from Company or AppPref.
     */
    public LiveData<Resource<ListInfoData>> getDriverActivities(String token) {
        MutableLiveData<Resource<ListInfoData>> liveData = new MutableLiveData<>();
        // Unlike its neighbours, this call builds no RequestBody at all; the content type and the
        // token are its only inputs.
        mApiInterface.getDriverActivities(mContentType, token).enqueue(new Callback<ListInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<ListInfoResponse> call, @NonNull Response<ListInfoResponse> response) {
                if (response.isSuccessful()) {
                    ListInfoResponse listInfoResponse = response.body();
                    if (listInfoResponse != null) {
                        if (listInfoResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(listInfoResponse.getData()));
                        } else if (listInfoResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(listInfoResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListInfoResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the app-wide API settings and caches them in two places before publishing. Because
     * it carries the expired-token branch, a stale session during this load ends in logout rather
     * than a failure value.
     */
    public LiveData<Resource<ApiSettingData>> getApiSettingData() {
        MutableLiveData<Resource<ApiSettingData>> liveData = new MutableLiveData<>();
        mApiInterface.getApiSettingData(mContentType).enqueue(new Callback<ApiSettingResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiSettingResponse> call, @NonNull Response<ApiSettingResponse> response) {
                if (response.isSuccessful()) {
                    ApiSettingResponse apiSettingResponse = response.body();
                    if (apiSettingResponse != null) {
                        if (apiSettingResponse.getMeta().isSuccessful()) {
                            // The settings go to ApiSettingPref and to DriverService's static
                            // setter before setValue. An observer that reads either one inside
                            // onChanged therefore already sees the new values. On failure or error
                            // neither cache is touched and the previous settings remain.
                            ApiSettingPref.setApiSettingData(apiSettingResponse.getData());
                            DriverService.setApiSettingData(apiSettingResponse.getData());
                            liveData.setValue(Resource.success(apiSettingResponse.getData()));
                        } else if (apiSettingResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(apiSettingResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiSettingResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the driver's user settings for one company. On success they are saved with
     * AppPref.setUserSettingData before being published, while a failed meta, HTTP error or
     * transport failure leaves the stored settings as they were.
     */
    public LiveData<Resource<UserSettingData>> getUserSettingData(Company company) {
        MutableLiveData<Resource<UserSettingData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getUserSettingData(mContentType, body).enqueue(new Callback<UserSettingResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserSettingResponse> call, @NonNull Response<UserSettingResponse> response) {
                if (response.isSuccessful()) {
                    UserSettingResponse userSettingResponse = response.body();
                    if (userSettingResponse != null) {
                        if (userSettingResponse.getMeta().isSuccessful()) {
                            // Writing before setValue means code triggered by this LiveData and
                            // reading AppPref sees the fresh settings rather than the previous
                            // ones.
                            AppPref.setUserSettingData(userSettingResponse.getData());
                            liveData.setValue(Resource.success(userSettingResponse.getData()));
                        } else if (userSettingResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(userSettingResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserSettingResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Posts a caller-built map as the JSON body, so keys and values are entirely the caller's
     * choice and nothing is added or checked here. On success the whole OnlineOfflineResponse,
     * meta included, is published instead of a data field.
     */
    public LiveData<Resource<OnlineOfflineResponse>> postOnlineOffline(Map<String, Object> maps) {
        MutableLiveData<Resource<OnlineOfflineResponse>> liveData = new MutableLiveData<>();
        // new JSONObject(maps) copies the entries at this point, so changes the caller makes to
        // the map after this line do not reach the request.
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.postOnlineOffline(mContentType, body).enqueue(new Callback<OnlineOfflineResponse>() {
            @Override
            public void onResponse(@NonNull Call<OnlineOfflineResponse> call, @NonNull Response<OnlineOfflineResponse> response) {
                if (response.isSuccessful()) {
                    OnlineOfflineResponse onlineOfflineResponse = response.body();
                    if (onlineOfflineResponse != null) {
                        if (onlineOfflineResponse.getMeta().isSuccessful()) {
                            // Publishing the full response keeps whatever extra fields it carries
                            // available to the caller, at the cost of a less specific type.
                            liveData.setValue(Resource.success(onlineOfflineResponse));
                        } else if (onlineOfflineResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(onlineOfflineResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineOfflineResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the company's channels. On success it records the main channel, and the first delivery
     * channel when there is one, in preferences and in DriverService's static speed limits, then
     * publishes the full data.
     */
    public LiveData<Resource<ChannelsData>> getChannels(Company company) {
        MutableLiveData<Resource<ChannelsData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getChannels(mContentType, body).enqueue(new Callback<ChannelsResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChannelsResponse> call, @NonNull Response<ChannelsResponse> response) {
                if (response.isSuccessful()) {
                    ChannelsResponse channelsResponse = response.body();
                    if (channelsResponse != null) {
                        if (channelsResponse.getMeta().isSuccessful()) {
                            // The main channel's name, marker icon and max speed are written to
                            // AppPref. The stored name is what getLogoSettings and uploadLogos
                            // later read through AppPref.getMainChannel(), so those two calls use
                            // whatever this method last saved.
                            Channel mainChannel = channelsResponse.getData().getMainChannel();
                            AppPref.setMainChannel(mainChannel.getName());
                            AppPref.setMainChannelIcon(mainChannel.getMarkerIcon());
                            AppPref.setMainChannelMaxSpeed(mainChannel.getMaxSpeed());
                            // DriverService.MAX_SPEED is a static field, so the new limit applies
                            // to the service process-wide as soon as this line runs, whether or
                            // not the service is currently started.
                            DriverService.MAX_SPEED = mainChannel.getMaxSpeed();
                            // Only the first entry of the delivery list is read; any further
                            // delivery channels are ignored for icon and speed. When hasDelivery()
                            // is false, the delivery preferences and
                            // DriverService.DELIVERY_MAX_SPEED keep whatever they held from an
                            // earlier call.
                            if (channelsResponse.getData().hasDelivery()) {
                                Channel deliveryChannel = channelsResponse.getData().getDelivery().get(0);
                                AppPref.setMainChannelDeliveryIcon(deliveryChannel.getMarkerIcon());
                                AppPref.setMainChannelDeliveryMaxSpeed(deliveryChannel.getMaxSpeed());
                                DriverService.DELIVERY_MAX_SPEED = deliveryChannel.getMaxSpeed();
                            }
                            // The complete ChannelsData is still published, so a screen can list
                            // every channel even though only the main and first delivery channel
                            // were cached above.
                            liveData.setValue(Resource.success(channelsResponse.getData()));
                        } else if (channelsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(channelsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChannelsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Changes one channel's state for a company. The body carries the channel's name and status
     * next to the identity pair, plus typeChannel under type_channel. The status is read from the
     * Channel object, so the caller must set the desired status on it before calling. Success
     * returns only the Meta; no local channel preference is updated here.
     */
    public LiveData<Resource<Meta>> updateChannel(Company company, Channel channel, String typeChannel) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        maps.put("channelName", channel.getName());
        // getStatus() is read at call time and copied into the map, so later changes to the
        // Channel object do not alter this request.
        maps.put("status", channel.getStatus());
        maps.put("type_channel", typeChannel);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.updateChannel(mContentType, body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches contact information with no body. Like checkForceUpdate it has no expired-token
     * branch, so every unsuccessful meta is published as a failure with its message and this call
     * never triggers a logout.
     */
    public LiveData<Resource<GetInTouchInfoData>> getGetInTouchInfo() {
        MutableLiveData<Resource<GetInTouchInfoData>> liveData = new MutableLiveData<>();
        mApiInterface.getGetInTouchInfo(mContentType).enqueue(new Callback<GetInTouchInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetInTouchInfoResponse> call, @NonNull Response<GetInTouchInfoResponse> response) {
                if (response.isSuccessful()) {
                    GetInTouchInfoResponse getInTouchInfoResponse = response.body();
                    if (getInTouchInfoResponse != null) {
                        if (getInTouchInfoResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(getInTouchInfoResponse.getData()));
                        } else {
                            // The meta message is the only detail passed on; the status code is
                            // not kept, so callers cannot branch on the reason.
                            liveData.setValue(Resource.failure(getInTouchInfoResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetInTouchInfoResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads one page of job history. The index goes into the body as pageIndex, so index 2 gives
     * {"companyId":...,"driverToken":...,"pageIndex":2}. Paging is driven entirely by the caller,
     * which must track which page to ask for next; nothing here remembers the previous index.
     */
    public LiveData<Resource<List<JobHistory>>> getRecentJobs(Company company, int index) {
        MutableLiveData<Resource<List<JobHistory>>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        // The int is serialized as a JSON number, not a string, unlike the document_type value in
        // requestResubmitDoc.
        maps.put("pageIndex", index);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getRecentJobs(mContentType, body).enqueue(new Callback<RecentJobsResponse>() {
            @Override
            public void onResponse(@NonNull Call<RecentJobsResponse> call, @NonNull Response<RecentJobsResponse> response) {
                if (response.isSuccessful()) {
                    RecentJobsResponse recentJobsResponse = response.body();
                    if (recentJobsResponse != null) {
                        if (recentJobsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(recentJobsResponse.getData()));
                        } else if (recentJobsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(recentJobsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RecentJobsResponse> call, @NonNull Throwable t) {
                // Transport failures are logged through Timber with the throwable's message before
                // being published. HTTP errors and meta failures are not logged here.
                Timber.e("RecentJob error: %s", t.getMessage());
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the details of one past order, identified by orderId next to the company identity
     * fields. The reply carries a single RecentJob, while getRecentJobs returns a list of
     * JobHistory entries, so the two results are different types.
     */
    public LiveData<Resource<RecentJob>> getRecentJobDetails(Company company, String orderId) {
        MutableLiveData<Resource<RecentJob>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        maps.put("orderId", orderId);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getRecentJobDetails(mContentType, body).enqueue(new Callback<JobDetailsResponse>() {
            @Override
            public void onResponse(@NonNull Call<JobDetailsResponse> call, @NonNull Response<JobDetailsResponse> response) {
                if (response.isSuccessful()) {
                    JobDetailsResponse jobDetailsResponse = response.body();
                    if (jobDetailsResponse != null) {
                        if (jobDetailsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(jobDetailsResponse.getData()));
                        } else if (jobDetailsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(jobDetailsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JobDetailsResponse> call, @NonNull Throwable t) {
                // Logs with the same "RecentJob error" label as getRecentJobs, so log lines alone
                // do not tell which of the two calls failed.
                Timber.e("RecentJob error: %s", t.getMessage());
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads TodayInfoData for the company's driver using the plain identity body. The result is
     * only published, never cached, so each screen that needs it must call again.
     */
    public LiveData<Resource<TodayInfoData>> getTodayInfo(Company company) {
        MutableLiveData<Resource<TodayInfoData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getTodayInfo(mContentType, body).enqueue(new Callback<TodayInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<TodayInfoResponse> call, @NonNull Response<TodayInfoResponse> response) {
                if (response.isSuccessful()) {
                    TodayInfoResponse todayInfoResponse = response.body();
                    if (todayInfoResponse != null) {
                        if (todayInfoResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(todayInfoResponse.getData()));
                        } else if (todayInfoResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(todayInfoResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TodayInfoResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Requests VerifyDriverData for the company's driver with the identity body. Success publishes
     * the data object, a meta failure publishes its message, and nothing is written to
     * preferences.
     */
    public LiveData<Resource<VerifyDriverData>> getVerifyDriverData(Company company) {
        MutableLiveData<Resource<VerifyDriverData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getVerifyDriverData(mContentType, body).enqueue(new Callback<VerifyDriverResponse>() {
            @Override
            public void onResponse(@NonNull Call<VerifyDriverResponse> call, @NonNull Response<VerifyDriverResponse> response) {
                if (response.isSuccessful()) {
                    VerifyDriverResponse verifyDriverResponse = response.body();
                    if (verifyDriverResponse != null) {
                        if (verifyDriverResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(verifyDriverResponse.getData()));
                        } else if (verifyDriverResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(verifyDriverResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<VerifyDriverResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Retrieves DriverJobData for the company's driver. It follows the common reply handling: HTTP
     * status first, then body presence, then the meta's success flag, then the expired-token
     * check.
     */
    public LiveData<Resource<DriverJobData>> getDriverJob(Company company) {
        MutableLiveData<Resource<DriverJobData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getDriverJob(mContentType, body).enqueue(new Callback<DriverJobResponse>() {
            @Override
            public void onResponse(@NonNull Call<DriverJobResponse> call, @NonNull Response<DriverJobResponse> response) {
                if (response.isSuccessful()) {
                    DriverJobResponse driverJobResponse = response.body();
                    if (driverJobResponse != null) {
                        if (driverJobResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(driverJobResponse.getData()));
                        } else if (driverJobResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(driverJobResponse.getMeta().getMessage()));
                        }
                    } else {
                        // A null body, such as a 204 reply, is reported as error(null), which the
                        // caller cannot tell apart from a non-2xx reply by the Resource alone.
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DriverJobResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Sends the driver's rating of the client for one order. The order id and rating travel
     * alongside the identity pair, and the reply's RateClientData is published as is.
     */
    public LiveData<Resource<RateClientData>> rateClient(Company company, String orderId, int ratingSelected) {
        MutableLiveData<Resource<RateClientData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        maps.put("orderId", orderId);
        // ratingSelected is sent unchanged as a JSON number, so 4 becomes "numberRating":4. No
        // range is checked here, so any limits are enforced by the caller or the server.
        maps.put("numberRating", ratingSelected);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.rateClient(mContentType, body).enqueue(new Callback<RateClientResponse>() {
            @Override
            public void onResponse(@NonNull Call<RateClientResponse> call, @NonNull Response<RateClientResponse> response) {
                if (response.isSuccessful()) {
                    RateClientResponse rateClientResponse = response.body();
                    if (rateClientResponse != null) {
                        if (rateClientResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(rateClientResponse.getData()));
                        } else if (rateClientResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(rateClientResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RateClientResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Updates the distance setting for a company's driver. Success returns only the Meta, and no
     * local preference is changed, so any cached copy of this setting is not refreshed by this
     * call.
     */
    public LiveData<Resource<Meta>> updateDistance(Company company, int distanceSelected) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        // The key is written exactly as DistanceAllowAccept, with capitals; the value is the int
        // as given, such as 3 becoming "DistanceAllowAccept":3.
        maps.put("DistanceAllowAccept", distanceSelected);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.updateDistance(mContentType, body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Sets the passcode with a one-field body holding it under passcode. The string is sent as
     * given, with no length or format check here, and the outcome is reported only through the
     * Meta.
     */
    public LiveData<Resource<Meta>> setPasscode(String passcode) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("passcode", passcode);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.setPasscode(mContentType, body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Checks a passcode on the server using the same body shape as setPasscode but another
     * endpoint. The outcome is carried only in the Meta, so observers read success or the failure
     * message from it.
     */
    public LiveData<Resource<Meta>> verifyPasscode(String passcode) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("passcode", passcode);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.verifyPasscode(mContentType, body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Replaces the passcode, sending old_passcode and new_passcode together. It publishes the
     * UpdatePasscodeMeta itself rather than a data payload, because the meta is what describes the
     * result.
     */
    public LiveData<Resource<UpdatePasscodeMeta>> updatePasscode(String oldPasscode, String newPasscode) {
        MutableLiveData<Resource<UpdatePasscodeMeta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("old_passcode", oldPasscode);
        maps.put("new_passcode", newPasscode);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.updatePasscode(mContentType, body).enqueue(new Callback<UpdatePasscodeResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdatePasscodeResponse> call, @NonNull Response<UpdatePasscodeResponse> response) {
                if (response.isSuccessful()) {
                    UpdatePasscodeResponse updatePasscodeResponse = response.body();
                    if (updatePasscodeResponse != null) {
                        UpdatePasscodeMeta meta = updatePasscodeResponse.getMeta();
                        // An incorrect old passcode is published as success, not failure, so
                        // observers must call isIncorrectOldPasscode() on the published meta to
                        // tell the two outcomes apart. This test runs before the expired-token
                        // test, so a meta that passes it never reaches the logout branch.
                        if (meta.isSuccessful() || meta.isIncorrectOldPasscode()) {
                            liveData.setValue(Resource.success(updatePasscodeResponse.getMeta()));
                        } else if (updatePasscodeResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(updatePasscodeResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdatePasscodeResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the first wallet for the company's driver. On success its title is saved with
     * AppPref.setWallet1Name before publishing; getIncomeWallet does the same for the second
     * wallet.
     */
    public LiveData<Resource<PassAppWallet>> getPassAppWallet(Company company) {
        MutableLiveData<Resource<PassAppWallet>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getPassAppWallet(mContentType, body).enqueue(new Callback<PassAppWalletResponse>() {
            @Override
            public void onResponse(@NonNull Call<PassAppWalletResponse> call, @NonNull Response<PassAppWalletResponse> response) {
                if (response.isSuccessful()) {
                    PassAppWalletResponse passAppWalletResponse = response.body();
                    if (passAppWalletResponse != null) {
                        if (passAppWalletResponse.getMeta().isSuccessful()) {
                            // Because the title is written first, a screen updated from
                            // preferences in its observer shows the new name. A failed call keeps
                            // the old stored name.
                            AppPref.setWallet1Name(passAppWalletResponse.getData().getTitle());
                            liveData.setValue(Resource.success(passAppWalletResponse.getData()));
                        } else if (passAppWalletResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(passAppWalletResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PassAppWalletResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Retrieves the agent list with no body. A successful meta publishes the list as delivered,
     * possibly empty, with no filtering, sorting or caching.
     */
    public LiveData<Resource<List<Agent>>> getAgentList() {
        MutableLiveData<Resource<List<Agent>>> liveData = new MutableLiveData<>();
        mApiInterface.getAgentList(mContentType).enqueue(new Callback<AgentListResponse>() {
            @Override
            public void onResponse(@NonNull Call<AgentListResponse> call, @NonNull Response<AgentListResponse> response) {
                if (response.isSuccessful()) {
                    AgentListResponse agentListResponse = response.body();
                    if (agentListResponse != null) {
                        if (agentListResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(agentListResponse.getData()));
                        } else if (agentListResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(agentListResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AgentListResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads one page of wallet history for an account key; the body has account_key and index,
     * such as {"account_key":...,"index":0}. getIncomeHistories sends the same shape to a
     * different endpoint, and both publish a List of PassAppHistory.
     */
    public LiveData<Resource<List<PassAppHistory>>> getPassAppHistories(String accountKey, int index) {
        MutableLiveData<Resource<List<PassAppHistory>>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("account_key", accountKey);
        maps.put("index", index);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getPassAppHistories(mContentType, body).enqueue(new Callback<PassAppHistoriesResponse>() {
            @Override
            public void onResponse(@NonNull Call<PassAppHistoriesResponse> call, @NonNull Response<PassAppHistoriesResponse> response) {
                if (response.isSuccessful()) {
                    PassAppHistoriesResponse passAppHistoriesResponse = response.body();
                    if (passAppHistoriesResponse != null) {
                        if (passAppHistoriesResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(passAppHistoriesResponse.getData()));
                        } else if (passAppHistoriesResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(passAppHistoriesResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PassAppHistoriesResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Looks up the receiver for a phone number, sending the amount in the same request. amount is
     * a long and is serialized as a whole JSON number, so 5000 becomes "amount":5000.
     */
    public LiveData<Resource<ReceiverInfo>> getReceiverInfo(String receiverPhone, long amount) {
        MutableLiveData<Resource<ReceiverInfo>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("receiver_phone", receiverPhone);
        maps.put("amount", amount);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getReceiverInfo(mContentType, body).enqueue(new Callback<ReceiverInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<ReceiverInfoResponse> call, @NonNull Response<ReceiverInfoResponse> response) {
                if (response.isSuccessful()) {
                    ReceiverInfoResponse receiverInfoResponse = response.body();
                    if (receiverInfoResponse != null) {
                        if (receiverInfoResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(receiverInfoResponse.getData()));
                        } else if (receiverInfoResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(receiverInfoResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReceiverInfoResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Sends a wallet transfer with amount, receiver_phone, comment and passcode in one JSON body.
     * Nothing here deduplicates requests, so a caller that calls again after an error issues a
     * second, independent transfer request.
     */
    public LiveData<Resource<TransferredData>> transferPassAppBalance(long amount, String receiverPhone, String comment, String passcode) {
        MutableLiveData<Resource<TransferredData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("amount", amount);
        maps.put("receiver_phone", receiverPhone);
        maps.put("comment", comment);
        maps.put("passcode", passcode);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.transferPassAppBalance(mContentType, body).enqueue(new Callback<TransferredResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransferredResponse> call, @NonNull Response<TransferredResponse> response) {
                if (response.isSuccessful()) {
                    TransferredResponse transferredResponse = response.body();
                    if (transferredResponse != null) {
                        if (transferredResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(transferredResponse.getData()));
                        } else if (transferredResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(transferredResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransferredResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches driver info for a deposit target. It takes a DepositCompany rather than a Company
     * but builds the same companyId and driverToken body from it.
     */
    public LiveData<Resource<DriverInfo>> getDriverInfoDeposit(DepositCompany depositCompany) {
        MutableLiveData<Resource<DriverInfo>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", depositCompany.getCompanyId());
        maps.put("driverToken", depositCompany.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getDriverInfoDeposit(mContentType, body).enqueue(new Callback<DriverInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<DriverInfoResponse> call, @NonNull Response<DriverInfoResponse> response) {
                if (response.isSuccessful()) {
                    DriverInfoResponse driverInfoResponse = response.body();
                    if (driverInfoResponse != null) {
                        if (driverInfoResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(driverInfoResponse.getData()));
                        } else if (driverInfoResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(driverInfoResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DriverInfoResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Deposits into the wallet for a DepositCompany, sending the amount and a comment. Unlike the
     * other amount fields here, amount is a double, so 12.5 is sent as 12.5.
     */
    public LiveData<Resource<DepositData>> depositPassAppBalance(DepositCompany depositCompany, double amount, String comment) {
        MutableLiveData<Resource<DepositData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", depositCompany.getCompanyId());
        // Here the token id is sent under the key driverId, whereas getDriverInfoDeposit sends the
        // same value under driverToken.
        maps.put("driverId", depositCompany.getDriverTokenId());
        maps.put("amount", amount);
        maps.put("comment", comment);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.depositPassAppBalance(mContentType, body).enqueue(new Callback<DepositResponse>() {
            @Override
            public void onResponse(@NonNull Call<DepositResponse> call, @NonNull Response<DepositResponse> response) {
                if (response.isSuccessful()) {
                    DepositResponse transferredResponse = response.body();
                    if (transferredResponse != null) {
                        if (transferredResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(transferredResponse.getData()));
                        } else if (transferredResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(transferredResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DepositResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches announcements. On success it broadcasts them app-wide through DriverApp before
     * publishing to this LiveData, so other receivers learn of them even when nobody observes the
     * returned object.
     */
    public LiveData<Resource<List<Announcement>>> getAnnouncements() {
        MutableLiveData<Resource<List<Announcement>>> liveData = new MutableLiveData<>();
        mApiInterface.getAnnouncements(mContentType).enqueue(new Callback<AnnouncementResponse>() {
            @Override
            public void onResponse(@NonNull Call<AnnouncementResponse> call, @NonNull Response<AnnouncementResponse> response) {
                if (response.isSuccessful()) {
                    AnnouncementResponse announcementResponse = response.body();
                    if (announcementResponse != null) {
                        if (announcementResponse.getMeta().isSuccessful()) {
                            // The broadcast comes before setValue, so broadcast receivers get the
                            // list no later than this LiveData's observers.
                            DriverApp.getInstance().sendBroadcastAnnouncements(announcementResponse.getData());
                            liveData.setValue(Resource.success(announcementResponse.getData()));
                        } else if (announcementResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(announcementResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AnnouncementResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Marks one announcement read by its int id, sent as announcement_id. Success publishes only
     * the Meta.
     */
    public LiveData<Resource<Meta>> readAnnouncement(int announcementId) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("announcement_id", announcementId);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.readAnnouncement(mContentType, body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    // This non-2xx branch has no 503 broadcast, so a 503 here reaches only the
                    // caller as error(null).
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Queries a payment's status by order_id and payment_uuid. The company id is not a parameter;
     * it is read from AppPref.getCompany() when the request is built, so the company stored at
     * that moment decides which company is queried.
     */
    public LiveData<Resource<PaymentStatusResponse>> getPaymentStatus(String orderId, String paymentUuid) {
        MutableLiveData<Resource<PaymentStatusResponse>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_id", orderId);
        maps.put("payment_uuid", paymentUuid);
        // If the stored company changes between building this body and the reply, the reply still
        // belongs to the company read here.
        maps.put("companyId", AppPref.getCompany().getCompanyId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getPaymentStatus(mContentType, body).enqueue(new Callback<PaymentStatusResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentStatusResponse> call, @NonNull Response<PaymentStatusResponse> response) {
                if (response.isSuccessful()) {
                    PaymentStatusResponse paymentStatusResponse = response.body();
                    if (paymentStatusResponse != null) {
                        if (paymentStatusResponse.getMeta().isSuccessful()) {
                            // Success publishes the whole PaymentStatusResponse, and like
                            // readAnnouncement, a non-2xx reply here skips the 503 broadcast.
                            liveData.setValue(Resource.success(paymentStatusResponse));
                        } else if (paymentStatusResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(paymentStatusResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentStatusResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the second wallet for the company's driver and stores its title via
     * AppPref.setWallet2Name before publishing, mirroring getPassAppWallet's use of
     * setWallet1Name.
     */
    public LiveData<Resource<IncomeWallet>> getIncomeWallet(Company company) {
        MutableLiveData<Resource<IncomeWallet>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getIncomeWallet(mContentType, body).enqueue(new Callback<IncomeWalletResponse>() {
            @Override
            public void onResponse(@NonNull Call<IncomeWalletResponse> call, @NonNull Response<IncomeWalletResponse> response) {
                if (response.isSuccessful()) {
                    IncomeWalletResponse incomeWalletResponse = response.body();
                    if (incomeWalletResponse != null) {
                        if (incomeWalletResponse.getMeta().isSuccessful()) {
                            AppPref.setWallet2Name(incomeWalletResponse.getData().getTitle());
                            liveData.setValue(Resource.success(incomeWalletResponse.getData()));
                        } else if (incomeWalletResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(incomeWalletResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<IncomeWalletResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Requests the income payment status with no body. The only payload is the Meta, so observers
     * act on success versus the failure message.
     */
    public LiveData<Resource<Meta>> getIncomePaymentStatus() {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        mApiInterface.getIncomePaymentStatus(mContentType).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Requests a TransferSummary for an amount; the DriverApi method used is getPaymentSummary,
     * even though this method is named getTransferSummary.
     */
    public LiveData<Resource<TransferSummary>> getTransferSummary(long amount) {
        MutableLiveData<Resource<TransferSummary>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("amount", amount);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getPaymentSummary(mContentType, body).enqueue(new Callback<TransferSummaryResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransferSummaryResponse> call, @NonNull Response<TransferSummaryResponse> response) {
                if (response.isSuccessful()) {
                    TransferSummaryResponse transferSummaryResponse = response.body();
                    if (transferSummaryResponse != null) {
                        // This transfer group reads the meta status code directly instead of
                        // isSuccessful(): 200 is success, and 201 becomes failure(201, message) so
                        // callers can handle that code on its own. Only after both comes the
                        // expired-token test. A status of 202, say, reaches that test and, if it
                        // is not an expired token, becomes a message-only failure.
                        if (transferSummaryResponse.getMeta().getStatus() == 200) {
                            liveData.setValue(Resource.success(transferSummaryResponse.getData()));
                        } else if (transferSummaryResponse.getMeta().getStatus() == 201) {
                            // failure with a code keeps 201 in the Resource, while the final else
                            // passes the message only, so callers can branch on this one status.
                            liveData.setValue(Resource.failure(201, transferSummaryResponse.getMeta().getMessage()));
                        } else if (transferSummaryResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(transferSummaryResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransferSummaryResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Requests a TransferPermission for an account number through DriverApi.getPaymentPermission.
     * Its result is what transferIncomeBalanceToPassApp takes as input, reading the payment id and
     * password from it, so this call must succeed first.
     */
    public LiveData<Resource<TransferPermission>> getTransferPermission(String accountNumber) {
        MutableLiveData<Resource<TransferPermission>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("account_number", accountNumber);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getPaymentPermission(mContentType, body).enqueue(new Callback<TransferPermissionResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransferPermissionResponse> call, @NonNull Response<TransferPermissionResponse> response) {
                if (response.isSuccessful()) {
                    TransferPermissionResponse transferPermissionResponse = response.body();
                    if (transferPermissionResponse != null) {
                        if (transferPermissionResponse.getMeta().getStatus() == 200) {
                            liveData.setValue(Resource.success(transferPermissionResponse.getData()));
                        } else if (transferPermissionResponse.getMeta().getStatus() == 201) {
                            liveData.setValue(Resource.failure(201, transferPermissionResponse.getMeta().getMessage()));
                        } else if (transferPermissionResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(transferPermissionResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransferPermissionResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Moves income balance to the wallet. Besides amount, comment and passcode, the body carries
     * values copied from the TransferPermission argument, accountId taken from toAccountName, and
     * the companyId of the company stored in AppPref. The reply uses the 200 and 201 status
     * handling of the other transfer calls.
     */
    public LiveData<Resource<TransferPassAppData>> transferIncomeBalanceToPassApp(TransferPermission summary, long amount, String toAccountName, String comment, String passcode) {
        MutableLiveData<Resource<TransferPassAppData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("amount", amount);
        // The parameter named toAccountName is what fills the accountId field; no lookup or
        // conversion happens between them.
        maps.put("accountId", toAccountName);
        // The company comes from AppPref at call time, not from the permission object, so both
        // must refer to the same company for the request to be consistent.
        maps.put("companyId", AppPref.getCompany().getCompanyId());
        maps.put("comment", comment);
        maps.put("passcode", passcode);
        // paymentId and, on the next line, paymentCode from getPassword() are copied straight from
        // the TransferPermission, so passing a permission fetched for another transfer sends that
        // transfer's values.
        maps.put("paymentId", summary.getPaymentId());
        maps.put("paymentCode", summary.getPassword());
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.sendPaymentIncomeBalanceToPassApp(mContentType, body).enqueue(new Callback<TransferPassAppResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransferPassAppResponse> call, @NonNull Response<TransferPassAppResponse> response) {
                if (response.isSuccessful()) {
                    TransferPassAppResponse transferIncomeResponse = response.body();
                    if (transferIncomeResponse != null) {
                        if (transferIncomeResponse.getMeta().getStatus() == 200) {
                            liveData.setValue(Resource.success(transferIncomeResponse.getData()));
                        } else if (transferIncomeResponse.getMeta().getStatus() == 201) {
                            liveData.setValue(Resource.failure(201, transferIncomeResponse.getMeta().getMessage()));
                        } else if (transferIncomeResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(transferIncomeResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransferPassAppResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Submits an income transfer to another account with amount, merchant_id, passcode, comment
     * and the destination under cashout_to. It publishes TransferOtherData and uses the same 200
     * and 201 status handling as the other transfer calls.
     */
    public LiveData<Resource<TransferOtherData>> sendIncomeTransferForSummary(long amount, int merchantId, String passcode, String comment, String toAccount, String accountName) {
        MutableLiveData<Resource<TransferOtherData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("amount", amount);
        maps.put("merchant_id", merchantId);
        maps.put("passcode", passcode);
        maps.put("comment", comment);
        maps.put("cashout_to", toAccount);
        // TextUtils.isEmpty is true for null or "", so a missing account name leaves the key out
        // of the body entirely; accountName "" yields no account_name field at all rather than an
        // empty value.
        if (!TextUtils.isEmpty(accountName)) {
            maps.put("account_name", accountName);
        }

        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.sendIncomeTransferForSummary(mContentType, body).enqueue(new Callback<TransferOtherResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransferOtherResponse> call, @NonNull Response<TransferOtherResponse> response) {
                if (response.isSuccessful()) {
                    TransferOtherResponse transferOtherResponse = response.body();
                    if (transferOtherResponse != null) {
                        if (transferOtherResponse.getMeta().getStatus() == 200) {
                            liveData.setValue(Resource.success(transferOtherResponse.getData()));
                        } else if (transferOtherResponse.getMeta().getStatus() == 201) {
                            liveData.setValue(Resource.failure(201, transferOtherResponse.getMeta().getMessage()));
                        } else if (transferOtherResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(transferOtherResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TransferOtherResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Commits a transaction by id, sending it as transaction_id. As in the other transfer calls, a
     * 201 status reaches the caller as failure(201, message) instead of success.
     */
    public LiveData<Resource<CommitTransactionData>> commitIncomeTransferTransaction(String transactionId) {
        MutableLiveData<Resource<CommitTransactionData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("transaction_id", transactionId);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.commitIncomeTransferTransaction(mContentType, body).enqueue(new Callback<CommitTransactionResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommitTransactionResponse> call, @NonNull Response<CommitTransactionResponse> response) {
                if (response.isSuccessful()) {
                    CommitTransactionResponse commitTransactionResponse = response.body();
                    if (commitTransactionResponse != null) {
                        if (commitTransactionResponse.getMeta().getStatus() == 200) {
                            liveData.setValue(Resource.success(commitTransactionResponse.getData()));
                        } else if (commitTransactionResponse.getMeta().getStatus() == 201) {
                            liveData.setValue(Resource.failure(201, commitTransactionResponse.getMeta().getMessage()));
                        } else if (commitTransactionResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(commitTransactionResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommitTransactionResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads one page of income history for an account key. It uses the same body, response type
     * and result list as getPassAppHistories, differing only in the DriverApi endpoint.
     */
    public LiveData<Resource<List<PassAppHistory>>> getIncomeHistories(String accountKey, int index) {
        MutableLiveData<Resource<List<PassAppHistory>>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("account_key", accountKey);
        maps.put("index", index);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getIncomeHistories(mContentType, body).enqueue(new Callback<PassAppHistoriesResponse>() {
            @Override
            public void onResponse(@NonNull Call<PassAppHistoriesResponse> call, @NonNull Response<PassAppHistoriesResponse> response) {
                if (response.isSuccessful()) {
                    PassAppHistoriesResponse passAppHistoriesResponse = response.body();
                    if (passAppHistoriesResponse != null) {
                        if (passAppHistoriesResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(passAppHistoriesResponse.getData()));
                        } else if (passAppHistoriesResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(passAppHistoriesResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PassAppHistoriesResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Updates a single job setting named by the caller, with the status as its value. Success
     * publishes the whole UpdateJobSettingResponse.
     */
    public LiveData<Resource<UpdateJobSettingResponse>> updateJobSetting(Company company, String settingName, int status) {
        MutableLiveData<Resource<UpdateJobSettingResponse>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("companyId", company.getCompanyId());
        maps.put("driverToken", company.getDriverTokenId());
        // settingName becomes a JSON key, so updateJobSetting(company, "x", 1) sends
        // {"companyId":...,"driverToken":...,"x":1}. A settingName of companyId or driverToken
        // would replace that identity entry, since a HashMap keeps one value per key.
        maps.put(settingName, status);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.updateJobSetting(mContentType, body).enqueue(new Callback<UpdateJobSettingResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateJobSettingResponse> call, @NonNull Response<UpdateJobSettingResponse> response) {
                if (response.isSuccessful()) {
                    UpdateJobSettingResponse updateJobSettingResponse = response.body();
                    if (updateJobSettingResponse != null) {
                        if (updateJobSettingResponse.getMeta().isSuccessful()) {
                            // The full response is published so the caller can read any fields
                            // beyond the meta; nothing is cached.
                            liveData.setValue(Resource.success(updateJobSettingResponse));
                        } else if (updateJobSettingResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(updateJobSettingResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateJobSettingResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the driver's QR code data with no body and publishes it. A successful fetch also
     * records when it happened.
     */
    public LiveData<Resource<QRCodeData>> getMyQRCode() {
        MutableLiveData<Resource<QRCodeData>> liveData = new MutableLiveData<>();
        mApiInterface.getMyQRCode(mContentType).enqueue(new Callback<QRCodeResponse>() {
            @Override
            public void onResponse(@NonNull Call<QRCodeResponse> call, @NonNull Response<QRCodeResponse> response) {
                if (response.isSuccessful()) {
                    QRCodeResponse qrCodeResponse = response.body();
                    if (qrCodeResponse != null) {
                        if (qrCodeResponse.getMeta().isSuccessful()) {
                            // Records the wall-clock time of this successful fetch in
                            // milliseconds, before publishing. A failed fetch leaves the
                            // previously stored time unchanged.
                            AppPref.setRequestedMyQRCodeMilli(System.currentTimeMillis());
                            liveData.setValue(Resource.success(qrCodeResponse.getData()));
                        } else if (qrCodeResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(qrCodeResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QRCodeResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the available wallet functions with no body. Besides the common handling, it keeps the
     * 406 meta status distinct in the failure it publishes.
     */
    public LiveData<Resource<PassAppFunctionsData>> getPassAppFunctions() {
        MutableLiveData<Resource<PassAppFunctionsData>> liveData = new MutableLiveData<>();
        mApiInterface.getPassAppFunctions(mContentType).enqueue(new Callback<PassAppFunctionsResponse>() {
            @Override
            public void onResponse(@NonNull Call<PassAppFunctionsResponse> call, @NonNull Response<PassAppFunctionsResponse> response) {
                if (response.isSuccessful()) {
                    PassAppFunctionsResponse passAppFunctionsResponse = response.body();
                    if (passAppFunctionsResponse != null) {
                        // The meta is read once into a local and reused by each branch below.
                        Meta meta = passAppFunctionsResponse.getMeta();
                        if (meta.isSuccessful()) {
                            liveData.setValue(Resource.success(passAppFunctionsResponse.getData()));
                        } else if (meta.isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (meta.getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, meta.getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(meta.getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PassAppFunctionsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads the list of driver levels with no body; the list is published unchanged and nothing is
     * stored.
     */
    public LiveData<Resource<List<DriverLevel>>> getDriverLevels() {
        MutableLiveData<Resource<List<DriverLevel>>> liveData = new MutableLiveData<>();
        mApiInterface.getDriverLevels(mContentType).enqueue(new Callback<DriverLevelsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DriverLevelsResponse> call, @NonNull Response<DriverLevelsResponse> response) {
                if (response.isSuccessful()) {
                    DriverLevelsResponse getLevelsResponse = response.body();
                    if (getLevelsResponse != null) {
                        if (getLevelsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(getLevelsResponse.getData()));
                        } else if (getLevelsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(getLevelsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DriverLevelsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Submits a level upgrade with a multipart body built entirely by the caller; unlike
     * uploadDocument, no parts are assembled here and no content-type argument is passed. A 406
     * meta status is kept apart as failure(406, message).
     */
    public LiveData<Resource<UpgradeData>> upgradeDriverLevel(MultipartBody multipartBody) {
        MutableLiveData<Resource<UpgradeData>> liveData = new MutableLiveData<>();
        mApiInterface.upgradeDriverLevel(multipartBody).enqueue(new Callback<UpgradeResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpgradeResponse> call, @NonNull Response<UpgradeResponse> response) {
                if (response.isSuccessful()) {
                    UpgradeResponse upgradeResponse = response.body();
                    if (upgradeResponse != null) {
                        if (upgradeResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(upgradeResponse.getData()));
                        } else if (upgradeResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (upgradeResponse.getMeta().getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, upgradeResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(upgradeResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpgradeResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the driver's level status with no body. It uses the common handling with no 406
     * split, so every unsuccessful, non-expired meta becomes a message-only failure.
     */
    public LiveData<Resource<DriverLevelStatus>> getDriverLevelStatus() {
        MutableLiveData<Resource<DriverLevelStatus>> liveData = new MutableLiveData<>();
        mApiInterface.getDriverLevelStatus(mContentType).enqueue(new Callback<DriverLevelStatusResponse>() {
            @Override
            public void onResponse(@NonNull Call<DriverLevelStatusResponse> call, @NonNull Response<DriverLevelStatusResponse> response) {
                if (response.isSuccessful()) {
                    DriverLevelStatusResponse statusResponse = response.body();
                    if (statusResponse != null) {
                        if (statusResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(statusResponse.getData()));
                        } else if (statusResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(statusResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DriverLevelStatusResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Requests a resubmission with no body and publishes ResubmitData. A 406 status is passed on
     * with its code, as in getPassAppFunctions.
     */
    public LiveData<Resource<ResubmitData>> requestResubmit() {
        MutableLiveData<Resource<ResubmitData>> liveData = new MutableLiveData<>();
        mApiInterface.requestResubmit(mContentType).enqueue(new Callback<ResubmitResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResubmitResponse> call, @NonNull Response<ResubmitResponse> response) {
                if (response.isSuccessful()) {
                    ResubmitResponse resubmitResponse = response.body();
                    if (resubmitResponse != null) {
                        if (resubmitResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(resubmitResponse.getData()));
                        } else if (resubmitResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (resubmitResponse.getMeta().getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, resubmitResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(resubmitResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResubmitResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads one inbox page, passing pageIndex to DriverApi as a plain argument rather than in a
     * JSON body. The caller tracks which page comes next.
     */
    public LiveData<Resource<List<InboxMessage>>> getInboxMessages(int pageIndex) {
        MutableLiveData<Resource<List<InboxMessage>>> liveData = new MutableLiveData<>();
        mApiInterface.getInboxMessages(mContentType, pageIndex).enqueue(new Callback<InboxMessagesResponse>() {
            @Override
            public void onResponse(@NonNull Call<InboxMessagesResponse> call, @NonNull Response<InboxMessagesResponse> response) {
                if (response.isSuccessful()) {
                    InboxMessagesResponse messagesResponse = response.body();
                    if (messagesResponse != null) {
                        if (messagesResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(messagesResponse.getData()));
                        } else if (messagesResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(messagesResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<InboxMessagesResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Marks an inbox message read. messageId is a long, so large ids are serialized as full JSON
     * integers without truncation.
     */
    public LiveData<Resource<Meta>> readInboxMessage(long messageId) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("messageId", messageId);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.readInboxMessage(mContentType, body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Publishes the count of unseen inbox messages as an Integer, taken from the reply's data. It
     * is fetched fresh on each call, with no caching.
     */
    public LiveData<Resource<Integer>> getAmountOfUnseenInboxMessages() {
        MutableLiveData<Resource<Integer>> liveData = new MutableLiveData<>();
        mApiInterface.getAmountOfUnseenInboxMessages(mContentType).enqueue(new Callback<AmountUnseenResponse>() {
            @Override
            public void onResponse(@NonNull Call<AmountUnseenResponse> call, @NonNull Response<AmountUnseenResponse> response) {
                if (response.isSuccessful()) {
                    AmountUnseenResponse unseenResponse = response.body();
                    if (unseenResponse != null) {
                        if (unseenResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(unseenResponse.getData()));
                        } else if (unseenResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(unseenResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AmountUnseenResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches DriverLevelSetting with no body. Success publishes the object, and the common
     * handling applies to every other outcome.
     */
    public LiveData<Resource<DriverLevelSetting>> getDriverLevelSetting() {
        MutableLiveData<Resource<DriverLevelSetting>> liveData = new MutableLiveData<>();
        mApiInterface.getDriverLevelSetting(mContentType).enqueue(new Callback<DriverLevelSettingResponse>() {
            @Override
            public void onResponse(@NonNull Call<DriverLevelSettingResponse> call, @NonNull Response<DriverLevelSettingResponse> response) {
                if (response.isSuccessful()) {
                    DriverLevelSettingResponse settingResponse = response.body();
                    if (settingResponse != null) {
                        if (settingResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(settingResponse.getData()));
                        } else if (settingResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(settingResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DriverLevelSettingResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads logo settings for the main channel. The channel is read from AppPref.getMainChannel(),
     * which getChannels writes, so this returns logos for whichever channel was stored last; if
     * getChannels has not run, AppPref's current value is used.
     */
    public LiveData<Resource<List<LogoSetting>>> getLogoSettings() {
        MutableLiveData<Resource<List<LogoSetting>>> liveData = new MutableLiveData<>();
        // The channel name is read once here, when the call is created, so a later change to the
        // stored channel does not affect this request.
        mApiInterface.getLogoSettings(mContentType, AppPref.getMainChannel()).enqueue(new Callback<LogoSettingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<LogoSettingsResponse> call, @NonNull Response<LogoSettingsResponse> response) {
                if (response.isSuccessful()) {
                    LogoSettingsResponse settingsResponse = response.body();
                    if (settingsResponse != null) {
                        if (settingsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(settingsResponse.getData()));
                        } else if (settingsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(settingsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LogoSettingsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Uploads logos using a caller-built multipart body plus the stored main channel. A 406 meta
     * status is published with its code.
     */
    public LiveData<Resource<Meta>> uploadLogos(MultipartBody multipartBody) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        // Like getLogoSettings, it takes the channel from AppPref, so an upload and a later
        // settings read refer to the same channel as long as getChannels has not stored a new one
        // in between.
        mApiInterface.uploadLogos(multipartBody, AppPref.getMainChannel()).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse uploadResponse = response.body();
                    if (uploadResponse != null) {
                        if (uploadResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(uploadResponse.getMeta()));
                        } else if (uploadResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (uploadResponse.getMeta().getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, uploadResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(uploadResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Asks whether going online is allowed for a given main channel. Unlike getLogoSettings, the
     * channel is passed in explicitly under main_channel, so the caller picks it instead of
     * AppPref.
     */
    public LiveData<Resource<OnlineAble>> getOnlineAble(String mainChannel) {
        MutableLiveData<Resource<OnlineAble>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("main_channel", mainChannel);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getOnlineAble(mContentType, body).enqueue(new Callback<OnlineAbleResponse>() {
            @Override
            public void onResponse(@NonNull Call<OnlineAbleResponse> call, @NonNull Response<OnlineAbleResponse> response) {
                if (response.isSuccessful()) {
                    OnlineAbleResponse onlineAbleResponse = response.body();
                    if (onlineAbleResponse != null) {
                        if (onlineAbleResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(onlineAbleResponse.getData()));
                        } else if (onlineAbleResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(onlineAbleResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineAbleResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the additional document requirements with no body and publishes AdditionalDocs.
     * Nothing is cached.
     */
    public LiveData<Resource<AdditionalDocs>> getAdditionalDocs() {
        MutableLiveData<Resource<AdditionalDocs>> liveData = new MutableLiveData<>();
        mApiInterface.getAdditionalDocs(mContentType).enqueue(new Callback<AdditionalDocsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdditionalDocsResponse> call, @NonNull Response<AdditionalDocsResponse> response) {
                if (response.isSuccessful()) {
                    AdditionalDocsResponse settingsResponse = response.body();
                    if (settingsResponse != null) {
                        if (settingsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(settingsResponse.getData()));
                        } else if (settingsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(settingsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdditionalDocsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Uploads a document as a multipart form. The form holds the id, document_type and expiry_date
     * text parts, plus up to three image parts depending on which files are non-null. Success
     * publishes the resulting Document.
     */
    public LiveData<Resource<Document>> uploadDocument(File frontImage, File backImage, File singleImage, int documentType, String id, String expiredDate) {
        MutableLiveData<Resource<Document>> liveData = new MutableLiveData<>();
        // document_type is turned into decimal text, so 3 becomes "3". expiry_date is sent as an
        // empty string when the date is null or empty, so that part is always present in the form.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", id)
                .addFormDataPart("document_type", "" + documentType)
                .addFormDataPart("expiry_date", TextUtils.isEmpty(expiredDate) ? "" : expiredDate);

        // Each image part is added only for a non-null File, so a single-image document passes
        // null for front and back. The field names front_view_image, back_view_image and image
        // tell the parts apart on the server.
        if (frontImage != null) {
            // Every image is labelled image/jpg whatever the file's real format. A File-backed
            // RequestBody reads the file only when the request is written, so the file must still
            // exist when the enqueued call actually runs.
            RequestBody requestBody = RequestBody.create(frontImage, MediaType.get("image/jpg"));
            builder.addFormDataPart("front_view_image", frontImage.getName(), requestBody);
        }
        if (backImage != null) {
            RequestBody requestBody = RequestBody.create(backImage, MediaType.get("image/jpg"));
            builder.addFormDataPart("back_view_image", backImage.getName(), requestBody);
        }
        if (singleImage != null) {
            RequestBody requestBody = RequestBody.create(singleImage, MediaType.get("image/jpg"));
            builder.addFormDataPart("image", singleImage.getName(), requestBody);
        }
        // The builder can only be built once all parts are added; the resulting body is what the
        // callback's request sends.
        MultipartBody multipartBody = builder.build();
        mApiInterface.uploadDocument(multipartBody).enqueue(new Callback<DocumentResponse>() {
            @Override
            public void onResponse(@NonNull Call<DocumentResponse> call, @NonNull Response<DocumentResponse> response) {
                if (response.isSuccessful()) {
                    DocumentResponse documentResponse = response.body();
                    if (documentResponse != null) {
                        if (documentResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(documentResponse.getData()));
                        } else if (documentResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(documentResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DocumentResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Asks to resubmit one document type, with a 406 meta status kept distinct in the failure.
     */
    public LiveData<Resource<ResubmitData>> requestResubmitDoc(int documentType) {
        MutableLiveData<Resource<ResubmitData>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        // The int is converted to a string before going into the map, so 3 is sent as "3", a JSON
        // string rather than a number.
        maps.put("document_type", "" + documentType);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.requestResubmitDoc(mContentType, body).enqueue(new Callback<ResubmitResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResubmitResponse> call, @NonNull Response<ResubmitResponse> response) {
                if (response.isSuccessful()) {
                    ResubmitResponse resubmitResponse = response.body();
                    if (resubmitResponse != null) {
                        if (resubmitResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(resubmitResponse.getData()));
                        } else if (resubmitResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (resubmitResponse.getMeta().getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, resubmitResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(resubmitResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResubmitResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Uploads one image for face validation under the form field image. The body is built before
     * enqueue, so a null imageFile throws at once and no request is made. A 406 meta status is
     * published with its code.
     */
    public LiveData<Resource<Meta>> submitFaceValidation(File imageFile) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        // The file is read only when OkHttp writes the request, so the caller must not delete
        // imageFile until the call has finished.
        RequestBody requestBody = RequestBody.create(imageFile, MediaType.get("image/jpg"));
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", imageFile.getName(), requestBody);
        mApiInterface.submitFaceValidation(builder.build()).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (metaResponse.getMeta().getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, metaResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches raw bytes from a full URL. Only the HTTP status is checked: there is no meta, no
     * expired-token handling and no 503 broadcast.
     */
    public LiveData<Resource<ResponseBody>> downloadImage(String fullUrl) {
        MutableLiveData<Resource<ResponseBody>> liveData = new MutableLiveData<>();
        mApiInterface.downloadImage(fullUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The ResponseBody is handed to the observer unread. Per OkHttp's rules,
                    // whoever consumes it must read and close it to free the connection.
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    // Any non-2xx code, including 503, becomes error(null) with no detail; the
                    // status code is not kept.
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Starts or stops SOS using a caller-built map as the JSON body, passed without a content-type
     * argument. A 406 meta status is published as failure(406, message).
     */
    public LiveData<Resource<Meta>> startStopSOS(Map<String, Object> maps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.startStopSOS(body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (metaResponse.getMeta().getStatus() == 406) {
                            liveData.setValue(Resource.failure(406, metaResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Sends caller-chosen profile fields as a JSON body. Success publishes only the Meta; the
     * local profile is not updated here, so callers must refetch to see the change.
     */
    public LiveData<Resource<Meta>> updateProfile(Map<String, Object> maps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.updateProfile(body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Loads one page of blocked users, passing pageIndex as a plain argument. The list is
     * published unchanged.
     */
    public LiveData<Resource<List<BlockedUser>>> getBlockedUsers(int pageIndex) {
        MutableLiveData<Resource<List<BlockedUser>>> liveData = new MutableLiveData<>();
        mApiInterface.getBlockedUsers(pageIndex).enqueue(new Callback<BlockedUsersResponse>() {
            @Override
            public void onResponse(@NonNull Call<BlockedUsersResponse> call, @NonNull Response<BlockedUsersResponse> response) {
                if (response.isSuccessful()) {
                    BlockedUsersResponse blockedUsersResponse = response.body();
                    if (blockedUsersResponse != null) {
                        if (blockedUsersResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(blockedUsersResponse.getData()));
                        } else if (blockedUsersResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(blockedUsersResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BlockedUsersResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Unblocks a user with a caller-built map as the body. Success returns only the Meta, so the
     * caller's list is not updated here.
     */
    public LiveData<Resource<Meta>> unblockUser(Map<String, Object> maps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.unblockUser(body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches the reasons available for blocking a user; no arguments or body are sent, not even
     * the content type.
     */
    public LiveData<Resource<BlockReasonsData>> getBlockReasons() {
        MutableLiveData<Resource<BlockReasonsData>> liveData = new MutableLiveData<>();
        mApiInterface.getBlockReasons().enqueue(new Callback<BlockReasonsResponse>() {
            @Override
            public void onResponse(@NonNull Call<BlockReasonsResponse> call, @NonNull Response<BlockReasonsResponse> response) {
                if (response.isSuccessful()) {
                    BlockReasonsResponse blockReasonsResponse = response.body();
                    if (blockReasonsResponse != null) {
                        if (blockReasonsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(blockReasonsResponse.getData()));
                        } else if (blockReasonsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(blockReasonsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BlockReasonsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Blocks a user. Unlike the map-based calls, the body comes from the object's own toJson().
     */
    public LiveData<Resource<Meta>> blockUser(BlockUserObject blockUserObject) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        // The JSON text is still encoded with mMediaType, so it goes out as UTF-8 with the same
        // content type as the map-based bodies.
        RequestBody body = RequestBody.create(blockUserObject.toJson(), mMediaType);
        mApiInterface.blockUser(body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches cancel reasons with a caller-built body. A meta status of 405, not 406, is kept
     * apart as failure(405, message) so callers can handle it.
     */
    public LiveData<Resource<List<CancelReason>>> getCancelReasons(Map<String, Object> maps) {
        MutableLiveData<Resource<List<CancelReason>>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.getCancelReasons(body).enqueue(new Callback<CancelReasonsResponse>() {
            @Override
            public void onResponse(@NonNull Call<CancelReasonsResponse> call, @NonNull Response<CancelReasonsResponse> response) {
                if (response.isSuccessful()) {
                    CancelReasonsResponse cancelReasonsResponse = response.body();
                    if (cancelReasonsResponse != null) {
                        if (cancelReasonsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(cancelReasonsResponse.getData()));
                        } else if (cancelReasonsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (cancelReasonsResponse.getMeta().getStatus() == 405) {
                            liveData.setValue(Resource.failure(405, cancelReasonsResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(cancelReasonsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CancelReasonsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches device settings with a caller-built body. On success it derives a
     * battery-optimization flag and stores the settings before publishing. The body is built
     * before the LiveData, which has no effect since nothing is sent until enqueue.
     */
    public LiveData<Resource<DeviceSettings>> getDeviceSettings(Map<String, Object> maps) {
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        MutableLiveData<Resource<DeviceSettings>> liveData = new MutableLiveData<>();
        mApiInterface.getDeviceSettings(body).enqueue(new Callback<DeviceSettingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeviceSettingsResponse> call, @NonNull Response<DeviceSettingsResponse> response) {
                if (response.isSuccessful()) {
                    DeviceSettingsResponse deviceSettingsResponse = response.body();
                    if (deviceSettingsResponse != null) {
                        if (deviceSettingsResponse.getMeta().isSuccessful()) {
                            // getIgnoreBatteryOptimization() == 1 maps 1 to true and any other
                            // value, such as 0 or 2, to false. The full DeviceSettings is then
                            // saved to ApiSettingPref, and both writes happen before the value is
                            // published.
                            AppPref.setForceIgnoreBatteryOpti(deviceSettingsResponse.getData().getIgnoreBatteryOptimization() == 1);
                            ApiSettingPref.setDeviceSettings(deviceSettingsResponse.getData());
                            liveData.setValue(Resource.success(deviceSettingsResponse.getData()));
                        } else if (deviceSettingsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(deviceSettingsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeviceSettingsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Fetches cancel reasons for a company id passed as a plain argument. Like getCancelReasons it
     * splits out status 405.
     */
    public LiveData<Resource<List<CancelReason>>> getListCancelReasons(String companyId) {
        MutableLiveData<Resource<List<CancelReason>>> liveData = new MutableLiveData<>();
        mApiInterface.getListCancelReasons(companyId).enqueue(new Callback<CancelReasonsResponse>() {
            @Override
            public void onResponse(@NonNull Call<CancelReasonsResponse> call, @NonNull Response<CancelReasonsResponse> response) {
                if (response.isSuccessful()) {
                    CancelReasonsResponse cancelReasonsResponse = response.body();
                    if (cancelReasonsResponse != null) {
                        if (cancelReasonsResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(cancelReasonsResponse.getData()));
                        } else if (cancelReasonsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else if (cancelReasonsResponse.getMeta().getStatus() == 405) {
                            liveData.setValue(Resource.failure(405, cancelReasonsResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(cancelReasonsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    // Unlike getCancelReasons, a non-2xx reply here skips the 503 broadcast and
                    // just publishes error(null).
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CancelReasonsResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Tells the server that the driver has notified the passenger, sending the order id, the
     * waited time and the stored driver token. There is no expired-token branch, so such a meta
     * becomes a plain failure and never logs out. A 405 status is kept as failure(405, message),
     * and non-2xx replies skip the 503 broadcast.
     */
    public LiveData<Resource<Meta>> notifyPassenger(String orderId, int timeWaitedClient) {
        // The company is read from AppPref when this method runs; the body includes only its
        // driver token, not its companyId.
        Company company = AppPref.getCompany();
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        Map<String, Object> maps = new HashMap<>();
        maps.put("driverToken", company.getDriverTokenId());
        maps.put("orderId", orderId);
        maps.put("driverWaitingTime", timeWaitedClient);
        RequestBody body = RequestBody.create(new JSONObject(maps).toString(), mMediaType);
        mApiInterface.notifyPassenger(body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().getStatus() == 405) {
                            liveData.setValue(Resource.failure(405, metaResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Marks an order as already waited. The stored company's id and driver token are passed with
     * the order id as separate arguments instead of a JSON body. It shares notifyPassenger's
     * handling: 405 kept apart, no logout and no 503 broadcast.
     */
    public LiveData<Resource<Meta>> markOrderAlreadyWaited(String orderId) {
        Company company = AppPref.getCompany();
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        // All three values are read at call time; the company comes from AppPref rather than a
        // parameter.
        mApiInterface.markOrderAlreadyWaited(company.getCompanyId(), company.getDriverTokenId(), orderId).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MetaResponse> call, @NonNull Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().getStatus() == 405) {
                            liveData.setValue(Resource.failure(405, metaResponse.getMeta().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MetaResponse> call, @NonNull Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });
        return liveData;
    }

    /**
     * Returns the DAO's LiveData of every stored position unchanged; any refresh when rows change
     * is decided by the DAO, not here.
     */
    public LiveData<List<LatLongEntity>> getAllLatLongs() {
        return mLatLongDao.getAllLatLongs();
    }

    /**
     * Returns the DAO's LiveData for a limited set of positions, limited by uploadCount;
     * deleteLatLongs takes the same argument, so a caller can read a batch and later delete with
     * the same count.
     */
    public LiveData<List<LatLongEntity>> getLatLongs(int uploadCount) {
        return mLatLongDao.getLatLongs(uploadCount);
    }

    /**
     * Returns the DAO's Completable unchanged; the caller decides where it is subscribed and
     * handles its completion or error.
     */
    public Completable insertLatLong(LatLongEntity latLongEntity) {
        return mLatLongDao.insertLatLong(latLongEntity);
    }

    /**
     * The delete runs as a task on the diskIO() executor instead of inline. The method returns
     * nothing, so callers get no signal of when it finishes.
     */
    public void deleteAllLatLongs() {
        mExecutor.diskIO().execute(mLatLongDao::deleteAllLatLongs);
    }

    /**
     * uploadCount is captured by the lambda when this method is called, so the task uses that
     * value even if it runs later.
     */
    public void deleteLatLongs(int uploadCount) {
        mExecutor.diskIO().execute(() -> mLatLongDao.deleteLatLongs(uploadCount));
    }
}
