/*
 * Room's implementation of ToolExecutionDao: an insertion adapter binds the ten ToolExecution
 * fields to one INSERT statement, and insert runs it inside a transaction and returns the new row
 * id.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolExecutionDao_Impl implements ToolExecutionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToolExecution> __insertionAdapterOfToolExecution;

  public ToolExecutionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToolExecution = new EntityInsertionAdapter<ToolExecution>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid; OR ABORT makes
        // a constraint failure, such as NULL in a NOT NULL column, fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `tool_executions` (`id`,`toolName`,`sessionId`,`timestamp`,`durationMs`,`success`,`errorMessage`,`errorType`,`inputArgsHash`,`resultSizeBytes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolExecution entity) {
        statement.bindLong(1, entity.id);
        // toolName and sessionId map to NOT NULL columns yet are still null-checked; binding NULL
        // here makes the insert abort.
        if (entity.toolName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.toolName);
        }
        if (entity.sessionId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.sessionId);
        }
        statement.bindLong(4, entity.timestamp);
        statement.bindLong(5, entity.durationMs);
        // SQLite has no boolean type, so success is stored as 1 or 0.
        final int _tmp = entity.success ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.errorMessage == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.errorMessage);
        }
        if (entity.errorType == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.errorType);
        }
        if (entity.inputArgsHash == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.inputArgsHash);
        }
        statement.bindLong(10, entity.resultSizeBytes);
      }
    };
  }

  @Override
  public long insert(final ToolExecution execution) {
    // Throws if called while a suspending transaction holds the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfToolExecution.insertAndReturnId(execution);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
