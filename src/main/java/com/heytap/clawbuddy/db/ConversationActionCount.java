package com.heytap.clawbuddy.db;

/** How often an action was taken on a conversation. */
public class ConversationActionCount {
    public String conversationKey;
    public int count;
}
