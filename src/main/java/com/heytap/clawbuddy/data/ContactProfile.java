/*
 * Room entity for the contact_profiles table, one row per person keyed by the string id. The id
 * starts as an empty string so the @NonNull primary key is never null before it is set. Fields
 * whose column names differ from the field names are mapped to snake_case columns explicitly.
 */
package com.heytap.clawbuddy.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** What is known about a person the user talks to, across platforms. */
@Entity(tableName = "contact_profiles")
public class ContactProfile {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String name;
    /**
     * Platform ids are kept as a single text column; any structure inside the string is up to the
     * code that writes it.
     */
    @ColumnInfo(name = "platform_ids")
    public String platformIds;
    public String relationship;
    @ColumnInfo(name = "interaction_count")
    public int interactionCount;
    @ColumnInfo(name = "last_interaction")
    public long lastInteraction;
    @ColumnInfo(name = "is_vip")
    public boolean isVip;
    @ColumnInfo(name = "phone_number")
    public String phoneNumber;
    public String email;
    public String avatarUrl;
    public String notes;
}
