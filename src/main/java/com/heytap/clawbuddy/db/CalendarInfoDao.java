package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Access to the calendars (calendar_info); no part of the app queries it yet. */
@Dao
public interface CalendarInfoDao {
}
