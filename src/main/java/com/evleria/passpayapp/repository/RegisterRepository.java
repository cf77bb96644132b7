/*
 * Wraps the registration-related endpoints: blacklist info, device registration, phone login, OTP
 * confirmation and app settings. Each method enqueues one asynchronous Retrofit call and returns a
 * LiveData that later receives a single Resource. Every reply goes through the same mapping. A 2xx
 * body whose meta reports success becomes success with its data. A 2xx body whose meta reports
 * failure becomes failure with the server message. Anything else becomes error. An HTTP 503 also
 * fires an app-wide server-error broadcast before the error is posted. Request bodies are built as
 * JSON from key maps, and the current language preference is sent on every call.
 */
package com.evleria.passpayapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.appsetting.AppSettings;
import com.evleria.passpayapp.data.response.appsetting.AppSettingsResponse;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.blacklist.BlackListInfoResponse;
import com.evleria.passpayapp.data.response.blacklist.BlacklistInfo;
import com.evleria.passpayapp.data.response.confirmotp.ConfirmOtpData;
import com.evleria.passpayapp.data.response.confirmotp.ConfirmOtpResponse;
import com.evleria.passpayapp.data.response.login.LoginData;
import com.evleria.passpayapp.data.response.login.LoginResponse;
import com.evleria.passpayapp.data.response.register.RegisterDeviceData;
import com.evleria.passpayapp.data.response.register.RegisterDeviceResponse;
import com.evleria.passpayapp.repository.network.RegisterApi;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.util.AppUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterRepository {

    private final RegisterApi mApiInterface;
    /**
     * mMediaType labels the JSON request bodies, while mContentType is passed as an explicit
     * argument to each API method. The two are separate, so changing one does not change the
     * other.
     */
    private final MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
    private final String mContentType = "application/json";

    @Inject
    public RegisterRepository(RegisterApi apiInterface) {
        this.mApiInterface = apiInterface;
    }

    /**
     * Fetches blacklist info without a request body. The returned LiveData stays unset until the
     * callback runs, so observers are first notified only when a result arrives.
     */
    public LiveData<Resource<BlacklistInfo>> getBlacklistInfo() {
        MutableLiveData<Resource<BlacklistInfo>> mutableLiveData = new MutableLiveData<>();

        mApiInterface.getBlacklistInfo(mContentType, AppPref.getLanguage()).enqueue(new Callback<BlackListInfoResponse>() {
            @Override
            public void onResponse(Call<BlackListInfoResponse> call, Response<BlackListInfoResponse> response) {
                if (response.isSuccessful()) {
                    BlackListInfoResponse responseBody = response.body();
                    if (responseBody != null) {
                        // A 2xx reply can still report an application-level failure in its meta.
                        // Only the data part, not the meta, goes into a success Resource.
                        if (responseBody.getMeta().isSuccessful()) {
                            mutableLiveData.setValue(Resource.success(responseBody.getData()));
                        } else {
                            // failure carries the server's message text, unlike error, which
                            // carries a Throwable or null.
                            mutableLiveData.setValue(Resource.failure(responseBody.getMeta().getMessage()));
                        }
                    } else {
                        mutableLiveData.setValue(Resource.error(null));
                    }
                } else {
                    // Only HTTP 503 fires the server-error broadcast, and it is sent before the
                    // error is posted. Other non-2xx codes just give error(null).
                    if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    mutableLiveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<BlackListInfoResponse> call, Throwable t) {
                // Transport or conversion failures arrive here, and their Throwable is kept in the
                // error Resource.
                mutableLiveData.setValue(Resource.error(t));
            }
        });

        return mutableLiveData;
    }

    /**
     * The caller supplies the push token, model and UUID. The OS version and build version come
     * from AppUtils, app_version is a fixed literal, and platform is always "android".
     */
    public LiveData<Resource<RegisterDeviceData>> registerDevice(String fcmToken, String deviceModel, String uuid) {
        MutableLiveData<Resource<RegisterDeviceData>> mutableLiveData = new MutableLiveData<>();

        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("firebase_token", fcmToken);
        jsonParams.put("platform_version", AppUtils.getDeviceOSVersion());
        jsonParams.put("device_model", deviceModel);
        jsonParams.put("app_version", "4.7.0");
        jsonParams.put("app_build_version", AppUtils.getAppBuildVersion());
        jsonParams.put("platform", "android");
        jsonParams.put("device_uuid", uuid);

        // The fields are collected in a HashMap, so their order in the JSON follows HashMap
        // iteration, not the order of the put calls.
        RequestBody body = RequestBody.create((new JSONObject(jsonParams)).toString(), mMediaType);

        // The reply is mapped exactly as in getBlacklistInfo, including the 503 broadcast.
        mApiInterface.registerDevice(mContentType, AppPref.getLanguage(), body).enqueue(new Callback<RegisterDeviceResponse>() {
            @Override
            public void onResponse(Call<RegisterDeviceResponse> call, Response<RegisterDeviceResponse> response) {
                if (response.isSuccessful()) {
                    RegisterDeviceResponse responseBody = response.body();
                    if (responseBody != null) {
                        if (responseBody.getMeta().isSuccessful()) {
                            mutableLiveData.setValue(Resource.success(responseBody.getData()));
                        } else {
                            mutableLiveData.setValue(Resource.failure(responseBody.getMeta().getMessage()));
                        }
                    } else {
                        mutableLiveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    mutableLiveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<RegisterDeviceResponse> call, Throwable t) {
                mutableLiveData.setValue(Resource.error(t));
            }
        });

        return mutableLiveData;
    }

    /**
     * Sends a body whose only key is phone. confirmOtp sends the same phone key plus confirm_code.
     */
    public LiveData<Resource<LoginData>> login(String phone) {
        MutableLiveData<Resource<LoginData>> mutableLiveData = new MutableLiveData<>();

        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("phone", phone);

        RequestBody body = RequestBody.create((new JSONObject(jsonParams)).toString(), mMediaType);

        mApiInterface.login(mContentType, AppPref.getLanguage(), body).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    LoginResponse responseBody = response.body();
                    if (responseBody != null) {
                        if (responseBody.getMeta().isSuccessful()) {
                            mutableLiveData.setValue(Resource.success(responseBody.getData()));
                        } else {
                            mutableLiveData.setValue(Resource.failure(responseBody.getMeta().getMessage()));
                        }
                    } else {
                        mutableLiveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    mutableLiveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                mutableLiveData.setValue(Resource.error(t));
            }
        });

        return mutableLiveData;
    }

    /**
     * Sends the phone and the code under the keys phone and confirm_code in one JSON body.
     */
    public LiveData<Resource<ConfirmOtpData>> confirmOtp(String phone, String confirmCode) {
        MutableLiveData<Resource<ConfirmOtpData>> mutableLiveData = new MutableLiveData<>();

        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("phone", phone);
        jsonParams.put("confirm_code", confirmCode);

        RequestBody body = RequestBody.create((new JSONObject(jsonParams)).toString(), mMediaType);

        mApiInterface.confirmOtp(mContentType, AppPref.getLanguage(), body).enqueue(new Callback<ConfirmOtpResponse>() {
            @Override
            public void onResponse(Call<ConfirmOtpResponse> call, Response<ConfirmOtpResponse> response) {
                if (response.isSuccessful()) {
                    ConfirmOtpResponse responseBody = response.body();
                    if (responseBody != null) {
                        if (responseBody.getMeta().isSuccessful()) {
                            mutableLiveData.setValue(Resource.success(responseBody.getData()));
                        } else {
                            // Only this method has a fallback: when the meta message is empty, the
                            // meta title is used instead. For example, message "" with title
                            // "Wrong code" yields failure("Wrong code"), while any non-empty
                            // message is used as it is.
                            mutableLiveData.setValue(Resource.failure(responseBody.getMeta().getMessage().isEmpty() ? responseBody.getMeta().getTitle() : responseBody.getMeta().getMessage()));
                        }
                    } else {
                        mutableLiveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    mutableLiveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ConfirmOtpResponse> call, Throwable t) {
                mutableLiveData.setValue(Resource.error(t));
            }
        });

        return mutableLiveData;
    }

    /**
     * Fetches app settings without a request body, with the same reply mapping and 503 broadcast
     * as the other methods.
     */
    public LiveData<Resource<AppSettings>> getAppSettings() {
        MutableLiveData<Resource<AppSettings>> mutableLiveData = new MutableLiveData<>();

        mApiInterface.getAppSettings(mContentType, AppPref.getLanguage()).enqueue(new Callback<AppSettingsResponse>() {
            @Override
            public void onResponse(Call<AppSettingsResponse> call, Response<AppSettingsResponse> response) {
                if (response.isSuccessful()) {
                    AppSettingsResponse responseBody = response.body();
                    if (responseBody != null) {
                        if (responseBody.getMeta().isSuccessful()) {
                            mutableLiveData.setValue(Resource.success(responseBody.getData()));
                        } else {
                            mutableLiveData.setValue(Resource.failure(responseBody.getMeta().getMessage()));
                        }
                    } else {
                        mutableLiveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }
                    mutableLiveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<AppSettingsResponse> call, Throwable t) {
                mutableLiveData.setValue(Resource.error(t));
            }
        });

        return mutableLiveData;
    }
}
