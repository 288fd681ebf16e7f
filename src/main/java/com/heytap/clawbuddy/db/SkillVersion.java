/*
 * Room row of skill_versions; the unique index on (skillName, version) allows each version number
 * once per skill, so a second row with the same pair violates the constraint.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One version of a skill's body. */
@Entity(tableName = "skill_versions", indices = {@Index("skillName"), @Index(value = {"skillName", "version"}, unique = true)})
public class SkillVersion {
    // 0 means unset; the database assigns the id.
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String skillName = "";
    public int version;
    @NonNull
    public String body = "";
    @NonNull
    public String changeReason = "";
    public String changeDescription;
    public long createdAt;
    public double successRate;
    public boolean isActive;
}
