/*
 * Supplies the OkHttpClient that RetrofitModule.provideOkHttpClientChat builds from a chat headers
 * interceptor, a user agent interceptor and an HTTP logging interceptor. The three providers are
 * kept unresolved until get() runs. get() then resolves them and passes the values through the
 * static helper to the module. The helper refuses a null result, so a caller either receives a
 * client or gets an exception. Each get() call repeats the whole chain, because this class holds
 * no built client.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.di.interceptor.ChatHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientChatFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<ChatHeadersInterceptor> chatHeadersInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientChatFactory(
      RetrofitModule module,
      Provider<ChatHeadersInterceptor> chatHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.chatHeadersInterceptorProvider = chatHeadersInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Here the headers interceptor is passed first and the user agent second, which is the reverse
    // of the app client factory. The providers are queried left to right in exactly this order.
    return provideOkHttpClientChat(
        module,
        chatHeadersInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientChatFactory create(
      RetrofitModule module,
      Provider<ChatHeadersInterceptor> chatHeadersInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientChatFactory(module, chatHeadersInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientChat(
      RetrofitModule instance,
      ChatHeadersInterceptor chatHeadersInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // chat client is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClientChat(
            chatHeadersInterceptor,
            userAgentInterceptor,
            httpLoggingInterceptor));
  }
}
