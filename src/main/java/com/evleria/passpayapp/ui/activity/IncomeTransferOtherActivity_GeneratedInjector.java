package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.androidentrypoint.ActivityGenerator")
@OriginatingElement(
    topLevelClass = IncomeTransferOtherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomeTransferOtherActivity_GeneratedInjector {
  void injectIncomeTransferOtherActivity(IncomeTransferOtherActivity incomeTransferOtherActivity);
}
