/*
 * Stores and queries FollowUp records in the follow_ups table through Room, turning each FollowUp
 * field into a bound column and each row back into a FollowUp. The constructor prepares every
 * insert, delete, update and fixed-SQL statement once against the given RoomDatabase. Write
 * methods borrow one of those statements, bind arguments and run it inside a transaction. Read
 * methods take a pooled RoomSQLiteQuery, walk the cursor into fresh FollowUp objects, and close
 * the cursor and release the query in a finally block. All calls block the calling thread, and
 * most reads keep only rows whose status is 'pending'.
 */
package com.heytap.clawbuddy.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

/**
 * Maps each FollowUpDao call onto one SQL statement over follow_ups. The fifteen columns are bound
 * and read in the same order everywhere, so adding a field to FollowUp means changing every bind
 * method and every row-reading block together. The adapter and statement fields are built once and
 * shared by all calls on this instance.
 */
public final class FollowUpDao_Impl implements FollowUpDao {
  /**
   * Every transaction, query and prepared statement below runs against this database, so one
   * instance of this class serves exactly one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole FollowUp rows with INSERT OR REPLACE; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<FollowUp> __insertionAdapterOfFollowUp;

  /**
   * Deletes a row using only the entity's id; every other field of the passed FollowUp is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FollowUp> __deletionAdapterOfFollowUp;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<FollowUp> __updateAdapterOfFollowUp;

  /**
   * Reusable compiled statement for markCompleted; acquire and release must always be paired so
   * the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkCompleted;

  /**
   * Reusable compiled statement for markDismissed, handled with the same acquire and release
   * pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkDismissed;

  /**
   * Reusable compiled statement for recordReminder, which binds the timestamp first and the id
   * second.
   */
  private final SharedSQLiteStatement __preparedStmtOfRecordReminder;

  /**
   * Reusable compiled statement that deletes by the pair of conversation id and platform.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

  /**
   * Reusable compiled statement that deletes every row of one platform.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPlatform;

  /**
   * Reusable compiled statement with no arguments that removes all pending rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPending;

  /**
   * Reusable compiled statement that deletes one row by id, the same effect as delete(FollowUp)
   * but without needing an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds every adapter and shared statement up front; none of them touches the database until a
   * DAO method runs, so construction itself does no I/O.
   */
  public FollowUpDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowUp = new EntityInsertionAdapter<FollowUp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) binds NULL whenever the entity's id is 0, which SQLite treats as a request
        // for a new key when id is an integer primary key; any other id is written as given. OR
        // REPLACE means a row that conflicts, for example an existing id 7, is removed and
        // replaced by the full new row instead of raising an error.
        return "INSERT OR REPLACE INTO `follow_ups` (`id`,`conversationId`,`platform`,`personName`,`commitmentText`,`commitmentType`,`dueDateIso`,`dueDate`,`status`,`reminderCount`,`createdAt`,`lastReminderAt`,`messageId`,`conversationName`,`messageTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final FollowUp entity) {
        // Placeholder 1 receives the raw id; the SQL above, not this bind, handles the 0 case.
        statement.bindLong(1, entity.id);
        // Each nullable String column follows this pattern: a Java null becomes SQL NULL, anything
        // else is bound as text. The numeric columns below are primitives and are bound directly
        // with no null branch.
        if (entity.conversationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.conversationId);
        }
        if (entity.platform == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.platform);
        }
        if (entity.personName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.personName);
        }
        if (entity.commitmentText == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.commitmentText);
        }
        if (entity.commitmentType == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.commitmentType);
        }
        if (entity.dueDateIso == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.dueDateIso);
        }
        // dueDate is bound as a number even when the item has no due date; the queries below treat
        // any value of 0 or less as undated.
        statement.bindLong(8, entity.dueDate);
        if (entity.status == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.status);
        }
        // reminderCount is bound through bindLong; the reads bring it back with getInt.
        statement.bindLong(10, entity.reminderCount);
        statement.bindLong(11, entity.createdAt);
        statement.bindLong(12, entity.lastReminderAt);
        if (entity.messageId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.messageId);
        }
        if (entity.conversationName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.conversationName);
        }
        // The fifteenth placeholder must match the fifteenth column named in createQuery, so a
        // column added to one list needs the same position in the other.
        statement.bindLong(15, entity.messageTimestamp);
      }
    };
    this.__deletionAdapterOfFollowUp = new EntityDeletionOrUpdateAdapter<FollowUp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so deleting an entity whose id is not in the table changes nothing
        // and raises no error.
        return "DELETE FROM `follow_ups` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final FollowUp entity) {
        // Only the key is bound, which is why a partially filled FollowUp with the right id is
        // enough to delete its row.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfFollowUp = new EntityDeletionOrUpdateAdapter<FollowUp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo this statement and raise an exception, unlike
        // the insert path, which replaces. An id with no matching row updates zero rows silently.
        return "UPDATE OR ABORT `follow_ups` SET `id` = ?,`conversationId` = ?,`platform` = ?,`personName` = ?,`commitmentText` = ?,`commitmentType` = ?,`dueDateIso` = ?,`dueDate` = ?,`status` = ?,`reminderCount` = ?,`createdAt` = ?,`lastReminderAt` = ?,`messageId` = ?,`conversationName` = ?,`messageTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final FollowUp entity) {
        // The id is bound twice, once as the new value in SET and once in the WHERE clause, both
        // from entity.id, so update never changes a row's key.
        statement.bindLong(1, entity.id);
        if (entity.conversationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.conversationId);
        }
        if (entity.platform == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.platform);
        }
        if (entity.personName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.personName);
        }
        if (entity.commitmentText == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.commitmentText);
        }
        if (entity.commitmentType == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.commitmentType);
        }
        if (entity.dueDateIso == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.dueDateIso);
        }
        statement.bindLong(8, entity.dueDate);
        if (entity.status == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.status);
        }
        statement.bindLong(10, entity.reminderCount);
        statement.bindLong(11, entity.createdAt);
        statement.bindLong(12, entity.lastReminderAt);
        if (entity.messageId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.messageId);
        }
        if (entity.conversationName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.conversationName);
        }
        statement.bindLong(15, entity.messageTimestamp);
        // Placeholder 16 is the WHERE id; it sits after the fifteen SET values, so the binding
        // order here differs from the insert adapter by this one trailing slot.
        statement.bindLong(16, entity.id);
      }
    };
    this.__preparedStmtOfMarkCompleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets status without touching reminderCount or lastReminderAt, so a completed row keeps
        // its reminder history.
        final String _query = "UPDATE follow_ups SET status = 'completed' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDismissed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Works like markCompleted but writes 'dismissed'; either way the row drops out of every
        // pending-only query below.
        final String _query = "UPDATE follow_ups SET status = 'dismissed' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRecordReminder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three changes happen in one statement: the count goes up by one, the time is stamped and
        // status returns to 'pending'. For example a dismissed row with reminderCount 2 becomes
        // pending with reminderCount 3 and lastReminderAt equal to the bound now.
        final String _query = "UPDATE follow_ups SET reminderCount = reminderCount + 1, lastReminderAt = ?, status = 'pending' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must match; a row for the same conversation id on another platform is
        // kept.
        final String _query = "DELETE FROM follow_ups WHERE conversationId = ? AND platform = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPlatform = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes rows of every status for the given platform, completed and dismissed ones
        // included.
        final String _query = "DELETE FROM follow_ups WHERE platform = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPending = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes only pending rows; completed and dismissed rows survive.
        final String _query = "DELETE FROM follow_ups WHERE status = 'pending'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the key, so at most one row is removed per call.
        final String _query = "DELETE FROM follow_ups WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported for the written row, which for a new row is the key the database
   * assigned. The caller must copy it back into the entity itself, because the FollowUp object's
   * id field is not updated here.
   */
  @Override
  public long insert(final FollowUp followUp) {
    // Room rejects this blocking call when it is made inside a coroutine-based transaction; the
    // check runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      final long _result = __insertionAdapterOfFollowUp.insertAndReturnId(followUp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only if the success flag was set above.
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so a failure part way rolls back the entire list rather
   * than leaving some rows written. Each entity still follows the replace-on-conflict and id-0
   * rules of the insert SQL.
   */
  @Override
  public void insertAll(final List<FollowUp> followUps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids assigned to new rows are not returned or written back to the list's entities.
      __insertionAdapterOfFollowUp.insert(followUps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the id-only delete inside its own transaction; the number of rows removed is discarded.
   */
  @Override
  public void delete(final FollowUp followUp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the DELETE once.
      __deletionAdapterOfFollowUp.handle(followUp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the full-row update inside its own transaction; a missing row is not reported to the
   * caller.
   */
  @Override
  public void update(final FollowUp followUp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict here throws out of handle, the success flag is never set, and the
      // change is rolled back.
      __updateAdapterOfFollowUp.handle(followUp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes one row's status by id; an id that does not exist changes nothing and throws nothing.
   */
  @Override
  public void markCompleted(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement; it is released in the outer finally block
    // so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCompleted.acquire();
    // Binding happens before the transaction opens because the statement is already compiled and
    // holds no lock.
    _stmt.bindLong(1, id);
    try {
      // The transaction is nested inside the try whose finally releases the statement, so a failed
      // update still returns the statement to its holder.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, so the statement is only given back once the write has been
      // committed or rolled back.
      __preparedStmtOfMarkCompleted.release(_stmt);
    }
  }

  /**
   * Same flow as markCompleted with the 'dismissed' statement; a missing id is ignored.
   */
  @Override
  public void markDismissed(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDismissed.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkDismissed.release(_stmt);
    }
  }

  /**
   * now is whatever timestamp the caller supplies and is stored as-is in lastReminderAt; this
   * method does not read a clock.
   */
  @Override
  public void recordReminder(final long id, final long now) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRecordReminder.acquire();
    // Argument order follows the SQL: index 1 is the lastReminderAt value, index 2 the id in the
    // WHERE clause; swapping them would stamp the wrong row.
    _stmt.bindLong(1, now);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRecordReminder.release(_stmt);
    }
  }

  /**
   * Deletes every row, of any status, for one conversation on one platform.
   */
  @Override
  public void deleteByConversation(final String conversationId, final String platform) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "= NULL" is never true in SQL, so passing null for
    // either parameter deletes nothing.
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    // The second placeholder is the platform; the index is reset to 2 explicitly rather than
    // incremented.
    _argIndex = 2;
    if (platform == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, platform);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByConversation.release(_stmt);
    }
  }

  /**
   * As with deleteByConversation, a null platform matches no rows, because equality with NULL is
   * never true.
   */
  @Override
  public void deleteByPlatform(final String platform) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlatform.acquire();
    int _argIndex = 1;
    if (platform == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, platform);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPlatform.release(_stmt);
    }
  }

  /**
   * Takes no arguments, so nothing is bound before the statement runs.
   */
  @Override
  public void deleteAllPending() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPending.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPending.release(_stmt);
    }
  }

  /**
   * Uses the prepared id delete; deleting an id that is already gone is a silent no-op.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns every pending row, dated items first by due date; the empty-table case yields an empty
   * list, never null.
   */
  @Override
  public List<FollowUp> getPendingFollowUps() {
    // Items without a due date (dueDate <= 0) are sorted last.
    final String _sql = "SELECT * FROM follow_ups WHERE status = 'pending' ORDER BY CASE WHEN dueDate > 0 THEN dueDate ELSE 9999999999999 END ASC";
    // Takes a pooled query object sized for zero arguments; it must be released once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and returns an open cursor; false asks Room not to copy the cursor first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; with SELECT * every column
      // exists, and getColumnIndexOrThrow would throw if the table lacked one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      // The list is presized to the row count so that adding rows in the loop does not grow it
      // repeatedly.
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        // Primitive columns such as id, dueDate and the timestamps are read with no null check, so
        // a NULL stored in one of them comes back as 0.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Nullable text columns are checked first so that SQL NULL becomes Java null rather than a
        // string read from an empty cell.
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        // dueDate is copied as stored, so undated items keep their 0 or negative value rather than
        // the large sort value the query used.
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        // reminderCount is narrowed to int on read even though it is bound with bindLong.
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        // Rows are added in cursor order, so the list keeps the ORDER BY of the query; pending
        // rows that share a dueDate have no defined order among themselves.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Completed rows only, newest first by createdAt; dismissed rows are excluded.
   */
  @Override
  public List<FollowUp> getCompletedFollowUps() {
    // Ordering is by creation time, not by when the row was completed, since completion stores no
    // time.
    final String _sql = "SELECT * FROM follow_ups WHERE status = 'completed' ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The row-reading loop below matches the one in getPendingFollowUps, field for field.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit rows of any status, newest first. Under SQLite's LIMIT rules a limit of 0
   * returns an empty list and a negative limit returns every row.
   */
  @Override
  public List<FollowUp> getAll(final int limit) {
    // The one read here that filters on no status, so completed and dismissed rows appear
    // alongside pending ones.
    final String _sql = "SELECT * FROM follow_ups ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long for binding.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows, of any status, for one conversation on one platform, newest first.
   */
  @Override
  public List<FollowUp> getByConversation(final String conversationId, final String platform) {
    // Both placeholders use equality, so the query returns nothing when either argument is null.
    final String _sql = "SELECT * FROM follow_ups WHERE conversationId = ? AND platform = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null-to-NULL binding as in deleteByConversation; the index is then set to 2 for the
    // platform.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending rows whose due date has passed, earliest first. Undated rows are never overdue because
   * of the dueDate > 0 test.
   */
  @Override
  public List<FollowUp> getOverdueFollowUps(final long now) {
    // The comparison is strict: with now = 1000, a row due at 999 is returned but one due at
    // exactly 1000 is not.
    final String _sql = "SELECT * FROM follow_ups WHERE status = 'pending' AND dueDate > 0 AND dueDate < ? ORDER BY dueDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // now must use the same units as the stored dueDate values, because the query compares the two
    // numbers directly.
    _statement.bindLong(_argIndex, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending rows due strictly after now and strictly before threshold, earliest first. A threshold
   * at or below now gives an empty list.
   */
  @Override
  public List<FollowUp> getFollowUpsDueSoon(final long now, final long threshold) {
    // With now = 1000 and threshold = 5000, rows due 1001 through 4999 match. A row due exactly at
    // 1000 matches neither this query nor getOverdueFollowUps, and the dueDate > 0 test only
    // narrows the result when now is negative.
    final String _sql = "SELECT * FROM follow_ups WHERE status = 'pending' AND dueDate > 0 AND dueDate > ? AND dueDate < ? ORDER BY dueDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the lower bound and index 2 the upper; passing them in the wrong order returns
    // nothing rather than throwing.
    _statement.bindLong(_argIndex, now);
    _argIndex = 2;
    _statement.bindLong(_argIndex, threshold);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending rows whose personName contains the given text, ordered by dueDate. Because undated
   * rows hold 0 or less they sort first here, unlike in getPendingFollowUps.
   */
  @Override
  public List<FollowUp> getByPerson(final String personName) {
    // The argument is wrapped in % on both sides, so "ann" matches "Joanna". SQLite's LIKE ignores
    // case for ASCII letters by default, and any % or _ inside the argument acts as a wildcard. A
    // null argument makes the pattern NULL, which matches no row.
    final String _sql = "SELECT * FROM follow_ups WHERE personName LIKE '%' || ? || '%' AND status = 'pending' ORDER BY dueDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a parameter, never pasted into the SQL text, so quotes in a name do
    // not alter the statement.
    if (personName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pending rows of one commitmentType, ordered by dueDate, with undated rows first as in
   * getByPerson.
   */
  @Override
  public List<FollowUp> getByType(final String type) {
    // Exact, case-sensitive equality on commitmentType; a null type matches nothing.
    final String _sql = "SELECT * FROM follow_ups WHERE commitmentType = ? AND status = 'pending' ORDER BY dueDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      final List<FollowUp> _result = new ArrayList<FollowUp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowUp _item;
        _item = new FollowUp();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _item.personName = null;
        } else {
          _item.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _item.commitmentText = null;
        } else {
          _item.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _item.commitmentType = null;
        } else {
          _item.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _item.dueDateIso = null;
        } else {
          _item.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _item.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _item.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts pending rows; the count covers the same set of rows that getPendingFollowUps returns.
   */
  @Override
  public int getPendingCount() {
    // COUNT(*) always yields one row, 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM follow_ups WHERE status = 'pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The 0 fallback only covers a cursor with no first row, which COUNT(*) does not produce.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the same rows getOverdueFollowUps returns for the same now, using the same strict
   * less-than.
   */
  @Override
  public int getOverdueCount(final long now) {
    // Undated rows and rows due exactly at now are left out of the count, as in the list query.
    final String _sql = "SELECT COUNT(*) FROM follow_ups WHERE status = 'pending' AND dueDate > 0 AND dueDate < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts completed rows only; dismissed rows are not included.
   */
  @Override
  public int getCompletedCount() {
    final String _sql = "SELECT COUNT(*) FROM follow_ups WHERE status = 'completed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with this id, or null when none exists; status is not checked, so completed
   * and dismissed rows are returned too.
   */
  @Override
  public FollowUp getById(final long id) {
    final String _sql = "SELECT * FROM follow_ups WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      // At most one row can match a key lookup, so only the first cursor position is read.
      final FollowUp _result;
      if (_cursor.moveToFirst()) {
        _result = new FollowUp();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.conversationId = null;
        } else {
          _result.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _result.platform = null;
        } else {
          _result.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _result.personName = null;
        } else {
          _result.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _result.commitmentText = null;
        } else {
          _result.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _result.commitmentType = null;
        } else {
          _result.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _result.dueDateIso = null;
        } else {
          _result.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _result.conversationName = null;
        } else {
          _result.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
      } else {
        // An empty cursor means no row has this id, and the caller gets null instead of an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a pending row whose personName and commitmentText both equal the arguments exactly, or
   * null when there is none. Rows with another status never count as duplicates, so an identical
   * completed item does not block a new one.
   */
  @Override
  public FollowUp findDuplicate(final String person, final String text) {
    // LIMIT 1 with no ORDER BY means that if several pending rows match, which one comes back is
    // not defined.
    final String _sql = "SELECT * FROM follow_ups WHERE personName = ? AND commitmentText = ? AND status = 'pending' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null person or text binds NULL, and equality with NULL is never true, so null arguments
    // always produce a null result.
    if (person == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, person);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "personName");
      final int _cursorIndexOfCommitmentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentText");
      final int _cursorIndexOfCommitmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commitmentType");
      final int _cursorIndexOfDueDateIso = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateIso");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfLastReminderAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReminderAt");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimestamp");
      // Builds the entity only when the cursor has a row; otherwise the result stays null.
      final FollowUp _result;
      if (_cursor.moveToFirst()) {
        _result = new FollowUp();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.conversationId = null;
        } else {
          _result.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _result.platform = null;
        } else {
          _result.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfPersonName)) {
          _result.personName = null;
        } else {
          _result.personName = _cursor.getString(_cursorIndexOfPersonName);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentText)) {
          _result.commitmentText = null;
        } else {
          _result.commitmentText = _cursor.getString(_cursorIndexOfCommitmentText);
        }
        if (_cursor.isNull(_cursorIndexOfCommitmentType)) {
          _result.commitmentType = null;
        } else {
          _result.commitmentType = _cursor.getString(_cursorIndexOfCommitmentType);
        }
        if (_cursor.isNull(_cursorIndexOfDueDateIso)) {
          _result.dueDateIso = null;
        } else {
          _result.dueDateIso = _cursor.getString(_cursorIndexOfDueDateIso);
        }
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.reminderCount = _cursor.getInt(_cursorIndexOfReminderCount);
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.lastReminderAt = _cursor.getLong(_cursorIndexOfLastReminderAt);
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _result.conversationName = null;
        } else {
          _result.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.messageTimestamp = _cursor.getLong(_cursorIndexOfMessageTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a String, long or int, so Room
   * needs no type converters for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
