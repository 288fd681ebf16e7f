package com.heytap.clawbuddy.agent.analytics;

import com.heytap.clawbuddy.db.ConvoSyncDatabase;
import com.heytap.clawbuddy.db.ToolExecution;

/** Keeps a row per agent tool call in tool_executions, for tool analytics. */
public final class ToolAnalyticsRecorder {
    private final ConvoSyncDatabase database;

    public ToolAnalyticsRecorder(ConvoSyncDatabase database) {
        this.database = database;
    }

    /** Records off the calling thread. */
    public void recordExecution(ToolExecution execution) {
        database.getTransactionExecutor().execute(new app.tasks.SecondaryTaskRunnable(this, 9, execution));
    }

    public static void record(ToolAnalyticsRecorder recorder, ToolExecution execution) {
        recorder.database.toolExecutionDao().insert(execution);
    }
}
