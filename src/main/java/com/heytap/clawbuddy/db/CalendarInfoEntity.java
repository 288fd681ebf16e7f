/*
 * Room entity for calendar_info, keyed by calendarId, which starts as an empty string to satisfy
 * @NonNull. Access level and writability are stored as plain int and boolean columns.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A calendar of the user's accounts. */
@Entity(tableName = "calendar_info")
public class CalendarInfoEntity {
    @PrimaryKey
    @NonNull
    public String calendarId = "";
    public String name;
    public String account;
    public String owner;
    public int accessLevel;
    public boolean isWritable;
    public long updatedAt;
}
