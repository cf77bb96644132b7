/*
 * Hilt entry point in the activity component; the component implements
 * injectRecentDeliveriesActivity to fill RecentDeliveriesActivity's @Inject fields.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecentDeliveriesActivity.class
)
public interface RecentDeliveriesActivity_GeneratedInjector {
  void injectRecentDeliveriesActivity(RecentDeliveriesActivity recentDeliveriesActivity);
}
