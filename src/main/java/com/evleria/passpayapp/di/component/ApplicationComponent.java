/*
 * Declares the Dagger component that assembles the app-wide singleton graph from the listed
 * modules and lets Android activities, fragments and services be injected through the Android
 * injection modules. It also exposes the ViewModelFactory and an inject method for DriverApp.
 */
package com.evleria.passpayapp.di.component;

import android.app.Application;
import android.content.Context;

import com.github.torlevel.daggerautoinject.ActivityModule;
import com.github.torlevel.daggerautoinject.FragmentModule;
import com.github.torlevel.daggerautoinject.ServiceModule;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.di.module.ContextModule;
import com.evleria.passpayapp.di.module.DatabaseModule;
import com.evleria.passpayapp.di.module.NetworkModule;
import com.evleria.passpayapp.di.module.ViewModelModule;
import com.evleria.passpayapp.ui.DriverApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
            AndroidInjectionModule.class,
            AndroidSupportInjectionModule.class,
            ActivityModule.class,
            FragmentModule.class,
            NetworkModule.class,
            DatabaseModule.class,
            ContextModule.class,
            ViewModelModule.class, ServiceModule.class
        }
)
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {

    // The builder is annotated @Component.Builder, so Dagger uses it as the
    // component's builder.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        /**
         * Same rule as context(): the Application passed here becomes the one bound in the graph.
         */
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }

    // A provision method, so code outside field injection can fetch the ViewModelFactory straight
    // from the component.
    ViewModelFactory getViewModelFactory();

    // Fills the @Inject members of the given DriverApp from this graph.
    void inject(DriverApp application);
}
