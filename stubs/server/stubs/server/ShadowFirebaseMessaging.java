// Stands in for Firebase Cloud Messaging, a host the app can't reach here (no Firebase project, no
// Play services): a Robolectric shadow (registered in src/test/resources/robolectric.properties) that
// gives the app one instance and answers getToken() at once with a push token of the stand-in's own,
// the same for the whole run, as a device keeps its token. Nothing is delivered through it.
package stubs.server;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;
import java.util.concurrent.Executor;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {

    private static final String TOKEN = "stub-fcm-" + UUID.randomUUID();
    private static FirebaseMessaging sInstance;

    /** The library's constructor wires Firebase's components; the stand-in needs none of them. */
    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, FirebaseInstallationsApi installations,
                                   TransportFactory transportFactory, Subscriber subscriber,
                                   @ClassName("com.google.firebase.messaging.Metadata") Object metadata,
                                   @ClassName("com.google.firebase.messaging.GmsRpc") Object gmsRpc,
                                   Executor taskExecutor, Executor fileIoExecutor) {
    }

    /**
     * The library's getInstance throws without an initialized default FirebaseApp; this one never
     * needs it.
     */
    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(FirebaseInstallationsApi.class, null),
                    ClassParameter.from(TransportFactory.class, null),
                    ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(ReflectionHelpers.loadClass(FirebaseMessaging.class.getClassLoader(), "com.google.firebase.messaging.Metadata"), null),
                    ClassParameter.from(ReflectionHelpers.loadClass(FirebaseMessaging.class.getClassLoader(), "com.google.firebase.messaging.GmsRpc"), null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null));
        }
        return sInstance;
    }

    @Implementation
    protected Task<String> getToken() {
        // Already complete with a fixed token, unlike the library's task, which waits on the
        // Firebase servers.
        return Tasks.forResult(TOKEN);
    }
}
