package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Access to the daily conversation summaries; no part of the app queries it yet. */
@Dao
public interface DailySummaryDao {
}
