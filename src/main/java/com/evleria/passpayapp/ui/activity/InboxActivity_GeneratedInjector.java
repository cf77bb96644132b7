/*
 * Entry point in Hilt's activity component whose single method fills the injected fields of an
 * InboxActivity.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InboxActivity_GeneratedInjector {
  void injectInboxActivity(InboxActivity inboxActivity);
}
