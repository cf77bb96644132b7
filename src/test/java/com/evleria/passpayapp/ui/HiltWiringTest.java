/*
 * Checks that the Hilt-generated classes build and inject the app's objects under Robolectric: the
 * application and its singleton component, ViewChatImagesActivity with its factory and view model,
 * and the repository's Room storage of location points. The two activity tests open the images
 * screen with a one-image chat message, so no network is needed. They reach private fields by
 * reflection through field. observe waits for Room's LiveData by idling the main looper.
 */
package com.evleria.passpayapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.Image;
import com.evleria.passpayapp.data.response.chat.message.ImageObject;
import com.evleria.passpayapp.data.response.chat.message.Voice;
import com.evleria.passpayapp.database.LatLongEntity;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.ui.activity.Hilt_ViewChatImagesActivity;
import com.evleria.passpayapp.ui.activity.ViewChatImagesActivity;
import com.evleria.passpayapp.ui.intent.ViewChatImagesIntent;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import io.reactivex.schedulers.Schedulers;

/** The app's objects come from the Hilt component: the application, an activity and its view model, the location trail in Room. */
@RunWith(RobolectricTestRunner.class)
public class HiltWiringTest {

    @Test
    public void applicationStartsThroughItsHiltBase() {
        Application app = RuntimeEnvironment.getApplication();
        // The running application is a subclass of the generated Hilt base.
        assertTrue(app instanceof Hilt_DriverApp);
        // DriverApp.onCreate ran after the base built the singleton component and injected the app
        assertSame(app, DriverApp.getInstance());
        Object component = ((GeneratedComponentManagerHolder) app).generatedComponent();
        assertTrue(component instanceof DriverApp_HiltComponents.SingletonC);
        // A second call returns the same component object, so it is built once and kept.
        assertSame(component, ((GeneratedComponentManagerHolder) app).generatedComponent());
    }

    @Test
    public void activityViewModelComesFromTheInjectedFactory() throws Exception {
        ViewChatImagesActivity activity = Robolectric.buildActivity(ViewChatImagesActivity.class, imagesIntent()).setup().get();
        assertTrue(activity instanceof Hilt_ViewChatImagesActivity);

        // The injected fields are private and are read by reflection.
        ViewModelFactory factory = field(activity, "mViewModelFactory");
        assertNotNull(factory);
        ContentViewModel viewModel = field(activity, "mViewModel");
        // ViewModelProvider with the same owner and factory returns the instance the activity
        // already holds.
        assertSame(viewModel, new ViewModelProvider(activity, factory).get(ContentViewModel.class));
        // the factory makes a new view model each time, over the one repository of the singleton component
        ContentViewModel another = factory.create(ContentViewModel.class);
        assertNotSame(viewModel, another);
        // The cast to Object selects assertSame(Object, Object), since field is generic.
        assertSame((Object) field(viewModel, "mAppRepository"), field(another, "mAppRepository"));
    }

    @Test
    public void repositoryKeepsTheLocationTrailInRoom() throws Exception {
        ViewChatImagesActivity activity = Robolectric.buildActivity(ViewChatImagesActivity.class, imagesIntent()).setup().get();
        AppRepository repository = field(field(activity, "mViewModel"), "mAppRepository");

        // blockingAwait waits for each insert on the io scheduler, so the reads below see all
        // three rows.
        repository.insertLatLong(new LatLongEntity(1000L, 1, 11.55, 104.92)).subscribeOn(Schedulers.io()).blockingAwait();
        repository.insertLatLong(new LatLongEntity(2000L, 1, 11.56, 104.93)).subscribeOn(Schedulers.io()).blockingAwait();
        repository.insertLatLong(new LatLongEntity(3000L, 2, 11.57, 104.94)).subscribeOn(Schedulers.io()).blockingAwait();
        // as DriverService stores them, off the main thread; the timestamp is the key: a second point at the same time is refused
        try {
            repository.insertLatLong(new LatLongEntity(2000L, 2, 0.0, 0.0)).subscribeOn(Schedulers.io()).blockingAwait();
            fail("a point with a stored timestamp was inserted");
        } catch (RuntimeException expected) {
        }

        // Group 1 holds the points at 1000 and 2000; index 1 is the later one, with lat 11.56 and
        // lng 104.93.
        List<LatLongEntity> group = observe(repository.getLatLongs(1));
        assertEquals(2, group.size());
        assertEquals(11.56, group.get(1).getLat(), 1e-9);
        assertEquals(104.93, group.get(1).getLng(), 1e-9);
        // All three stored rows are counted; the refused duplicate is not among them.
        assertEquals(3, observe(repository.getAllLatLongs()).size());
        assertTrue(activity.getDatabasePath("latlong.db").exists());
    }

    // ---- helpers

    /** A chat message with one local image: the images screen opens without the network. */
    private static ViewChatImagesIntent imagesIntent() {
        // Only the image list carries content; the other fields are empty strings, zeros or false.
        ChatMessage message = new ChatMessage("m1", "IMAGE", "", "", "", "",
                Collections.singletonList(new Image(new ImageObject("file:///nothing.png"))), new Voice(),
                "", "", 0, false, 0L, 0L, Collections.emptyList());
        // Position 0 selects the only image.
        return new ViewChatImagesIntent(RuntimeEnvironment.getApplication(), message, 0);
    }

    /** Observes a Room LiveData until its query, run on Room's own thread, delivers. */
    private static <T> T observe(LiveData<T> data) throws InterruptedException {
        // A null value means nothing has been delivered yet, so a query that delivers null would
        // wait until the timeout.
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        // Gives up after 10 seconds, idling the main looper every 10 ms so LiveData can post the
        // result to the observer.
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Walks up the class chain, since an injected field can be declared in a superclass such
        // as the generated Hilt base.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
