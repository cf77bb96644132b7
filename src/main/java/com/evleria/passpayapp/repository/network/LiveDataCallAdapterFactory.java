/*
 * Adapts Retrofit calls into LiveData. For each service method, Retrofit asks get() for an
 * adapter. It answers only for a LiveData return type, reading the body type from its first type
 * argument. The adapter wraps each Call in a LiveData that enqueues the call on its first
 * activation and posts the body from the callback.
 */
package com.evleria.passpayapp.repository.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets an Api method return LiveData<T>: the call is sent once, when the LiveData first gets an
 * active observer, and the body is posted (null when the request failed). Methods returning
 * Call<T> are left to Retrofit's own adapter.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory, as the CallAdapter.Factory
        // contract expects.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<User> this yields User, the type Retrofit's converter then reads the body
        // into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {

        private final Type mResponseType;

        LiveDataCallAdapter(Type responseType) {
            this.mResponseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return mResponseType;
        }

        @NonNull
        @Override
        public LiveData<R> adapt(@NonNull Call<R> call) {
            return new LiveData<R>() {
                // compareAndSet lets the enqueue happen once per LiveData even as observers come
                // and go, since a Retrofit Call may be executed only once. Later activations keep
                // the last posted value.
                private final AtomicBoolean mStarted = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (mStarted.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from any thread. A non-2xx response has a null
                                // body, so observers see null as they do on failure.
                                postValue(response.body());
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                                postValue(null);
                            }
                        });
                    }
                }
            };
        }
    }
}
