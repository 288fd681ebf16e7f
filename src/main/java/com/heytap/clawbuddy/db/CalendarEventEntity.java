/*
 * Room entity for calendar_events. The key is the pair (calendarId, eventId), so the same event id
 * may appear in different calendars. The separate indexes on startMs and endMs serve the overlap
 * query in CalendarEventDao_Impl. Start, end and update times are each stored twice: as epoch
 * millis and as an ISO string.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

/** An event of a calendar. */
@Entity(tableName = "calendar_events", primaryKeys = {"calendarId", "eventId"},
        indices = {@Index("startMs"), @Index("endMs")})
public class CalendarEventEntity {
    @NonNull
    public String calendarId = "";
    @NonNull
    public String eventId = "";
    public String calendarName;
    public String title;
    public String description;
    public String location;
    public String htmlLink;
    public String status;
    public long startMs;
    public String startIso;
    public long endMs;
    public String endIso;
    public boolean allDay;
    public long updatedAt;
    public String updatedAtIso;
}
