/*
 * Registers DeliveryDetailsActivity with dagger.android, mapping its class to the builder of the
 * subcomponent that injects it.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.DeliveryDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_DeliveryDetailsActivity {
    private ActivityModule_Contribute_DeliveryDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeliveryDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryDetailsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DeliveryDetailsActivitySubcomponent extends AndroidInjector<DeliveryDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryDetailsActivity> {}
    }
}
