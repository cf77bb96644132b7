/*
 * Handles taps on notifications carrying the click action. When the app is not in the foreground,
 * it first tries to move one of the app's own tasks to the front and launches the splash screen
 * only if that fails. A tap while the app is in the foreground does nothing, and other actions are
 * ignored.
 */
package com.evleria.passpayapp.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.intent.SplashIntent;

import java.util.List;

import timber.log.Timber;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.e("Notification click");
        if (intent.getAction() != null && intent.getAction().equals("com.evleria.passpayapp.receiver.notificationClicked")) {
            if (!DriverApp.getInstance().isAppOnForeground()) {
                // Try to bring to front first.
                boolean isBroughtToFront = bringToFront();
                if (!isBroughtToFront) {
                    // If it cannot be brought to front, open the splash screen.
                    context.startActivity(new SplashIntent(context));
                }
            }
        }
    }

    /**
     * Checks at most two running tasks and moves the first one whose top activity belongs to this
     * package. It returns false when none matches or when moveTaskToFront throws, for example a
     * SecurityException without the REORDER_TASKS permission.
     */
    private boolean bringToFront() {
        ActivityManager activityManager = (ActivityManager) DriverApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(2);
        for (ActivityManager.RunningTaskInfo task : runningTasks) {
            if (task.topActivity != null && DriverApp.getInstance().getPackageName().equals(task.topActivity.getPackageName())) {
                try {
                    // Task ID, movement flag
                    activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }
}
