/*
 * Runs the range query declared by CalendarEventDao against the calendar_events table and turns
 * each row into a CalendarEventEntity. getEventsInRange acquires a pooled statement, binds the
 * range bounds, queries through the RoomDatabase held in __db, and maps columns by name. Whether
 * the mapping succeeds or throws, the cursor is closed and the statement is released. The method
 * must not run inside a suspending transaction, which is asserted before the query. Every column
 * maps straight to a String, long or int without converters.
 */
package com.heytap.clawbuddy.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl implements CalendarEventDao {
  private final RoomDatabase __db;

  public CalendarEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CalendarEventEntity> getEventsInRange(final long startMs, final long endMs) {
    // An event overlaps [startMs, endMs) when it starts before the range ends and ends after the
    // range starts. For the range 10:00 to 11:00, an event from 9:30 to 10:00 is excluded because
    // its end equals the range start. An event from 10:59 to 12:00 is included.
    final String _sql = "SELECT * FROM calendar_events WHERE startMs < ? AND endMs > ? ORDER BY startMs ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The placeholders are filled by position, so endMs goes to the first ? (startMs < ?) and
    // startMs to the second (endMs > ?). Swapping them would invert the overlap test.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endMs);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startMs);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws here
      // rather than producing a half-filled entity.
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfHtmlLink = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlLink");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStartMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startMs");
      final int _cursorIndexOfStartIso = CursorUtil.getColumnIndexOrThrow(_cursor, "startIso");
      final int _cursorIndexOfEndMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endMs");
      final int _cursorIndexOfEndIso = CursorUtil.getColumnIndexOrThrow(_cursor, "endIso");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUpdatedAtIso = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtIso");
      // The list is presized to the cursor's row count, so adding rows does not reallocate.
      final List<CalendarEventEntity> _result = new ArrayList<CalendarEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalendarEventEntity _item;
        _item = new CalendarEventEntity();
        // Each nullable text column is checked for SQL NULL first, so a NULL becomes a Java null
        // instead of passing through getString.
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _item.calendarId = null;
        } else {
          _item.calendarId = _cursor.getString(_cursorIndexOfCalendarId);
        }
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        if (_cursor.isNull(_cursorIndexOfCalendarName)) {
          _item.calendarName = null;
        } else {
          _item.calendarName = _cursor.getString(_cursorIndexOfCalendarName);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfHtmlLink)) {
          _item.htmlLink = null;
        } else {
          _item.htmlLink = _cursor.getString(_cursorIndexOfHtmlLink);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.startMs = _cursor.getLong(_cursorIndexOfStartMs);
        if (_cursor.isNull(_cursorIndexOfStartIso)) {
          _item.startIso = null;
        } else {
          _item.startIso = _cursor.getString(_cursorIndexOfStartIso);
        }
        _item.endMs = _cursor.getLong(_cursorIndexOfEndMs);
        if (_cursor.isNull(_cursorIndexOfEndIso)) {
          _item.endIso = null;
        } else {
          _item.endIso = _cursor.getString(_cursorIndexOfEndIso);
        }
        final int _tmpAllDay;
        // allDay is stored as an integer: 0 reads as false and any other value reads as true.
        _tmpAllDay = _cursor.getInt(_cursorIndexOfAllDay);
        _item.allDay = _tmpAllDay != 0;
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfUpdatedAtIso)) {
          _item.updatedAtIso = null;
        } else {
          _item.updatedAtIso = _cursor.getString(_cursorIndexOfUpdatedAtIso);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no field of the entity this class reads needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
