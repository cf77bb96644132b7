/*
 * Declares Retrofit endpoints for app settings, device registration, OTP confirmation, login and
 * blacklist info. Each call sends a Lang header next to Content-Type, and Retrofit omits any
 * header whose value is null.
 */
package com.evleria.passpayapp.repository.network;

import com.evleria.passpayapp.data.response.appsetting.AppSettingsResponse;
import com.evleria.passpayapp.data.response.blacklist.BlackListInfoResponse;
import com.evleria.passpayapp.data.response.confirmotp.ConfirmOtpResponse;
import com.evleria.passpayapp.data.response.login.LoginResponse;
import com.evleria.passpayapp.data.response.register.RegisterDeviceResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RegisterApi {

    /**
     * Equal in value to the prefix in the driver interface, but a separate constant, so changing
     * one does not move the other's endpoints.
     */
    String API_VERSION = "/api/v1_8";

    @GET(API_VERSION + "/driver/app-setting")
    Call<AppSettingsResponse> getAppSettings(
            @Header("Content-Type") String contentType, @Header("Lang") String language);

    @POST(API_VERSION + "/driver/registerDevice")
    Call<RegisterDeviceResponse> registerDevice(
            @Header("Content-Type") String contentType, @Header("Lang") String language, @Body RequestBody registerParam);

    /**
     * Like registerDevice and login, this posts a caller-built body. Both headers are set
     * independently of the body's own media type.
     */
    @POST(API_VERSION + "/driver/confirm")
    Call<ConfirmOtpResponse> confirmOtp(
            @Header("Content-Type") String contentType, @Header("Lang") String language, @Body RequestBody confirmOtpParam);

    @POST(API_VERSION + "/driver/login")
    Call<LoginResponse> login(
            @Header("Content-Type") String contentType, @Header("Lang") String language, @Body RequestBody loginParam);

    @GET(API_VERSION + "/driver/blacklist-info")
    Call<BlackListInfoResponse> getBlacklistInfo(
            @Header("Content-Type") String contentType, @Header("Lang") String language);
}
