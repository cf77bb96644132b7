package com.evleria.passpayapp.data.response;

import java.util.concurrent.Executor;

/**
 * Holds the executors that repositories hand background work to; database writes go to diskIO
 * because Room refuses them on the main thread.
 */
public class AppExecutor {

    private final Executor mDiskIO;
    private final Executor mMainThread;

    /**
     * Both executors are stored exactly as passed, with no null check, so choosing and sizing them
     * is the caller's job.
     */
    public AppExecutor(Executor diskIO, Executor mainThread) {
        this.mDiskIO = diskIO;
        this.mMainThread = mainThread;
    }

    public Executor diskIO() {
        return mDiskIO;
    }
}
