package com.heytap.clawbuddy.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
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
        return "INSERT OR ABORT INTO `tool_executions` (`id`,`toolName`,`sessionId`,`timestamp`,`durationMs`,`success`,`errorMessage`,`errorType`,`inputArgsHash`,`resultSizeBytes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolExecution entity) {
        statement.bindLong(1, entity.id);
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfToolExecution.insertAndReturnId(execution);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ToolExecution> getRecentExecutions(final int limit) {
    final String _sql = "SELECT * FROM tool_executions ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToolName = CursorUtil.getColumnIndexOrThrow(_cursor, "toolName");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
      final int _cursorIndexOfInputArgsHash = CursorUtil.getColumnIndexOrThrow(_cursor, "inputArgsHash");
      final int _cursorIndexOfResultSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "resultSizeBytes");
      final List<ToolExecution> _result = new ArrayList<ToolExecution>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ToolExecution _item;
        _item = new ToolExecution();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfToolName)) {
          _item.toolName = null;
        } else {
          _item.toolName = _cursor.getString(_cursorIndexOfToolName);
        }
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.durationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(_cursorIndexOfSuccess);
        _item.success = _tmpSuccess != 0;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _item.errorMessage = null;
        } else {
          _item.errorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        if (_cursor.isNull(_cursorIndexOfErrorType)) {
          _item.errorType = null;
        } else {
          _item.errorType = _cursor.getString(_cursorIndexOfErrorType);
        }
        if (_cursor.isNull(_cursorIndexOfInputArgsHash)) {
          _item.inputArgsHash = null;
        } else {
          _item.inputArgsHash = _cursor.getString(_cursorIndexOfInputArgsHash);
        }
        _item.resultSizeBytes = _cursor.getLong(_cursorIndexOfResultSizeBytes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
