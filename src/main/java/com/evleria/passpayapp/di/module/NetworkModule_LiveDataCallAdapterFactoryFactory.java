/*
 * Supplies LiveDataCallAdapterFactory to the dependency graph by calling
 * NetworkModule.liveDataCallAdapterFactory() on the module it holds. Nothing is cached, so each
 * get() calls the module again and yields a new instance.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_LiveDataCallAdapterFactoryFactory
        implements Factory<LiveDataCallAdapterFactory> {
    private final NetworkModule module;

    public NetworkModule_LiveDataCallAdapterFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public LiveDataCallAdapterFactory get() {
        return provideInstance(module);
    }

    public static LiveDataCallAdapterFactory provideInstance(NetworkModule module) {
        return proxyLiveDataCallAdapterFactory(module);
    }

    public static NetworkModule_LiveDataCallAdapterFactoryFactory create(NetworkModule module) {
        return new NetworkModule_LiveDataCallAdapterFactoryFactory(module);
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module method returns
     * null, so a broken binding fails at injection rather than later.
     */
    public static LiveDataCallAdapterFactory proxyLiveDataCallAdapterFactory(NetworkModule instance) {
        return Preconditions.checkNotNull(
                instance.liveDataCallAdapterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
