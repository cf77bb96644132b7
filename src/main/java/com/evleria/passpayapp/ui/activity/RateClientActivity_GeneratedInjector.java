/*
 * Declares the entry point through which Hilt's activity component injects the fields of a
 * RateClientActivity instance.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateClientActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RateClientActivity_GeneratedInjector {
  void injectRateClientActivity(RateClientActivity rateClientActivity);
}
