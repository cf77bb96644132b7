/*
 * Declares the Room queries on the latlongs table: an insert that aborts on conflict and returns a
 * Completable, deletes of every row or of one group, and LiveData reads of every row or of one
 * group.
 */
package com.evleria.passpayapp.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface LatLongDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertLatLong(LatLongEntity latLongInfo);

    @Query("DELETE FROM latlongs")
    void deleteAllLatLongs();

    @Query("DELETE FROM latlongs WHERE `group` = (:group)")
    void deleteLatLongs(int group);

    @Query("SELECT * FROM latlongs")
    LiveData<List<LatLongEntity>> getAllLatLongs();

    @Query("SELECT * FROM latlongs WHERE `group` = (:group)")
    LiveData<List<LatLongEntity>> getLatLongs(int group);

}
