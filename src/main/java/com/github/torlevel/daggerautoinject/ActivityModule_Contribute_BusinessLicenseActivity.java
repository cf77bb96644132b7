/*
 * Makes BusinessLicenseActivity injectable through dagger.android, with its subcomponent builder
 * bound into the activity injector map under BusinessLicenseActivity.class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_BusinessLicenseActivity {
    private ActivityModule_Contribute_BusinessLicenseActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BusinessLicenseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BusinessLicenseActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BusinessLicenseActivitySubcomponent extends AndroidInjector<BusinessLicenseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessLicenseActivity> {}
    }
}
