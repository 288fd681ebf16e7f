package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Dao;

import java.util.List;

/** User actions; the SQL of each method is in {@link UserActionDao_Impl}. */
@Dao
public interface UserActionDao {
    void insert(UserAction action);

    void insertAll(List<UserAction> actions);

    void deleteOlderThan(long cutoff);

    void deleteAll();

    @NonNull
    List<UserAction> getRecentActions(long sinceMillis);

    @NonNull
    List<UserAction> getByConversation(@NonNull String conversationKey);

    /** actionType is the name of a {@link UserAction.ActionType}. */
    @NonNull
    List<UserAction> getByActionType(@NonNull String actionType, int limit);

    @NonNull
    List<ConversationActionCount> getMostOpenedConversations(int limit);

    @NonNull
    List<ConversationActionCount> getMostRepliedConversations(int limit);

    int getActionCount(@NonNull String conversationKey, @NonNull String actionType);

    int getCount();
}
