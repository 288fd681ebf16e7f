/*
 * Room row of tool_alerts recording which tool, the kind of alert, its message and time, the
 * metric and its value, and whether it was acknowledged; indexed by tool name and timestamp.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** An alert raised when a tool's metric crosses a limit. */
@Entity(tableName = "tool_alerts", indices = {@Index("toolName"), @Index("timestamp")})
public class ToolAlert {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String toolName = "";
    @NonNull
    public String alertType = "";
    @NonNull
    public String message = "";
    public long timestamp;
    public boolean acknowledged;
    @NonNull
    public String metric = "";
    public double metricValue;
}
