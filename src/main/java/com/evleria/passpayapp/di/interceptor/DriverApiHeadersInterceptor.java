/*
 * Rewrites each request sent through its client. It adds driver and company query parameters,
 * taken from the company stored in AppPref, except on three setup paths. It then sets a language
 * header and three more headers whose names and values come from NdkStrings and AppPref.
 */
package com.evleria.passpayapp.di.interceptor;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.util.NdkStrings;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DriverApiHeadersInterceptor implements Interceptor {

    public DriverApiHeadersInterceptor() {

    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        HttpUrl httpUrl = original.url();
        String url = httpUrl.encodedPath();
        // The test looks only at the end of the encoded path, so "/v1/company-list" is exempt but
        // "/company-list/2" is not. addQueryParameter appends, so a parameter already on the URL
        // would appear twice.
        if (!url.endsWith("/company-list")
                && !url.endsWith("/device-settings")
                && !url.endsWith("/choose-company")) {
            String driverId = AppPref.getCompany().getDriverTokenId();
            String companyId = AppPref.getCompany().getCompanyId();
            httpUrl = httpUrl.newBuilder()
                    .addQueryParameter("driver_uuid", driverId.isBlank() ? "unknown" : driverId)
                    .addQueryParameter("company_uuid", companyId.isBlank() ? "unknown" : companyId)
                    .build();
        }

        Request request = original.newBuilder()
                .url(httpUrl)
                .header("Lang", AppPref.getLanguage())
                .header(NdkStrings.getKeyMAT1(), NdkStrings.getValueMAT1())
                .header(NdkStrings.getKeyXDT1(), AppPref.getDeviceToken())
                .header(NdkStrings.getKeyA(), AppPref.getAuthorization())
                .build();
        return chain.proceed(request);
    }
}
