/*
 * Registers ActivityCancelJobReasons for dagger.android injection by binding its subcomponent's
 * builder into the activity injector map under that class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.class)
public abstract class ActivityModule_Contribute_ActivityCancelJobReasons {
    private ActivityModule_Contribute_ActivityCancelJobReasons() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityCancelJobReasons.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityCancelJobReasonsSubcomponent.Builder builder);

    @Subcomponent
    public interface ActivityCancelJobReasonsSubcomponent extends AndroidInjector<ActivityCancelJobReasons> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityCancelJobReasons> {}
    }
}
