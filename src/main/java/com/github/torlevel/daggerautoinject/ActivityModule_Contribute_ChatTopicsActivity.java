/*
 * Provides ChatTopicsActivity's injector factory to dagger.android by mapping
 * ChatTopicsActivity.class to its subcomponent builder.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ChatTopicsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_ChatTopicsActivity {
    private ActivityModule_Contribute_ChatTopicsActivity() {
    }

    /**
     * This entry joins the same map as every other ActivityModule_Contribute_ module; only its
     * class key distinguishes it.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatTopicsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChatTopicsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatTopicsActivitySubcomponent extends AndroidInjector<ChatTopicsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatTopicsActivity> {}
    }
}
