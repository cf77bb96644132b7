/*
 * Hilt entry point in the activity component that declares field injection for an
 * ItemListTrackingActivity instance.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItemListTrackingActivity_GeneratedInjector {
  void injectItemListTrackingActivity(ItemListTrackingActivity itemListTrackingActivity);
}
