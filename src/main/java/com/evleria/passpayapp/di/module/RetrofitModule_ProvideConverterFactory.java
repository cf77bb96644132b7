/*
 * Turns the Gson from its provider into the Retrofit Converter.Factory returned by
 * RetrofitModule.provideConverter. It fails with NullPointerException if that method returns null.
 */
package com.evleria.passpayapp.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Dagger factory for RetrofitModule.provideConverter; each get() asks the module again, so sharing
 * comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideConverterFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactory(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Gson is fetched on each call, so every converter is built from whatever instance the Gson
    // binding returns at that moment.
    return provideConverter(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactory create(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactory(module, gsonProvider);
  }

  /**
   * Static form for a caller already holding a Gson; it applies the same null check as get().
   */
  public static Converter.Factory provideConverter(RetrofitModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverter(gson));
  }
}
