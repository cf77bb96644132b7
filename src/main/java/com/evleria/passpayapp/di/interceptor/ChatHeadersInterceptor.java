package com.evleria.passpayapp.di.interceptor;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.util.NdkStrings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the chat authorization header on each request. It reads no user state, so one instance can
 * serve all calls.
 */
public class ChatHeadersInterceptor implements Interceptor {

    public ChatHeadersInterceptor() {

    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        // The chat server takes one fixed authorization value; language and content type are
        // passed per request by ChatApi.
        Request request = original.newBuilder()
                .header(NdkStrings.getKeyCA(), NdkStrings.getValueCA())
                .build();
        return chain.proceed(request);
    }
}
