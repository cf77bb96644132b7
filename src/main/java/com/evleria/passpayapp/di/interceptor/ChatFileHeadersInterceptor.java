package com.evleria.passpayapp.di.interceptor;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.util.NdkStrings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the chat file authorization header to each request that passes through this interceptor.
 */
public class ChatFileHeadersInterceptor implements Interceptor {

    public ChatFileHeadersInterceptor() {

    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        // Same header name as the chat client, with the value the chat server expects for files.
        Request request = original.newBuilder()
                .header(NdkStrings.getKeyCA(), NdkStrings.getValueCFA())
                .build();
        // header() replaces a same-named header already on the request rather than adding a
        // second.
        return chain.proceed(request);
    }
}
