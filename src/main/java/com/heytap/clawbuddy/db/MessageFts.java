package com.heytap.clawbuddy.db;

import androidx.room.Entity;
import androidx.room.Fts4;

/** Full-text index over the searchable columns of {@link MessageEntity}. */
@Fts4(contentEntity = MessageEntity.class)
@Entity(tableName = "message_fts")
public class MessageFts {
    public String contentText;
    public String contentCaption;
    public String senderName;
}
