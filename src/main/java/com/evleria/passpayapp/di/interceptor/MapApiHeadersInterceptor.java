/*
 * Adds two fixed headers, with names and values taken from NdkStrings, to each request that passes
 * through the OkHttp client this interceptor is installed in.
 */
package com.evleria.passpayapp.di.interceptor;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.util.NdkStrings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MapApiHeadersInterceptor implements Interceptor {

    public MapApiHeadersInterceptor() {

    }

    /**
     * header() replaces any header of the same name already on the request instead of adding a
     * second one, and only the rebuilt copy is passed on down the chain.
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        // The map token travels in the path (MapApi); these headers authorize the client itself.
        Request request = original.newBuilder()
                .header(NdkStrings.getKeyMA(), NdkStrings.getValueMA())
                .header(NdkStrings.getKeyXAK(), NdkStrings.getValueXAK())
                .build();
        return chain.proceed(request);
    }
}
