/*
 * Declares the driver-side HTTP endpoints as a Retrofit interface, so Retrofit can generate an
 * implementation in which each method builds one request from its annotations and arguments. Every
 * method returns an unexecuted Call, and nothing is sent until the caller runs execute or enqueue.
 * A Call can run only once, so a retry needs clone. Most methods take the Content-Type value as an
 * argument and, for POSTs, an already built RequestBody, so callers do all parameter encoding.
 * Every relative path shares one version prefix; the image download takes its whole address from
 * its argument instead.
 */
package com.evleria.passpayapp.repository.network;

import com.evleria.passpayapp.data.response.apisetting.ApiSettingResponse;
import com.evleria.passpayapp.data.response.apisetting.OnlineAbleResponse;
import com.evleria.passpayapp.data.response.apisetting.UpdateJobSettingResponse;
import com.evleria.passpayapp.data.response.bean.MetaResponse;
import com.evleria.passpayapp.data.response.block.BlockReasonsResponse;
import com.evleria.passpayapp.data.response.block.BlockedUsersResponse;
import com.evleria.passpayapp.data.response.cancel.CancelReasonsResponse;
import com.evleria.passpayapp.data.response.channel.ChannelsResponse;
import com.evleria.passpayapp.data.response.company.ChooseCompanyResponse;
import com.evleria.passpayapp.data.response.company.CompanyListResponse;
import com.evleria.passpayapp.data.response.docs.AdditionalDocsResponse;
import com.evleria.passpayapp.data.response.docs.DocumentResponse;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelSettingResponse;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelStatusResponse;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelsResponse;
import com.evleria.passpayapp.data.response.driverlevel.ResubmitResponse;
import com.evleria.passpayapp.data.response.driverlevel.UpgradeResponse;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateResponse;
import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoResponse;
import com.evleria.passpayapp.data.response.inbox.AmountUnseenResponse;
import com.evleria.passpayapp.data.response.inbox.InboxMessagesResponse;
import com.evleria.passpayapp.data.response.income.transfer.DriverInfoResponse;
import com.evleria.passpayapp.data.response.income.transfer.TransferPassAppResponse;
import com.evleria.passpayapp.data.response.income.transfer.TransferPermissionResponse;
import com.evleria.passpayapp.data.response.income.transfer.TransferSummaryResponse;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWalletResponse;
import com.evleria.passpayapp.data.response.info.AnnouncementResponse;
import com.evleria.passpayapp.data.response.jobdriver.DriverJobResponse;
import com.evleria.passpayapp.data.response.logo.LogoSettingsResponse;
import com.evleria.passpayapp.data.response.myqrcode.QRCodeResponse;
import com.evleria.passpayapp.data.response.onlineoffline.OnlineOfflineResponse;
import com.evleria.passpayapp.data.response.passapp.PassAppFunctionsResponse;
import com.evleria.passpayapp.data.response.passapp.agent.AgentListResponse;
import com.evleria.passpayapp.data.response.passapp.deposit.DepositResponse;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistoriesResponse;
import com.evleria.passpayapp.data.response.passapp.passcode.UpdatePasscodeResponse;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.data.response.passapp.transfer.ReceiverInfoResponse;
import com.evleria.passpayapp.data.response.passapp.transfer.TransferredResponse;
import com.evleria.passpayapp.data.response.passapp.transferother.CommitTransactionResponse;
import com.evleria.passpayapp.data.response.passapp.transferother.TransferOtherResponse;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWalletResponse;
import com.evleria.passpayapp.data.response.profile.ProfileResponse;
import com.evleria.passpayapp.data.response.profile.RatingDetailsResponse;
import com.evleria.passpayapp.data.response.profile.other.ListInfoResponse;
import com.evleria.passpayapp.data.response.rateclient.RateClientResponse;
import com.evleria.passpayapp.data.response.recentjob.JobDetailsResponse;
import com.evleria.passpayapp.data.response.recentjob.RecentJobsResponse;
import com.evleria.passpayapp.data.response.todayinfo.TodayInfoResponse;
import com.evleria.passpayapp.data.response.usersetting.DeviceSettingsResponse;
import com.evleria.passpayapp.data.response.usersetting.UserSettingResponse;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Not implemented by hand: Retrofit.create returns a proxy, and each call to one of its methods
 * yields a fresh Call for a new request.
 */
public interface DriverApi {

    /**
     * Interface fields are implicitly public static final, and this one is a compile-time
     * constant, which is why annotations can concatenate it. Changing it moves every endpoint
     * below except downloadImage. Because the prefix starts with a slash, Retrofit resolves these
     * paths from the root of the base URL's host and drops any path segment the base URL carries.
     */
    String API_VERSION = "/api/v1_8";

    /**
     * Whatever string the caller passes as contentType becomes the Content-Type header, while the
     * body carries its own media type.
     */
    @POST(API_VERSION + "/driver/force-update-app")
    Call<ForceUpdateResponse> checkForceUpdate(
            @Header("Content-Type") String contentType, @Body RequestBody driverInfo);

    /**
     * A GET with no body, so Retrofit sends the Content-Type argument as a plain request header.
     * The reply is only the shared meta envelope.
     */
    @GET(API_VERSION + "/driver/logout")
    Call<MetaResponse> logout(@Header("Content-Type") String contentType);

    @GET(API_VERSION + "/driver/setting")
    Call<ApiSettingResponse> getApiSettingData(@Header("Content-Type") String contentType);

    /**
     * A POST whose parameters are wholly the caller's RequestBody; this interface adds nothing to
     * it but the Content-Type override.
     */
    @POST(API_VERSION + "/driver/verify-driver")
    Call<VerifyDriverResponse> getVerifyDriverData(
            @Header("Content-Type") String contentType, @Body RequestBody verifyDriverParam);

    @GET(API_VERSION + "/driver/company-list")
    Call<CompanyListResponse> getCompanyList(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/choose-company")
    Call<ChooseCompanyResponse> chooseCompany(
            @Header("Content-Type") String contentType, @Body RequestBody chooseCompanyParam);

    /**
     * Although the name says get, this is a POST, because its parameters travel in the body rather
     * than the query string.
     */
    @POST(API_VERSION + "/driver/user-setting")
    Call<UserSettingResponse> getUserSettingData(
            @Header("Content-Type") String contentType, @Body RequestBody userSettingParam);

    @POST(API_VERSION + "/driver/update-job-setting")
    Call<UpdateJobSettingResponse> updateJobSetting(
            @Header("Content-Type") String contentType, @Body RequestBody updateJobSettingParam);

    /**
     * One endpoint serves both directions; which state is requested is decided by the caller's
     * body, not by the path.
     */
    @POST(API_VERSION + "/driver/driver-online")
    Call<OnlineOfflineResponse> postOnlineOffline(
            @Header("Content-Type") String contentType, @Body RequestBody onlineOfflineParam);

    /**
     * This and updateChannel return only the meta envelope, so success or failure must be read
     * from that envelope alone.
     */
    @POST(API_VERSION + "/driver/setting-distance")
    Call<MetaResponse> updateDistance(
            @Header("Content-Type") String contentType, @Body RequestBody updateDistanceParam);

    @POST(API_VERSION + "/driver/switch-channel")
    Call<MetaResponse> updateChannel(
            @Header("Content-Type") String contentType, @Body RequestBody updateChannelParam);

    @POST(API_VERSION + "/driver/channels")
    Call<ChannelsResponse> getChannels(
            @Header("Content-Type") String contentType, @Body RequestBody channelsParam);

    /**
     * index is a primitive int, so it is always present. Retrofit converts it with String.valueOf,
     * so 0 is sent as index=0.
     */
    @GET(API_VERSION + "/driver/message-box-list-html")
    Call<InboxMessagesResponse> getInboxMessages(
            @Header("Content-Type") String contentType, @Query("index") int index);

    /**
     * Has no parameters beyond the header, so the server infers the driver from whatever the
     * client's shared HTTP setup attaches.
     */
    @GET(API_VERSION + "/driver/number-unseen-message")
    Call<AmountUnseenResponse> getAmountOfUnseenInboxMessages(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/message-box-read")
    Call<MetaResponse> readInboxMessage(
            @Header("Content-Type") String contentType, @Body RequestBody messageData);

    /**
     * Methods without a Content-Type argument, such as this one, leave the header to the
     * RequestBody's own media type. Callers must therefore build the body with the type the server
     * expects.
     */
    @POST(API_VERSION + "/driver/device-settings")
    Call<DeviceSettingsResponse> getDeviceSettings(@Body RequestBody deviceSettings);

    @POST(API_VERSION + "/driver/sos")
    Call<MetaResponse> startStopSOS(@Body RequestBody sosParam);

    @POST(API_VERSION + "/driver/trip-notify-passenger")
    Call<MetaResponse> notifyPassenger(@Body RequestBody notifyParam);

    /**
     * The POST variant of cancel reasons; getListCancelReasons below reaches a different path with
     * a GET and returns the same response type, so both parse identically.
     */
    @POST(API_VERSION + "/driver/trip-cancel-reasons")
    Call<CancelReasonsResponse> getCancelReasons(@Body RequestBody cancelParam);

    /**
     * Unlike updateProfile just below, this call carries an explicit Content-Type, so the two
     * calls can reach the server with different media types for similar bodies.
     */
    @POST(API_VERSION + "/driver/get-profile")
    Call<ProfileResponse> getProfile(@Header("Content-Type") String contentType,
                                     @Body RequestBody userParam);

    @POST(API_VERSION + "/driver/update-profile")
    Call<MetaResponse> updateProfile(@Body RequestBody profileData);

    /**
     * Add, update and verify passcode all post a caller-built body. Only update returns a
     * dedicated type; the other two report their outcome through the meta envelope.
     */
    @POST(API_VERSION + "/driver/add-passcode")
    Call<MetaResponse> setPasscode(
            @Header("Content-Type") String contentType, @Body RequestBody setPasscodeParam);

    @POST(API_VERSION + "/driver/update-passcode")
    Call<UpdatePasscodeResponse> updatePasscode(
            @Header("Content-Type") String contentType, @Body RequestBody updatePasscodeParam);

    @POST(API_VERSION + "/driver/verify-passcode")
    Call<MetaResponse> verifyPasscode(
            @Header("Content-Type") String contentType, @Body RequestBody verifyPasscodeParam);

    /**
     * Paged like the inbox call but with no Content-Type header at all, since a GET carries no
     * body.
     */
    @GET(API_VERSION + "/driver/blacklist/get-blocked-passengers")
    Call<BlockedUsersResponse> getBlockedUsers(@Query("index") int index);

    @POST(API_VERSION + "/driver/blacklist/block-passenger")
    Call<MetaResponse> blockUser(@Body RequestBody blockParam);

    @POST(API_VERSION + "/driver/blacklist/unblock-passenger")
    Call<MetaResponse> unblockUser(@Body RequestBody unblockParam);

    /**
     * Takes no arguments, so every request to it is identical apart from what the shared client
     * adds.
     */
    @GET(API_VERSION + "/driver/blacklist/get-block-reasons")
    Call<BlockReasonsResponse> getBlockReasons();

    @GET(API_VERSION + "/driver/get-in-touch")
    Call<GetInTouchInfoResponse> getGetInTouchInfo(@Header("Content-Type") String contentType);

    @GET(API_VERSION + "/driver/get-qrcode")
    Call<QRCodeResponse> getMyQRCode(@Header("Content-Type") String contentType);

    @GET(API_VERSION + "/driver/get-announcement")
    Call<AnnouncementResponse> getAnnouncements(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/read-announcement")
    Call<MetaResponse> readAnnouncement(
            @Header("Content-Type") String contentType, @Body RequestBody readParam);

    @GET(API_VERSION + "/driver/get-passpay-function")
    Call<PassAppFunctionsResponse> getPassAppFunctions(@Header("Content-Type") String contentType);

    /**
     * Wallet and history calls post a body even though they read data, so parameters never appear
     * in the URL.
     */
    @POST(API_VERSION + "/driver/get-wallet-passpay")
    Call<PassAppWalletResponse> getPassAppWallet(
            @Header("Content-Type") String contentType, @Body RequestBody walletParam);

    @POST(API_VERSION + "/driver/transaction-history-passpay")
    Call<PassAppHistoriesResponse> getPassAppHistories(
            @Header("Content-Type") String contentType, @Body RequestBody histParam);

    @POST(API_VERSION + "/driver/receiver-info")
    Call<ReceiverInfoResponse> getReceiverInfo(
            @Header("Content-Type") String contentType, @Body RequestBody infoParam);

    /**
     * The body carries the transfer values exactly as the caller encoded them, and the reply type
     * is specific to this transfer.
     */
    @POST(API_VERSION + "/driver/transfer-passpay")
    Call<TransferredResponse> transferPassAppBalance(
            @Header("Content-Type") String contentType, @Body RequestBody valueParam);

    /**
     * The income-to-other flow uses two endpoints, a summary and then a commit. Nothing in this
     * interface ties them together, so callers own the ordering and any value passed from the
     * summary to the commit.
     */
    @POST(API_VERSION + "/driver/transfer/income-to-other/summary")
    Call<TransferOtherResponse> sendIncomeTransferForSummary(
            @Header("Content-Type") String contentType, @Body RequestBody valueParam);

    @POST(API_VERSION + "/driver/transfer/income-to-other/commit-transaction")
    Call<CommitTransactionResponse> commitIncomeTransferTransaction(
            @Header("Content-Type") String contentType, @Body RequestBody valueParam);

    /**
     * Returns the same type as getPassAppHistories, so both history screens can share one parsing
     * path despite hitting different endpoints.
     */
    @POST(API_VERSION + "/driver/transaction-wallet-income")
    Call<PassAppHistoriesResponse> getIncomeHistories(
            @Header("Content-Type") String contentType, @Body RequestBody histParam);

    @POST(API_VERSION + "/driver/deposit-driver-info")
    Call<DriverInfoResponse> getDriverInfoDeposit(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    /**
     * Deposit has a companion lookup, getDriverInfoDeposit, with its own body; this interface does
     * not require one to be called before the other.
     */
    @POST(API_VERSION + "/driver/deposit-from-passapp")
    Call<DepositResponse> depositPassAppBalance(
            @Header("Content-Type") String contentType, @Body RequestBody depositParam);

    @GET(API_VERSION + "/driver/list-agent-location")
    Call<AgentListResponse> getAgentList(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/get-job-driver")
    Call<DriverJobResponse> getDriverJob(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    /**
     * Lives under the document path, and the reply is the onlineable flag type rather than a
     * document listing.
     */
    @POST(API_VERSION + "/driver/document/check-onlineable")
    Call<OnlineAbleResponse> getOnlineAble(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    @GET()
    Call<ResponseBody> downloadImage(@Url String url);

    @GET(API_VERSION + "/driver/document/list")
    Call<AdditionalDocsResponse> getAdditionalDocs(@Header("Content-Type") String contentType);

    /**
     * Returns the same ResubmitResponse as requestResubmit below, but this one is a POST with a
     * body, while that one is a bodiless GET under a level path.
     */
    @POST(API_VERSION + "/driver/document/resubmit")
    Call<ResubmitResponse> requestResubmitDoc(
            @Header("Content-Type") String contentType, @Body RequestBody resubmitForm2);

    /**
     * No Content-Type argument here, so the media type, including any boundary, comes solely from
     * the RequestBody the caller builds.
     */
    @POST(API_VERSION + "/driver/document/upload")
    Call<DocumentResponse> uploadDocument(@Body RequestBody documentForm);

    @POST(API_VERSION + "/driver/get-wallet-income")
    Call<IncomeWalletResponse> getIncomeWallet(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    @POST(API_VERSION + "/driver/face-validation")
    Call<MetaResponse> submitFaceValidation(@Body RequestBody imgUrl);

    /**
     * The income-to-passpay group has four calls: this payment call, a summary, a bodiless status
     * GET and a permission check. Only the HTTP method and the path suffix separate them.
     */
    @POST(API_VERSION + "/driver/payment/income-to-passpay")
    Call<TransferPassAppResponse> sendPaymentIncomeBalanceToPassApp(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    @POST(API_VERSION + "/driver/payment/income-to-passpay/summary")
    Call<TransferSummaryResponse> getPaymentSummary(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    @GET(API_VERSION + "/driver/payment/income-to-passpay/status")
    Call<MetaResponse> getIncomePaymentStatus(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/payment/income-to-passpay/permission")
    Call<TransferPermissionResponse> getPaymentPermission(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    /**
     * statusForm carries whatever identifies the order, and the reply type is shared with no other
     * method here.
     */
    @POST(API_VERSION + "/driver/check-order-payment")
    Call<PaymentStatusResponse> getPaymentStatus(
            @Header("Content-Type") String contentType, @Body RequestBody statusForm);

    /**
     * If type is null, Retrofit omits the category parameter entirely, because it skips null query
     * values. No Content-Type header is sent.
     */
    @GET(API_VERSION + "/driver/list-cancel-reasons")
    Call<CancelReasonsResponse> getListCancelReasons(@Query("category") String type);

    @POST(API_VERSION + "/driver/recent-jobs")
    Call<RecentJobsResponse> getRecentJobs(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    @POST(API_VERSION + "/driver/driver-rating")
    Call<RateClientResponse> rateClient(
            @Header("Content-Type") String contentType, @Body RequestBody valueParam);

    @GET(API_VERSION + "/driver/driver-level-list")
    Call<DriverLevelsResponse> getDriverLevels(@Header("Content-Type") String contentType);

    /**
     * Has no header argument, like the other form-style uploads, so the body's media type is the
     * one sent.
     */
    @POST(API_VERSION + "/driver/request-upgrade-level")
    Call<UpgradeResponse> upgradeDriverLevel(@Body RequestBody upgradeForm);

    @GET(API_VERSION + "/driver/check-driver-level")
    Call<DriverLevelStatusResponse> getDriverLevelStatus(@Header("Content-Type") String contentType);

    @GET(API_VERSION + "/driver/resubmit-upgrade-level")
    Call<ResubmitResponse> requestResubmit(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/recent-job-details")
    Call<JobDetailsResponse> getRecentJobDetails(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    /**
     * Singular setting; getLogoSettings below uses the plural path, which is a separate endpoint
     * with a separate response type.
     */
    @GET(API_VERSION + "/driver/driver-level-setting")
    Call<DriverLevelSettingResponse> getDriverLevelSetting(@Header("Content-Type") String contentType);

    @POST(API_VERSION + "/driver/driver-rating-details")
    Call<RatingDetailsResponse> getRatingDetails(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    @POST(API_VERSION + "/driver/today-info")
    Call<TodayInfoResponse> getTodayInfo(
            @Header("Content-Type") String contentType, @Body RequestBody paramBody);

    /**
     * serviceType goes into service_type, and a null value drops that parameter. The header and
     * the query string are the only inputs, since a GET has no body.
     */
    @GET(API_VERSION + "/driver/driver-level-settings")
    Call<LogoSettingsResponse> getLogoSettings(
            @Header("Content-Type") String contentType,
            @Query("service_type") String serviceType);

    /**
     * Mixes a body with a query parameter. The form goes in the POST body, and service_type is
     * appended to the URL, so a value such as abc yields ?service_type=abc.
     */
    @POST(API_VERSION + "/driver/request-upgrade-levels")
    Call<MetaResponse> uploadLogos(@Body RequestBody uploadForm, @Query("service_type") String serviceType);

    @GET(API_VERSION + "/driver/activities/{driver_id}")
    Call<ListInfoResponse> getDriverActivities(
            @Header("Content-Type") String contentType, @Path("driver_id") String id);

    @PUT(API_VERSION + "/driver/company/{company_id}/driver/{driver_token}/order/{order_id}/set-already-waited")
    Call<MetaResponse> markOrderAlreadyWaited(@Path("company_id") String companyId, @Path("driver_token") String driverToken, @Path("order_id") String order_id);
}
