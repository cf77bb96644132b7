package com.evleria.passpayapp.di.interceptor;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.util.NdkStrings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Attaches the delivery server headers and reads the stored authorization anew on every request.
 */
public class DeliveryApiHeadersInterceptor implements Interceptor {

    public DeliveryApiHeadersInterceptor() {

    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        // The delivery server gets its own fixed app headers plus the signed-in driver's
        // authorization, the same value the driver API sends.
        Request request = original.newBuilder()
                .header(NdkStrings.getKeyDMAT(), NdkStrings.getValueDMAT())
                .header(NdkStrings.getKeyDP(), NdkStrings.getValueDP())
                .header(NdkStrings.getKeyDAT(), NdkStrings.getValueDAT())
                .header(NdkStrings.getKeyDA(), AppPref.getAuthorization())
                .build();
        // Because AppPref is read per call, a new sign-in applies to the next request without
        // rebuilding the client.
        return chain.proceed(request);
    }
}
