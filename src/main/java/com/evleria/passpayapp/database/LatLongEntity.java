package com.evleria.passpayapp.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored location point of the trail that is uploaded in groups. The timestamp is the key,
 * so a second point with the same timestamp is refused (LatLongDao inserts with ABORT).
 */
@Entity(tableName = "latlongs")
public class LatLongEntity {

    /**
     * Leaving the timestamp null lets SQLite fill it with the next row id rather than a time.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "timestamp")
    private Long timestamp;

    /**
     * group is an SQL keyword, which is why the table definition quotes the column name.
     */
    @ColumnInfo(name = "group")
    private Integer group;

    @ColumnInfo(name = "lat")
    private Double lat;

    @ColumnInfo(name = "lng")
    private Double lng;

    public LatLongEntity(Long timestamp, Integer group, Double lat, Double lng) {
        this.timestamp = timestamp;
        this.group = group;
        this.lat = lat;
        this.lng = lng;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getGroup() {
        return group;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
