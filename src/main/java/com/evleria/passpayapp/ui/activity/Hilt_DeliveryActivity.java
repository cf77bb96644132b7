/*
 * Hooks the activity into Hilt injection: a callback registered in the constructor runs inject
 * once a context exists, passing the activity to DeliveryActivity's injector on the activity
 * component. That component comes from a manager built lazily under a lock, and view models come
 * through a Hilt-wrapped factory.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evleria.passpayapp.ui.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DeliveryActivity: its fields are injected once, through the activity component, as soon as
 * the activity has a context, before BaseBindingActivity.onCreate asks for the view model.
 */
public abstract class Hilt_DeliveryActivity<VB extends ViewDataBinding, VM extends ViewModel> extends BaseBindingActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; volatile so other threads see the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated or re-entrant inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_DeliveryActivity() {
    super();
    // No context exists during construction, so injection waits for the callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The locked re-check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeliveryActivity_GeneratedInjector) this.generatedComponent()).injectDeliveryActivity(UnsafeCasts.<DeliveryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
