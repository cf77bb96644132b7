/*
 * Injects ItemDetailsActivity by filling only the fragment injector field it receives through
 * BaseActivity. Rather than writing that field itself, it reuses BaseActivity_MembersInjector's
 * static setter.
 */
package com.evleria.passpayapp.ui.activity;

import androidx.fragment.app.Fragment;

import com.evleria.passpayapp.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ItemDetailsActivity_MembersInjector
    implements MembersInjector<ItemDetailsActivity> {
  /**
   * The provider is read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider;

  public ItemDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider) {
    this.mDispatchingFragmentInjectorProvider = mDispatchingFragmentInjectorProvider;
  }

  public static MembersInjector<ItemDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider) {
    return new ItemDetailsActivity_MembersInjector(mDispatchingFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ItemDetailsActivity instance) {
    // Because the base setter does the write, this activity shares the field rule that
    // BaseActivity_MembersInjector applies.
    BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, mDispatchingFragmentInjectorProvider.get());
  }
}
