/*
 * Does the same query-parameter step as the driver-API interceptor, but on every path with no
 * exemptions, then sets one header whose name and value both come from NdkStrings.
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

public class PostApiHeadersInterceptor implements Interceptor {

    public PostApiHeadersInterceptor() {

    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        HttpUrl httpUrl = original.url();
        String driverId = AppPref.getCompany().getDriverTokenId();
        String companyId = AppPref.getCompany().getCompanyId();
        // Blank or whitespace-only ids become "unknown", so both parameters are always present.
        // header() below replaces any existing header of that name rather than adding a second
        // one.
        httpUrl = httpUrl.newBuilder()
                .addQueryParameter("driver_uuid", driverId.isBlank() ? "unknown" : driverId)
                .addQueryParameter("company_uuid", companyId.isBlank() ? "unknown" : companyId)
                .build();

        Request request = original.newBuilder()
                .url(httpUrl)
                .header(NdkStrings.getKeyPA(), NdkStrings.getPAValue())
                .build();
        return chain.proceed(request);
    }
}
