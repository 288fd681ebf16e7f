/*
 * Room entity for deleted_conversations, recording a conversation the user removed. The unique
 * index on conversation_key allows only one record per key, and the surrogate id is assigned on
 * insert. conversationData keeps a text copy of the conversation's data. The message count and
 * last activity are kept as separate columns. The deletion time is stored in epoch millis.
 */
package com.heytap.clawbuddy.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A conversation the user deleted, with a copy of its data. */
@Entity(tableName = "deleted_conversations", indices = @Index(value = "conversation_key", unique = true))
public class DeletedConversation {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "conversation_key")
    public String conversationKey;
    public String platform;
    @ColumnInfo(name = "conversation_name")
    public String conversationName;
    @ColumnInfo(name = "delete_reason")
    public String deleteReason;
    @ColumnInfo(name = "deleted_at")
    public long deletedAt;
    @ColumnInfo(name = "conversation_data")
    public String conversationData;
    @ColumnInfo(name = "message_count")
    public int messageCount;
    @ColumnInfo(name = "last_activity")
    public long lastActivity;
}
