/*
 * Gives screens one ViewModel for driver account work (company choice, profile, ratings, online
 * status, documents, side images, blocking passengers and device details) by passing each call to
 * an injected AppRepository and returning that repository's LiveData of Resource. Most methods
 * forward their arguments unchanged. Several read the saved company or main channel from AppPref
 * at call time, and others first build a parameter map or a multipart form body for the
 * repository. Beyond the repository reference the ViewModel holds no state, so calls may be made
 * in any order.
 */
package com.evleria.passpayapp.viewmodel;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.apisetting.OnlineAble;
import com.evleria.passpayapp.data.response.apisetting.UpdateJobSettingResponse;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.block.BlockUserObject;
import com.evleria.passpayapp.data.response.block.BlockedUser;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.docs.AdditionalDocs;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelSetting;
import com.evleria.passpayapp.data.response.driverlevel.ResubmitData;
import com.evleria.passpayapp.data.response.driverlevel.UpgradeData;
import com.evleria.passpayapp.data.response.logo.LogoSetting;
import com.evleria.passpayapp.data.response.logo.SideImage;
import com.evleria.passpayapp.data.response.myqrcode.QRCodeData;
import com.evleria.passpayapp.data.response.onlineoffline.OnlineOfflineResponse;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.profile.RatingDetails;
import com.evleria.passpayapp.data.response.profile.other.ListInfoData;
import com.evleria.passpayapp.data.response.rateclient.RateClientData;
import com.evleria.passpayapp.data.response.todayinfo.TodayInfoData;
import com.evleria.passpayapp.data.response.usersetting.DeviceSettings;
import com.evleria.passpayapp.data.response.usersetting.UserSettingData;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverData;
import com.evleria.passpayapp.repository.AppRepository;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserViewModel extends ViewModel {
    /**
     * Set once by the injected constructor and read by every public method.
     */
    private final AppRepository mAppRepository;

    @Inject
    public UserViewModel(AppRepository appRepository) {
        mAppRepository = appRepository;
    }

    // Company
    public LiveData<Resource<List<Company>>> getCompanyList() {
        return mAppRepository.getCompanyList();
    }

    public LiveData<Resource<ProfileData>> chooseCompany(Company company) {
        return mAppRepository.chooseCompany(company);
    }

    //Profile
    public LiveData<Resource<ProfileData>> getProfile(Company company) {
        return mAppRepository.getProfile(company);
    }

    //Rating
    public LiveData<Resource<RatingDetails>> getRatingDetails() {
        // Uses the company saved in AppPref when the call is made, not one passed by the caller,
        // unlike getProfile and getTodayInfo.
        return mAppRepository.getRatingDetails(AppPref.getCompany());
    }

    public LiveData<Resource<ListInfoData>> getDriverActivities() {
        // Only the saved company's driver token is passed on, so AppPref.getCompany() must return
        // a company here or this line throws NullPointerException.
        return mAppRepository.getDriverActivities(AppPref.getCompany().getDriverTokenId());
    }

    public LiveData<Resource<TodayInfoData>> getTodayInfo(Company company) {
        return mAppRepository.getTodayInfo(company);
    }

    public LiveData<Resource<VerifyDriverData>> getVerifyDriverData(Company company) {
        return mAppRepository.getVerifyDriverData(company);
    }

    public LiveData<Resource<ApiSettingData>> getApiSettingData() {
        return mAppRepository.getApiSettingData();
    }

    public LiveData<Resource<UserSettingData>> getUserSettingData(Company company) {
        return mAppRepository.getUserSettingData(company);
    }

    /**
     * Builds the status request from the saved company and main channel plus the given status and
     * position. Example: online=1, lat=0, lng=0 with no saved channel sends only companyId,
     * driverToken and status=1.
     */
    public LiveData<Resource<OnlineOfflineResponse>> postOnlineOffline(int online, double lat, double lng) {
        String main_channel = AppPref.getMainChannel();
        Company company = AppPref.getCompany();
        Map<String, Object> params = new HashMap<>();
        // The company is read from AppPref rather than taken as a parameter, so one must already
        // be saved or these lines throw NullPointerException.
        params.put("companyId", company.getCompanyId());
        params.put("driverToken", company.getDriverTokenId());
        params.put("status", online);
        // Coordinates are sent unless both are within 0.00001 of zero, so an unset 0,0 position is
        // left out of the request.
        if (Math.abs(lat) > 0.00001 || Math.abs(lng) > 0.00001) {
            params.put("lat", lat);
            params.put("lng", lng);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either leaves main_channel out of
        // the map.
        if (!TextUtils.isEmpty(main_channel)) {
            params.put("main_channel", main_channel);
        }
        return mAppRepository.postOnlineOffline(params);
    }

    public LiveData<Resource<Meta>> logout() {
        return mAppRepository.logout();
    }

    public LiveData<Resource<RateClientData>> rateClient(String orderId, int star) {
        // Like getRatingDetails, the company comes from AppPref and only the order id and star
        // count come from the caller.
        return mAppRepository.rateClient(AppPref.getCompany(), orderId, star);
    }

    public LiveData<Resource<UpdateJobSettingResponse>> updateJobSetting(Company company, String name, int value) {
        return mAppRepository.updateJobSetting(company, name, value);
    }

    public LiveData<Resource<QRCodeData>> getMyQRCode() {
        return mAppRepository.getMyQRCode();
    }

    /**
     * Sends four images in a single multipart form, each with its capture date and coordinates.
     * Every File and LatLng argument must be non-null, because their getName(), latitude and
     * longitude are read while the body is built.
     */
    public LiveData<Resource<UpgradeData>> upgradeDriverLevel(File imageFrontFile, String frontDateTime, LatLng frontLatLng,
                                                              File imageBottomFile, String bottomDateTime, LatLng bottomLatLng,
                                                              File imageLeftFile, String leftDateTime, LatLng leftLatLng,
                                                              File imageRightFile, String rightDateTime, LatLng rightLatLng) {
        // One media type object is shared by all four file bodies.
        MediaType MEDIA_TYPE_PNG = MediaType.get("image/jpg");

        RequestBody frontFileBody = RequestBody.create(imageFrontFile, MEDIA_TYPE_PNG);
        RequestBody bottomFileBody = RequestBody.create(imageBottomFile, MEDIA_TYPE_PNG);
        RequestBody leftFileBody = RequestBody.create(imageLeftFile, MEDIA_TYPE_PNG);
        RequestBody rightFileBody = RequestBody.create(imageRightFile, MEDIA_TYPE_PNG);

        // Text fields are added before the file parts, and each file part is named after its
        // File's getName().
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("front_date", frontDateTime)
                .addFormDataPart("front_lat", String.valueOf(frontLatLng.latitude))
                .addFormDataPart("front_lng", String.valueOf(frontLatLng.longitude))
                .addFormDataPart("behind_date", bottomDateTime)
                .addFormDataPart("behind_lat", String.valueOf(bottomLatLng.latitude))
                .addFormDataPart("behind_lng", String.valueOf(bottomLatLng.longitude))
                .addFormDataPart("left_date", leftDateTime)
                .addFormDataPart("left_lat", String.valueOf(leftLatLng.latitude))
                .addFormDataPart("left_lng", String.valueOf(leftLatLng.longitude))
                .addFormDataPart("right_date", rightDateTime)
                .addFormDataPart("right_lat", String.valueOf(rightLatLng.latitude))
                .addFormDataPart("right_lng", String.valueOf(rightLatLng.longitude))
                .addFormDataPart("front_image", imageFrontFile.getName(), frontFileBody)
                .addFormDataPart("behind_image", imageBottomFile.getName(), bottomFileBody)
                .addFormDataPart("left_image", imageLeftFile.getName(), leftFileBody)
                .addFormDataPart("right_image", imageRightFile.getName(), rightFileBody)
                .build();
        return mAppRepository.upgradeDriverLevel(requestBody);
    }

    public LiveData<Resource<ResubmitData>> requestResubmit() {
        return mAppRepository.requestResubmit();
    }

    public LiveData<Resource<DriverLevelSetting>> getDriverLevelSetting() {
        return mAppRepository.getDriverLevelSetting();
    }

    public LiveData<Resource<List<LogoSetting>>> getLogoSettings() {
        return mAppRepository.getLogoSettings();
    }

    /**
     * Field names are indexed by list position. The second SideImage, for example, produces
     * items[1][side], items[1][date], items[1][lat], items[1][lng] and, if it has an image,
     * items[1][image]. An empty list leaves the builder with no parts, and OkHttp's build() throws
     * IllegalStateException in that case.
     */
    public LiveData<Resource<Meta>> uploadLogos(List<SideImage> listLogo) {
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A single variable is reused across iterations, which is harmless because each new body
        // is added to the builder before the next assignment.
        RequestBody fileBody;
        int index = 0;
        for (SideImage logo : listLogo) {
            requestBodyBuilder.addFormDataPart("items[" + index + "][side]", logo.getSide());
            requestBodyBuilder.addFormDataPart("items[" + index + "][date]", logo.getDate());
            requestBodyBuilder.addFormDataPart("items[" + index + "][lat]", String.valueOf(logo.getLat()));
            // lat is filled from getLat() and lng from getLng().
            requestBodyBuilder.addFormDataPart("items[" + index + "][lng]", String.valueOf(logo.getLng()));

            // An item without an image still sends its side, date and coordinates; only its image
            // part is left out.
            if (logo.getImage() != null) {
                MediaType MEDIA_TYPE_PNG = MediaType.get("image/jpg");
                fileBody = RequestBody.create(logo.getImage(), MEDIA_TYPE_PNG);
                requestBodyBuilder.addFormDataPart("items[" + index + "][image]", logo.getImage().getName(), fileBody);
            }
            // The index advances for every item, including those without an image, so field
            // indices always match list positions.
            index++;
        }
        MultipartBody requestBody = requestBodyBuilder.build();
        return mAppRepository.uploadLogos(requestBody);
    }

    public LiveData<Resource<OnlineAble>> getOnlineAble(String mainChannel) {
        return mAppRepository.getOnlineAble(mainChannel);
    }

    public LiveData<Resource<AdditionalDocs>> getAdditionalDocs() {
        return mAppRepository.getAdditionalDocs();
    }

    /**
     * A two-sided document travels as front and back files, with the repository's single-file
     * argument set to null.
     */
    public LiveData<Resource<Document>> uploadDocument(File frontFile, File backFile, int docType, String docNumber, String docExpiry) {
        return mAppRepository.uploadDocument(frontFile, backFile, null, docType, docNumber, docExpiry);
    }

    /**
     * A one-file document goes in the single-file slot, with front and back set to null, so the
     * repository can tell the two shapes apart.
     */
    public LiveData<Resource<Document>> uploadDocument(File file, int docType, String docNumber, String docExpiry) {
        return mAppRepository.uploadDocument(null, null, file, docType, docNumber, docExpiry);
    }

    public LiveData<Resource<ResubmitData>> requestResubmitDoc(int docType) {
        return mAppRepository.requestResubmitDoc(docType);
    }

    public LiveData<Resource<Meta>> submitFaceValidation(File fileImage) {
        return mAppRepository.submitFaceValidation(fileImage);
    }

    /**
     * Unlike postOnlineOffline, company and driver ids come from the caller rather than AppPref,
     * and driverId is sent under the key "driverToken".
     */
    public LiveData<Resource<Meta>> updateProfile(String companyId, String driverId, String emergencyContact) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("driverToken", driverId);
        params.put("emergency_contact", emergencyContact);
        return mAppRepository.updateProfile(params);
    }

    public LiveData<Resource<List<BlockedUser>>> getBlockedUsers(int page) {
        return mAppRepository.getBlockedUsers(page);
    }

    /**
     * The blocked user's fields are copied into the request map: getId() goes under "id" and
     * getUuid() under "passenger_id".
     */
    public LiveData<Resource<Meta>> unblockUser(BlockedUser blockedUser) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", blockedUser.getId());
        params.put("passenger_phone", blockedUser.getPhone());
        params.put("passenger_name", blockedUser.getName());
        params.put("passenger_profile", blockedUser.getProfile());
        params.put("passenger_id", blockedUser.getUuid());
        params.put("order_type", blockedUser.getOrderType());
        return mAppRepository.unblockUser(params);
    }

    public LiveData<Resource<Meta>> blockUser(BlockUserObject blockUserObject) {
        return mAppRepository.blockUser(blockUserObject);
    }

    /**
     * Collects the device's model, brand, manufacturer, security patch and SDK level from
     * android.os.Build and sends them with the caller's device UUID.
     */
    public LiveData<Resource<DeviceSettings>> getDeviceSettings(String deviceUuid) {

        // Build.VERSION.SECURITY_PATCH exists only from API 23 (M), so on older devices this empty
        // default is what gets sent.
        String securityPatch = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            securityPatch = Build.VERSION.SECURITY_PATCH;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("device_uuid", deviceUuid);
        params.put("device_model", Build.MODEL);
        params.put("device_brand", Build.BRAND);
        params.put("device_manufacturer", Build.MANUFACTURER);
        params.put("security_patch_version", securityPatch);
        // The SDK level is put into the map as an int, not as a string.
        params.put("platform_version", Build.VERSION.SDK_INT);
        return mAppRepository.getDeviceSettings(params);
    }
}
