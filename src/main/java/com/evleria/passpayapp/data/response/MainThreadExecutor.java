package com.evleria.passpayapp.data.response;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main thread by posting it to the main looper.
 */
public class MainThreadExecutor implements Executor {

    /**
     * The handler is bound to the main looper, not the caller's, so execute works from any thread.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(@NonNull Runnable command) {
        // The task is queued and never run inline, even when execute is called on the main thread.
        mMainThreadHandler.post(command);
    }
}
