/*
 * Registers ChannelsActivity with dagger.android, mapping ChannelsActivity.class to a subcomponent
 * builder that acts as its injector factory.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ChannelsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_ChannelsActivity {
    private ActivityModule_Contribute_ChannelsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChannelsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChannelsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChannelsActivitySubcomponent extends AndroidInjector<ChannelsActivity> {
        /**
         * The abstract builder lets Dagger supply the implementation; callers reach it only
         * through the map entry bound above.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChannelsActivity> {}
    }
}
