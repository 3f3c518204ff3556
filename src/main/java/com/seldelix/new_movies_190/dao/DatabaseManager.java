/*
 * Opens the Room database touping.db for TouPingBean rows and exposes its DAO. getInstance builds
 * the manager under a class lock with a second check, and the volatile field keeps other threads
 * from seeing a half-built instance.
 */
package com.seldelix.new_movies_190.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_movies_190.entitys.TouPingBean;

/**
 * 数据库管理 (Room)
 */
public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final Context appContext;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        appContext = context.getApplicationContext();
        // Built without allowMainThreadQueries, so Room rejects DAO calls made on the main thread.
        database = Room.databaseBuilder(appContext, AppDatabase.class, "touping.db").build();
    }

    public static DatabaseManager getInstance(Context context) {
        // 一个进程只有一个 Application; 换了 Application (如测试中) 时重新打开
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            synchronized (DatabaseManager.class) {
                if (instance == null || instance.appContext != context.getApplicationContext()) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public TouPingDao getTouPingDao() {
        return database.touPingDao();
    }

    /**
     * Single entity at version 1; exportSchema false writes no schema JSON during the build.
     */
    @Database(entities = {TouPingBean.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract TouPingDao touPingDao();
    }
}
