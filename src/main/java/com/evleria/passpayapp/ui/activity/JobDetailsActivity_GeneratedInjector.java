/*
 * Hilt entry point in the activity component that injects the fields of a JobDetailsActivity
 * instance.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobDetailsActivity_GeneratedInjector {
  void injectJobDetailsActivity(JobDetailsActivity jobDetailsActivity);
}
