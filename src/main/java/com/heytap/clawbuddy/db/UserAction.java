/*
 * Room row of user_actions logging one action on a conversation key, with time and free-form
 * metadata; indexed by key, type and timestamp.
 */
package com.heytap.clawbuddy.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** Something the user did to a conversation. */
@Entity(tableName = "user_actions", indices = {@Index("conversation_key"), @Index("action_type"), @Index("timestamp")})
public class UserAction {
    // Room keeps these by constant name, which UserActionDao.getByActionType matches, so renaming
    // a constant leaves older rows unmatched.
    public enum ActionType {
        OPEN, REPLY, SNOOZE, ARCHIVE, MARK_READ, MARK_UNREAD, PIN, UNPIN, MARK_VIP, UNMARK_VIP, DISMISS, HIDE, DELETE
    }

    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "conversation_key")
    public String conversationKey;
    @ColumnInfo(name = "action_type")
    public ActionType actionType;
    public long timestamp;
    public String metadata;
}
