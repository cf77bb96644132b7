/*
 * Entry point in Hilt's activity component whose single method fills the injected fields of an
 * IdentityCardActivity.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentityCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentityCardActivity_GeneratedInjector {
  void injectIdentityCardActivity(IdentityCardActivity identityCardActivity);
}
