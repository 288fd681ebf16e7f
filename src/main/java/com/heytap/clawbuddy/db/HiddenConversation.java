/*
 * Room row of hidden_conversations, keyed by conversation key alone so each key has at most one
 * row, with its platform, display name and time hidden.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A conversation the user hid. */
@Entity(tableName = "hidden_conversations")
public class HiddenConversation {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "conversation_key")
    public String conversationKey = "";
    public String platform;
    @ColumnInfo(name = "conversation_name")
    public String conversationName;
    @ColumnInfo(name = "hidden_at")
    public long hiddenAt;
}
