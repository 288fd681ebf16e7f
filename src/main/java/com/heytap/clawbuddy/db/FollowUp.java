package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A commitment found in a conversation that the user should follow up on. */
@Entity(tableName = "follow_ups", indices = {@Index({"conversationId", "platform"}), @Index("status"), @Index("dueDate")})
public class FollowUp {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String conversationId = "";
    @NonNull
    public String platform = "";
    @NonNull
    public String personName = "";
    @NonNull
    public String commitmentText = "";
    @NonNull
    public String commitmentType = "";
    public String dueDateIso;
    /** Due time in epoch millis; 0 when the commitment has no date. */
    public long dueDate;
    /** pending, completed or dismissed. */
    @NonNull
    public String status = "pending";
    public int reminderCount;
    public long createdAt;
    public long lastReminderAt;
    public String messageId;
    public String conversationName;
    public long messageTimestamp;
}
