/*
 * Registers ActivityBlockedList with dagger.android: a subcomponent that injects that activity,
 * plus a map binding from its class to the subcomponent's builder, which serves as its injector
 * factory.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ActivityBlockedList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.class)
public abstract class ActivityModule_Contribute_ActivityBlockedList {
    private ActivityModule_Contribute_ActivityBlockedList() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityBlockedList.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityBlockedListSubcomponent.Builder builder);

    @Subcomponent
    public interface ActivityBlockedListSubcomponent extends AndroidInjector<ActivityBlockedList> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityBlockedList> {}
    }
}
