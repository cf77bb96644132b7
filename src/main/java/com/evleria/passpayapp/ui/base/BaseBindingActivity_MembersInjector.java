/*
 * Injects a generic BaseBindingActivity by calling BaseActivity's static field setter, so binding
 * activities receive the same fragment injector and need no setter of their own.
 */
package com.evleria.passpayapp.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBindingActivity_MembersInjector<VB extends ViewDataBinding, VM extends ViewModel> implements MembersInjector<BaseBindingActivity<VB, VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider;

  public BaseBindingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider) {
    this.mDispatchingFragmentInjectorProvider = mDispatchingFragmentInjectorProvider;
  }

  /**
   * VB and VM are inferred at the call site. The provider is the same for any pair of type
   * arguments.
   */
  public static <VB extends ViewDataBinding, VM extends ViewModel> MembersInjector<BaseBindingActivity<VB, VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider) {
    return new BaseBindingActivity_MembersInjector<VB, VM>(mDispatchingFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBindingActivity<VB, VM> instance) {
    // This call compiles only because a BaseBindingActivity is assignable to BaseActivity. It sets
    // only that one field.
    BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, mDispatchingFragmentInjectorProvider.get());
  }
}
