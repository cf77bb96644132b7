/*
 * Registers ConfirmCodeActivity for injection: its subcomponent builder becomes the injector
 * factory stored under ConfirmCodeActivity.class in dagger.android's map.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_ConfirmCodeActivity {
    /**
     * No instance is needed, since every member is abstract; the private constructor keeps it that
     * way.
     */
    private ActivityModule_Contribute_ConfirmCodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConfirmCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfirmCodeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ConfirmCodeActivitySubcomponent extends AndroidInjector<ConfirmCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfirmCodeActivity> {}
    }
}
