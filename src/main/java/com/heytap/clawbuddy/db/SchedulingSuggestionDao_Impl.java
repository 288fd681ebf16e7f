/*
 * Stores, changes and reads rows of the scheduling_suggestions SQLite table for the app through
 * Room's RoomDatabase, mapping each row to a SchedulingSuggestion object with twelve fields. The
 * constructor builds an insert adapter, id-keyed delete and update adapters, and five reusable
 * statements. Every write method runs its statement inside a transaction on the shared database
 * and commits only if the statement returns without throwing. Every read builds a pooled
 * RoomSQLiteQuery, binds its arguments, walks the cursor and copies each column into a new object,
 * then closes the cursor and releases the query in a finally block. The column order used when
 * binding and the column names used when reading must stay in step with the table, with booleans
 * stored as 1 or 0 and null strings stored as SQL NULL.
 */
package com.heytap.clawbuddy.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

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
 * Silences unchecked and deprecation warnings for the whole class, covering the Room APIs used
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchedulingSuggestionDao_Impl implements SchedulingSuggestionDao {
  // The one database shared by every adapter and statement below; every data method checks the
  // transaction state on it and, for writes, opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Writes a whole SchedulingSuggestion with INSERT OR REPLACE, so inserting an object whose id
  // already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<SchedulingSuggestion> __insertionAdapterOfSchedulingSuggestion;

  // Deletes by primary key only; every field except id is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<SchedulingSuggestion> __deletionAdapterOfSchedulingSuggestion;

  // Rewrites all twelve columns of the row whose id matches the object, using OR ABORT so a
  // constraint failure cancels the statement and throws.
  private final EntityDeletionOrUpdateAdapter<SchedulingSuggestion> __updateAdapterOfSchedulingSuggestion;

  // Reusable compiled statement for markAdded, taken with acquire and given back with release
  // around each call.
  private final SharedSQLiteStatement __preparedStmtOfMarkAdded;

  // Reusable compiled statement for markDismissed, handled the same way as the one above.
  private final SharedSQLiteStatement __preparedStmtOfMarkDismissed;

  // Reusable delete statement keyed on both conversationId and platform.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

  // Reusable statement that writes any caller-given status string to one row by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reusable delete statement that removes every row for one platform.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPlatform;

  // Builds every adapter and shared statement against the given database; each anonymous subclass
  // only supplies its SQL through createQuery and, for entity adapters, how an object's fields
  // fill the placeholders.
  public SchedulingSuggestionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedulingSuggestion = new EntityInsertionAdapter<SchedulingSuggestion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a fresh key instead of storing
        // 0; for example an unsaved object with id 0 gets a new key, while an object with id 7
        // replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `scheduling_suggestions` (`id`,`conversationId`,`platform`,`eventTitle`,`suggestedStart`,`suggestedEnd`,`participants`,`status`,`isCoordinating`,`createdAt`,`messageContext`,`conversationName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SchedulingSuggestion entity) {
        // Placeholders are filled in the same order as the column list in the SQL, one through
        // twelve; moving a column there means renumbering every bind below.
        statement.bindLong(1, entity.id);
        // bindString on Android does not accept null, so each nullable string is checked and bound
        // as SQL NULL instead.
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
        if (entity.eventTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.eventTitle);
        }
        // Start and end are primitive longs, so they are always bound as numbers, including 0.
        statement.bindLong(5, entity.suggestedStart);
        statement.bindLong(6, entity.suggestedEnd);
        if (entity.participants == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.participants);
        }
        if (entity.status == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.status);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        final int _tmp = entity.isCoordinating ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.createdAt);
        if (entity.messageContext == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.messageContext);
        }
        if (entity.conversationName == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.conversationName);
        }
      }
    };
    // Adapter behind delete; handle binds the object's id into the single placeholder below.
    this.__deletionAdapterOfSchedulingSuggestion = new EntityDeletionOrUpdateAdapter<SchedulingSuggestion>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id the statement simply affects nothing and no error is raised.
        return "DELETE FROM `scheduling_suggestions` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SchedulingSuggestion entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfSchedulingSuggestion = new EntityDeletionOrUpdateAdapter<SchedulingSuggestion>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 rewrites the id column and placeholder 13 picks the
        // row in the WHERE clause.
        return "UPDATE OR ABORT `scheduling_suggestions` SET `id` = ?,`conversationId` = ?,`platform` = ?,`eventTitle` = ?,`suggestedStart` = ?,`suggestedEnd` = ?,`participants` = ?,`status` = ?,`isCoordinating` = ?,`createdAt` = ?,`messageContext` = ?,`conversationName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SchedulingSuggestion entity) {
        // The bind sequence for placeholders one to twelve mirrors the insert adapter exactly, so
        // both write the same representation of each field.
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
        if (entity.eventTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.eventTitle);
        }
        statement.bindLong(5, entity.suggestedStart);
        statement.bindLong(6, entity.suggestedEnd);
        if (entity.participants == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.participants);
        }
        if (entity.status == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.status);
        }
        final int _tmp = entity.isCoordinating ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.createdAt);
        if (entity.messageContext == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.messageContext);
        }
        if (entity.conversationName == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.conversationName);
        }
        // Bound with the same value as placeholder 1, so the row keeps its key; an object whose id
        // matches no row changes nothing.
        statement.bindLong(13, entity.id);
      }
    };
    // The status value is fixed in the SQL as 'added', so only the id is bound at call time.
    this.__preparedStmtOfMarkAdded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE scheduling_suggestions SET status = 'added' WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the statement above, with the fixed value 'dismissed'.
    this.__preparedStmtOfMarkDismissed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE scheduling_suggestions SET status = 'dismissed' WHERE id = ?";
        return _query;
      }
    };
    // Both conditions must hold; since comparing with NULL is never true in SQL, a null
    // conversationId or platform deletes nothing.
    this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scheduling_suggestions WHERE conversationId = ? AND platform = ?";
        return _query;
      }
    };
    // Status is placeholder 1 and id is placeholder 2, the order updateStatus binds them in.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE scheduling_suggestions SET status = ? WHERE id = ?";
        return _query;
      }
    };
    // A null platform matches no rows, for the same reason as the conversation delete.
    this.__preparedStmtOfDeleteByPlatform = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scheduling_suggestions WHERE platform = ?";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId; for an object with id 0 this is the key SQLite
  // chose, which the caller can store back into the object.
  @Override
  public long insert(final SchedulingSuggestion suggestion) {
    // Room check that this blocking call is not made from inside a suspending transaction, where
    // it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSchedulingSuggestion.insertAndReturnId(suggestion);
      // Marks the transaction for commit only after the insert returned; if the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the full-row update inside its own transaction; nested in a caller's transaction it joins
  // that one instead.
  @Override
  public void update(final SchedulingSuggestion suggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is not passed on, so an unknown id is
      // silent.
      __updateAdapterOfSchedulingSuggestion.handle(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the object's id inside a transaction, following the same
  // commit-or-roll-back pattern as insert and update.
  @Override
  public void delete(final SchedulingSuggestion suggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchedulingSuggestion.handle(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets one row's status to 'added'; an id that matches no row leaves the table unchanged without
  // an error.
  @Override
  public void markAdded(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the outer finally so later calls can
    // reuse it rather than compile it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAdded.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows returned here is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkAdded.release(_stmt);
    }
  }

  // Same steps as markAdded with the 'dismissed' statement; the two differ only in the fixed
  // status text.
  @Override
  public void markDismissed(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDismissed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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

  // Removes every suggestion for one conversation on one platform, binding conversationId first
  // and platform second to match the SQL.
  @Override
  public void deleteByConversation(final String conversationId, final String platform) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
    int _argIndex = 1;
    // Null arguments are bound as SQL NULL rather than rejected, which makes the delete match
    // nothing.
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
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

  // Unlike markAdded and markDismissed, any text can be stored; a null status is written as SQL
  // NULL, which keeps the row out of every pending query below.
  @Override
  public void updateStatus(final long id, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // The id goes to the second placeholder because the SET clause comes before the WHERE clause
    // in the SQL.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Clears all suggestions of one platform in a single statement and transaction.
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

  // Returns every row as a new list, ordered by suggestedStart with the latest start first, unlike
  // the other list queries, which order by createdAt.
  @Override
  public List<SchedulingSuggestion> getAll() {
    final String _sql = "SELECT * FROM scheduling_suggestions ORDER BY suggestedStart DESC";
    // Takes a pooled query object with room for zero arguments; it is handed back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory before returning it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; if the table lacks a column
      // this throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfSuggestedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedStart");
      final int _cursorIndexOfSuggestedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedEnd");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCoordinating = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoordinating");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMessageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContext");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<SchedulingSuggestion> _result = new ArrayList<SchedulingSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchedulingSuggestion _item;
        _item = new SchedulingSuggestion();
        // id and the two time fields are primitive longs, so they are read without a null check.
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
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _item.eventTitle = null;
        } else {
          _item.eventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _item.suggestedStart = _cursor.getLong(_cursorIndexOfSuggestedStart);
        _item.suggestedEnd = _cursor.getLong(_cursorIndexOfSuggestedEnd);
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _item.participants = null;
        } else {
          _item.participants = _cursor.getString(_cursorIndexOfParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        // Reads the stored 1 or 0 and turns any non-zero value into true.
        _tmp = _cursor.getInt(_cursorIndexOfIsCoordinating);
        _item.isCoordinating = _tmp != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfMessageContext)) {
          _item.messageContext = null;
        } else {
          _item.messageContext = _cursor.getString(_cursorIndexOfMessageContext);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, so an exception while mapping a row does not
      // leak either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchedulingSuggestion> getPendingSuggestions() {
    // Matches the exact text 'pending'; rows marked 'added' or 'dismissed', or with a NULL status,
    // are left out, newest createdAt first.
    final String _sql = "SELECT * FROM scheduling_suggestions WHERE status = 'pending' ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfSuggestedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedStart");
      final int _cursorIndexOfSuggestedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedEnd");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCoordinating = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoordinating");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMessageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContext");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      // Each row gets a fresh object; no instance is shared between list entries.
      final List<SchedulingSuggestion> _result = new ArrayList<SchedulingSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchedulingSuggestion _item;
        _item = new SchedulingSuggestion();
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
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _item.eventTitle = null;
        } else {
          _item.eventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _item.suggestedStart = _cursor.getLong(_cursorIndexOfSuggestedStart);
        _item.suggestedEnd = _cursor.getLong(_cursorIndexOfSuggestedEnd);
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _item.participants = null;
        } else {
          _item.participants = _cursor.getString(_cursorIndexOfParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCoordinating);
        _item.isCoordinating = _tmp != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfMessageContext)) {
          _item.messageContext = null;
        } else {
          _item.messageContext = _cursor.getString(_cursorIndexOfMessageContext);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one conversation's suggestions on one platform, newest first; a null argument binds SQL
  // NULL and so returns an empty list.
  @Override
  public List<SchedulingSuggestion> getByConversation(final String conversationId,
      final String platform) {
    final String _sql = "SELECT * FROM scheduling_suggestions WHERE conversationId = ? AND platform = ? ORDER BY createdAt DESC";
    // Two argument slots, filled in the order of the placeholders in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // Arguments are bound before the state check and the query run; the cursor is opened only
    // after both are set.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfSuggestedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedStart");
      final int _cursorIndexOfSuggestedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedEnd");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCoordinating = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoordinating");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMessageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContext");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      // If nothing matches, the loop body never runs and the empty list is returned.
      final List<SchedulingSuggestion> _result = new ArrayList<SchedulingSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchedulingSuggestion _item;
        _item = new SchedulingSuggestion();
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
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _item.eventTitle = null;
        } else {
          _item.eventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _item.suggestedStart = _cursor.getLong(_cursorIndexOfSuggestedStart);
        _item.suggestedEnd = _cursor.getLong(_cursorIndexOfSuggestedEnd);
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _item.participants = null;
        } else {
          _item.participants = _cursor.getString(_cursorIndexOfParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCoordinating);
        _item.isCoordinating = _tmp != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfMessageContext)) {
          _item.messageContext = null;
        } else {
          _item.messageContext = _cursor.getString(_cursorIndexOfMessageContext);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one suggestion by key and returns null when none exists.
  @Override
  public SchedulingSuggestion getById(final long id) {
    final String _sql = "SELECT * FROM scheduling_suggestions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive id is bound directly; an id of 0 or a negative one just finds no row.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfSuggestedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedStart");
      final int _cursorIndexOfSuggestedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedEnd");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCoordinating = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoordinating");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMessageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContext");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final SchedulingSuggestion _result;
      // Only the first row is mapped; moveToFirst returns false on an empty result, leading to the
      // null branch below.
      if (_cursor.moveToFirst()) {
        _result = new SchedulingSuggestion();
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
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _result.eventTitle = null;
        } else {
          _result.eventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _result.suggestedStart = _cursor.getLong(_cursorIndexOfSuggestedStart);
        _result.suggestedEnd = _cursor.getLong(_cursorIndexOfSuggestedEnd);
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _result.participants = null;
        } else {
          _result.participants = _cursor.getString(_cursorIndexOfParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCoordinating);
        _result.isCoordinating = _tmp != 0;
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfMessageContext)) {
          _result.messageContext = null;
        } else {
          _result.messageContext = _cursor.getString(_cursorIndexOfMessageContext);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _result.conversationName = null;
        } else {
          _result.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
      } else {
        // The caller gets null, not an exception, for an unknown id, so results must be
        // null-checked.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most limit rows, newest createdAt first; for example limit 5 over 12 rows gives the
  // five newest, and limit 0 gives an empty list.
  @Override
  public List<SchedulingSuggestion> getAll(final int limit) {
    final String _sql = "SELECT * FROM scheduling_suggestions ORDER BY createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so passing -1 returns every row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfSuggestedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedStart");
      final int _cursorIndexOfSuggestedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedEnd");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCoordinating = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoordinating");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMessageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContext");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      // Sized from the cursor count, which already reflects the LIMIT.
      final List<SchedulingSuggestion> _result = new ArrayList<SchedulingSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchedulingSuggestion _item;
        _item = new SchedulingSuggestion();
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
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _item.eventTitle = null;
        } else {
          _item.eventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _item.suggestedStart = _cursor.getLong(_cursorIndexOfSuggestedStart);
        _item.suggestedEnd = _cursor.getLong(_cursorIndexOfSuggestedEnd);
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _item.participants = null;
        } else {
          _item.participants = _cursor.getString(_cursorIndexOfParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCoordinating);
        _item.isCoordinating = _tmp != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfMessageContext)) {
          _item.messageContext = null;
        } else {
          _item.messageContext = _cursor.getString(_cursorIndexOfMessageContext);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose status is exactly 'pending' without loading them.
  @Override
  public int getPendingCount() {
    final String _sql = "SELECT COUNT(*) FROM scheduling_suggestions WHERE status = 'pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch that returns 0 only guards against an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        // The count is the single unnamed column, read by position 0 rather than by name.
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

  // Returns pending rows whose isCoordinating was stored as 1, newest createdAt first; rows stored
  // as false are left out.
  @Override
  public List<SchedulingSuggestion> getCoordinatingSuggestions() {
    // Compares with the literal 1, which matches how the write adapters store true.
    final String _sql = "SELECT * FROM scheduling_suggestions WHERE status = 'pending' AND isCoordinating = 1 ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfSuggestedStart = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedStart");
      final int _cursorIndexOfSuggestedEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedEnd");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCoordinating = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoordinating");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfMessageContext = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContext");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      // Same row mapping as the other list queries; the result is empty, never null, when nothing
      // matches.
      final List<SchedulingSuggestion> _result = new ArrayList<SchedulingSuggestion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchedulingSuggestion _item;
        _item = new SchedulingSuggestion();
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
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _item.eventTitle = null;
        } else {
          _item.eventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        _item.suggestedStart = _cursor.getLong(_cursorIndexOfSuggestedStart);
        _item.suggestedEnd = _cursor.getLong(_cursorIndexOfSuggestedEnd);
        if (_cursor.isNull(_cursorIndexOfParticipants)) {
          _item.participants = null;
        } else {
          _item.participants = _cursor.getString(_cursorIndexOfParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCoordinating);
        _item.isCoordinating = _tmp != 0;
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        if (_cursor.isNull(_cursorIndexOfMessageContext)) {
          _item.messageContext = null;
        } else {
          _item.messageContext = _cursor.getString(_cursorIndexOfMessageContext);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, since every field maps directly to a String,
  // long or boolean handled in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
