/*
 * Supplies the OkHttpClient for chat file traffic. It resolves a ChatFileHeadersInterceptor, a
 * UserAgentInterceptor and an HttpLoggingInterceptor from stored providers and passes them to
 * RetrofitModule.provideOkHttpClientChatFile. The constructor and create() only record the
 * providers. Nothing is resolved until get() is called, and every call resolves all three again.
 * The static helper lets code that already holds the interceptors build the client directly, with
 * the same null check applied.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.ChatFileHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientChatFileFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<ChatFileHeadersInterceptor> chatFileHeadersInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientChatFileFactory(
      RetrofitModule module,
      Provider<ChatFileHeadersInterceptor> chatFileHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.chatFileHeadersInterceptorProvider = chatFileHeadersInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right: file headers, then user agent, then logging. That
    // order follows the module method's parameters, with the headers interceptor ahead of the user
    // agent.
    return provideOkHttpClientChatFile(
        module,
        chatFileHeadersInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientChatFileFactory create(
      RetrofitModule module,
      Provider<ChatFileHeadersInterceptor> chatFileHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientChatFileFactory(module, chatFileHeadersInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientChatFile(
      RetrofitModule instance,
      ChatFileHeadersInterceptor chatFileHeadersInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // If the module hands back null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never see a missing client.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientChatFile(
            chatFileHeadersInterceptor,
            userAgentInterceptor,
            httpLoggingInterceptor));
  }
}
