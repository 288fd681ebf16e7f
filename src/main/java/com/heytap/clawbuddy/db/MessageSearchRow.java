package com.heytap.clawbuddy.db;

/** A message found by a search, with the name and subject of its conversation. */
public class MessageSearchRow {
    public String platform;
    public String conversationId;
    public String messageId;
    public String senderName;
    public String conversationName;
    public String conversationSubject;
    public String contentText;
    public String contentCaption;
    public String contentType;
    public String attachmentJson;
    public String senderPictureUrl;
    public long timestamp;
}
