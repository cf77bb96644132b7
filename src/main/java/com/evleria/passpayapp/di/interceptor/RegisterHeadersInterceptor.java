package com.evleria.passpayapp.di.interceptor;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.util.NdkStrings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Used for calls made before sign-in. It adds only the fixed access header and never reads stored
 * authorization.
 */
public class RegisterHeadersInterceptor implements Interceptor {

    public RegisterHeadersInterceptor() {

    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        // Registration and login run before the driver has a token, so only the app's own access
        // header is sent; the language comes with each request as a parameter.
        Request request = original.newBuilder()
                .header(NdkStrings.getKeyAT1(), NdkStrings.getValueAT1())
                .build();
        return chain.proceed(request);
    }
}
