/*
 * Turns UnifiedConversation objects into ConversationEntity rows and writes them through
 * ConversationDao. The instance methods hand the work to the database's transaction executor
 * together with this repository and the conversation or list. The static save and saveAll write
 * synchronously on whatever thread calls them. Both paths build rows with toEntity, which stamps
 * each row with the current time.
 */
package com.heytap.clawbuddy.db;

import com.heytap.clawbuddy.data.UnifiedConversation;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Stores conversations of every platform in the conversations table. */
public final class ConversationRepository {
    private final ConvoSyncDatabase database;

    public ConversationRepository(ConvoSyncDatabase database) {
        this.database = database;
    }

    /** Saves off the calling thread; an existing conversation is updated and keeps its messages. */
    public void saveConversation(UnifiedConversation conversation) {
        // Returns right away. The write happens later on the transaction executor, so the caller
        // cannot assume it is done when this method returns.
        database.getTransactionExecutor().execute(new app.tasks.SecondaryTaskRunnable(this, 11, conversation));
    }

    /** Saves all in one transaction, off the calling thread. */
    public void saveConversations(List<UnifiedConversation> conversations) {
        database.getTransactionExecutor().execute(new app.tasks.SecondaryTaskRunnable(this, 10, conversations));
    }

    /**
     * Writes directly on the calling thread, with one upsert per call.
     */
    public static void save(ConversationRepository repository, UnifiedConversation conversation) {
        repository.database.conversationDao().upsert(toEntity(conversation));
    }

    public static void saveAll(ConversationRepository repository, List<UnifiedConversation> conversations) {
        // The list is presized to the input size, and conversations are converted in order before
        // a single upsertAll call.
        List<ConversationEntity> entities = new ArrayList<>(conversations.size());
        for (UnifiedConversation conversation : conversations) {
            entities.add(toEntity(conversation));
        }
        repository.database.conversationDao().upsertAll(entities);
    }

    private static ConversationEntity toEntity(UnifiedConversation conversation) {
        ConversationEntity entity = new ConversationEntity();
        entity.platform = conversation.platform;
        entity.conversationId = conversation.conversationId;
        entity.type = conversation.type;
        entity.name = conversation.name;
        entity.subject = conversation.subject;
        entity.pictureUrl = conversation.pictureUrl;
        entity.lastActivity = conversation.lastActivity;
        entity.messageCount = conversation.messageCount;
        entity.unreadCount = conversation.unreadCount;
        // Null participants leave the column NULL. A list such as [a, b] is stored as the JSON
        // text ["a","b"].
        entity.participantsJson = conversation.participants == null ? null
                : new JSONArray(conversation.participants).toString();
        // updatedAt is the time of conversion, not any time taken from the platform, so re-saving
        // an unchanged conversation still moves it forward.
        entity.updatedAt = System.currentTimeMillis();
        return entity;
    }
}
