/*
 * Builds the Room database once per component and hands out its DAO from that same instance, so
 * every DAO user shares one database object.
 */
package com.evleria.passpayapp.di.module;

import android.app.Application;

import androidx.room.Room;

import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.database.LatLongDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {
    @Singleton
    @Provides
    LatLongDatabase provideLatLongDatabase(Application application) {
        // With destructive fallback, a schema version change that has no registered Migration
        // drops and recreates the tables, so stored rows are lost instead of the open failing.
        return Room.databaseBuilder(application, LatLongDatabase.class, LatLongDatabase.DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    LatLongDao provideLatLongDao(LatLongDatabase latLongDatabase) {
        return latLongDatabase.latLongDao();
    }
}
