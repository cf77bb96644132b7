/*
 * Inflates every layout the generated data-binding mapper knows, checks that the mapper produced
 * the matching BindingImpl class and that each public final view or included-binding field is
 * non-null, and saves pictures of a few screens. host, check and save are also used by the
 * part-layout tests, and all problems are collected and asserted together.
 */
package com.evleria.passpayapp.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.DataBinderMapperImpl;
import com.evleria.passpayapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every bound layout (the screens' and the parts'), through DataBindingUtil: the mapper gives its BindingImpl and each
 * view the Binding declares is there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutsTest {

    /** Screens photographed: a form, a menu, a details screen, a keypad, the wallets, a receipt and the personal information. */
    private static final List<String> SHOTS = Arrays.asList("activity_sign_in", "activity_settings",
            "activity_delivery_details", "activity_change_passcode", "activity_wallets", "activity_receipt",
            "activity_personal_information");

    /**
     * A layout is bound only when the mapper has an id for its layout key with the _0 suffix; all
     * other layouts are skipped and not counted.
     */
    @Test
    public void everyBoundLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> problems = new ArrayList<>();
        int screens = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            screens++;
            try {
                // a host of its own: the map screens' fragments share ids
                AppCompatActivity host = host();
                ViewDataBinding binding = DataBindingUtil.inflate(host.getLayoutInflater(), layout.getInt(null), null, false);
                StringBuilder impl = new StringBuilder();
                // Turns the layout name into the expected class name: activity_sign_in gives
                // ActivitySignIn, then BindingImpl is appended. An empty piece, as from a double
                // underscore, throws and is recorded as a problem.
                for (String part : name.split("_")) {
                    impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                if (!binding.getClass().getSimpleName().equals(impl + "BindingImpl")) {
                    problems.add(name + ": mapper gave " + binding.getClass().getSimpleName());
                }
                problems.addAll(check(name, binding));
                if (SHOTS.contains(name)) {
                    shoot(host, binding.getRoot(), name);
                }
            } catch (RuntimeException e) {
                problems.add(name + ": " + e);
            }
        }
        // The count must match exactly, so adding or removing a bound layout means changing 140.
        assertTrue("bound layouts: " + screens, screens == 140);
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    /** An activity of the app's theme whose inflater also takes the layouts' fragments. */
    static AppCompatActivity host() {
        // The theme is set on the activity before create runs, so it is in place while the
        // activity is built; the activity is created but not started.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        return host.create().get();
    }

    /** The binding is a generated BindingImpl and every view (or included binding) its Binding declares is non-null. */
    static List<String> check(String name, ViewDataBinding binding) throws IllegalAccessException {
        List<String> problems = new ArrayList<>();
        // A generated implementation is named after the class it extends plus Impl, as
        // ActivitySignInBindingImpl extends ActivitySignInBinding; anything else, or null, is
        // reported and checked no further.
        if (binding == null || !binding.getClass().getSimpleName().equals(binding.getClass().getSuperclass().getSimpleName() + "Impl")) {
            problems.add(name + ": mapper gave " + (binding == null ? null : binding.getClass().getSimpleName()));
            return problems;
        }
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mod = field.getModifiers();
            boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
            if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod) && view) {
                Object value = field.get(binding);
                if (value == null) {
                    problems.add(name + ": no " + field.getName());
                } else if (value instanceof ViewDataBinding) {
                    // An included binding is checked through the fields of its declared type, and
                    // only its View fields, so bindings nested inside it are not descended into.
                    problems.addAll(check(name + "/" + field.getName(), (ViewDataBinding) value, field.getType()));
                }
            }
        }
        return problems;
    }

    private static List<String> check(String name, ViewDataBinding included, Class<?> type) throws IllegalAccessException {
        List<String> problems = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && View.class.isAssignableFrom(field.getType())
                    && field.get(included) == null) {
                problems.add(name + ": no " + field.getName());
            }
        }
        return problems;
    }

    /** A PNG of the view laid out on a 480x800 phone, under target/screens/. */
    static void shoot(AppCompatActivity host, View view, String name) {
        // Placing the view in the window lets the whole decor view, with its bars, be measured and
        // drawn.
        host.setContentView(view);
        save(host.getWindow().getDecorView(), true, name);
    }

    /** A PNG of the view, 480 wide and as tall as it needs (up to 800) unless the whole screen, under target/screens/. */
    static void save(View view, boolean screen, String name) {
        // Width is exactly 480; height is exactly 800 for a screen and at most 800 otherwise.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
        // At least 1 pixel tall, since a bitmap cannot be created with a height of 0.
        Bitmap bitmap = Bitmap.createBitmap(480, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(screen ? Color.WHITE : Color.LTGRAY);
        view.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named after the layout or part, so each run overwrites the previous picture; the folder
        // is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "layout-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
