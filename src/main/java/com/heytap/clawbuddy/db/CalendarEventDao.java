package com.heytap.clawbuddy.db;

import androidx.room.Dao;

import java.util.List;

/** Calendar events; the SQL of each method is in {@link CalendarEventDao_Impl}. */
@Dao
public interface CalendarEventDao {
    /** Events that overlap [startMs, endMs), by start time. */
    List<CalendarEventEntity> getEventsInRange(long startMs, long endMs);
}
