package com.evleria.passpayapp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.androidentrypoint.ActivityGenerator")
@OriginatingElement(
    topLevelClass = IncomeHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomeHistoryActivity_GeneratedInjector {
  void injectIncomeHistoryActivity(IncomeHistoryActivity incomeHistoryActivity);
}
