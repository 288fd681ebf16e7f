/*
 * Room row of tool_executions, written through ToolExecutionDao_Impl, with indexes on tool name,
 * timestamp and success.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One call of an agent tool, for tool analytics. */
@Entity(tableName = "tool_executions", indices = {@Index("toolName"), @Index("timestamp"), @Index("success")})
public class ToolExecution {
    // Left at 0, the insert lets SQLite choose the id.
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String toolName = "";
    @NonNull
    public String sessionId = "";
    public long timestamp;
    public long durationMs;
    // Stored as 1 or 0 in the success column.
    public boolean success;
    public String errorMessage;
    public String errorType;
    public String inputArgsHash;
    public long resultSizeBytes;
}
