/*
 * Signs a phone in as the sign-in screens would, stores the results in AppPref, and gives tests
 * the stub server's control endpoints. signIn posts login, reads the code from the stub, confirms,
 * stores the token, then chooses the first company and stores it with the profile. Every request
 * goes through call, which builds a new OkHttp client with the given header interceptor, if any.
 * It throws IllegalStateException on any unsuccessful status.
 */
package com.evleria.passpayapp.start;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;
import com.evleria.passpayapp.util.NdkStrings;

import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A session stored as the sign-in screens leave it: signs a phone in through the stub server's API
 * (login, the code the server sent, confirm, choose the first company), with the app's own header
 * interceptors, and keeps the token, company and profile in the app's prefs.
 */
public final class StubSession {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void signIn(String phone) throws Exception {
        String base = NdkStrings.getBaseUrl() + "api/v1_8/driver/";
        // Login and confirm go through RegisterHeadersInterceptor.
        post(new RegisterHeadersInterceptor(), base + "login", new JSONObject().put("phone", phone));
        String code = get(NdkStrings.getBaseUrl() + "stub/code?phone=" + phone).getString("code");
        JSONObject data = post(new RegisterHeadersInterceptor(), base + "confirm",
                new JSONObject().put("phone", phone).put("confirm_code", code)).getJSONObject("data");
        JSONObject token = data.getJSONObject("access_token");
        AppPref.setAccessTokenType(token.getString("token_type"));
        // The token is stored before choose-company, which goes through
        // DriverApiHeadersInterceptor.
        AppPref.setAccessToken(token.getString("access_token"));
        // Only the first company in the list is used.
        Company company = Company.Companion.fromJson(data.getJSONArray("company_list").getJSONObject(0).toString());
        JSONObject profile = post(new DriverApiHeadersInterceptor(), base + "choose-company",
                new JSONObject().put("companyId", company.getCompanyId()).put("driverToken", company.getDriverTokenId()));
        // The company and profile are stored only after choose-company succeeds, since any failed
        // call throws first.
        AppPref.setCompany(company);
        AppPref.setProfileData(ProfileData.Companion.fromJson(profile.getJSONObject("data").toString()));
    }

    /** A control call of the stub server (/stub/...): the other side of the platform. */
    public static JSONObject control(String path, JSONObject body) throws Exception {
        // Control calls pass no interceptor, so they carry none of the app's headers.
        return post(null, NdkStrings.getBaseUrl() + "stub/" + path, body);
    }

    private static JSONObject post(Interceptor headers, String url, JSONObject body) throws Exception {
        return call(headers, new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build());
    }

    public static JSONObject get(String url) throws Exception {
        return call(null, new Request.Builder().url(url).build());
    }

    private static JSONObject call(Interceptor headers, Request request) throws Exception {
        // A new client per call, so an interceptor added here affects only this request.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (headers != null) {
            client.addInterceptor(headers);
        }
        try (Response response = client.build().newCall(request).execute()) {
            // The body is read before the status check, so the error message includes the server's
            // reply; a successful body that is not a JSON object makes the JSONObject constructor
            // throw.
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(request.url() + " -> " + response.code() + " " + text);
            }
            return new JSONObject(text);
        }
    }
}
