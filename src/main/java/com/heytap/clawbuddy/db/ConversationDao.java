package com.heytap.clawbuddy.db;

import androidx.room.Dao;

import java.util.List;

/** Conversations; the SQL of each method is in {@link ConversationDao_Impl}. */
@Dao
public interface ConversationDao {
    /** Inserts or updates in place, so that the conversation's messages stay. */
    void upsert(ConversationEntity conversation);

    void upsertAll(List<ConversationEntity> conversations);
}
