/*
 * Hilt entry point in the activity component; the component implements injectRateSenderActivity to
 * fill RateSenderActivity's @Inject fields.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RateSenderActivity.class
)
public interface RateSenderActivity_GeneratedInjector {
  void injectRateSenderActivity(RateSenderActivity rateSenderActivity);
}
