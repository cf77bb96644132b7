/*
 * Fills the mViewModelFactory field of a JobsOfferActivity. create or the constructor keeps a
 * Provider, and injectMembers pulls a ViewModelFactory from it and stores it through
 * injectMViewModelFactory, which assigns the field directly and also works when called alone.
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
public final class JobsOfferActivity_MembersInjector implements MembersInjector<JobsOfferActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public JobsOfferActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider ) {
      this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<JobsOfferActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider ) {
      return new JobsOfferActivity_MembersInjector(mViewModelFactoryProvider);
   }


  @Override
  public void injectMembers(JobsOfferActivity instance) {
    // Each injection calls get() anew, so any reuse of a factory depends on the provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());

  }

@InjectedFieldSignature("com.evleria.passpayapp.ui.activity.JobsOfferActivity.mViewModelFactory")
  public static void injectMViewModelFactory(JobsOfferActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;

  }
}
