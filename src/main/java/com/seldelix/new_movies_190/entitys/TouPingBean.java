/*
 * Room entity for one row of the TouPingBean table. Room uses the public no-argument constructor
 * and the getters and setters to read and write the private fields.
 */
package com.seldelix.new_movies_190.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 投屏记录
 */
@Entity(tableName = "TouPingBean")
public class TouPingBean {
    /**
     * Leave id at 0 when inserting so that SQLite assigns a new key. A nonzero id is stored as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    /** 1 视频, 2 音频, 3 图片 */
    private int type;
    /** 时长 */
    private long time;
    /** 显示的投屏时间 */
    private String tttime;

    public TouPingBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTttime() {
        return tttime;
    }

    public void setTttime(String tttime) {
        this.tttime = tttime;
    }
}
