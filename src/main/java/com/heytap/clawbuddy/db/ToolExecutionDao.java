package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Tool executions; the SQL of each method is in {@link ToolExecutionDao_Impl}. */
@Dao
public interface ToolExecutionDao {
    long insert(ToolExecution execution);
}
