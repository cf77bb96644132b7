/*
 * Hilt entry point in the activity component that injects a JobsOfferActivity instance's fields.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobsOfferActivity_GeneratedInjector {
  void injectJobsOfferActivity(JobsOfferActivity jobsOfferActivity);
}
