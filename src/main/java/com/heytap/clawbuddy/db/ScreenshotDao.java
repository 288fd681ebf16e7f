package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Access to the screenshots; no part of the app queries it yet. */
@Dao
public interface ScreenshotDao {
}
