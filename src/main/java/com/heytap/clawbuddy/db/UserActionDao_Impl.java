/*
 * Maps UserAction rows to and from the user_actions table through Room. The constructor builds one
 * insertion adapter and two shared delete statements on the same database, and the write methods
 * reuse them. Each write runs inside its own transaction, so a failure rolls it back. Each read
 * acquires a pooled query, binds its arguments and runs it through DBUtil.query. It then copies
 * the cursor rows into new objects, closes the cursor and releases the query. The action type is
 * stored as the enum constant's name and converted back by two private switches.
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

public final class UserActionDao_Impl implements UserActionDao {
    private final RoomDatabase __db;
    /**
     * Builds and binds the INSERT for one entity. Both insert(action) and insert(actions) go
     * through it, so the bind order below must follow the column list in createQuery.
     */
    private final EntityInsertionAdapter<UserAction> __insertionAdapterOfUserAction;
    /**
     * Shared statement reused across calls. Each use must pair acquire with release, as deleteAll
     * and deleteOlderThan do in their outer finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    public UserActionDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserAction = new EntityInsertionAdapter<UserAction>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and passes any other id through. An
                // entity with id 0 binds NULL for the id column, while id 42 binds 42. OR ABORT
                // makes a constraint conflict throw and abort the statement.
                return "INSERT OR ABORT INTO `user_actions` (`id`,`conversation_key`,`action_type`,`timestamp`,`metadata`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final UserAction entity) {
                // Placeholders are 1-based and follow the column list above: id, conversation_key,
                // action_type, timestamp, metadata.
                statement.bindLong(1, entity.id);
                if (entity.conversationKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.conversationKey);
                }
                if (entity.actionType == null) {
                    statement.bindNull(3);
                } else {
                    // Stored as the constant's name, so ActionType.MARK_READ becomes "MARK_READ".
                    // The string-based queries below compare against this text.
                    statement.bindString(3, __ActionType_enumToString(entity.actionType));
                }
                statement.bindLong(4, entity.timestamp);
                if (entity.metadata == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.metadata);
                }
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM user_actions WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM user_actions";
                return _query;
            }
        };
    }

    @Override
    public void insert(final UserAction action) {
        // Blocking call. Room throws here if it is called inside a suspending transaction. The
        // insert is committed only if setTransactionSuccessful is reached, so an aborted insert
        // leaves the table unchanged.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserAction.insert(action);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<UserAction> actions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction. If the third of five rows hits a constraint,
            // the exception skips setTransactionSuccessful, and endTransaction rolls back all
            // five.
            __insertionAdapterOfUserAction.insert(actions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOlderThan(final long cutoff) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the try. The outer finally returns it to the shared
        // pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        // Only strictly older rows are deleted: with cutoff 1000, a row at timestamp 999 is
        // deleted and one at 1000 is kept.
        _stmt.bindLong(1, cutoff);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // No arguments to bind. Removes every row in one statement and one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    @NonNull
    public List<UserAction> getRecentActions(final long sinceMillis) {
        // Keeps only rows strictly newer than sinceMillis, newest first. With sinceMillis 1000, a
        // row at 1000 is left out, and a row at 1500 comes before one at 1200.
        final String _sql = "SELECT * FROM user_actions WHERE timestamp > ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, sinceMillis);
        __db.assertNotSuspendingTransaction();
        // The cursor and the pooled query are both released in finally, also when row mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Columns are looked up by name once, before the loop, so the column order of SELECT *
            // does not matter. A missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_key");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            // Sized to the row count up front. An empty result gives an empty list, not null.
            final List<UserAction> _result = new ArrayList<UserAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserAction _item;
                _item = new UserAction();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfConversationKey)) {
                    _item.conversationKey = null;
                } else {
                    _item.conversationKey = _cursor.getString(_cursorIndexOfConversationKey);
                }
                // The NULL check must come before conversion, because a null passed to the String
                // switch in __ActionType_stringToEnum would throw.
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                    _item.actionType = null;
                } else {
                    // Any stored text outside the thirteen known names makes the whole call throw
                    // IllegalArgumentException, and the rows already read are lost.
                    _item.actionType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfActionType));
                }
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _item.metadata = null;
                } else {
                    _item.metadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    @NonNull
    public List<UserAction> getByConversation(@NonNull final String conversationKey) {
        final String _sql = "SELECT * FROM user_actions WHERE conversation_key = ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The parameter is declared non-null. If null arrives anyway, conversation_key = NULL
        // matches no row in SQL, so the result is empty rather than the null-key rows.
        if (conversationKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, conversationKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_key");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final List<UserAction> _result = new ArrayList<UserAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserAction _item;
                _item = new UserAction();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfConversationKey)) {
                    _item.conversationKey = null;
                } else {
                    _item.conversationKey = _cursor.getString(_cursorIndexOfConversationKey);
                }
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                    _item.actionType = null;
                } else {
                    _item.actionType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfActionType));
                }
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _item.metadata = null;
                } else {
                    _item.metadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    @NonNull
    public List<UserAction> getByActionType(@NonNull final String actionType, final int limit) {
        // actionType is compared as raw text against the stored enum names, so it must match
        // exactly: "OPEN" matches, "open" does not.
        final String _sql = "SELECT * FROM user_actions WHERE action_type = ? ORDER BY timestamp DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (actionType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, actionType);
        }
        // In SQLite a negative LIMIT means no limit, and a LIMIT of 0 returns an empty list.
        _statement.bindLong(2, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfConversationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_key");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final List<UserAction> _result = new ArrayList<UserAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserAction _item;
                _item = new UserAction();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfConversationKey)) {
                    _item.conversationKey = null;
                } else {
                    _item.conversationKey = _cursor.getString(_cursorIndexOfConversationKey);
                }
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                    _item.actionType = null;
                } else {
                    _item.actionType = __ActionType_stringToEnum(_cursor.getString(_cursorIndexOfActionType));
                }
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _item.metadata = null;
                } else {
                    _item.metadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    @NonNull
    public List<ConversationActionCount> getMostOpenedConversations(final int limit) {
        // Counts OPEN rows per conversation, most first: rows keyed a, a, b give (a, 2) then (b,
        // 1). Rows with a NULL key form one group, read back as a null conversationKey. Ties in
        // count have no set order.
        final String _sql = "SELECT conversation_key as conversationKey, COUNT(*) as count FROM user_actions WHERE action_type = 'OPEN' GROUP BY conversation_key ORDER BY count DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<ConversationActionCount> _result = new ArrayList<ConversationActionCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConversationActionCount _item;
                _item = new ConversationActionCount();
                // Columns are read by position, 0 for conversationKey and 1 for count, matching
                // the order of the SELECT list.
                if (_cursor.isNull(0)) {
                    _item.conversationKey = null;
                } else {
                    _item.conversationKey = _cursor.getString(0);
                }
                _item.count = _cursor.getInt(1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    @NonNull
    public List<ConversationActionCount> getMostRepliedConversations(final int limit) {
        // Same grouping as getMostOpenedConversations, but only REPLY rows are counted.
        final String _sql = "SELECT conversation_key as conversationKey, COUNT(*) as count FROM user_actions WHERE action_type = 'REPLY' GROUP BY conversation_key ORDER BY count DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<ConversationActionCount> _result = new ArrayList<ConversationActionCount>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConversationActionCount _item;
                _item = new ConversationActionCount();
                if (_cursor.isNull(0)) {
                    _item.conversationKey = null;
                } else {
                    _item.conversationKey = _cursor.getString(0);
                }
                _item.count = _cursor.getInt(1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getActionCount(@NonNull final String conversationKey, @NonNull final String actionType) {
        // Both values are compared exactly against the stored text. A null bound below matches
        // nothing and yields 0.
        final String _sql = "SELECT COUNT(*) FROM user_actions WHERE conversation_key = ? AND action_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (conversationKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, conversationKey);
        }
        if (actionType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, actionType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) without GROUP BY returns one row even on an empty table, so an empty table
            // gives 0 here. The else branch only covers a cursor with no row.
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

    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM user_actions";
        // The query has no placeholders, so the pooled query is acquired with size 0.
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
     * Inverse of __ActionType_stringToEnum: each constant maps to its own name. A constant added
     * to ActionType without a case here makes inserting it throw.
     */
    private String __ActionType_enumToString(@NonNull final UserAction.ActionType _value) {
        switch (_value) {
            case OPEN: return "OPEN";
            case REPLY: return "REPLY";
            case SNOOZE: return "SNOOZE";
            case ARCHIVE: return "ARCHIVE";
            case MARK_READ: return "MARK_READ";
            case MARK_UNREAD: return "MARK_UNREAD";
            case PIN: return "PIN";
            case UNPIN: return "UNPIN";
            case MARK_VIP: return "MARK_VIP";
            case UNMARK_VIP: return "UNMARK_VIP";
            case DISMISS: return "DISMISS";
            case HIDE: return "HIDE";
            case DELETE: return "DELETE";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Exact, case-sensitive match on the stored names. Any other text, such as "open", throws
     * IllegalArgumentException.
     */
    private UserAction.ActionType __ActionType_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "OPEN": return UserAction.ActionType.OPEN;
            case "REPLY": return UserAction.ActionType.REPLY;
            case "SNOOZE": return UserAction.ActionType.SNOOZE;
            case "ARCHIVE": return UserAction.ActionType.ARCHIVE;
            case "MARK_READ": return UserAction.ActionType.MARK_READ;
            case "MARK_UNREAD": return UserAction.ActionType.MARK_UNREAD;
            case "PIN": return UserAction.ActionType.PIN;
            case "UNPIN": return UserAction.ActionType.UNPIN;
            case "MARK_VIP": return UserAction.ActionType.MARK_VIP;
            case "UNMARK_VIP": return UserAction.ActionType.UNMARK_VIP;
            case "DISMISS": return UserAction.ActionType.DISMISS;
            case "HIDE": return UserAction.ActionType.HIDE;
            case "DELETE": return UserAction.ActionType.DELETE;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Empty because the enum conversion is done inline by the two switches above, and this class
     * uses no other type converters.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
