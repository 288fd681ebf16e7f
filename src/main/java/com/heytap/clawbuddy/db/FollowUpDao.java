/*
 * Declares the follow-up operations the app calls through Room: writes by entity, id, conversation
 * or platform, status changes, and lists and counts of follow-ups filtered by status, due time,
 * person or type.
 */
package com.heytap.clawbuddy.db;

import androidx.room.Dao;

import java.util.List;

/** Follow-ups; the SQL of each method is in {@link FollowUpDao_Impl}. */
@Dao
public interface FollowUpDao {
    long insert(FollowUp followUp);

    void insertAll(List<FollowUp> followUps);

    void delete(FollowUp followUp);

    void update(FollowUp followUp);

    void markCompleted(long id);

    void markDismissed(long id);

    void recordReminder(long id, long now);

    /**
     * Takes the conversation id before the platform, the reverse of MessageDao's order; both are
     * Strings, so swapped arguments still compile.
     */
    void deleteByConversation(String conversationId, String platform);

    void deleteByPlatform(String platform);

    void deleteAllPending();

    void deleteById(long id);

    /** Pending follow-ups by due date, undated ones last. */
    List<FollowUp> getPendingFollowUps();

    List<FollowUp> getCompletedFollowUps();

    List<FollowUp> getAll(int limit);

    /**
     * Same argument order as deleteByConversation.
     */
    List<FollowUp> getByConversation(String conversationId, String platform);

    List<FollowUp> getOverdueFollowUps(long now);

    List<FollowUp> getFollowUpsDueSoon(long now, long threshold);

    List<FollowUp> getByPerson(String personName);

    List<FollowUp> getByType(String type);

    int getPendingCount();

    int getOverdueCount(long now);

    int getCompletedCount();

    FollowUp getById(long id);

    FollowUp findDuplicate(String person, String text);
}
