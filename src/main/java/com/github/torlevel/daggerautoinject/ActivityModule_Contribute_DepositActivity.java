/*
 * Makes DepositActivity injectable through dagger.android by mapping DepositActivity.class to its
 * subcomponent's builder.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.DepositActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_DepositActivity {
    private ActivityModule_Contribute_DepositActivity() {
    }

    /**
     * Binding the builder as an AndroidInjector.Factory is what lets dagger.android create the
     * DepositActivity subcomponent on demand from the class lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(DepositActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DepositActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DepositActivitySubcomponent extends AndroidInjector<DepositActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositActivity> {}
    }
}
