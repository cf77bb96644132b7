/*
 * Binds ChangePassCodeActivity's subcomponent builder into dagger.android's activity map, so that
 * activity can be injected by class lookup.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_ChangePassCodeActivity {
    private ActivityModule_Contribute_ChangePassCodeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChangePassCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangePassCodeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChangePassCodeActivitySubcomponent extends AndroidInjector<ChangePassCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangePassCodeActivity> {}
    }
}
