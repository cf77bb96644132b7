/*
 * Declares the callbacks for the main screen: the get methods take the selected Company, and the
 * display methods receive the loaded data. It also reports the pickup distance and toggles online
 * status for a delivery channel key.
 */
package com.evleria.passpayapp.ui.activityinterface;

import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.todayinfo.TodayInfoData;

public interface MainInterface {

    void updatePickupDistance(int distance);

    void getTodayInfo(Company company);

    void displayTodayInfo(TodayInfoData data);

    void getChannels(Company company);

    void displayChannels();

    void getDriverJob(Company company);

    void getProfile(Company company);

    void displayProfile(ProfileData data, Company company);

    void postOnlineOffline(int deliveryChanelKey);

}
