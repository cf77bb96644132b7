/*
 * Gives the sign-up flow its network calls by delegating to the injected RegisterRepository and
 * returning its LiveData<Resource<...>>. The calls cover the blacklist check, device registration,
 * login by mobile number, OTP confirmation and app settings. Only registerDevice adds data of its
 * own, the device model. The class holds no state beyond the repository, so the order of the flow
 * is up to the caller.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.response.appsetting.AppSettings;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.blacklist.BlacklistInfo;
import com.evleria.passpayapp.data.response.confirmotp.ConfirmOtpData;
import com.evleria.passpayapp.data.response.login.LoginData;
import com.evleria.passpayapp.data.response.register.RegisterDeviceData;
import com.evleria.passpayapp.repository.RegisterRepository;
import com.evleria.passpayapp.util.AppUtils;

import javax.inject.Inject;

public class RegisterViewModel extends ViewModel {
    private final RegisterRepository mRegisterRepository;

    @Inject
    public RegisterViewModel(RegisterRepository registerRepository) {
        mRegisterRepository = registerRepository;
    }

    public LiveData<Resource<BlacklistInfo>> getBlacklistInfo() {
        return mRegisterRepository.getBlacklistInfo();
    }

    /**
     * The caller supplies only the token and uuid; the device model is filled in from
     * AppUtils.getDeviceModel() between the two.
     */
    public LiveData<Resource<RegisterDeviceData>> registerDevice(String token, String uuid) {
        return mRegisterRepository.registerDevice(token, AppUtils.getDeviceModel(), uuid);
    }

    public LiveData<Resource<LoginData>> login(String mobileNumber) {
        return mRegisterRepository.login(mobileNumber);
    }

    /**
     * Pairs the mobile number with the entered code. The number is not remembered from login, so
     * the caller must pass it again.
     */
    public LiveData<Resource<ConfirmOtpData>> confirmOtp(String mobileNumber, String confirmCode) {
        return mRegisterRepository.confirmOtp(mobileNumber, confirmCode);
    }

    public LiveData<Resource<AppSettings>> getAppSettings() {
        return mRegisterRepository.getAppSettings();
    }
}
