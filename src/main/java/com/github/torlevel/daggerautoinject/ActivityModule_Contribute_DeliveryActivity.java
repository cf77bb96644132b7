/*
 * Makes DeliveryActivity injectable by binding its subcomponent builder into dagger.android's map
 * keyed by activity class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.DeliveryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_DeliveryActivity {
    private ActivityModule_Contribute_DeliveryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeliveryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryActivitySubcomponent.Builder builder);

    /**
     * With no modules listed, this subcomponent sees only parent bindings and the DeliveryActivity
     * instance seeded by its builder.
     */
    @Subcomponent
    public interface DeliveryActivitySubcomponent extends AndroidInjector<DeliveryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryActivity> {}
    }
}
