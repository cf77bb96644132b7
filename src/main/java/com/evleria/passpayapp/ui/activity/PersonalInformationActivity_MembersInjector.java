/*
 * Injects PersonalInformationActivity's mViewModelFactory field. It keeps one Provider, and
 * injectMembers asks that Provider for a ViewModelFactory on each call. The result is written into
 * the activity's package-visible field by the static injectMViewModelFactory, which also works on
 * its own with a ready factory. create is a static alternative to the constructor. Injection has
 * to happen before getViewModel, which reads the field.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PersonalInformationActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PersonalInformationActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PersonalInformationActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.PersonalInformationActivity.mViewModelFactory")
  public static void injectMViewModelFactory(PersonalInformationActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
