/*
 * Robolectric tests that build each listed dialog and adapter by reflection, hand it sample data,
 * then show or bind it and report every view or binding field left null. make picks the public
 * constructor with the most parameters and fills its arguments through sample, feed calls each
 * named setter with a sample, and sample fills app models through fill, which takes its strings
 * from text. Every test collects its problems in a list and asserts the list empty only at the
 * end, so one broken part does not hide the rest. mHost must be set before make, feed or sample
 * runs, since sample hands it out for any Context.
 */
package com.evleria.passpayapp.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity;
import com.evleria.passpayapp.ui.adapter.*;
import com.evleria.passpayapp.ui.base.BaseDialog;
import com.evleria.passpayapp.ui.dialog.*;
import com.evleria.passpayapp.ui.fragment.ViewImageFragment;
import com.evleria.passpayapp.ui.view.CustomInputView;
import com.evleria.passpayapp.ui.view.GoalMarker;
import com.evleria.passpayapp.ui.view.ViewImageList;
import com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView;
import com.evleria.passpayapp.util.MapsUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The dialogs, list items, fragments and custom views' layouts, each through the code that uses it: every
 * dialog shown, every adapter's view holders created and bound with one item; no view missing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartLayoutsTest {

    /** Dialogs and list items photographed (list items by adapter@position). */
    private static final List<String> SHOTS = Arrays.asList("PosNegButtonsDialog", "PassAppHistoryDetailsDialog", "MyQRCodeDialog",
            "RecentJobsAdapter@0", "ChatAdapter@0");

    /** Each dialog with the methods its callers use to hand it its content before it shows. */
    private static final Object[][] DIALOGS = {
            {AlertDialogMessage.class}, {BlockUserDialog.class}, {CallUsDialog.class}, {CancelJobDialog.class},
            {ChangeLanguageDialog.class}, {ChoiceDialog.class}, {CompletedDialog.class}, {ConfirmationDialog.class},
            {DatePickerDialog.class}, {FaceValidationDialog.class}, {FlexibleInfoDialog.class, "setMessage"},
            {ImageChoiceDialog.class}, {InboxMessageDialog.class, "setInboxMessage"}, {InfoDialog.class, "setMessage"},
            {InformationDialog.class}, {InformationDialog2.class}, {MyQRCodeDialog.class, "setQRCodeData"},
            {PassAppHistoryDetailsDialog.class, "setPassAppHistory"}, {PermissionSettingDialog.class},
            {PosNegButtonsDialog.class}, {PosNegButtonsDialog2.class}, {SingleButtonDialog.class},
    };

    /** Each adapter with the methods that hand it its items. */
    private static final Object[][] ADAPTERS = {
            {AccountsHistoryAdapter.class, "setAccountsHistory"},
            {BlockReasonsAdapter.class, "addNewAllItems"},
            {BlockedUsersAdapter.class, "addAllNewItems", "setLoadingMore"},
            {CancelJobReasonsAdapter.class, "addNewAllItems"},
            {CancelReasonsAdapter.class, "addNewAllItems"},
            {ChannelsAdapter.class, "addNewItems"},
            {ChatTopicsAdapter.class, "addAllNewItem"},
            {CompanyListAdapter.class, "addNewItems"},
            {DeliveryItemsAdapter.class},
            {DepositCompaniesAdapter.class, "addNewItems"},
            {DriverLevelAdapter.class, "addAllItems"},
            {ImageIconsAdapter.class, "addAllNewItems"},
            {InboxMessagesAdapter.class, "addNewItems", "setLoadingMore"},
            {ItemImagesAdapter.class, "addNewAllItems"},
            {ItemsTrackingAdapter.class},
            {LogosAdapter.class, "addAllNewItems"},
            {PassAppHistoryAdapter.class, "addAllItems", "setLoading"},
            {PostAdapter.class},
            {PostBannerAdapter.class},
            {ProfileAdapter.class, "setRatingDetails", "setListInfoData"},
            {RecentDeliveriesAdapter.class, "addAllItems", "setLoading"},
            {RecentJobsAdapter.class, "addAllItems", "setLoading"},
            {TransferListAdapter.class, "addNewItems"},
    };

    /**
     * Host activity for everything built here; sample returns it for Context parameters and its
     * fragment manager for FragmentManager ones, so each test assigns it before building anything.
     */
    private AppCompatActivity mHost;

    /**
     * For each row, the dialog is constructed, the row's setters are called in the listed order,
     * and only then is it shown; any exception or LinkageError (class initialisation failures
     * included) is recorded under the dialog's name and the loop moves on.
     */
    @Test
    public void everyDialogShowsAllItsViews() throws Exception {
        mHost = ScreenLayoutsTest.host();
        List<String> problems = new ArrayList<>();
        for (Object[] row : DIALOGS) {
            Class<?> type = (Class<?>) row[0];
            try {
                Dialog dialog = (Dialog) make(type);
                for (int i = 1; i < row.length; i++) {
                    feed(dialog, (String) row[i]);
                }
                dialog.show();
                // Runs whatever the dialog posted to the main thread while showing, so its views
                // are laid out and filled before they are checked.
                shadowOf(Looper.getMainLooper()).idle();
                if (!dialog.isShowing()) {
                    problems.add(type.getSimpleName() + ": not showing");
                }
                // The binding comes from BaseDialog's mBinding; a dialog that never set it is
                // reported by check as "mapper gave null".
                problems.addAll(ScreenLayoutsTest.check(type.getSimpleName(), binding(dialog)));
                if (SHOTS.contains(type.getSimpleName())) {
                    // The decor view is drawn so the window's frame appears around the content;
                    // false lets the picture's height shrink to the content, up to 800.
                    ScreenLayoutsTest.save(dialog.getWindow().getDecorView(), false, type.getSimpleName());
                }
                dialog.dismiss();
            } catch (Exception | LinkageError e) {
                problems.add(type.getSimpleName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    /**
     * One RecyclerView is the parent for every holder created, and the FrameLayout that holds it
     * is the parent for BaseAdapter rows.
     */
    @Test
    public void everyAdapterBindsAnItemIntoAllItsViews() throws Exception {
        mHost = ScreenLayoutsTest.host();
        RecyclerView list = new RecyclerView(mHost);
        list.setLayoutManager(new LinearLayoutManager(mHost));
        FrameLayout frame = new FrameLayout(mHost);
        mHost.setContentView(frame);
        frame.addView(list);
        List<String> problems = new ArrayList<>();
        for (Object[] row : ADAPTERS) {
            Class<?> type = (Class<?>) row[0];
            String name = type.getSimpleName();
            try {
                Object adapter = make(type);
                for (int i = 1; i < row.length; i++) {
                    feed(adapter, (String) row[i]);
                }
                problems.addAll(items(name, adapter, list, frame));
            } catch (Exception | LinkageError e) {
                problems.add(name + ": " + e);
            }
        }
        // the chat's six kinds of message (text, picture, voice; mine and the partner's) and its load-more row
        ChatAdapter chat = (ChatAdapter) make(ChatAdapter.class);
        // Three kinds times two client ids gives six messages; the id "Sample text" is the same
        // string make passes for String constructor parameters, while "Partner" differs from it.
        List<ChatMessage> messages = new ArrayList<>();
        for (String kind : new String[]{"TEXT", "IMAGE", "VOICE"}) {
            for (String client : new String[]{"Sample text", "Partner"}) {
                // The empty text is only used for String types; the model's own fields get their
                // samples from fill, and setType and setClientId then overwrite two of them.
                ChatMessage message = (ChatMessage) sample(ChatMessage.class, ChatMessage.class, "");
                message.setType(kind);
                message.setClientId(client);
                messages.add(message);
            }
        }
        chat.addAllNewItems(messages);
        // Not wrapped in a try either: an exception while binding the chat rows ends the test.
        problems.addAll(items("ChatAdapter", chat, list, frame));
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void fragmentsCustomViewsAndMarkersFindTheirViews() throws Exception {
        // the announcements' pages are Hilt fragments: a Hilt screen hosts them
        mHost = Robolectric.buildActivity(ChangePassCodeActivity.class).setup().get();
        List<String> problems = new ArrayList<>();
        InfoDialogFragment info = new InfoDialogFragment();
        // Passing the field's declared generic type lets sample see the list's item class and
        // return a list of one filled item of that class.
        info.setAnnouncements((List<Announcement>) sample(List.class, InfoDialogFragment.class.getDeclaredField("mAnnouncements").getGenericType(), ""));
        info.show(mHost.getSupportFragmentManager(), "info");
        ViewImageFragment image = ViewImageFragment.newInstance("");
        // commitNow adds the image fragment synchronously, while the dialog fragment's show is
        // only committed when the looper is idled on the next line.
        mHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, image).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        problems.addAll(views("InfoDialogFragment", info.requireView(), info));
        problems.addAll(views("ViewImageFragment", image.requireView(), image));
        // Whatever pages the dialog fragment added as children; if it added none, this loop checks
        // nothing.
        for (Fragment page : info.getChildFragmentManager().getFragments()) {
            problems.addAll(views("InfoFragment", page.requireView(), page));
        }
        // Each custom view is its own owner: views looks for a binding on it and for null view or
        // binding fields in its app classes.
        for (View view : new View[]{new CustomInputView(mHost), new SwipeButtonView(mHost), new ViewImageList(mHost)}) {
            problems.addAll(views(view.getClass().getSimpleName(), view, view));
        }
        // The plain View carries no binding, so only GoalMarker's own view and binding fields are
        // checked.
        problems.addAll(views("GoalMarker", new View(mHost), new GoalMarker(mHost, null, "A")));
        assertTrue(String.join("\n", problems), problems.isEmpty());
        // These helpers only have to return something non-null; their pictures are not inspected.
        assertNotNull(MapsUtil.createCustomMarker(mHost, R.drawable.ic_pickup_point, "A"));
        assertNotNull(MapsUtil.createCustomMarker(mHost, R.drawable.ic_pickup_point, 40));
        assertNotNull(MapsUtil.createVehicleBitmap(mHost, 0));
    }

    /** Creates and binds a holder (or a row and its header) at each position; each bound view must have all its views. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private List<String> items(String name, Object adapter, RecyclerView list, ViewGroup frame) throws IllegalAccessException {
        List<String> problems = new ArrayList<>();
        if (adapter instanceof RecyclerView.Adapter) {
            RecyclerView.Adapter recycler = (RecyclerView.Adapter) adapter;
            if (recycler.getItemCount() == 0) {
                problems.add(name + ": no item");
            }
            for (int p = 0; p < recycler.getItemCount(); p++) {
                // Creating per position, not reusing, means every view type the items produce is
                // inflated at least once.
                RecyclerView.ViewHolder holder = recycler.createViewHolder(list, recycler.getItemViewType(p));
                recycler.bindViewHolder(holder, p);
                if (SHOTS.contains(name + "@" + p)) {
                    ScreenLayoutsTest.save(holder.itemView, false, name + "-" + p);
                }
                problems.addAll(views(name + "@" + p, holder.itemView, holder));
            }
        } else {
            // Any adapter that is not a RecyclerView.Adapter must be a BaseAdapter; otherwise the
            // cast throws and the caller records it.
            BaseAdapter rows = (BaseAdapter) adapter;
            if (rows.getCount() == 0) {
                problems.add(name + ": no item");
            }
            for (int p = 0; p < rows.getCount(); p++) {
                // A null convertView makes the adapter build a new row instead of recycling one;
                // rows have no holder object, so only their binding is checked.
                View row = rows.getView(p, null, frame);
                problems.addAll(views(name + "@" + p, row, null));
                if (SHOTS.contains(name + "@" + p)) {
                    ScreenLayoutsTest.save(row, false, name + "-" + p);
                }
                // Sticky-header adapters also have their header for every position checked.
                if (adapter instanceof StickyListHeadersAdapter) {
                    problems.addAll(views(name + "@header" + p, ((StickyListHeadersAdapter) adapter).getHeaderView(p, null, frame), null));
                }
            }
        }
        return problems;
    }

    /** The view's binding has all its views, and so has its owner (a holder, fragment or view: its view fields, its binding). */
    private static List<String> views(String name, View view, Object holder) throws IllegalAccessException {
        List<String> problems = new ArrayList<>();
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            problems.addAll(ScreenLayoutsTest.check(name, binding));
        }
        for (Class<?> c = holder == null ? Object.class : holder.getClass(); c.getName().startsWith("com.evleria"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean part = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (part && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.get(holder) == null) {
                        problems.add(name + ": no " + field.getName());
                    }
                }
            }
        }
        return problems;
    }

    /**
     * Read from BaseDialog's declared field, so it works for any subclass; a dialog that is not a
     * BaseDialog makes field.get throw, which the caller records.
     */
    private static ViewDataBinding binding(Dialog dialog) throws ReflectiveOperationException {
        Field field = BaseDialog.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        return (ViewDataBinding) field.get(dialog);
    }

    /** An instance through the constructor with the most parameters, each given a sample. */
    private Object make(Class<?> type) throws ReflectiveOperationException {
        Constructor<?> widest = null;
        for (Constructor<?> c : type.getConstructors()) {
            if (widest == null || c.getParameterCount() > widest.getParameterCount()) {
                widest = c;
            }
        }
        Object[] args = new Object[widest.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> param = widest.getParameterTypes()[i];
            // a number an adapter or dialog takes is a width, a height or a maximum
            args[i] = param == int.class ? 400 : sample(param, widest.getGenericParameterTypes()[i], "Sample text");
        }
        return widest.newInstance(args);
    }

    /** Calls the named one-parameter method with a sample (a list of one item, or true for a flag). */
    private void feed(Object target, String method) throws ReflectiveOperationException {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == 1) {
                m.invoke(target, m.getParameterTypes()[0] == boolean.class ? true
                        : sample(m.getParameterTypes()[0], m.getGenericParameterTypes()[0], "Sample text"));
                return;
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** A value of the type: the host for a context, a listener that does nothing, a list of one, a filled model. */
    private Object sample(Class<?> type, Type generic, String text) throws ReflectiveOperationException {
        if (type == String.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return 1;
        } else if (type == long.class || type == Long.class) {
            return 1L;
        } else if (type == double.class || type == Double.class) {
            return 1.5;
        } else if (type == float.class || type == Float.class) {
            return 1f;
        } else if (type == boolean.class || type == Boolean.class) {
            return false;
        } else if (Context.class.isAssignableFrom(type)) {
            return mHost;
        } else if (type == androidx.fragment.app.FragmentManager.class) {
            return mHost.getSupportFragmentManager();
        } else if (List.class.isAssignableFrom(type)) {
            // A raw List is treated as a list of strings, a wildcard is replaced by its upper
            // bound, and a parameterised item type by its raw class; for example List<? extends
            // Company> gives a list holding one filled Company.
            Type item = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : String.class;
            item = item instanceof WildcardType ? ((WildcardType) item).getUpperBounds()[0] : item;
            Class<?> itemClass = item instanceof Class ? (Class<?>) item : (Class<?>) ((ParameterizedType) item).getRawType();
            List<Object> one = new ArrayList<>();
            // Items that are neither strings nor app classes leave the list empty; a string item
            // is "Sample item" unless the given text starts with https.
            if (itemClass == String.class || itemClass.getName().startsWith("com.evleria")) {
                one.add(sample(itemClass, item, text.startsWith("https") ? text : "Sample item"));
            }
            return one;
        } else if (type.isInterface()) {
            // Every call on the proxy returns false for boolean, 0 for int and null for anything
            // else, so callbacks do nothing.
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) ->
                    m.getReturnType() == boolean.class ? false : m.getReturnType() == int.class ? 0 : null);
        } else if (type.isEnum()) {
            return type.getEnumConstants()[0];
        } else if (type.getName().startsWith("com.evleria")) {
            Object model;
            try {
                model = type.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                // Gson can create a class with no no-argument constructor by allocating it without
                // running one; the "{}" leaves every field at its default for fill to set.
                model = new Gson().fromJson("{}", type);
            }
            fill(model, 0);
            return model;
        }
        return null;
    }

    /** Gives each empty field of a model a sample: text after its name, 1, a filled part, a list of one. */
    private void fill(Object model, int depth) throws ReflectiveOperationException {
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(model);
                Class<?> type = field.getType();
                boolean empty = value == null || "".equals(value) || (value instanceof List && ((List<?>) value).isEmpty())
                        || (value instanceof Number && ((Number) value).doubleValue() == 0);
                boolean part = type.getName().startsWith("com.evleria") && !type.isEnum();
                // Skips any field that has a value, unless it is an app object still shallow
                // enough to be filled in place.
                if (!empty && !(part && depth < 2)) {
                    continue;
                }
                if (part && value != null) {
                    fill(value, depth + 1);
                } else if (depth < 2 || !(part || List.class.isAssignableFrom(type))) {
                    // The field's name picks the sample text, so a String field named phoneNumber
                    // gets a phone-like value.
                    field.set(model, sample(type, field.getGenericType(), text(field.getName())));
                }
            }
        }
    }

    /** Sample text that suits the field: a date for dates, a phone number, an empty address for pictures. */
    private static String text(String field) {
        String name = field.toLowerCase();
        if (name.contains("date") || name.endsWith("at") || name.contains("time")) {
            return "2024-05-01 10:30:00";
        } else if (name.contains("phone")) {
            return "012345678";
        } else if (name.contains("url") || name.contains("image") || name.contains("photo") || name.contains("logo")
                || name.contains("icon") || name.contains("avatar")) {
            return "";
        }
        return Character.toUpperCase(field.charAt(0)) + field.substring(1).replaceAll("([A-Z])", " $1").toLowerCase();
    }
}
