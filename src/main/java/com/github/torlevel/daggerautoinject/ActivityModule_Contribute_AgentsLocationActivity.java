/*
 * Supplies AgentsLocationActivity's injector to dagger.android by putting its subcomponent builder
 * into the map keyed by activity class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.AgentsLocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_AgentsLocationActivity {
    private ActivityModule_Contribute_AgentsLocationActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AgentsLocationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AgentsLocationActivitySubcomponent.Builder builder);

    /**
     * Declares no modules of its own, so it resolves every dependency of AgentsLocationActivity
     * from its parent component, plus the seeded activity instance.
     */
    @Subcomponent
    public interface AgentsLocationActivitySubcomponent extends AndroidInjector<AgentsLocationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgentsLocationActivity> {}
    }
}
