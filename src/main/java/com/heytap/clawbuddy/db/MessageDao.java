package com.heytap.clawbuddy.db;

import androidx.room.Dao;

import java.util.List;

/**
 * Messages; the SQL of each method is in {@link MessageDao_Impl}. In the searches a null platform,
 * conversation, keyword or timestamp means no filter on it.
 */
@Dao
public interface MessageDao {
    void upsertAll(List<MessageEntity> messages);

    void deleteByConversation(String platform, String conversationId);

    void deleteByPlatform(String platform);

    List<MessageSearchRow> searchMessages(String keyword, String platform, Long startTimestamp,
            Long endTimestamp, int limit);

    List<MessageSearchRow> queryMessages(String platform, String conversationId, String senderKeyword,
            String contentKeyword, Long startTimestamp, Long endTimestamp, int limit);

    List<MessageSearchRow> getLatestMessages(String platform, int limit);

    int countUnread(String platform, String conversationId, long sinceTimestamp);

    /** query is an FTS4 MATCH expression. */
    List<MessageSearchRow> searchMessagesFts(String query, String platform, int limit);

    List<MessageEntity> getMessages(String platform, String conversationId);

    List<MessageEntity> getByPlatform(String platform);

    int getMessageCount(String platform, String conversationId);

    int getMessageCountForPlatform(String platform);

    List<MessageEntity> getRecentMessages(String platform, String conversationId, int limit);

    MessageStorageStatsRow getStorageStatsForPlatforms(List<String> platforms);

    Long getNewestTimestampForPlatform(String platform);

    Long getOldestTimestampForPlatform(String platform);

    Long getNewestTimestampForConversation(String platform, String conversationId);
}
