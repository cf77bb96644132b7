// Stands in for the part of the Android runtime that Retrofit looks for: on a device Retrofit finds the
// Dalvik VM and delivers every enqueue() callback on the main thread; under Robolectric it finds a plain
// JVM and would call back on OkHttp's worker threads, where the app's LiveData.setValue throws. This
// Robolectric shadow (registered in src/test/resources/robolectric.properties) gives Retrofit the
// device's callback executor: a post to the main looper.
package stubs.server;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Plain-JVM Retrofit calls back on OkHttp threads; Android Retrofit posts like this.
        return handler::post;
    }
}
