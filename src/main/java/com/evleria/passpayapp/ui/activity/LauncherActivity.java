/*
 * Entry screen that only hands off to the splash screen, with no toolbar and no view model.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.ActivityLauncherBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.intent.SplashIntent;

// Opens the splash screen and finishes immediately without a transition animation.
public class LauncherActivity extends BaseBindingActivity<ActivityLauncherBinding, ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class setup runs first, so startActivityJustOnce below works on a fully created
        // activity.
        super.onCreate(savedInstanceState);

        startActivityJustOnce(new SplashIntent(this));
        finish();
        // Passing 0 for both animations after finish removes the transition for this screen's
        // exit.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_launcher;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
