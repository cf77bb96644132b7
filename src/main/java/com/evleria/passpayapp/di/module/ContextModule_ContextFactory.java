/*
 * Produces the Context binding by pulling a Context from its provider and passing it through
 * ContextModule.context on each get(). It keeps no instance of its own, so any single-instance
 * behaviour has to come from outside this class.
 */
package com.evleria.passpayapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ContextFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return context(module, contextProvider.get());
  }

  public static ContextModule_ContextFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ContextFactory(module, contextProvider);
  }

  public static Context context(ContextModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.context(context));
  }
}
