package com.evleria.passpayapp.ui;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DriverApp: it owns the singleton component, built on first use from this
 * application, and injects DriverApp in onCreate before DriverApp's own work runs.
 */
public abstract class Hilt_DriverApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The context module wraps this application, so the singleton component's application
      // Context is this instance.
      return DaggerDriverApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DriverApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate, so DriverApp's onCreate body already sees them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call, from a subclass or a repeated onCreate path, from injecting
    // again.
    if (!injected) {
      injected = true;
      // Safe only because DriverApp is the one class that extends Hilt_DriverApp.
      ((DriverApp_GeneratedInjector) generatedComponent()).injectDriverApp(UnsafeCasts.<DriverApp>unsafeCast(this));
    }
  }
}
