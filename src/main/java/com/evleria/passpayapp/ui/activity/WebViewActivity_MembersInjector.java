/*
 * Fills the injected ViewModelFactory field of WebViewActivity from a provider. create wraps the
 * provider, injectMembers takes one factory from it for each call, and injectMViewModelFactory
 * writes that factory straight into the field, so the field must be visible within the package.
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
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public WebViewActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new WebViewActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each call asks the provider again, so whether activities share one factory depends on the
    // provider's scoping.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.evleria.passpayapp.ui.activity.WebViewActivity.mViewModelFactory")
  public static void injectMViewModelFactory(WebViewActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
