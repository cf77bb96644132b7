/*
 * Hilt entry point in the activity component; the component implements injectReceiptActivity to
 * fill ReceiptActivity's @Inject fields.
 */
package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReceiptActivity.class
)
public interface ReceiptActivity_GeneratedInjector {
  void injectReceiptActivity(ReceiptActivity receiptActivity);
}
