/*
 * Lets AdditionalDocsActivity be injected by dagger.android: its subcomponent builder is bound, as
 * the injector factory, into the map keyed by activity class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_AdditionalDocsActivity {
    /**
     * Private and never called: the module is abstract and holds only abstract bindings, so Dagger
     * never instantiates it.
     */
    private ActivityModule_Contribute_AdditionalDocsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AdditionalDocsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AdditionalDocsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AdditionalDocsActivitySubcomponent extends AndroidInjector<AdditionalDocsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdditionalDocsActivity> {}
    }
}
