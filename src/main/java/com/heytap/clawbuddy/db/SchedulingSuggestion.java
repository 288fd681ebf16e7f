package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A meeting proposed in a conversation that can be added to the calendar. */
@Entity(tableName = "scheduling_suggestions", indices = {@Index({"conversationId", "platform"}), @Index("status")})
public class SchedulingSuggestion {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String conversationId = "";
    @NonNull
    public String platform = "";
    @NonNull
    public String eventTitle = "";
    public long suggestedStart;
    public long suggestedEnd;
    public String participants;
    /** pending, added or dismissed. */
    @NonNull
    public String status = "pending";
    public boolean isCoordinating;
    public long createdAt;
    public String messageContext;
    public String conversationName;
}
