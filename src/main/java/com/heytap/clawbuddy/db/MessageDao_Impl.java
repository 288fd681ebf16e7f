package com.heytap.clawbuddy.db;

import X0.h_2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.L_2;
import androidx.room.P;
import androidx.room.U_2;
import androidx.room.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p1.t_2;

import r4.d_2;

import z.e_2;

@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  private final L_2 __db;

  private final r_2 __insertionAdapterOfMessageEntity;

  private final U_2 __preparedStmtOfDeleteByConversation;

  private final U_2 __preparedStmtOfDeleteByPlatform;

  public MessageDao_Impl(@NonNull final L_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new r_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`id`,`platform`,`conversationId`,`messageId`,`timestamp`,`timestampIso`,`senderId`,`senderName`,`senderIsSelf`,`senderPictureUrl`,`contentType`,`contentText`,`contentCaption`,`contentMediaUrl`,`contentMimeType`,`replyTo`,`mentionsJson`,`reactionsJson`,`attachmentJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final h_2 statement, @NonNull final Object entity) {
        bind(statement, (MessageEntity) entity);
      }

      public void bind(@NonNull final h_2 statement,
          @NonNull final MessageEntity entity) {
        statement.A(1, entity.id);
        if (entity.platform == null) {
          statement.m(2);
        } else {
          statement.h(2, entity.platform);
        }
        if (entity.conversationId == null) {
          statement.m(3);
        } else {
          statement.h(3, entity.conversationId);
        }
        if (entity.messageId == null) {
          statement.m(4);
        } else {
          statement.h(4, entity.messageId);
        }
        statement.A(5, entity.timestamp);
        if (entity.timestampIso == null) {
          statement.m(6);
        } else {
          statement.h(6, entity.timestampIso);
        }
        if (entity.senderId == null) {
          statement.m(7);
        } else {
          statement.h(7, entity.senderId);
        }
        if (entity.senderName == null) {
          statement.m(8);
        } else {
          statement.h(8, entity.senderName);
        }
        statement.A(9, entity.senderIsSelf);
        if (entity.senderPictureUrl == null) {
          statement.m(10);
        } else {
          statement.h(10, entity.senderPictureUrl);
        }
        if (entity.contentType == null) {
          statement.m(11);
        } else {
          statement.h(11, entity.contentType);
        }
        if (entity.contentText == null) {
          statement.m(12);
        } else {
          statement.h(12, entity.contentText);
        }
        if (entity.contentCaption == null) {
          statement.m(13);
        } else {
          statement.h(13, entity.contentCaption);
        }
        if (entity.contentMediaUrl == null) {
          statement.m(14);
        } else {
          statement.h(14, entity.contentMediaUrl);
        }
        if (entity.contentMimeType == null) {
          statement.m(15);
        } else {
          statement.h(15, entity.contentMimeType);
        }
        if (entity.replyTo == null) {
          statement.m(16);
        } else {
          statement.h(16, entity.replyTo);
        }
        if (entity.mentionsJson == null) {
          statement.m(17);
        } else {
          statement.h(17, entity.mentionsJson);
        }
        if (entity.reactionsJson == null) {
          statement.m(18);
        } else {
          statement.h(18, entity.reactionsJson);
        }
        if (entity.attachmentJson == null) {
          statement.m(19);
        } else {
          statement.h(19, entity.attachmentJson);
        }
      }
    };
    this.__preparedStmtOfDeleteByConversation = new U_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE platform = ? AND conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPlatform = new U_2(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE platform = ?";
        return _query;
      }
    };
  }

  @Override
  public void upsertAll(final List<MessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert((Iterable) messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByConversation(final String platform, final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDeleteByConversation.acquire();
    int _argIndex = 1;
    if (platform == null) {
      _stmt.m(_argIndex);
    } else {
      _stmt.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.m(_argIndex);
    } else {
      _stmt.h(_argIndex, conversationId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.i();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByConversation.release(_stmt);
    }
  }

  @Override
  public void deleteByPlatform(final String platform) {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDeleteByPlatform.acquire();
    int _argIndex = 1;
    if (platform == null) {
      _stmt.m(_argIndex);
    } else {
      _stmt.h(_argIndex, platform);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.i();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByPlatform.release(_stmt);
    }
  }

  @Override
  public List<MessageSearchRow> searchMessages(final String keyword, final String platform,
      final Long startTimestamp, final Long endTimestamp, final int limit) {
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.timestamp AS timestamp FROM messages m LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE (? IS NULL OR m.platform = ?) AND (? IS NULL OR m.timestamp >= ?) AND (? IS NULL OR m.timestamp <= ?) AND (LOWER(COALESCE(m.contentText, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(m.contentCaption, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(m.senderName, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.name, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.subject, '')) LIKE '%' || LOWER(?) || '%' ) ORDER BY m.timestamp DESC LIMIT ?";
    final P _statement = P.a(12, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 3;
    if (startTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, startTimestamp);
    }
    _argIndex = 4;
    if (startTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, startTimestamp);
    }
    _argIndex = 5;
    if (endTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, endTimestamp);
    }
    _argIndex = 6;
    if (endTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, endTimestamp);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, keyword);
    }
    _argIndex = 10;
    if (keyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, keyword);
    }
    _argIndex = 11;
    if (keyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, keyword);
    }
    _argIndex = 12;
    _statement.A(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      final int _cursorIndexOfTimestamp = 9;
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
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.t();
    }
  }

  @Override
  public List<MessageSearchRow> queryMessages(final String platform, final String conversationId,
      final String senderKeyword, final String contentKeyword, final Long startTimestamp,
      final Long endTimestamp, final int limit) {
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.attachmentJson AS attachmentJson, m.senderPictureUrl AS senderPictureUrl, m.timestamp AS timestamp FROM messages m LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE (? IS NULL OR m.platform = ?) AND (? IS NULL OR m.conversationId = ?) AND (? IS NULL OR LOWER(COALESCE(m.senderName, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.name, '')) LIKE '%' || LOWER(?) || '%') AND (? IS NULL OR LOWER(COALESCE(m.contentText, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(m.contentCaption, '')) LIKE '%' || LOWER(?) || '%' OR LOWER(COALESCE(c.subject, '')) LIKE '%' || LOWER(?) || '%') AND (? IS NULL OR m.timestamp >= ?) AND (? IS NULL OR m.timestamp <= ?) ORDER BY m.timestamp DESC LIMIT ?";
    final P _statement = P.a(16, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 3;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    _argIndex = 4;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    _argIndex = 5;
    if (senderKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, senderKeyword);
    }
    _argIndex = 6;
    if (senderKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, senderKeyword);
    }
    _argIndex = 7;
    if (senderKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, senderKeyword);
    }
    _argIndex = 8;
    if (contentKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, contentKeyword);
    }
    _argIndex = 9;
    if (contentKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, contentKeyword);
    }
    _argIndex = 10;
    if (contentKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, contentKeyword);
    }
    _argIndex = 11;
    if (contentKeyword == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, contentKeyword);
    }
    _argIndex = 12;
    if (startTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, startTimestamp);
    }
    _argIndex = 13;
    if (startTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, startTimestamp);
    }
    _argIndex = 14;
    if (endTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, endTimestamp);
    }
    _argIndex = 15;
    if (endTimestamp == null) {
      _statement.m(_argIndex);
    } else {
      _statement.A(_argIndex, endTimestamp);
    }
    _argIndex = 16;
    _statement.A(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      _cursor.close();
      _statement.t();
    }
  }

  @Override
  public List<MessageSearchRow> getLatestMessages(final String platform, final int limit) {
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.attachmentJson AS attachmentJson, m.senderPictureUrl AS senderPictureUrl, m.timestamp AS timestamp FROM messages m LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE (? IS NULL OR m.platform = ?) ORDER BY m.timestamp DESC LIMIT ?";
    final P _statement = P.a(3, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 3;
    _statement.A(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      _cursor.close();
      _statement.t();
    }
  }

  @Override
  public int countUnread(final String platform, final String conversationId,
      final long sinceTimestamp) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE platform = ? AND conversationId = ? AND timestamp > ? AND senderIsSelf = 0";
    final P _statement = P.a(3, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    _argIndex = 3;
    _statement.A(_argIndex, sinceTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      _statement.t();
    }
  }

  @Override
  public List<MessageSearchRow> searchMessagesFts(final String query, final String platform,
      final int limit) {
    final String _sql = "SELECT m.platform AS platform, m.conversationId AS conversationId, m.messageId AS messageId, m.senderName AS senderName, c.name AS conversationName, c.subject AS conversationSubject, m.contentText AS contentText, m.contentCaption AS contentCaption, m.contentType AS contentType, m.timestamp AS timestamp FROM message_fts JOIN messages m ON m.id = message_fts.rowid LEFT JOIN conversations c ON c.platform = m.platform AND c.conversationId = m.conversationId WHERE message_fts MATCH ? AND (? IS NULL OR m.platform = ?) ORDER BY m.timestamp DESC LIMIT ?";
    final P _statement = P.a(4, _sql);
    int _argIndex = 1;
    if (query == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, query);
    }
    _argIndex = 2;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 3;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 4;
    _statement.A(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      final int _cursorIndexOfTimestamp = 9;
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
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.t();
    }
  }

  @Override
  public List<MessageEntity> getMessages(final String platform, final String conversationId) {
    final String _sql = "SELECT * FROM messages WHERE platform = ? AND conversationId = ? ORDER BY timestamp ASC";
    final P _statement = P.a(2, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t_2.r(_cursor, "id");
      final int _cursorIndexOfPlatform = t_2.r(_cursor, "platform");
      final int _cursorIndexOfConversationId = t_2.r(_cursor, "conversationId");
      final int _cursorIndexOfMessageId = t_2.r(_cursor, "messageId");
      final int _cursorIndexOfTimestamp = t_2.r(_cursor, "timestamp");
      final int _cursorIndexOfTimestampIso = t_2.r(_cursor, "timestampIso");
      final int _cursorIndexOfSenderId = t_2.r(_cursor, "senderId");
      final int _cursorIndexOfSenderName = t_2.r(_cursor, "senderName");
      final int _cursorIndexOfSenderIsSelf = t_2.r(_cursor, "senderIsSelf");
      final int _cursorIndexOfSenderPictureUrl = t_2.r(_cursor, "senderPictureUrl");
      final int _cursorIndexOfContentType = t_2.r(_cursor, "contentType");
      final int _cursorIndexOfContentText = t_2.r(_cursor, "contentText");
      final int _cursorIndexOfContentCaption = t_2.r(_cursor, "contentCaption");
      final int _cursorIndexOfContentMediaUrl = t_2.r(_cursor, "contentMediaUrl");
      final int _cursorIndexOfContentMimeType = t_2.r(_cursor, "contentMimeType");
      final int _cursorIndexOfReplyTo = t_2.r(_cursor, "replyTo");
      final int _cursorIndexOfMentionsJson = t_2.r(_cursor, "mentionsJson");
      final int _cursorIndexOfReactionsJson = t_2.r(_cursor, "reactionsJson");
      final int _cursorIndexOfAttachmentJson = t_2.r(_cursor, "attachmentJson");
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
      _statement.t();
    }
  }

  @Override
  public List<MessageEntity> getByPlatform(final String platform) {
    final String _sql = "SELECT * FROM messages WHERE platform = ? ORDER BY conversationId ASC, timestamp ASC";
    final P _statement = P.a(1, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t_2.r(_cursor, "id");
      final int _cursorIndexOfPlatform = t_2.r(_cursor, "platform");
      final int _cursorIndexOfConversationId = t_2.r(_cursor, "conversationId");
      final int _cursorIndexOfMessageId = t_2.r(_cursor, "messageId");
      final int _cursorIndexOfTimestamp = t_2.r(_cursor, "timestamp");
      final int _cursorIndexOfTimestampIso = t_2.r(_cursor, "timestampIso");
      final int _cursorIndexOfSenderId = t_2.r(_cursor, "senderId");
      final int _cursorIndexOfSenderName = t_2.r(_cursor, "senderName");
      final int _cursorIndexOfSenderIsSelf = t_2.r(_cursor, "senderIsSelf");
      final int _cursorIndexOfSenderPictureUrl = t_2.r(_cursor, "senderPictureUrl");
      final int _cursorIndexOfContentType = t_2.r(_cursor, "contentType");
      final int _cursorIndexOfContentText = t_2.r(_cursor, "contentText");
      final int _cursorIndexOfContentCaption = t_2.r(_cursor, "contentCaption");
      final int _cursorIndexOfContentMediaUrl = t_2.r(_cursor, "contentMediaUrl");
      final int _cursorIndexOfContentMimeType = t_2.r(_cursor, "contentMimeType");
      final int _cursorIndexOfReplyTo = t_2.r(_cursor, "replyTo");
      final int _cursorIndexOfMentionsJson = t_2.r(_cursor, "mentionsJson");
      final int _cursorIndexOfReactionsJson = t_2.r(_cursor, "reactionsJson");
      final int _cursorIndexOfAttachmentJson = t_2.r(_cursor, "attachmentJson");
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
      _statement.t();
    }
  }

  @Override
  public int getMessageCount(final String platform, final String conversationId) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE platform = ? AND conversationId = ?";
    final P _statement = P.a(2, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      _statement.t();
    }
  }

  @Override
  public int getMessageCountForPlatform(final String platform) {
    final String _sql = "SELECT COUNT(*) FROM messages WHERE platform = ?";
    final P _statement = P.a(1, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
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
      _statement.t();
    }
  }

  @Override
  public List<MessageEntity> getRecentMessages(final String platform, final String conversationId,
      final int limit) {
    final String _sql = "SELECT * FROM messages WHERE platform = ? AND conversationId = ? ORDER BY timestamp DESC LIMIT ?";
    final P _statement = P.a(3, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    _argIndex = 3;
    _statement.A(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t_2.r(_cursor, "id");
      final int _cursorIndexOfPlatform = t_2.r(_cursor, "platform");
      final int _cursorIndexOfConversationId = t_2.r(_cursor, "conversationId");
      final int _cursorIndexOfMessageId = t_2.r(_cursor, "messageId");
      final int _cursorIndexOfTimestamp = t_2.r(_cursor, "timestamp");
      final int _cursorIndexOfTimestampIso = t_2.r(_cursor, "timestampIso");
      final int _cursorIndexOfSenderId = t_2.r(_cursor, "senderId");
      final int _cursorIndexOfSenderName = t_2.r(_cursor, "senderName");
      final int _cursorIndexOfSenderIsSelf = t_2.r(_cursor, "senderIsSelf");
      final int _cursorIndexOfSenderPictureUrl = t_2.r(_cursor, "senderPictureUrl");
      final int _cursorIndexOfContentType = t_2.r(_cursor, "contentType");
      final int _cursorIndexOfContentText = t_2.r(_cursor, "contentText");
      final int _cursorIndexOfContentCaption = t_2.r(_cursor, "contentCaption");
      final int _cursorIndexOfContentMediaUrl = t_2.r(_cursor, "contentMediaUrl");
      final int _cursorIndexOfContentMimeType = t_2.r(_cursor, "contentMimeType");
      final int _cursorIndexOfReplyTo = t_2.r(_cursor, "replyTo");
      final int _cursorIndexOfMentionsJson = t_2.r(_cursor, "mentionsJson");
      final int _cursorIndexOfReactionsJson = t_2.r(_cursor, "reactionsJson");
      final int _cursorIndexOfAttachmentJson = t_2.r(_cursor, "attachmentJson");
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
      _statement.t();
    }
  }

  @Override
  public MessageStorageStatsRow getStorageStatsForPlatforms(final List<String> platforms) {
    final StringBuilder _sqlBuilder = e_2.a(
            "SELECT COUNT(*) AS messageCount, COALESCE(SUM(LENGTH(COALESCE(contentText, ''))), 0) + COALESCE(SUM(LENGTH(COALESCE(contentCaption, ''))), 0) + COALESCE(SUM(LENGTH(COALESCE(attachmentJson, ''))), 0) AS messageBytes FROM messages WHERE platform IN (");
    final int _inputSize = platforms == null ? 1 : platforms.size();
    // one bind placeholder per platform in the IN list
    y4.a_2.b(_inputSize, _sqlBuilder);
    _sqlBuilder.append(")");
    final String _sql = _sqlBuilder.toString();
    final P _statement = P.a(_inputSize, _sql);
    int _argIndex = 1;
    if (platforms == null) {
      _statement.m(_argIndex);
    } else {
      for (String _item : platforms) {
        if (_item == null) {
          _statement.m(_argIndex);
        } else {
          _statement.h(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final MessageStorageStatsRow _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageStorageStatsRow();
        _result.messageCount = _cursor.getInt(0);
        _result.messageBytes = _cursor.getLong(1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.t();
    }
  }

  @Override
  public Long getNewestTimestampForPlatform(final String platform) {
    final String _sql = "SELECT MAX(timestamp) FROM messages WHERE platform = ?";
    final P _statement = P.a(1, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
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
      _statement.t();
    }
  }

  @Override
  public Long getOldestTimestampForPlatform(final String platform) {
    final String _sql = "SELECT MIN(timestamp) FROM messages WHERE platform = ?";
    final P _statement = P.a(1, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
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
      _statement.t();
    }
  }

  @Override
  public Long getNewestTimestampForConversation(final String platform,
      final String conversationId) {
    final String _sql = "SELECT MAX(timestamp) FROM messages WHERE platform = ? AND conversationId = ?";
    final P _statement = P.a(2, _sql);
    int _argIndex = 1;
    if (platform == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, platform);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _statement.m(_argIndex);
    } else {
      _statement.h(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d_2.z0(__db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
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
      _statement.t();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
