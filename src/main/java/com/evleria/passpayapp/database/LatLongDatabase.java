/*
 * Room database holding only the latlongs entity at schema version 1, with its file name in
 * DB_NAME and data access through latLongDao.
 */
package com.evleria.passpayapp.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {
        LatLongEntity.class
},version = 1, exportSchema = false)
public abstract class LatLongDatabase extends RoomDatabase {

    public LatLongDatabase() {
    }

    public static String DB_NAME = "latlong.db";

    public abstract LatLongDao latLongDao();

}
