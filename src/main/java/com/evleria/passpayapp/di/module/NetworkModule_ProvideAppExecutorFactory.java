/*
 * Supplies AppExecutor by delegating each get() to NetworkModule.provideAppExecutor(). Nothing is
 * cached, so every call builds a new executor pair with a fresh worker thread.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.data.response.AppExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAppExecutorFactory implements Factory<AppExecutor> {
    private final NetworkModule module;

    public NetworkModule_ProvideAppExecutorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public AppExecutor get() {
        return provideInstance(module);
    }

    public static AppExecutor provideInstance(NetworkModule module) {
        return proxyProvideAppExecutor(module);
    }

    public static NetworkModule_ProvideAppExecutorFactory create(NetworkModule module) {
        return new NetworkModule_ProvideAppExecutorFactory(module);
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static AppExecutor proxyProvideAppExecutor(NetworkModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAppExecutor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
