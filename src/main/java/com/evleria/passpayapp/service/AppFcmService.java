/*
 * Receives Firebase Cloud Messaging pushes and turns each one into an in-app broadcast, a system
 * notification, or both. Title and body come from the notification payload, with data-payload
 * values taking precedence, and the data key "type" picks what happens next. Most types broadcast
 * and then post on the general channel, "announcement" only broadcasts, and "chat_message" only
 * posts on the chat channel. Both posting methods need the POST_NOTIFICATIONS permission, take
 * their id from DataPref, and attach a one-shot broadcast with the click action that
 * NotificationClickReceiver handles.
 */
package com.evleria.passpayapp.service;

import android.Manifest;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.DataPref;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;

import timber.log.Timber;

public class AppFcmService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        // Only delegates to the superclass, so the refreshed token is not stored or sent anywhere
        // by this class.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.e("RemoteMessage.data: %s", remoteMessage.getData());
        Timber.e("RemoteMessage.notification: %s", remoteMessage.getNotification());
        showNotification(remoteMessage);
    }

    /**
     * Data values override notification values one field at a time. For example, a notification
     * title "A" with a data title "B" yields "B", while a missing data "body" keeps the
     * notification body.
     */
    private void showNotification(@NonNull RemoteMessage remoteMessage) {
        String title = null;
        String body = null;

        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }

        if (!remoteMessage.getData().isEmpty()) {
            String dataTitle = remoteMessage.getData().get("title");
            if (dataTitle != null) {
                title = dataTitle;
            }

            String dataBody = remoteMessage.getData().get("body");
            if (dataBody != null) {
                body = dataBody;
            }
        }

        // Only the case where both are missing is dropped, so a message with just a body still
        // goes on with a null title.
        if (title == null && body == null) {  // Invalid notification, don't send broadcast and create notification.
            return;
        }

        // A missing type is treated as "default", so plain pushes fall through to the general
        // notification.
        String type = remoteMessage.getData().get("type");
        if (type == null) type = "default";
        // The default label sits directly on the "default" case, so unknown type strings and
        // "default" share one branch.
        switch (type) {
            case "income_transaction":
                DriverApp.getInstance().sendBroadcastRefreshWallet();
                showNotification(title, body);
                break;
            case "announcement":
                // Announcements only broadcast and post no system notification.
                DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.notificationAnnouncement"));
                break;
            case "document_updated":
                // Stays 0 when "document_type" is missing or unparsable. "5" gives 5, while "abc"
                // makes parseInt throw and leaves 0.
                int documentType = 0;
                try {
                    String dt = remoteMessage.getData().get("document_type");
                    if (dt != null) {
                        documentType = Integer.parseInt(dt);
                    }
                } catch (Exception e) {
                    // An unparsable document type falls back to 0.
                }
                DriverApp.getInstance().sendBroadcast(new BroadcastIntent().putDocumentType(documentType));
                showNotification(title, body);
                break;
            case "driver_level_updated":
                DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.driverLevelUpdated"));
                showNotification(title, body);
                break;
            case "other_inbox":
                DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.receiveOtherInbox"));
                showNotification(title, body);
                break;
            case "driver_rating":
                DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.driverRating"));
                showNotification(title, body);
                break;
            case "transaction":
                DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshPassAppWallet"));
                showNotification(title, body);
                break;
            case "chat_message":
                // Chat pushes send no broadcast and use the chat channel and chat id sequence
                // instead of the general ones.
                showChatNotification(title, body);
                break;
            default:
            case "default":
                showNotification(title, body);
                break;
        }
    }

    /**
     * Returns silently without posting when the permission is not granted, so a denied user loses
     * the message but the broadcasts already sent still happen.
     */
    private void showNotification(String title, String text) {
        // Only notify when the notification permission is granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The same id is both the notification id and the PendingIntent request code. Posting
        // again with an id already in use replaces that notification, and an equal intent with the
        // same request code maps to the same PendingIntent.
        int notificationId = DataPref.getNotificationId();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_icon);
        int immutableFlag = 0;
        // Android 12 and later require a mutability flag on PendingIntents, so FLAG_IMMUTABLE is
        // added there and nothing is added on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            immutableFlag = PendingIntent.FLAG_IMMUTABLE;
        }
        // FLAG_ONE_SHOT lets the click broadcast fire only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationId, new BroadcastIntent("com.evleria.passpayapp.receiver.notificationClicked"), PendingIntent.FLAG_ONE_SHOT | immutableFlag);
        // On Android 8 and later the channel id must match a registered channel or the system does
        // not show the notification. The vibration pattern waits 0 ms, vibrates 400 ms, pauses 200
        // ms, then vibrates 200 ms.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_general_id")
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setVibrate(new long[]{0, 400, 200, 200});

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle(title);
        bigStyle.setSummaryText(text);
        // setBuilder attaches the style to the builder, so build() below includes the expanded
        // title and summary.
        bigStyle.setBuilder(builder);

        NotificationManagerCompat.from(this).notify(notificationId, builder.build());
    }
    /**
     * Mirrors showNotification except for the chat channel id and the separate chat id sequence,
     * so chat notifications replace only each other and never general ones.
     */
    public void showChatNotification(String title, String text) {
        // Only notify when the notification permission is granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int notificationId = DataPref.getChatNotificationId();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_icon);
        int immutableFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            immutableFlag = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationId, new BroadcastIntent("com.evleria.passpayapp.receiver.notificationClicked"), PendingIntent.FLAG_ONE_SHOT | immutableFlag);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_chat_id")
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setLargeIcon(icon)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setVibrate(new long[]{0, 400, 200, 200});

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.setBigContentTitle(title);
        bigStyle.setSummaryText(text);
        bigStyle.setBuilder(builder);

        NotificationManagerCompat.from(this).notify(notificationId, builder.build());
    }
}
