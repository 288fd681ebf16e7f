package com.heytap.clawbuddy.data;

import java.util.ArrayList;
import java.util.List;

/** A conversation of any platform, in the one form the app works with. */
public class UnifiedConversation {
    public String platform;
    public String conversationId;
    /** e.g. direct, group or channel. */
    public String type;
    public String name;
    public String subject;
    public String pictureUrl;
    public long lastActivity;
    public int messageCount;
    public int unreadCount;
    public List<String> participants = new ArrayList<>();
}
