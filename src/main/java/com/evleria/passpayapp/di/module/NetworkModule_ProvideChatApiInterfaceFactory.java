/*
 * Supplies ChatApi by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideChatApiInterface(), which calls retrofit.create(ChatApi.class). Each get()
 * resolves the Retrofit again and repeats the call.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatApiInterfaceFactory implements Factory<ChatApi> {
    private final NetworkModule module;

    /**
     * Typed as plain Retrofit with no qualifier, so the caller must pass the provider for the chat
     * Retrofit. Any other Retrofit would point ChatApi at that Retrofit's base URL and client.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideChatApiInterfaceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChatApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ChatApi provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideChatApiInterface(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideChatApiInterfaceFactory create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideChatApiInterfaceFactory(module, retrofitProvider);
    }

    public static ChatApi proxyProvideChatApiInterface(
            NetworkModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                instance.provideChatApiInterface(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
