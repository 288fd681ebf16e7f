package com.heytap.clawbuddy.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<ConversationEntity> __upsertionAdapterOfConversationEntity;

  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfConversationEntity = new EntityUpsertionAdapter<ConversationEntity>(new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `conversations` (`platform`,`conversationId`,`type`,`name`,`subject`,`pictureUrl`,`lastActivity`,`messageCount`,`unreadCount`,`participantsJson`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConversationEntity entity) {
        if (entity.platform == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.platform);
        }
        if (entity.conversationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.conversationId);
        }
        if (entity.type == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.type);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.subject == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.subject);
        }
        if (entity.pictureUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.pictureUrl);
        }
        statement.bindLong(7, entity.lastActivity);
        statement.bindLong(8, entity.messageCount);
        statement.bindLong(9, entity.unreadCount);
        if (entity.participantsJson == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.participantsJson);
        }
        statement.bindLong(11, entity.updatedAt);
      }
    }, new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `conversations` SET `platform` = ?,`conversationId` = ?,`type` = ?,`name` = ?,`subject` = ?,`pictureUrl` = ?,`lastActivity` = ?,`messageCount` = ?,`unreadCount` = ?,`participantsJson` = ?,`updatedAt` = ? WHERE `platform` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConversationEntity entity) {
        if (entity.platform == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.platform);
        }
        if (entity.conversationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.conversationId);
        }
        if (entity.type == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.type);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.subject == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.subject);
        }
        if (entity.pictureUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.pictureUrl);
        }
        statement.bindLong(7, entity.lastActivity);
        statement.bindLong(8, entity.messageCount);
        statement.bindLong(9, entity.unreadCount);
        if (entity.participantsJson == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.participantsJson);
        }
        statement.bindLong(11, entity.updatedAt);
        if (entity.platform == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.platform);
        }
        if (entity.conversationId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.conversationId);
        }
      }
    });
  }

  @Override
  public void upsert(final ConversationEntity conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfConversationEntity.upsert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<ConversationEntity> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfConversationEntity.upsert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConversationEntity getConversation(final String platform, final String conversationId) {
    final String _sql = "SELECT * FROM conversations WHERE platform = ? AND conversationId = ?";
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
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfParticipantsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "participantsJson");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ConversationEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ConversationEntity();
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _result.platform = null;
        } else {
          _result.platform = _cursor.getString(_cursorIndexOfPlatform);
        }
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.conversationId = null;
        } else {
          _result.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _result.subject = null;
        } else {
          _result.subject = _cursor.getString(_cursorIndexOfSubject);
        }
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _result.pictureUrl = null;
        } else {
          _result.pictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _result.lastActivity = _cursor.getLong(_cursorIndexOfLastActivity);
        _result.messageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _result.unreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        if (_cursor.isNull(_cursorIndexOfParticipantsJson)) {
          _result.participantsJson = null;
        } else {
          _result.participantsJson = _cursor.getString(_cursorIndexOfParticipantsJson);
        }
        _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
      } else {
        _result = null;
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
