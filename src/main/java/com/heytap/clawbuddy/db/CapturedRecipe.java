/*
 * Room entity for captured_recipes. With autoGenerate, an id of 0 lets the database assign the key
 * on insert. The text columns start as empty strings so their @NonNull constraint holds on a fresh
 * object. Indexes on triggerPattern, isActive and lastUsedAt support lookups by trigger, active
 * state and recency.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A sequence of agent steps captured from a session for reuse. */
@Entity(tableName = "captured_recipes", indices = {@Index("triggerPattern"), @Index("isActive"), @Index("lastUsedAt")})
public class CapturedRecipe {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String name = "";
    @NonNull
    public String description = "";
    @NonNull
    public String triggerPattern = "";
    @NonNull
    public String steps = "";
    @NonNull
    public String parameters = "";
    public long createdAt;
    public long lastUsedAt;
    public int useCount;
    public double successRate;
    public String sourceSessionId;
    public boolean isActive;
}
