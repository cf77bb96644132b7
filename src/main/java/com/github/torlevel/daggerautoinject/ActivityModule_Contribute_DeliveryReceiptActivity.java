/*
 * Supplies DeliveryReceiptActivity's injector to dagger.android through a subcomponent builder
 * bound under DeliveryReceiptActivity.class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_DeliveryReceiptActivity {
    private ActivityModule_Contribute_DeliveryReceiptActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeliveryReceiptActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryReceiptActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DeliveryReceiptActivitySubcomponent extends AndroidInjector<DeliveryReceiptActivity> {
        /**
         * create takes the DeliveryReceiptActivity being injected, seeds it into the subcomponent,
         * then builds the injector used for that one instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryReceiptActivity> {}
    }
}
