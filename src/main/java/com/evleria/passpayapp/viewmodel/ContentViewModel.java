/*
 * Exposes app content to the UI, each item as LiveData of a Resource from AppRepository. This
 * covers force-update checks, channels, job history, announcements, driver levels, inbox, SOS and
 * cancel reasons. Most methods forward their arguments. Some read the current Company from AppPref
 * at call time instead of taking it as a parameter. The SOS and cancel-reason calls pack their
 * arguments into a map before forwarding it.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.block.BlockReasonsData;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.channel.Channel;
import com.evleria.passpayapp.data.response.channel.ChannelsData;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelStatus;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData;
import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoData;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.data.response.jobdriver.DriverJobData;
import com.evleria.passpayapp.data.response.recentjob.JobHistory;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.repository.AppRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ContentViewModel extends ViewModel {

    private final AppRepository mAppRepository;

    @Inject
    public ContentViewModel(AppRepository appRepository) {
        mAppRepository = appRepository;
    }

    public LiveData<Resource<ForceUpdateData>> checkForceUpdate() {
        return mAppRepository.checkForceUpdate();
    }

    public LiveData<Resource<ChannelsData>> getChannels(Company company) {
        return mAppRepository.getChannels(company);
    }

    /**
     * Both channel updates call the same repository method and differ only in the fixed kind
     * string passed as the third argument.
     */
    public LiveData<Resource<Meta>> updateChannelPassenger(Company company, Channel channel) {
        return mAppRepository.updateChannel(company, channel, "passenger");
    }

    public LiveData<Resource<Meta>> updateChannelDelivery(Company company, Channel channel) {
        return mAppRepository.updateChannel(company, channel, "delivery");
    }

    public LiveData<Resource<GetInTouchInfoData>> getGetInTouchInfo() {
        return mAppRepository.getGetInTouchInfo();
    }

    public LiveData<Resource<List<JobHistory>>> getRecentJobs(int offset) {
        // The company is read from AppPref on every call, so a change stored there affects the
        // next request without recreating the view model.
        Company company = AppPref.getCompany();
        return mAppRepository.getRecentJobs(company, offset);
    }

    public LiveData<Resource<RecentJob>> getRecentJobDetails(String orderId) {
        Company company = AppPref.getCompany();
        return mAppRepository.getRecentJobDetails(company, orderId);
    }

    public LiveData<Resource<DriverJobData>> getDriverJob(Company company) {
        return mAppRepository.getDriverJob(company);
    }

    public LiveData<Resource<Meta>> updateDistance(Company company, int distanceInMetre) {
        return mAppRepository.updateDistance(company, distanceInMetre);
    }

    //    Announcement
    public LiveData<Resource<List<Announcement>>> getAnnouncements() {
        return mAppRepository.getAnnouncements();
    }

    public LiveData<Resource<Meta>> readAnnouncement(int id) {
        return mAppRepository.readAnnouncement(id);
    }

    //    DriverLevel
    public LiveData<Resource<List<DriverLevel>>> getDriverLevels() {
        return mAppRepository.getDriverLevels();
    }

    public LiveData<Resource<DriverLevelStatus>> getDriverLevelStatus() {
        return mAppRepository.getDriverLevelStatus();
    }

    //    Inbox
    public LiveData<Resource<List<InboxMessage>>> getInboxMessages(int pageIndex) {
        return mAppRepository.getInboxMessages(pageIndex);
    }

    /**
     * Inbox ids are long while announcement ids are int, matching the repository signatures each
     * is passed to.
     */
    public LiveData<Resource<Meta>> readInboxMessage(long id) {
        return mAppRepository.readInboxMessage(id);
    }

    public LiveData<Resource<Integer>> getAmountOfUnseenInboxMessages() {
        return mAppRepository.getAmountOfUnseenInboxMessages();
    }


    /**
     * fileUrl is forwarded as given; the Resource carries the raw response body for the caller to
     * decode.
     */
    public LiveData<Resource<ResponseBody>> downloadImage(String fileUrl) {
        return mAppRepository.downloadImage(fileUrl);
    }


    //    SOS
    public LiveData<Resource<Meta>> startStopSOS(String driverId, String orderId, String orderType, double lat, double lng, String action) {
        // Keys are snake_case here, and lat and lng are autoboxed to Double in the Object map.
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", driverId);
        map.put("order_id", orderId);
        map.put("order_type", orderType);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("action", action);

        return mAppRepository.startStopSOS(map);
    }

    public LiveData<Resource<BlockReasonsData>> getBlockReasons() {
        return mAppRepository.getBlockReasons();
    }

    public LiveData<Resource<List<CancelReason>>> getCancelReasons(String orderId, double lat, double lng
    ) {
        // The driver token and company id come from the company stored in AppPref, not from
        // arguments.
        Company company = AppPref.getCompany();
        // This map uses camelCase keys, unlike the snake_case keys built for SOS, so each map must
        // match its own request.
        Map<String, Object> map = new HashMap<>();
        map.put("driverToken", company.getDriverTokenId());
        map.put("companyId", company.getCompanyId());
        map.put("orderId", orderId);
        map.put("lat", lat);
        map.put("lng", lng);
        return mAppRepository.getCancelReasons(map);
    }

    /**
     * key is forwarded unchanged; no company or location data is added here.
     */
    public LiveData<Resource<List<CancelReason>>> getListCancelReasons(String key) {
        return mAppRepository.getListCancelReasons(key);
    }

}
