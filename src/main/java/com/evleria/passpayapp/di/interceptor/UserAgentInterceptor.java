/*
 * Sets one User-Agent header on each request, built from the app name resource, fixed app and
 * build tags, and the device brand, model and SDK level.
 */
package com.evleria.passpayapp.di.interceptor;

import android.os.Build;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.DriverApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
  @Override public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    String userAgent = DriverApp.getInstance().getResources().getString(R.string.app_name)
            + "/4.7.0(com.evleria.passpayapp); Build/202100105; "
            + Build.BRAND + "; " + Build.MODEL + "; GMS/" + Build.VERSION.SDK_INT + "; Retrofit/2.5.0";

    // header() replaces any User-Agent already on the request instead of adding another.
    Request request = original.newBuilder()
            .header("User-Agent", userAgent)
            .build();

    return chain.proceed(request);
  }
}
