/*
 * Room entity for the conversations table, keyed by (platform, conversationId) so ids only need to
 * be unique within a platform. Indexes on platform and lastActivity back per-platform and recency
 * lookups. Participants are kept as a JSON text column.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

/** A conversation (chat, thread, channel) on a platform. */
@Entity(tableName = "conversations", primaryKeys = {"platform", "conversationId"},
        indices = {@Index("platform"), @Index("lastActivity")})
public class ConversationEntity {
    @NonNull
    public String platform = "";
    @NonNull
    public String conversationId = "";
    public String type;
    public String name;
    public String subject;
    public String pictureUrl;
    public long lastActivity;
    public int messageCount;
    public int unreadCount;
    public String participantsJson;
    public long updatedAt;
}
