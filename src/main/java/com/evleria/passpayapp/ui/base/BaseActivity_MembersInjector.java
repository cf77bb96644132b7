/*
 * Sets the mDispatchingFragmentInjector field of a BaseActivity through Dagger's MembersInjector
 * contract. Each injector keeps a provider, and injectMembers takes one DispatchingAndroidInjector
 * from it per call and passes it to the static setter. BaseBindingActivity_MembersInjector reuses
 * that setter.
 */
package com.evleria.passpayapp.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider) {
    this.mDispatchingFragmentInjectorProvider = mDispatchingFragmentInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider) {
    return new BaseActivity_MembersInjector(mDispatchingFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider returns
    // at that moment.
    injectMDispatchingFragmentInjector(instance, mDispatchingFragmentInjectorProvider.get());
  }

  public static void injectMDispatchingFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingFragmentInjector) {
    // The field is assigned directly, which needs it to be non-private. No null check is made.
    instance.mDispatchingFragmentInjector = mDispatchingFragmentInjector;
  }
}
