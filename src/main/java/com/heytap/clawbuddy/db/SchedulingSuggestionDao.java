package com.heytap.clawbuddy.db;

import androidx.room.Dao;

import java.util.List;

/** Scheduling suggestions; the SQL of each method is in {@link SchedulingSuggestionDao_Impl}. */
@Dao
public interface SchedulingSuggestionDao {
    long insert(SchedulingSuggestion suggestion);

    void update(SchedulingSuggestion suggestion);

    void delete(SchedulingSuggestion suggestion);

    void markAdded(long id);

    void markDismissed(long id);

    void deleteByConversation(String conversationId, String platform);

    void updateStatus(long id, String status);

    void deleteByPlatform(String platform);

    /** All suggestions, latest suggested start first. */
    List<SchedulingSuggestion> getAll();

    List<SchedulingSuggestion> getPendingSuggestions();

    List<SchedulingSuggestion> getByConversation(String conversationId, String platform);

    SchedulingSuggestion getById(long id);

    /** The newest suggestions by creation time. */
    List<SchedulingSuggestion> getAll(int limit);

    int getPendingCount();

    List<SchedulingSuggestion> getCoordinatingSuggestions();
}
