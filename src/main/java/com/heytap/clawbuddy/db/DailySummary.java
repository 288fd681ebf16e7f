/*
 * Room entity for daily_summaries, holding one analysed digest per conversation per day. The
 * unique index on (conversationKey, dateString) makes a second row for the same conversation and
 * date violate the index. The single-column indexes serve lookups by conversation or by date
 * alone. Most analysis fields are text, such as bullet points, topics, decisions and action items.
 * The urgency score and message count are ints, and message and analysis times are epoch millis.
 * The id is assigned on insert when left at 0.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** The analysed digest of one conversation on one day. */
@Entity(tableName = "daily_summaries", indices = {@Index(value = {"conversationKey", "dateString"}, unique = true),
        @Index("conversationKey"), @Index("dateString")})
public class DailySummary {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String conversationKey = "";
    @NonNull
    public String dateString = "";
    public String summary;
    @ColumnInfo(name = "bullet_points")
    public String bulletPoints;
    public String topics;
    public String decisions;
    @ColumnInfo(name = "action_items")
    public String actionItems;
    // urgencyScore is a plain int; this class sets no range for it.
    @ColumnInfo(name = "urgency_score")
    public int urgencyScore;
    @ColumnInfo(name = "urgency_keywords")
    public String urgencyKeywords;
    public String sentiment;
    public String deadline;
    @ColumnInfo(name = "message_count")
    public int messageCount;
    @ColumnInfo(name = "first_message_time")
    public long firstMessageTime;
    @ColumnInfo(name = "last_message_time")
    public long lastMessageTime;
    @ColumnInfo(name = "analyzed_at")
    public long analyzedAt;
    @ColumnInfo(name = "conversation_name")
    public String conversationName;
    public String platform;
}
