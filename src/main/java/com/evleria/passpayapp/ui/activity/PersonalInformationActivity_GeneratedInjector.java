/*
 * Declares the entry point, installed in the activity component, whose single method injects
 * PersonalInformationActivity's fields from the dependency graph.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PersonalInformationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalInformationActivity_GeneratedInjector {
  void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity);
}
