/*
 * Runs screens whose photo picking and cropping, rating stars and photo labels go through library
 * classes, under Robolectric with native graphics so that bitmaps have real pixels and sizes. A
 * StubServer runs for the whole class; two tests sign in through StubSession and set server state
 * with its control calls. Screens are built with launch, their data binding is read by reflection
 * through binding, and pickAndCrop answers the picker and crop screens and hands each result back
 * with receiveResult. waitFor and idle run the main looper so that answers from the server reach
 * the screens.
 */
package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.databinding.ActivityDriverLicenseBinding;
import com.evleria.passpayapp.databinding.ActivityIdentityCardBinding;
import com.evleria.passpayapp.databinding.ActivityUpgradeDriverLevelBinding;
import com.evleria.passpayapp.start.Launcher;
import com.evleria.passpayapp.start.StubSession;
import com.evleria.passpayapp.ui.intent.DriverLicenseIntent;
import com.evleria.passpayapp.ui.intent.IdentityCardIntent;
import com.evleria.passpayapp.ui.intent.ProfileIntent;
import com.evleria.passpayapp.ui.intent.UpgradeDriverLevelIntent;
import com.evleria.passpayapp.ui.view.RatingView;
import com.evleria.passpayapp.util.FileUtil;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import stubs.server.StubServer;

/**
 * The screens that use the library stand-ins: a document photo picked and cropped (its photo boxes on a 360x640 dp screen
 * in edit mode, the driver licence's Edit), the profile's rating stars, a level photo's labels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryStandInScreensTest {

    /**
     * One server for every test in the class.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void identityCardTakesAPhotoPickedFromTheGalleryCroppedTo16By10() throws Exception {
        // NO_DATA, type 1, not expirable: a card with nothing uploaded yet.
        Document card = new Gson().fromJson("{\"status\":\"NO_DATA\",\"document_type\":1,\"is_expirable\":0}", Document.class);
        IdentityCardActivity activity = launch(IdentityCardActivity.class, new IdentityCardIntent(context(), card));
        ActivityIdentityCardBinding screen = binding(activity);
        // no document yet: the screen opens in edit mode, with both photo boxes on screen
        assertOnScreen(screen.ivFrontView);
        assertOnScreen(screen.ivBackView);

        screen.ivFrontView.performClick();
        // Clicking the front box opens a chooser dialog, and its gallery row leads to the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.wrapper_gallery).performClick();
        // The gallery answers with a Uri to an 800x400 photo in the cache.
        pickAndCrop(activity, gallery -> new Intent().setData(Uri.fromFile(photo(new File(context().getCacheDir(), "gallery.jpg")))));

        // After the crop, the front hint is visible.
        assertEquals(View.VISIBLE, screen.ivFrontViewHint.getVisibility());
        // the screen keeps the cropped photo, resized, among its pictures
        File[] kept = FileUtil.getDirPictures(activity, "Pictures/Documents").listFiles();
        // Exactly one file kept: the front photo.
        assertEquals(1, kept.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads the size only, without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(kept[0].getPath(), size);
        // The 800x400 source is 2:1, so a 1.6 ratio shows the crop and resize set 16:10.
        assertEquals(1.6, (double) size.outWidth / size.outHeight, 0.01);
        // the back side is still missing
        assertFalse(screen.btnSubmit.isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void driverLicenseEditOpensItsFormWithThePhotoBoxes() throws Exception {
        // A valid licence, expirable and allowed to upgrade, so the screen opens in view mode.
        Document licence = new Gson().fromJson("{\"status\":\"VALID\",\"document_type\":2,\"is_expirable\":1,"
                + "\"is_allow_upgrade\":1,\"expire_date\":\"2030-12-31\"}", Document.class);
        ActivityDriverLicenseBinding screen = binding(launch(DriverLicenseActivity.class, new DriverLicenseIntent(context(), licence)));
        // Before Edit, the form is hidden.
        assertFalse(screen.wrapperInputs.isShown());

        assertOnScreen(screen.btnEdit);
        screen.btnEdit.performClick();
        // Idled so the layout changes from the click apply before the checks.
        idle();
        assertOnScreen(screen.tvPickedDate);
        assertOnScreen(screen.etDocumentId);
        assertOnScreen(screen.ivFrontView);
        assertOnScreen(screen.ivBackView);
    }

    @Test
    public void profileRatingColoursTheRatedStarsAndFillsEachLevelsBarByItsShareOfAllRatings() throws Exception {
        // Each test that signs in uses its own number.
        StubSession.signIn("012300031");
        // more ratings of one level than a bar's first maximum of 100
        for (int i = 0; i < 101; i++) {
            // 101 rides rated 3 stars, so three stars is the only level and holds every rating.
            StubSession.control("rated-ride", new JSONObject().put("phone", "012300031").put("stars", 3));
        }
        ProfileActivity activity = launch(ProfileActivity.class, new ProfileIntent(context(), false));
        // The profile loads from the server, so the test waits for the rating view.
        waitFor(() -> activity.findViewById(R.id.rating_view) != null);
        RatingView stars = activity.findViewById(R.id.rating_view);

        assertEquals(5, stars.getChildCount());
        int starColour = ContextCompat.getColor(activity, R.color.colorPrimary);
        int backgroundColour = ContextCompat.getColor(activity, R.color.colorLightGray);
        for (int i = 0; i < 5; i++) {
            // An average of 3: stars 1 to 3 take the primary colour, stars 4 and 5 the light grey.
            assertEquals("star " + (i + 1), i < 3 ? starColour : backgroundColour, outlinePixel((ImageView) stars.getChildAt(i)));
        }
        ProgressBar threeStars = activity.findViewById(R.id.progress_bar_3_star);
        // With 101 ratings the bar's maximum rises from 100 to 101 and the bar is full.
        assertEquals(101, threeStars.getMax());
        assertEquals(101, threeStars.getProgress());
    }

    @Test
    public void levelPhotoIsRejectedUnlessItsLabelsHoldEveryAcceptedType() throws Exception {
        StubSession.signIn("012300032");
        // Turns on the label check for level photos.
        StubSession.control("level-setting", new JSONObject().put("apply_ml", 1));
        // Granted so the camera request goes through without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Android creates the manifest's providers at the start; Robolectric only when asked
        Launcher.startProviders();
        UpgradeDriverLevelActivity activity = launch(UpgradeDriverLevelActivity.class, new UpgradeDriverLevelIntent(context()));
        ActivityUpgradeDriverLevelBinding screen = binding(activity);
        // The content appears only once the level settings have loaded.
        waitFor(() -> screen.wrapperContent.getVisibility() == View.VISIBLE);
        Function<Intent, Intent> camera = capture -> {
            // The camera answer writes an 800x400 photo to the EXTRA_OUTPUT path the picker asked
            // for, then returns an empty intent.
            photo(new File(capture.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath()));
            return new Intent();
        };

        try {
            // the setting accepts Car and Vehicle: a car with a person is not enough
            System.setProperty("stub.mlkit.labels", "Person:0.9:0,Car:0.95:1");
            screen.ivFront.performClick();
            pickAndCrop(activity, camera);
            Dialog refused = ShadowDialog.getLatestDialog();
            // The photo is refused with a dialog asking for the vehicle's front side.
            assertTrue(refused.isShowing());
            assertEquals(activity.getString(R.string.picture_vehicle_front_side),
                    ((TextView) refused.findViewById(R.id.tv_message)).getText().toString());
            // Closes the refusal so the second try starts clean.
            refused.findViewById(R.id.btn_action).performClick();

            // This time both Vehicle and Car are present.
            System.setProperty("stub.mlkit.labels", "Vehicle:0.85:0,Car:0.95:1,Wheel:0.6:2");
            screen.ivFront.performClick();
            pickAndCrop(activity, camera);
            // No refusal dialog showing: the photo is accepted.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            Bitmap front = ((BitmapDrawable) screen.ivFront.getDrawable()).getBitmap();
            // The 800x400 source is cropped to 4:3 for a level photo.
            assertEquals(4 / 3.0, (double) front.getWidth() / front.getHeight(), 0.01);
        } finally {
            // Cleared in finally so no other test sees these labels, even after a failed
            // assertion.
            System.clearProperty("stub.mlkit.labels");
        }
    }

    // ---- helpers

    /**
     * Answers the screen's image picker as the system and the user would: the picker's camera or gallery
     * request gets the given answer, the picked image goes back to the screen, which opens the crop 250 ms
     * later, and the crop's result goes back to the screen.
     */
    private static void pickAndCrop(Activity screen, Function<Intent, Intent> systemAnswer) {
        // The screen starts the picker for a result; that intent is taken from its shadow.
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        // The picker in turn asks the system for the camera or gallery, whose answer comes from
        // systemAnswer.
        Intent toSystem = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, systemAnswer.apply(toSystem));
        // Given the answer, the picker finishes with its result at once.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // 300 ms of looper time covers the screen's 250 ms delay before it opens the crop.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent toCrop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());
        // create() alone is enough: the crop sets its OK result there, as the next assertion
        // checks.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(screen).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Lets the screen finish handling the cropped photo before the caller's checks.
        idle();
    }

    /** A real 800x400 JPEG photo in the file. */
    private static File photo(File file) {
        // 800x400 is a 2:1 ratio, unlike the 16:10 and 4:3 crops, so the ratio checks show the
        // crop changed it.
        Bitmap bitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 90, 160));
        // Parent folders are made first, since the cache or camera output folder may not exist
        // yet.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Shown, with some of it inside the window. */
    private static void assertOnScreen(View view) {
        Rect visible = new Rect();
        // The view counts as on screen only if it is shown, part of it is visible, and its visible
        // part ends within the root view's height.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(visible) && visible.bottom <= view.getRootView().getHeight());
    }

    /** A pixel on the left side of the star's outline (x 3-5, y 1-19 of its 24 units), which an empty star draws too. */
    private static int outlinePixel(ImageView star) {
        // The star is drawn into a bitmap of its own size so a single pixel can be read.
        Bitmap bitmap = Bitmap.createBitmap(star.getWidth(), star.getHeight(), Bitmap.Config.ARGB_8888);
        star.draw(new Canvas(bitmap));
        // For a 48 px star this reads x 8, y 20: 4/24 and 10/24 of the size, on the outline.
        return bitmap.getPixel(star.getWidth() * 4 / 24, star.getHeight() * 10 / 24);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and idle then runs what those
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the app's calls to the stub server come back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 10 s deadline; the first check after it fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Sleeps before idling so the server's answers have time to arrive.
            Thread.sleep(20);
            idle();
        }
    }

    /** The binding a screen keeps in its base class's protected mBinding. */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Object owner) throws Exception {
        // Walks from the class up through its superclasses; the first mBinding found is returned.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mBinding");
                field.setAccessible(true);
                return (B) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only if no class in the chain declares mBinding.
        throw new NoSuchFieldException("mBinding");
    }
}
