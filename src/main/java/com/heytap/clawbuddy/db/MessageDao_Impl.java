/*
 * Stores chat messages in the SQLite `messages` table through Room and reads them back. Results
 * come either as full MessageEntity rows or as MessageSearchRow summaries, which pull a
 * conversation's name and subject from `conversations` through a LEFT JOIN. The constructor builds
 * one insert adapter and two shared delete statements that later writes borrow, and each write
 * runs inside a transaction on the same RoomDatabase. Each read acquires a pooled RoomSQLiteQuery,
 * binds arguments in placeholder order, runs it, copies cursor columns into new objects, and
 * finally closes the cursor and releases the query. Optional filters take the form "? IS NULL OR
 * column = ?", so a null argument switches a filter off; each such argument is bound once per
 * placeholder.
 */
package com.heytap.clawbuddy.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

/**
 * Implements each MessageDao operation as blocking SQL on the database given to the constructor.
 * Apart from the reusable write statements below, the instance keeps no state between calls, so
 * every returned list or row object is built fresh for that call.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * Database that supplies transactions, shared statements and query execution for every method in
   * this class.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding code used by upsertAll; it is created
   * once here and reused on every call.
   */
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * Reusable DELETE for one conversation of one platform; deleteByConversation borrows it with
   * acquire and hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

  /**
   * Reusable DELETE for all messages of one platform, borrowed and returned by deleteByPlatform in
   * the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPlatform;

  /**
   * Wires the three write statements to the given database; their SQL comes from each createQuery
   * override when a statement is needed.
   */
  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL in createQuery and copies one entity into the statement in
    // bind; inserting a list calls bind once per entity.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE deletes an existing row that clashes on the primary key or a unique
        // constraint and then inserts the new one, so saving a message again overwrites it instead
        // of failing. nullif(?, 0) turns an id of 0 into NULL; with an INTEGER PRIMARY KEY column
        // SQLite then picks a fresh rowid, so an entity with id 0 becomes a new row, while id 42
        // targets row 42.
        return "INSERT OR REPLACE INTO `messages` (`id`,`platform`,`conversationId`,`messageId`,`timestamp`,`timestampIso`,`senderId`,`senderName`,`senderIsSelf`,`senderPictureUrl`,`contentType`,`contentText`,`contentCaption`,`contentMediaUrl`,`contentMimeType`,`replyTo`,`mentionsJson`,`reactionsJson`,`attachmentJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 19 placeholders from one entity. Position N here must match the Nth column named
      // in createQuery because binding is positional; a shifted index would write a value into the
      // wrong column without any error whenever the types agree.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        // The id feeds nullif(?, 0): 0 is stored as NULL and any other value is kept as given.
        statement.bindLong(1, entity.id);
        // Each nullable String field binds SQL NULL when absent, not an empty string; the search
        // queries below read NULL as '' through COALESCE, so both cases match alike there.
        if (entity.platform == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.platform);
        }
        if (entity.conversationId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.conversationId);
        }
        if (entity.messageId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.messageId);
        }
        // timestamp is a primitive and is bound without a null check; every time filter and ORDER
        // BY in this class compares this number.
        statement.bindLong(5, entity.timestamp);
        if (entity.timestampIso == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.timestampIso);
        }
        if (entity.senderId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.senderId);
        }
        if (entity.senderName == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.senderName);
        }
        // senderIsSelf is stored as an integer; countUnread counts only rows where it is 0.
        statement.bindLong(9, entity.senderIsSelf);
        if (entity.senderPictureUrl == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.senderPictureUrl);
        }
        if (entity.contentType == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.contentType);
        }
        if (entity.contentText == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.contentText);
        }
        if (entity.contentCaption == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.contentCaption);
        }
        if (entity.contentMediaUrl == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.contentMediaUrl);
        }
        if (entity.contentMimeType == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.contentMimeType);
        }
        // replyTo is stored as plain text, like the other identifier columns.
        if (entity.replyTo == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.replyTo);
        }
        // The three JSON columns are bound as opaque strings; nothing here checks that they hold
        // valid JSON.
        if (entity.mentionsJson == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.mentionsJson);
        }
        if (entity.reactionsJson == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.reactionsJson);
        }
        if (entity.attachmentJson == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.attachmentJson);
        }
      }
    };
    // SQL for removing one conversation; both arguments are compared with '=', so a NULL argument
    // matches no row.
    this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE platform = ? AND conversationId = ?";
        return _query;
      }
    };
    // SQL for removing every conversation of a platform in a single statement.
    this.__preparedStmtOfDeleteByPlatform = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE platform = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list as one unit. All entities are inserted inside a single transaction, so
   * either every row lands or, if any insert throws, none do. An empty list commits a transaction
   * that changes nothing.
   */
  @Override
  public void upsertAll(final List<MessageEntity> messages) {
    // Room check that throws if this blocking call is made from a coroutine context inherited from
    // a suspending transaction; every method here makes it before running its SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted one by one in list order, so when two entries conflict on the same key,
      // the later one is what remains.
      __insertionAdapterOfMessageEntity.insert(messages);
      // Marks the transaction for commit; this line runs only if every insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise; because it
      // sits in finally, it also runs when an insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every message of one conversation on one platform; the row count that SQLite reports
   * is discarded.
   */
  @Override
  public void deleteByConversation(final String platform, final String conversationId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; if another caller still holds it, a separate
    // statement is compiled for this call instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts. A null platform binds NULL, and because
    // "platform = NULL" is not true for any row in SQL, the call then deletes nothing.
    if (platform == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    // This outer try guarantees the borrowed statement is released even if starting the
    // transaction or the delete throws.
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE; the number of affected rows it returns is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot so the next call can reuse the compiled SQL; this
      // happens only after endTransaction has run.
      __preparedStmtOfDeleteByConversation.release(_stmt);
    }
  }

  /**
   * Removes all messages of one platform across all of its conversations in one DELETE; a null
   * platform removes nothing, for the same reason as in deleteByConversation.
   */
  @Override
  public void deleteByPlatform(final String platform) {
    __db.assertNotSuspendingTransaction();
    // Same borrow, bind, execute and release sequence as deleteByConversation, with a single
    // argument.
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
      // Released in the outer finally, after the transaction has ended.
      __preparedStmtOfDeleteByPlatform.release(_stmt);
    }
  }

  /**
   * Case-insensitive substring search for one keyword over message text, caption, sender name, and
   * the conversation's name and subject. Results can be narrowed by platform and an inclusive time
   * window, come newest first, and are capped at limit rows.
   */
  @Override
  public List<MessageSearchRow> searchMessages(final String keyword, final String platform,
      final Long startTimestamp, final Long endTimestamp, final int limit) {
    // COALESCE turns NULL columns into '' so that LIKE tests them as empty text. The LEFT JOIN
    // keeps messages with no conversations row; their c.name and c.subject are NULL and so also
    // become ''. The pattern is '%' || LOWER(keyword) || '%', so keyword "Hi" matches "oh hi
    // there". A null keyword makes every LIKE yield NULL, so no row passes, while an empty keyword
    // gives '%%' and matches every row. Any '%' or '_' inside the keyword acts as a wildcard, and
    // SQLite's built-in LOWER folds only ASCII letters.
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.timestamp AS timestamp FROM messages m LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE (? IS NULL OR m.platform = ?) AND (? IS NULL OR m.timestamp >= ?) AND (? IS NULL OR m.timestamp <= ?) AND (LOWER(COALESCE(m.contentText, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(m.contentCaption, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(m.senderName, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.name, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.subject, '')) LIKE '%' || LOWER(?) || '%' ) ORDER BY m.timestamp DESC LIMIT ?";
    // 12 is the number of '?' in the SQL; acquire takes a pooled query object sized for that many
    // arguments, so the count must change whenever the SQL does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    // platform is bound at positions 1 and 2 because the filter reads "? IS NULL OR m.platform =
    // ?". Null at both turns the filter off; a value at both makes the first test false, so the
    // second comparison decides.
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    // startTimestamp fills positions 3 and 4 of "(? IS NULL OR m.timestamp >= ?)". The bound is
    // inclusive, so a start of 1000 keeps a message stamped 1000.
    _argIndex = 3;
    if (startTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startTimestamp);
    }
    _argIndex = 4;
    if (startTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startTimestamp);
    }
    // endTimestamp fills positions 5 and 6 with an inclusive upper bound. Start 1000 and end 2000
    // keep stamps 1000 through 2000; a start greater than the end leaves no row.
    _argIndex = 5;
    if (endTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endTimestamp);
    }
    _argIndex = 6;
    if (endTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endTimestamp);
    }
    // keyword fills positions 7 through 11, one per LIKE, in the order text, caption, sender name,
    // conversation name, subject.
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 10;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 11;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 12;
    // limit is the last placeholder. A limit of 0 returns no rows, and in SQLite a negative LIMIT
    // removes the cap.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the bound query; the cursor it returns is closed by the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are fixed by the order of the SELECT list above (platform at 0 through
      // timestamp at 9) instead of being looked up by name, so adding or reordering a selected
      // column means renumbering these.
      final int _cursorIndexOfPlatform = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfMessageId = 2;
      final int _cursorIndexOfSenderName = 3;
      final int _cursorIndexOfConversationName = 4;
      final int _cursorIndexOfConversationSubject = 5;
      final int _cursorIndexOfContentText = 6;
      final int _cursorIndexOfContentCaption = 7;
      final int _cursorIndexOfContentType = 8;
      final int _cursorIndexOfTimestamp = 9;
      // Sizes the list to the cursor's row count, which is at most limit when limit is not
      // negative.
      final List<MessageSearchRow> _result = new ArrayList<MessageSearchRow>(_cursor.getCount());
      // Builds one MessageSearchRow per cursor row, keeping the SQL's newest-first order.
      while (_cursor.moveToNext()) {
        final MessageSearchRow _item;
        _item = new MessageSearchRow();
        // Each text column can be NULL (the conversation columns are NULL whenever the LEFT JOIN
        // found no conversation), so each one is checked before it is read.
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationSubject)) {
          _item.conversationSubject = null;
        } else {
          _item.conversationSubject = _cursor.getString(_cursorIndexOfConversationSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        // timestamp is read as a primitive long with no null check.
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on normal return and on exceptions alike: the cursor is closed first, then the query
      // object goes back to Room's pool and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filter query with separate sender and content keywords, plus optional platform, conversation
   * and inclusive time bounds; results come newest first, capped at limit. Each null argument
   * switches off only its own filter. Unlike searchMessages, its rows also carry attachmentJson
   * and senderPictureUrl.
   */
  @Override
  public List<MessageSearchRow> queryMessages(final String platform, final String conversationId,
      final String senderKeyword, final String contentKeyword, final Long startTimestamp,
      final Long endTimestamp, final int limit) {
    // The sender keyword is tested against the sender name or the conversation name; the content
    // keyword is tested against text, caption or conversation subject, each lowered and wrapped in
    // '%'. Filters are ANDed: senderKeyword "ann" with contentKeyword "lunch" needs both to match,
    // while "ann" with a null contentKeyword needs only the first. Each keyword group has its own
    // parentheses, so its inner ORs stay inside the AND chain.
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.attachmentJson AS attachmentJson, m.senderPictureUrl AS senderPictureUrl, m.timestamp AS timestamp FROM messages m LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE (? IS NULL OR m.platform = ?) AND (? IS NULL OR m.conversationId = ?) AND (? IS NULL OR LOWER(COALESCE(m.senderName, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.name, '')) LIKE '%' || LOWER(?) || '%') AND (? IS NULL OR LOWER(COALESCE(m.contentText, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(m.contentCaption, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.subject, '')) LIKE '%' || LOWER(?) || '%') AND (? IS NULL OR m.timestamp >= ?) AND (? IS NULL OR m.timestamp <= ?) ORDER BY m.timestamp DESC LIMIT ?";
    // 16 placeholders: two each for platform, conversationId and the two timestamps, three for
    // senderKeyword, four for contentKeyword, and one for limit (2+2+3+4+2+2+1).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    // conversationId fills positions 3 and 4; when it is null, every conversation of the selected
    // platform, or of all platforms, is searched.
    _argIndex = 3;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 4;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // senderKeyword fills positions 5 through 7: the IS NULL test, then sender name, then
    // conversation name.
    _argIndex = 5;
    if (senderKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderKeyword);
    }
    _argIndex = 6;
    if (senderKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderKeyword);
    }
    _argIndex = 7;
    if (senderKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senderKeyword);
    }
    // contentKeyword fills positions 8 through 11: the IS NULL test, then text, caption and
    // conversation subject.
    _argIndex = 8;
    if (contentKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentKeyword);
    }
    _argIndex = 9;
    if (contentKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentKeyword);
    }
    _argIndex = 10;
    if (contentKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentKeyword);
    }
    _argIndex = 11;
    if (contentKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentKeyword);
    }
    // The time bounds fill positions 12 through 15, both inclusive, as in searchMessages.
    _argIndex = 12;
    if (startTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startTimestamp);
    }
    _argIndex = 13;
    if (startTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startTimestamp);
    }
    _argIndex = 14;
    if (endTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endTimestamp);
    }
    _argIndex = 15;
    if (endTimestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endTimestamp);
    }
    _argIndex = 16;
    // limit goes to the last placeholder, 16.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Follows the SELECT order as before, but this query has 12 columns, so timestamp sits at 11
      // instead of 9.
      final int _cursorIndexOfPlatform = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfMessageId = 2;
      final int _cursorIndexOfSenderName = 3;
      final int _cursorIndexOfConversationName = 4;
      final int _cursorIndexOfConversationSubject = 5;
      final int _cursorIndexOfContentText = 6;
      final int _cursorIndexOfContentCaption = 7;
      final int _cursorIndexOfContentType = 8;
      final int _cursorIndexOfAttachmentJson = 9;
      final int _cursorIndexOfSenderPictureUrl = 10;
      final int _cursorIndexOfTimestamp = 11;
      final List<MessageSearchRow> _result = new ArrayList<MessageSearchRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSearchRow _item;
        _item = new MessageSearchRow();
        // Each text column is null-checked; conversationName and conversationSubject are NULL when
        // the message's conversation has no conversations row.
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationSubject)) {
          _item.conversationSubject = null;
        } else {
          _item.conversationSubject = _cursor.getString(_cursorIndexOfConversationSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        // attachmentJson and senderPictureUrl are copied exactly as stored, without parsing.
        if (_cursor.isNull(_cursorIndexOfAttachmentJson)) {
          _item.attachmentJson = null;
        } else {
          _item.attachmentJson = _cursor.getString(_cursorIndexOfAttachmentJson);
        }
        if (_cursor.isNull(_cursorIndexOfSenderPictureUrl)) {
          _item.senderPictureUrl = null;
        } else {
          _item.senderPictureUrl = _cursor.getString(_cursorIndexOfSenderPictureUrl);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Most recent messages across all conversations, optionally restricted to one platform, newest
   * first; no text or time filter applies.
   */
  @Override
  public List<MessageSearchRow> getLatestMessages(final String platform, final int limit) {
    // Selects the same 12 columns in the same order as queryMessages, so the cursor positions
    // below match those there.
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.attachmentJson AS attachmentJson, m.senderPictureUrl AS senderPictureUrl, m.timestamp AS timestamp FROM messages m LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE (? IS NULL OR m.platform = ?) ORDER BY m.timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // platform fills both slots of "? IS NULL OR m.platform = ?"; null means all platforms.
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 3;
    // limit caps the row count: with 3 messages stored and a limit of 10, all 3 come back.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPlatform = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfMessageId = 2;
      final int _cursorIndexOfSenderName = 3;
      final int _cursorIndexOfConversationName = 4;
      final int _cursorIndexOfConversationSubject = 5;
      final int _cursorIndexOfContentText = 6;
      final int _cursorIndexOfContentCaption = 7;
      final int _cursorIndexOfContentType = 8;
      final int _cursorIndexOfAttachmentJson = 9;
      final int _cursorIndexOfSenderPictureUrl = 10;
      final int _cursorIndexOfTimestamp = 11;
      // Mapping is identical to queryMessages, column for column.
      final List<MessageSearchRow> _result = new ArrayList<MessageSearchRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSearchRow _item;
        _item = new MessageSearchRow();
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationSubject)) {
          _item.conversationSubject = null;
        } else {
          _item.conversationSubject = _cursor.getString(_cursorIndexOfConversationSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentJson)) {
          _item.attachmentJson = null;
        } else {
          _item.attachmentJson = _cursor.getString(_cursorIndexOfAttachmentJson);
        }
        if (_cursor.isNull(_cursorIndexOfSenderPictureUrl)) {
          _item.senderPictureUrl = null;
        } else {
          _item.senderPictureUrl = _cursor.getString(_cursorIndexOfSenderPictureUrl);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query in the same order as the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts messages in one conversation that are strictly newer than sinceTimestamp and whose
   * senderIsSelf is 0.
   */
  @Override
  public int countUnread(final String platform, final String conversationId,
      final long sinceTimestamp) {
    // "timestamp > ?" is strict: with sinceTimestamp 1000, a message at 1000 is not counted and
    // one at 1001 is, unless its senderIsSelf is nonzero. A null platform or conversationId meets
    // '=' and yields 0.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE platform = ? AND conversationId = ? AND timestamp > ? AND senderIsSelf = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, sinceTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields a single row, so the first row holds the count; the 0
      // branch covers an empty cursor.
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
   * Full-text search through the message_fts table, optionally restricted to one platform. Results
   * are ordered by time, newest first, not by match rank, and are capped at limit.
   */
  @Override
  public List<MessageSearchRow> searchMessagesFts(final String query, final String platform,
      final int limit) {
    // message_fts rows are joined to messages by m.id = message_fts.rowid, so only index rows
    // whose rowid equals a message id produce results. The argument is an FTS MATCH expression,
    // not a plain substring: words, quotes and operators in it follow SQLite's full-text syntax,
    // and a malformed expression makes SQLite raise an error when the query runs.
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.timestamp AS timestamp FROM message_fts JOIN messages m ON m.id = message_fts.rowid LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE message_fts MATCH ? AND (? IS NULL OR m.platform = ?) ORDER BY m.timestamp DESC LIMIT ?";
    // Four placeholders: the MATCH expression, platform twice, and limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The query string is bound as text as it is; it is not escaped or rewritten here.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 3;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Ten columns in SELECT order, the same layout that searchMessages reads.
      final int _cursorIndexOfPlatform = 0;
      final int _cursorIndexOfConversationId = 1;
      final int _cursorIndexOfMessageId = 2;
      final int _cursorIndexOfSenderName = 3;
      final int _cursorIndexOfConversationName = 4;
      final int _cursorIndexOfConversationSubject = 5;
      final int _cursorIndexOfContentText = 6;
      final int _cursorIndexOfContentCaption = 7;
      final int _cursorIndexOfContentType = 8;
      final int _cursorIndexOfTimestamp = 9;
      final List<MessageSearchRow> _result = new ArrayList<MessageSearchRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSearchRow _item;
        _item = new MessageSearchRow();
        // Null checks as in searchMessages; rows keep the newest-first order of the SQL.
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _item.conversationName = null;
        } else {
          _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        if (_cursor.isNull(_cursorIndexOfConversationSubject)) {
          _item.conversationSubject = null;
        } else {
          _item.conversationSubject = _cursor.getString(_cursorIndexOfConversationSubject);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        // timestamp is read as a primitive long.
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message of one conversation as full entities, oldest first, with no row limit.
   */
  @Override
  public List<MessageEntity> getMessages(final String platform, final String conversationId) {
    // SELECT * leaves column order to the table definition, so the mapping below looks up each
    // position by name.
    final String _sql = "SELECT * FROM messages WHERE platform = ? AND conversationId = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if the result lacks a named column, so a table missing any of
      // these 19 columns makes the call fail instead of returning partial entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimestampIso = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampIso");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsSelf");
      final int _cursorIndexOfSenderPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPictureUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
      final int _cursorIndexOfContentCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCaption");
      final int _cursorIndexOfContentMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentMediaUrl");
      final int _cursorIndexOfContentMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentMimeType");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfMentionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionsJson");
      final int _cursorIndexOfReactionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsJson");
      final int _cursorIndexOfAttachmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentJson");
      // Preallocated to the row count; an unknown conversation yields an empty list, not null.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        // id, timestamp and senderIsSelf are read as primitives without null checks; the other
        // columns are null-checked.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTimestampIso)) {
          _item.timestampIso = null;
        } else {
          _item.timestampIso = _cursor.getString(_cursorIndexOfTimestampIso);
        }
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _item.senderId = null;
        } else {
          _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        // senderIsSelf comes back as the integer that bind stored.
        _item.senderIsSelf = _cursor.getInt(_cursorIndexOfSenderIsSelf);
        if (_cursor.isNull(_cursorIndexOfSenderPictureUrl)) {
          _item.senderPictureUrl = null;
        } else {
          _item.senderPictureUrl = _cursor.getString(_cursorIndexOfSenderPictureUrl);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentMediaUrl)) {
          _item.contentMediaUrl = null;
        } else {
          _item.contentMediaUrl = _cursor.getString(_cursorIndexOfContentMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfContentMimeType)) {
          _item.contentMimeType = null;
        } else {
          _item.contentMimeType = _cursor.getString(_cursorIndexOfContentMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyTo)) {
          _item.replyTo = null;
        } else {
          _item.replyTo = _cursor.getString(_cursorIndexOfReplyTo);
        }
        if (_cursor.isNull(_cursorIndexOfMentionsJson)) {
          _item.mentionsJson = null;
        } else {
          _item.mentionsJson = _cursor.getString(_cursorIndexOfMentionsJson);
        }
        if (_cursor.isNull(_cursorIndexOfReactionsJson)) {
          _item.reactionsJson = null;
        } else {
          _item.reactionsJson = _cursor.getString(_cursorIndexOfReactionsJson);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentJson)) {
          _item.attachmentJson = null;
        } else {
          _item.attachmentJson = _cursor.getString(_cursorIndexOfAttachmentJson);
        }
        // Rows arrive in ascending timestamp order; rows with equal timestamps come in whatever
        // order SQLite returns them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all messages of one platform as full entities, grouped by conversation.
   */
  @Override
  public List<MessageEntity> getByPlatform(final String platform) {
    // Sorting by conversationId and then timestamp keeps each conversation's messages adjacent and
    // in time order: rows (b,5), (a,9), (a,3) come back as (a,3), (a,9), (b,5).
    final String _sql = "SELECT * FROM messages WHERE platform = ? ORDER BY conversationId ASC, timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same by-name lookup as getMessages, and the mapping loop below is identical.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimestampIso = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampIso");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsSelf");
      final int _cursorIndexOfSenderPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPictureUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
      final int _cursorIndexOfContentCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCaption");
      final int _cursorIndexOfContentMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentMediaUrl");
      final int _cursorIndexOfContentMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentMimeType");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfMentionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionsJson");
      final int _cursorIndexOfReactionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsJson");
      final int _cursorIndexOfAttachmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentJson");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTimestampIso)) {
          _item.timestampIso = null;
        } else {
          _item.timestampIso = _cursor.getString(_cursorIndexOfTimestampIso);
        }
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _item.senderId = null;
        } else {
          _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.senderIsSelf = _cursor.getInt(_cursorIndexOfSenderIsSelf);
        if (_cursor.isNull(_cursorIndexOfSenderPictureUrl)) {
          _item.senderPictureUrl = null;
        } else {
          _item.senderPictureUrl = _cursor.getString(_cursorIndexOfSenderPictureUrl);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentMediaUrl)) {
          _item.contentMediaUrl = null;
        } else {
          _item.contentMediaUrl = _cursor.getString(_cursorIndexOfContentMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfContentMimeType)) {
          _item.contentMimeType = null;
        } else {
          _item.contentMimeType = _cursor.getString(_cursorIndexOfContentMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyTo)) {
          _item.replyTo = null;
        } else {
          _item.replyTo = _cursor.getString(_cursorIndexOfReplyTo);
        }
        if (_cursor.isNull(_cursorIndexOfMentionsJson)) {
          _item.mentionsJson = null;
        } else {
          _item.mentionsJson = _cursor.getString(_cursorIndexOfMentionsJson);
        }
        if (_cursor.isNull(_cursorIndexOfReactionsJson)) {
          _item.reactionsJson = null;
        } else {
          _item.reactionsJson = _cursor.getString(_cursorIndexOfReactionsJson);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentJson)) {
          _item.attachmentJson = null;
        } else {
          _item.attachmentJson = _cursor.getString(_cursorIndexOfAttachmentJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Number of messages in one conversation; a null platform or conversationId gives 0, because '='
   * does not match NULL.
   */
  @Override
  public int getMessageCount(final String platform, final String conversationId) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE platform = ? AND conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row; the 0 branch is the fallback for an empty cursor.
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
   * Number of messages stored for one platform across all of its conversations.
   */
  @Override
  public int getMessageCountForPlatform(final String platform) {
    // Same '=' comparison on platform, so a null platform yields 0.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE platform = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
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
   * Up to limit messages of one conversation, newest first, which is the reverse of getMessages'
   * order; a caller that needs oldest-first order has to reverse the list.
   */
  @Override
  public List<MessageEntity> getRecentMessages(final String platform, final String conversationId,
      final int limit) {
    // DESC together with LIMIT picks the newest rows: with stamps 1, 2, 3, 4 and a limit of 2, the
    // result is [4, 3].
    final String _sql = "SELECT * FROM messages WHERE platform = ? AND conversationId = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 3;
    // limit is bound as a long; in SQLite a negative value means no cap.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name because of SELECT *, as in getMessages.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimestampIso = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampIso");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "senderIsSelf");
      final int _cursorIndexOfSenderPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPictureUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "contentText");
      final int _cursorIndexOfContentCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCaption");
      final int _cursorIndexOfContentMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentMediaUrl");
      final int _cursorIndexOfContentMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentMimeType");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfMentionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionsJson");
      final int _cursorIndexOfReactionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsJson");
      final int _cursorIndexOfAttachmentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentJson");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _item.platform = null;
        } else {
          _item.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.conversationId = null;
        } else {
          _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfTimestampIso)) {
          _item.timestampIso = null;
        } else {
          _item.timestampIso = _cursor.getString(_cursorIndexOfTimestampIso);
        }
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _item.senderId = null;
        } else {
          _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _item.senderName = null;
        } else {
          _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.senderIsSelf = _cursor.getInt(_cursorIndexOfSenderIsSelf);
        if (_cursor.isNull(_cursorIndexOfSenderPictureUrl)) {
          _item.senderPictureUrl = null;
        } else {
          _item.senderPictureUrl = _cursor.getString(_cursorIndexOfSenderPictureUrl);
        }
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _item.contentType = null;
        } else {
          _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        if (_cursor.isNull(_cursorIndexOfContentText)) {
          _item.contentText = null;
        } else {
          _item.contentText = _cursor.getString(_cursorIndexOfContentText);
        }
        if (_cursor.isNull(_cursorIndexOfContentCaption)) {
          _item.contentCaption = null;
        } else {
          _item.contentCaption = _cursor.getString(_cursorIndexOfContentCaption);
        }
        if (_cursor.isNull(_cursorIndexOfContentMediaUrl)) {
          _item.contentMediaUrl = null;
        } else {
          _item.contentMediaUrl = _cursor.getString(_cursorIndexOfContentMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfContentMimeType)) {
          _item.contentMimeType = null;
        } else {
          _item.contentMimeType = _cursor.getString(_cursorIndexOfContentMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyTo)) {
          _item.replyTo = null;
        } else {
          _item.replyTo = _cursor.getString(_cursorIndexOfReplyTo);
        }
        if (_cursor.isNull(_cursorIndexOfMentionsJson)) {
          _item.mentionsJson = null;
        } else {
          _item.mentionsJson = _cursor.getString(_cursorIndexOfMentionsJson);
        }
        if (_cursor.isNull(_cursorIndexOfReactionsJson)) {
          _item.reactionsJson = null;
        } else {
          _item.reactionsJson = _cursor.getString(_cursorIndexOfReactionsJson);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentJson)) {
          _item.attachmentJson = null;
        } else {
          _item.attachmentJson = _cursor.getString(_cursorIndexOfAttachmentJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals the row count and a size figure over every message whose platform is in the given list,
   * in one aggregate query.
   */
  @Override
  public MessageStorageStatsRow getStorageStatsForPlatforms(final List<String> platforms) {
    // messageBytes adds three sums, each the total LENGTH of one column with NULL counted as ''.
    // Two rows ("hello", NULL, "{}") and ("hi", "x", NULL) give 7 + 1 + 2 = 10, with messageCount
    // 2. COALESCE(SUM(...), 0) matters because SUM over no rows is NULL, which would make the
    // whole addition NULL.
    final StringBuilder _sqlBuilder = StringUtil.newStringBuilder().append(
            "SELECT COUNT(*) AS messageCount, COALESCE(SUM(LENGTH(COALESCE(contentText, ''))), 0) + COALESCE(SUM(LENGTH(COALESCE(contentCaption, ''))), 0) + COALESCE(SUM(LENGTH(COALESCE(attachmentJson, ''))), 0) AS messageBytes FROM messages WHERE platform IN (");
    // The SQL is assembled on each call because the placeholder count follows the list size. A
    // null list still gets one placeholder, bound to NULL below, and "platform IN (NULL)" matches
    // no row.
    final int _inputSize = platforms == null ? 1 : platforms.size();
    // one bind placeholder per platform in the IN list
    StringUtil.appendPlaceholders(_sqlBuilder, _inputSize);
    _sqlBuilder.append(")");
    final String _sql = _sqlBuilder.toString();
    // The argument count equals the placeholder count built above, so acquire sizes the query for
    // exactly this list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (platforms == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Platforms bind in list order, one per placeholder. A null entry binds NULL and matches
      // nothing, and a repeated entry such as ["a", "a"] still counts each "a" row once, because
      // IN only tests membership.
      for (String _item : platforms) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final MessageStorageStatsRow _result;
      // An aggregate without GROUP BY returns one row even when nothing matches, giving
      // messageCount 0 and messageBytes 0; the null result covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = new MessageStorageStatsRow();
        _result.messageCount = _cursor.getInt(0);
        // The size total is read as a long; the count is read as an int.
        _result.messageBytes = _cursor.getLong(1);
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
   * Latest timestamp among a platform's messages, or null when the platform has none.
   */
  @Override
  public Long getNewestTimestampForPlatform(final String platform) {
    // MAX over zero rows returns a single row holding NULL, not an empty result.
    final String _sql = "SELECT MAX(timestamp) FROM messages WHERE platform = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // That NULL maps to a null Long, so "no messages" stays distinct from a real timestamp of
        // 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
   * Earliest timestamp among a platform's messages, or null when it has none.
   */
  @Override
  public Long getOldestTimestampForPlatform(final String platform) {
    // MIN over no rows likewise returns one row holding NULL.
    final String _sql = "SELECT MIN(timestamp) FROM messages WHERE platform = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // NULL becomes a null Long, as in the MAX query above.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
   * Latest timestamp in one conversation, or null when the conversation has no messages.
   */
  @Override
  public Long getNewestTimestampForConversation(final String platform,
      final String conversationId) {
    // Both arguments are compared with '=', so a null for either one gives a NULL maximum and a
    // null result.
    final String _sql = "SELECT MAX(timestamp) FROM messages WHERE platform = ? AND conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (platform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // The NULL-to-null mapping is the same as in getNewestTimestampForPlatform.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
   * Tells Room which type converters this DAO needs; the list is empty because every value bound
   * or read here is a String, long or int.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
