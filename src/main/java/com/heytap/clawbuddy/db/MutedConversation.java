/*
 * Room row of muted_conversations, one per conversation key since that key is the sole primary
 * key, recording its platform, display name and when it was muted.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A conversation the user muted. */
@Entity(tableName = "muted_conversations")
public class MutedConversation {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "conversation_key")
    public String conversationKey = "";
    public String platform;
    @ColumnInfo(name = "conversation_name")
    public String conversationName;
    @ColumnInfo(name = "muted_at")
    public long mutedAt;
}
