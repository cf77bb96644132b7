package com.evleria.passpayapp.di.qualifier;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Map key that files a view model binding under its class, the key ViewModelFactory looks up.
 */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
    /**
     * The class itself becomes the map key, so two bindings for one view model class are a
     * duplicate key to Dagger.
     */
    Class<? extends ViewModel> value();
}
