/*
 * Fills the mViewModelFactory field of an ItemTrackingDetailsActivity. The Provider given to
 * create or the constructor is kept, and on each injectMembers call a ViewModelFactory taken from
 * it is written into the field through injectMViewModelFactory, which can also be used without an
 * injector.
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
public final class ItemTrackingDetailsActivity_MembersInjector implements MembersInjector<ItemTrackingDetailsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ItemTrackingDetailsActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider ) {
      this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ItemTrackingDetailsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider ) {
      return new ItemTrackingDetailsActivity_MembersInjector(mViewModelFactoryProvider);
   }


  @Override
  public void injectMembers(ItemTrackingDetailsActivity instance) {
    // A fresh get() per call, so sharing of the factory between activities is decided by the
    // provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());

  }

@InjectedFieldSignature("com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity.mViewModelFactory")
  public static void injectMViewModelFactory(ItemTrackingDetailsActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;

  }
}
