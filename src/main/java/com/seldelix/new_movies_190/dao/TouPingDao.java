/*
 * Room DAO for the history table: insert adds one row and queryAll returns every row in one list.
 */
package com.seldelix.new_movies_190.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_movies_190.entitys.TouPingBean;

import java.util.List;

@Dao
public interface TouPingDao {
    @Insert
    void insert(TouPingBean bean);

    /** 最新的记录在前 */
    @Query("SELECT * FROM TouPingBean ORDER BY id DESC")
    List<TouPingBean> queryAll();
}
