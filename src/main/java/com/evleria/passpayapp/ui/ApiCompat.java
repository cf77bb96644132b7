/*
 * Gathers static pass-through wrappers, one for each framework call that exists only from a
 * certain API level, and each body is a single forwarding call. The @RequiresApi level on each
 * method is the minimum SDK the caller must check before calling it. DriverApp, for example, tests
 * Build.VERSION.SDK_INT against O before creating channels and against TIRAMISU before registering
 * its receiver. Keeping the newer call in its own method keeps it out of the caller's body, so
 * only the guarded branch ever reaches it. No method keeps state, so calls may come in any order.
 */
package com.evleria.passpayapp.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.RequiresApi;

import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity;
import com.evleria.passpayapp.ui.activity.AgentsLocationActivity;
import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity;
import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity;
import com.evleria.passpayapp.ui.activity.ChatActivity;
import com.evleria.passpayapp.ui.activity.ChatTopicsActivity;
import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity;
import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity;
import com.evleria.passpayapp.ui.activity.DriverLicenseActivity;
import com.evleria.passpayapp.ui.activity.IdentityCardActivity;
import com.evleria.passpayapp.ui.activity.InboxActivity;
import com.evleria.passpayapp.ui.activity.IncomeHistoryActivity;
import com.evleria.passpayapp.ui.activity.ItemDetailsActivity;
import com.evleria.passpayapp.ui.activity.ItemListTrackingActivity;
import com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.PassAppHistoryActivity;
import com.evleria.passpayapp.ui.activity.PersonalInformationActivity;
import com.evleria.passpayapp.ui.activity.RateClientActivity;
import com.evleria.passpayapp.ui.activity.RateSenderActivity;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;
import com.evleria.passpayapp.ui.activity.SetPassCodeActivity;
import com.evleria.passpayapp.ui.activity.VehicleIdCardActivity;
import com.evleria.passpayapp.ui.activity.VehicleTechCertificateActivity;
import com.evleria.passpayapp.ui.activity.WalletsActivity;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

public final class ApiCompat {
    /**
     * Forwards to the view's getBreakStrategy, which the framework provides from API 23; callers
     * on older levels must take another branch.
     */
    @RequiresApi(23)
    public static int getBreakStrategy(HtmlTextView view) {
        return view.getBreakStrategy();
    }

    /**
     * Wraps the NotificationChannel constructor, present from API 26. The system keys a channel's
     * user settings by its id, so the id must stay stable; DriverApp passes its CHANNEL_*_ID
     * constants here. The returned channel has no effect until it is handed to
     * NotificationManager.createNotificationChannel.
     */
    @RequiresApi(26)
    public static NotificationChannel newNotificationChannel(String id,
                                                             CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Calls the Context.registerReceiver overload that takes a flags argument, added on API 26; a
     * flag such as Context.RECEIVER_EXPORTED decides whether broadcasts from other apps reach the
     * receiver. As with the framework call, the result is the matching sticky broadcast Intent if
     * one exists, otherwise null, and the receiver stays registered until unregisterReceiver is
     * called on the same context.
     */
    @RequiresApi(26)
    public static Intent registerReceiver(DriverApp context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Each further overload repeats the same single forwarding call and differs only in the
     * declared type of its first parameter. Java picks the overload matching the caller's static
     * type, so a subclass with no exact overload resolves to the nearest supertype overload, such
     * as the BaseBindingActivity one.
     */
    @RequiresApi(26)
    public static Intent registerReceiver(AdditionalDocsActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(AgentsLocationActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(BusinessLicenseActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ChangePassCodeActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ChatActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ChatTopicsActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ConfirmCodeActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(DeliveryReceiptActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(DriverLicenseActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(IdentityCardActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(InboxActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(IncomeHistoryActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ItemDetailsActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ItemListTrackingActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ItemTrackingDetailsActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(MainActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(PassAppHistoryActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(PersonalInformationActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(RateClientActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(RateSenderActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(ReceiptActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(SetPassCodeActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(VehicleIdCardActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(VehicleTechCertificateActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    @RequiresApi(26)
    public static Intent registerReceiver(WalletsActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Takes the shared base activity type, so any subclass without a more specific overload above
     * resolves here.
     */
    @RequiresApi(26)
    public static Intent registerReceiver(BaseBindingActivity context, BroadcastReceiver receiver,
                                          IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    /**
     * Wraps getSystemService(Class), present from API 23. The parameter is a raw Class, so the
     * caller must cast the returned Object, as DriverApp does for NotificationManager. The
     * framework returns null when the class names no system service, which is why that caller
     * checks for null.
     */
    @RequiresApi(23)
    public static Object getSystemService(DriverService context,Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /**
     * The same forwarding call for the application object; createNotificationChannels uses this
     * overload.
     */
    @RequiresApi(23)
    public static Object getSystemService(DriverApp context,Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /**
     * Empty body with no API requirement; calling it has no effect.
     */
    public static void noOp(){

    }

    /**
     * Uses the startForeground overload that takes a foreground service type, added on API 29. As
     * with the plain overload, the id must not be zero, and the notification stays posted under it
     * while the service is in the foreground. The type bits are expected to match those declared
     * for the service in the manifest.
     */
    @RequiresApi(29)
    public static void startForeground(DriverService context,int id, Notification notification,int foregroundServiceType){
        context.startForeground(id,notification,foregroundServiceType);
    }

    /**
     * Forwards to Activity.requestPermissions, present from API 23. The outcome comes back through
     * the activity's onRequestPermissionsResult with the same requestCode, so the code chosen here
     * is the one the callback must match.
     */
    @RequiresApi(23)
    public static void requestPermissions(CropImageActivity context,String[] permissions,int requestCode){
        context.requestPermissions(permissions,requestCode);
    }
}
