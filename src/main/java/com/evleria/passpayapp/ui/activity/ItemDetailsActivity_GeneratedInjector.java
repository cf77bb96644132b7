/*
 * Hilt entry point in the activity component that injects the fields of an ItemDetailsActivity
 * instance.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemDetailsActivity_GeneratedInjector {
  void injectItemDetailsActivity(ItemDetailsActivity itemDetailsActivity);
}
