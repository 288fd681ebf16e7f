/*
 * Room row of the messages table, tied by (platform, conversationId) to a ConversationEntity row;
 * with foreign keys enforced, a message needs its conversation to exist, and deleting the
 * conversation cascades to its messages. A unique index on (platform, conversationId, messageId)
 * lets each message id appear once per conversation, though SQLite treats NULL messageIds as
 * distinct, so several of those can coexist.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One message of a conversation on a platform. */
@Entity(tableName = "messages",
        foreignKeys = @ForeignKey(entity = ConversationEntity.class,
                parentColumns = {"platform", "conversationId"}, childColumns = {"platform", "conversationId"},
                onDelete = ForeignKey.CASCADE),
        indices = {@Index({"platform", "conversationId"}),
                @Index(value = {"platform", "conversationId", "messageId"}, unique = true), @Index("timestamp")})
public class MessageEntity {
    // Left at 0, Room treats the id as unset and the database assigns one.
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String platform = "";
    @NonNull
    public String conversationId = "";
    public String messageId;
    public long timestamp;
    public String timestampIso;
    public String senderId;
    public String senderName;
    /** 1 when the user sent the message. */
    public int senderIsSelf;
    public String senderPictureUrl;
    public String contentType;
    public String contentText;
    public String contentCaption;
    public String contentMediaUrl;
    public String contentMimeType;
    public String replyTo;
    public String mentionsJson;
    public String reactionsJson;
    public String attachmentJson;
}
