/*
 * Binds Context as a singleton by returning, unchanged, the Context passed into the provider.
 */
package com.evleria.passpayapp.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {
    @Singleton
    @Provides
    public Context context(Context context){
        return context;
    }
}
