/*
 * Supplies the AppRepository binding. get() resolves a DriverApi, a LatLongDao and an AppExecutor
 * from three stored providers and passes them to NetworkModule.provideAppRepository(). Storing the
 * providers rather than their values means the dependencies are fetched only when get() runs, not
 * when the factory is built. This class caches nothing, so any single-instance behaviour has to
 * come from outside it.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.data.response.AppExecutor;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.repository.network.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
    private final NetworkModule module;

    /**
     * Each provider is called once per get(); what it returns each time depends on how that
     * binding is scoped.
     */
    private final Provider<DriverApi> apiInterfaceProvider;

    private final Provider<LatLongDao> latLongDaoProvider;

    private final Provider<AppExecutor> executorProvider;

    public NetworkModule_ProvideAppRepositoryFactory(
            NetworkModule module,
            Provider<DriverApi> apiInterfaceProvider,
            Provider<LatLongDao> latLongDaoProvider,
            Provider<AppExecutor> executorProvider) {
        this.module = module;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.latLongDaoProvider = latLongDaoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public AppRepository get() {
        return provideInstance(
                module, apiInterfaceProvider, latLongDaoProvider, executorProvider);
    }

    public static AppRepository provideInstance(
            NetworkModule module,
            Provider<DriverApi> apiInterfaceProvider,
            Provider<LatLongDao> latLongDaoProvider,
            Provider<AppExecutor> executorProvider) {
        // The providers are called in argument order: API, then DAO, then executor. If any of them
        // throws, the module method is never reached.
        return proxyProvideAppRepository(
                module, apiInterfaceProvider.get(), latLongDaoProvider.get(), executorProvider.get());
    }

    public static NetworkModule_ProvideAppRepositoryFactory create(
            NetworkModule module,
            Provider<DriverApi> apiInterfaceProvider,
            Provider<LatLongDao> latLongDaoProvider,
            Provider<AppExecutor> executorProvider) {
        return new NetworkModule_ProvideAppRepositoryFactory(
                module, apiInterfaceProvider, latLongDaoProvider, executorProvider);
    }

    public static AppRepository proxyProvideAppRepository(
            NetworkModule instance,
            DriverApi apiInterface,
            LatLongDao latLongDao,
            AppExecutor executor) {
        // Throws NullPointerException with this message if provideAppRepository returns null.
        return Preconditions.checkNotNull(
                instance.provideAppRepository(apiInterface, latLongDao, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
