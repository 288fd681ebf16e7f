package com.heytap.clawbuddy.db;

/** Number of messages and bytes of text they hold. */
public class MessageStorageStatsRow {
    public int messageCount;
    public long messageBytes;
}
