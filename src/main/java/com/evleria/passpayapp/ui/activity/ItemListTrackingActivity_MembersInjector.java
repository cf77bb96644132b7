/*
 * Fills the mViewModelFactory field of an ItemListTrackingActivity. create or the constructor
 * stores a Provider, and injectMembers asks it for a ViewModelFactory and writes the result
 * through injectMViewModelFactory. That static method assigns the field directly and can be called
 * on its own.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemListTrackingActivity_MembersInjector implements MembersInjector<ItemListTrackingActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ItemListTrackingActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider ) {
      this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ItemListTrackingActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider ) {
      return new ItemListTrackingActivity_MembersInjector(mViewModelFactoryProvider);
   }


  @Override
  public void injectMembers(ItemListTrackingActivity instance) {
    // get() runs on each injection, so whether activities share one factory depends on the
    // provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());

  }

@InjectedFieldSignature("com.evleria.passpayapp.ui.activity.ItemListTrackingActivity.mViewModelFactory")
  public static void injectMViewModelFactory(ItemListTrackingActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;

  }
}
