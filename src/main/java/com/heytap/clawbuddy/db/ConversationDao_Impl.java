/*
 * Implements ConversationDao's upserts on the conversations table. One EntityUpsertionAdapter
 * pairs an INSERT adapter with an UPDATE adapter. The adapter first tries the insert and, if the
 * (platform, conversationId) key already exists, applies the update. Both upsert and upsertAll run
 * inside a database transaction, which is committed only if every row succeeds. Both bind methods
 * write the eleven columns in the same order as the column lists in their SQL.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  // Serves both the single-row and the list upsert. It is built once in the constructor and reused
  // for every call.
  private final EntityUpsertionAdapter<ConversationEntity> __upsertionAdapterOfConversationEntity;

  public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfConversationEntity = new EntityUpsertionAdapter<ConversationEntity>(new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT with no OR REPLACE, so an existing key makes the insert fail and the
        // adapter falls back to the UPDATE below. The row is changed in place, never deleted and
        // re-inserted.
        return "INSERT INTO `conversations` (`platform`,`conversationId`,`type`,`name`,`subject`,`pictureUrl`,`lastActivity`,`messageCount`,`unreadCount`,`participantsJson`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding positions 1 to 11 follow the column list of the INSERT. Null strings are bound as
      // SQL NULL, and the int counts are bound as longs.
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
        // Sets all eleven columns, including the key columns, and picks the row by the old key in
        // the WHERE clause.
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
        // Positions 12 and 13 repeat the key for the WHERE clause. This means the UPDATE touches
        // only the row with the same platform and conversationId.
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

  // The single upsert runs in its own transaction. If it throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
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
      // The whole list is written in one transaction, so a failure on any conversation rolls back
      // the ones already written in this call.
      __upsertionAdapterOfConversationEntity.upsert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
