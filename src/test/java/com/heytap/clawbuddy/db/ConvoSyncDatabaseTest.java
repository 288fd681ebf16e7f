/*
 * Tests the app's Room database through ConvoSyncDatabase.getInstance, the same singleton the app
 * uses, running each DAO call on one worker thread through bg. After each test the singleton is
 * closed and its static instance field is cleared by reflection, so the next getInstance builds a
 * new instance over the same file. Conversations are saved before their messages, because a
 * message needs its conversation under a foreign key. The tests cover messages with full-text
 * search and deletes, follow-ups, scheduling suggestions, calendar ranges, action ranking,
 * conversation and tool-execution writes, schema validation on reopen, constraints, and nulls.
 */
package com.heytap.clawbuddy.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.heytap.clawbuddy.MainActivity;
import com.heytap.clawbuddy.agent.analytics.ToolAnalyticsRecorder;
import com.heytap.clawbuddy.data.UnifiedConversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The message store through the app's own database instance (Room refuses the main thread, so calls run on a worker). */
@RunWith(RobolectricTestRunner.class)
public class ConvoSyncDatabaseTest {
    /**
     * A single thread runs submitted calls one at a time in order, so each bg call sees the writes
     * of earlier ones.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Application app;
    private ConvoSyncDatabase db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shared instance; tests that need a reopened file replace it after forget.
        db = ConvoSyncDatabase.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        // The database is closed before the worker is stopped, and the next test starts from a new
        // instance.
        forget();
        worker.shutdownNow();
    }

    /**
     * Calling getInstance here creates an instance if none exists, then closes it. Clearing the
     * private static field depends on it being named instance; a rename makes this throw
     * NoSuchFieldException.
     */
    private void forget() throws Exception {
        ConvoSyncDatabase.getInstance(app).close();
        Field field = ConvoSyncDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Blocks until the call finishes and rethrows its original cause, so tests can catch
     * SQLiteConstraintException or IllegalStateException directly.
     */
    private <T> T bg(Callable<T> call) throws Exception {
        try {
            return worker.submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * Saves through ConversationRepository on the worker so that messages referring to this
     * conversation pass the foreign key.
     */
    private void conversation(String platform, String id, String name) throws Exception {
        UnifiedConversation c = new UnifiedConversation();
        c.platform = platform;
        c.conversationId = id;
        c.name = name;
        bg(() -> { ConversationRepository.save(new ConversationRepository(db), c); return null; });
    }

    /**
     * self is stored as an int flag, where 1 marks a message sent by the user.
     */
    private static MessageEntity msg(String platform, String conv, String id, long ts, String sender, String text, int self) {
        MessageEntity m = new MessageEntity();
        m.platform = platform;
        m.conversationId = conv;
        m.messageId = id;
        m.timestamp = ts;
        m.senderName = sender;
        m.contentText = text;
        m.senderIsSelf = self;
        return m;
    }

    @Test
    public void messagesAreStoredListedSearchedAndDeleted() throws Exception {
        conversation("sms", "c1", "Family");
        conversation("mail", "c2", "Work");
        MessageDao dao = db.messageDao();
        // messageId m1 appears under both sms/c1 and mail/c2, which is allowed because the key
        // also holds platform and conversation.
        bg(() -> { dao.upsertAll(Arrays.asList(msg("sms", "c1", "m1", 100, "Ann", "dinner at eight", 0),
                msg("sms", "c1", "m2", 200, "Me", "see you there", 1), msg("sms", "c1", "m3", 300, "Ann", "bring wine", 0),
                msg("mail", "c2", "m1", 250, "Boss", "quarterly report", 0))); return null; });

        assertEquals(3, (int) bg(() -> dao.getMessages("sms", "c1").size()));
        // getMessages lists oldest first (m1 at 100), while getRecentMessages with limit 1 gives
        // the newest, m3 at 300.
        assertEquals("m1", bg(() -> dao.getMessages("sms", "c1").get(0).messageId));
        assertEquals("m3", bg(() -> dao.getRecentMessages("sms", "c1", 1).get(0).messageId));
        // A null platform means all platforms; newest first gives sms m3 at 300 and then mail m1
        // at 250, joined to the conversation name Work.
        List<MessageSearchRow> latest = bg(() -> dao.getLatestMessages(null, 2));
        assertEquals("m3", latest.get(0).messageId);
        assertEquals("Work", latest.get(1).conversationName);
        assertEquals(4, (int) bg(() -> dao.getByPlatform("sms").size() + dao.getByPlatform("mail").size()));
        // After 150, m2 (200) is the user's own and m3 (300) is not, so only messages from others
        // are counted as unread.
        assertEquals(1, (int) bg(() -> dao.countUnread("sms", "c1", 150)));
        assertEquals(3, (int) bg(() -> dao.getMessageCount("sms", "c1")));
        assertEquals(3, (int) bg(() -> dao.getMessageCountForPlatform("sms")));
        assertEquals(300L, (long) bg(() -> dao.getNewestTimestampForPlatform("sms")));
        assertEquals(100L, (long) bg(() -> dao.getOldestTimestampForPlatform("sms")));
        assertEquals(250L, (long) bg(() -> dao.getNewestTimestampForConversation("mail", "c2")));
        MessageStorageStatsRow stats = bg(() -> dao.getStorageStatsForPlatforms(Arrays.asList("sms", "mail")));
        assertEquals(4, stats.messageCount);
        // messageBytes is the sum of text lengths: "dinner at eight" 15, "see you there" 13,
        // "bring wine" 10, "quarterly report" 16.
        assertEquals(15 + 13 + 10 + 16, stats.messageBytes);

        // The match ignores case: WINE finds "bring wine".
        assertEquals("m3", bg(() -> dao.searchMessages("WINE", null, null, null, 10).get(0).messageId));
        // No text contains "family", but all three sms messages match through their conversation
        // name Family.
        assertEquals(3, (int) bg(() -> dao.searchMessages("family", "sms", null, null, 10).size()));
        // Between 150 and 250 only m2 at 200 is in Family; m1 at 100 and m3 at 300 fall outside,
        // and mail m1 belongs to Work.
        assertEquals(1, (int) bg(() -> dao.searchMessages("family", null, 150L, 250L, 10).size()));
        // Two of the three c1 messages have sender Ann, matched in lower case.
        assertEquals(2, (int) bg(() -> dao.queryMessages("sms", "c1", "ann", null, null, null, 10).size()));
        assertEquals("c2", bg(() -> dao.searchMessagesFts("report", null, 10).get(0).conversationId));
        // The platform filter excludes the only match, which is on mail.
        assertEquals(0, (int) bg(() -> dao.searchMessagesFts("report", "sms", 10).size()));

        bg(() -> { dao.deleteByConversation("sms", "c1"); return null; });
        // Deleting the rows also removes them from the full-text index, so the earlier match for
        // wine is gone.
        assertEquals(0, (int) bg(() -> dao.searchMessagesFts("wine", null, 10).size()));
        assertEquals(1, (int) bg(() -> dao.getMessageCountForPlatform("mail")));
        bg(() -> { dao.deleteByPlatform("mail"); return null; });
        assertEquals(0, (int) bg(() -> dao.searchMessagesFts("report", null, 10).size()));
        // With no rows left the newest-timestamp query gives null, not zero.
        assertNull(bg(() -> dao.getNewestTimestampForPlatform("mail")));
    }

    @Test
    public void followUpsTrackCommitments() throws Exception {
        FollowUpDao dao = db.followUpDao();
        long now = 1_000_000;
        long overdue = bg(() -> dao.insert(followUp("Ann", "send the slides", "promise", now - 10)));
        long soon = bg(() -> dao.insert(followUp("Bob", "call back", "callback", now + 50)));
        // Annabel has dueDate 0 and Carl is due far after now.
        bg(() -> { dao.insertAll(Arrays.asList(followUp("Annabel", "book a table", "promise", 0),
                followUp("Carl", "pay rent", "promise", now + 5000))); return null; });

        // A duplicate must match both person and commitment text; the same person with other text
        // is no match.
        assertEquals(overdue, (long) bg(() -> dao.findDuplicate("Ann", "send the slides").id));
        assertNull(bg(() -> dao.findDuplicate("Ann", "other")));
        List<FollowUp> pending = bg(dao::getPendingFollowUps);
        // Annabel, whose dueDate is 0, sorts last among pending items, after every dated one.
        assertEquals("Annabel", pending.get(pending.size() - 1).personName);
        assertEquals(overdue, (long) bg(() -> dao.getOverdueFollowUps(now).get(0).id));
        // Annabel's 0 is before now but is not counted, so only Ann, due 10 before now, is
        // overdue.
        assertEquals(1, (int) bg(() -> dao.getOverdueCount(now)));
        // The window now to now + 100 holds Bob at now + 50; Carl at now + 5000 is outside.
        assertEquals(soon, (long) bg(() -> dao.getFollowUpsDueSoon(now, now + 100).get(0).id));
        // The person match is partial and ignores case: "ann" finds Ann and Annabel.
        assertEquals(2, (int) bg(() -> dao.getByPerson("ann").size()));
        assertEquals(3, (int) bg(() -> dao.getByType("promise").size()));

        bg(() -> { dao.markCompleted(overdue); dao.markDismissed(soon); return null; });
        // Ann completed and Bob dismissed leave Annabel and Carl pending.
        assertEquals(2, (int) bg(dao::getPendingCount));
        assertEquals(1, (int) bg(dao::getCompletedCount));
        assertEquals("dismissed", bg(() -> dao.getById(soon).status));
        // Recording a reminder puts dismissed Bob back to pending, raises reminderCount to 1 and
        // stores the time.
        bg(() -> { dao.recordReminder(soon, now + 1); return null; });
        FollowUp reminded = bg(() -> dao.getById(soon));
        assertEquals("pending", reminded.status);
        assertEquals(1, reminded.reminderCount);
        assertEquals(now + 1, reminded.lastReminderAt);

        // Bob is pending again, so this removes Bob, Annabel and Carl, leaving completed Ann.
        bg(() -> { dao.deleteAllPending(); return null; });
        assertEquals(1, (int) bg(() -> dao.getAll(10).size()));
        bg(() -> { dao.deleteById(overdue); return null; });
        assertEquals(0, (int) bg(() -> dao.getAll(10).size()));
    }

    private static FollowUp followUp(String person, String text, String type, long due) {
        FollowUp f = new FollowUp();
        f.conversationId = "c1";
        f.platform = "sms";
        f.personName = person;
        f.commitmentText = text;
        f.commitmentType = type;
        f.dueDate = due;
        return f;
    }

    @Test
    public void schedulingSuggestionsAndCalendarEvents() throws Exception {
        SchedulingSuggestionDao dao = db.schedulingSuggestionDao();
        // createdAt 1, 2 and 3 fix the order of the three suggestions.
        long lunch = bg(() -> dao.insert(suggestion("Lunch", false, 1)));
        long sync = bg(() -> dao.insert(suggestion("Team sync", true, 2)));
        long call = bg(() -> dao.insert(suggestion("Call", false, 3)));

        assertEquals(3, (int) bg(() -> dao.getPendingSuggestions().size()));
        // Only Team sync was inserted as coordinating.
        assertEquals(sync, (long) bg(() -> dao.getCoordinatingSuggestions().get(0).id));
        assertTrue(bg(() -> dao.getById(sync).isCoordinating));
        bg(() -> { dao.markAdded(lunch); dao.markDismissed(sync); dao.updateStatus(call, "snoozed"); return null; });
        assertEquals("added", bg(() -> dao.getById(lunch).status));
        assertEquals("dismissed", bg(() -> dao.getById(sync).status));
        // added, dismissed and snoozed all leave the pending set, so the count drops to 0.
        assertEquals(0, (int) bg(dao::getPendingCount));
        assertEquals(0, (int) bg(() -> dao.getCoordinatingSuggestions().size()));
        // getAll with limit 1 gives Call, the highest createdAt, so the list is newest first.
        assertEquals("Call", bg(() -> dao.getAll(1).get(0).eventTitle));
        // This DAO takes conversationId before platform, the reverse of the message DAO.
        bg(() -> { dao.deleteByConversation("c1", "sms"); return null; });
        assertEquals(0, (int) bg(() -> dao.getAll().size()));

        // an event that ends exactly at the range start (an all-day event on the day before) is not in the range
        bg(() -> { event("e0", 50, 150); event("e1", 100, 200); event("e2", 900, 1100); event("e3", 1200, 1300); return null; });
        // e0 ends exactly at 150 and is excluded, e1 (100 to 200) and e2 (900 to 1100) overlap 150
        // to 1000, and e3 starts after 1000.
        List<CalendarEventEntity> inRange = bg(() -> db.calendarEventDao().getEventsInRange(150, 1000));
        assertEquals(2, inRange.size());
        assertEquals("e1", inRange.get(0).eventId);
        assertEquals("e2", inRange.get(1).eventId);
    }

    private static SchedulingSuggestion suggestion(String title, boolean coordinating, long createdAt) {
        SchedulingSuggestion s = new SchedulingSuggestion();
        s.conversationId = "c1";
        s.platform = "sms";
        s.eventTitle = title;
        s.isCoordinating = coordinating;
        s.createdAt = createdAt;
        return s;
    }

    /**
     * Inserts through the open helper with plain SQL, as all-day events; callers run it inside bg.
     */
    private void event(String id, long start, long end) {
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO calendar_events (calendarId, eventId, startMs, endMs, allDay,"
                + " updatedAt) VALUES ('cal', ?, ?, ?, 1, 0)", new Object[]{id, start, end});
    }

    /**
     * Returns the first column of the first row, or null when no row matches.
     */
    private String read(String sql, Object... args) throws Exception {
        return bg(() -> {
            try (Cursor row = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        });
    }

    @Test
    public void userActionsRankConversations() throws Exception {
        UserActionDao dao = db.userActionDao();
        // Conversation a gets OPEN at 10 and REPLY at 40 and 50; b gets OPEN at 20 and REPLY at
        // 30.
        bg(() -> { dao.insertAll(Arrays.asList(action("a", UserAction.ActionType.OPEN, 10),
                action("b", UserAction.ActionType.OPEN, 20), action("b", UserAction.ActionType.REPLY, 30),
                action("a", UserAction.ActionType.REPLY, 40), action("a", UserAction.ActionType.REPLY, 50)));
            return null; });
        // Adds a further OPEN for b through the database's own helper, so b has two opens.
        bg(() -> { ConvoSyncDatabase.insertOpenAction(db, "b"); return null; });

        // The argument is a cutoff time, not a count: rows at 10 and 20 are dropped, leaving 30,
        // 40, 50 and the new open.
        assertEquals(4, (int) bg(() -> dao.getRecentActions(25).size()));
        assertEquals(UserAction.ActionType.OPEN, bg(() -> dao.getByConversation("b").get(0).actionType));
        assertEquals(2, (int) bg(() -> dao.getByActionType("REPLY", 2).size()));
        // b leads with two opens against one for a.
        assertEquals("b", bg(() -> dao.getMostOpenedConversations(1).get(0).conversationKey));
        ConversationActionCount replied = bg(() -> dao.getMostRepliedConversations(1).get(0));
        assertEquals("a", replied.conversationKey);
        // a leads with two replies against one for b.
        assertEquals(2, replied.count);
        assertEquals(2, (int) bg(() -> dao.getActionCount("b", "OPEN")));
        // Rows at 10, 20 and 30 fall before 35, leaving 40, 50 and the new open.
        bg(() -> { dao.deleteOlderThan(35); return null; });
        assertEquals(3, (int) bg(dao::getCount));
        bg(() -> { dao.deleteAll(); return null; });
        assertEquals(0, (int) bg(dao::getCount));
    }

    private static UserAction action(String key, UserAction.ActionType type, long ts) {
        UserAction a = new UserAction();
        a.conversationKey = key;
        a.actionType = type;
        a.timestamp = ts;
        return a;
    }

    @Test
    public void conversationsAndToolExecutionsReadBack() throws Exception {
        ConversationRepository repository = new ConversationRepository(db);
        UnifiedConversation first = new UnifiedConversation();
        first.platform = "sms";
        first.conversationId = "c1";
        first.name = "Family";
        first.participants = Arrays.asList("Ann", "Me");
        UnifiedConversation second = new UnifiedConversation();
        second.platform = "sms";
        second.conversationId = "c2";
        bg(() -> { ConversationRepository.saveAll(repository, Arrays.asList(first, second)); return null; });
        // Gives c1 a message so the next save can show it is kept.
        bg(() -> { db.messageDao().upsertAll(Collections.singletonList(msg("sms", "c1", "m1", 1, "Ann", "hi", 0))); return null; });

        first.name = "Family group";
        first.unreadCount = 4;
        // Saving changed fields for an existing conversation must update its row; participants are
        // stored as a JSON array.
        bg(() -> { ConversationRepository.save(repository, first); return null; });
        String conversationSql = "SELECT name || '|' || unreadCount || '|' || participantsJson FROM conversations"
                + " WHERE platform = ? AND conversationId = ?";
        assertEquals("Family group|4|[\"Ann\",\"Me\"]", read(conversationSql, "sms", "c1"));
        assertNotNull(read("SELECT conversationId FROM conversations WHERE platform = ? AND conversationId = ?", "sms", "c2"));
        // saving again updates in place: the conversation's messages are not cascade-deleted
        assertEquals(1, (int) bg(() -> db.messageDao().getMessageCount("sms", "c1")));

        ToolExecution execution = new ToolExecution();
        execution.toolName = "web_search";
        execution.sessionId = "s1";
        execution.durationMs = 42;
        execution.success = true;
        // success is stored as 1, and the absent error message is shown as empty through ifnull.
        bg(() -> { ToolAnalyticsRecorder.record(new ToolAnalyticsRecorder(db), execution); return null; });
        assertEquals("web_search|1|", read("SELECT toolName || '|' || success || '|' || ifnull(errorMessage, '')"
                + " FROM tool_executions WHERE sessionId = ?", "s1"));
    }

    @Test
    public void theAppsInstanceReopensItsFileAndValidatesTheSchema() throws Exception {
        // Drops the instance from setUp so that starting MainActivity opens the database the way
        // the app does.
        forget();
        Robolectric.buildActivity(MainActivity.class).setup();
        db = ConvoSyncDatabase.getInstance(app);
        conversation("sms", "c1", "Family");
        assertTrue(app.getDatabasePath(ConvoSyncDatabase.DATABASE_NAME).exists());
        forget();
        String path = app.getDatabasePath(ConvoSyncDatabase.DATABASE_NAME).getPath();
        // With room_master_table gone and the schema unchanged, reopening must validate and keep
        // the saved conversation.
        dropMaster(path, null);
        db = ConvoSyncDatabase.getInstance(app);
        assertEquals("Family", read("SELECT name FROM conversations WHERE platform = ? AND conversationId = ?", "sms", "c1"));

        forget();
        // Dropping the messages timestamp index as well must make validation fail.
        dropMaster(path, "DROP INDEX index_messages_timestamp");
        db = ConvoSyncDatabase.getInstance(app);
        try {
            // The error appears on the first query rather than in getInstance, so it is caught
            // around a DAO call run through bg.
            bg(() -> db.messageDao().getMessageCountForPlatform("sms"));
            fail("a schema without the index must not validate");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("messages(com.heytap.clawbuddy.db.MessageEntity)"));
        }
    }

    /** Without room_master_table Room cannot trust the identity hash and runs onValidateSchema on open. */
    private static void dropMaster(String path, String extraSql) {
        // Opened with the platform API after forget has closed the Room instance.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE room_master_table");
        if (extraSql != null) {
            raw.execSQL(extraSql);
        }
        raw.close();
    }

    @Test
    public void ftsTriggersUniqueIndexesAndForeignKeyHold() throws Exception {
        conversation("sms", "c1", "Family");
        MessageDao dao = db.messageDao();
        // apples is stored first and then replaced by pears under the same key.
        bg(() -> { dao.upsertAll(Collections.singletonList(msg("sms", "c1", "m1", 1, "Ann", "apples", 0))); return null; });
        // the same (platform, conversationId, messageId) replaces the row, and the FTS index follows the new text
        bg(() -> { dao.upsertAll(Collections.singletonList(msg("sms", "c1", "m1", 2, "Ann", "pears", 0))); return null; });
        assertEquals(1, (int) bg(() -> dao.getMessageCount("sms", "c1")));
        assertEquals(0, (int) bg(() -> dao.searchMessagesFts("apples", null, 10).size()));
        assertEquals(1, (int) bg(() -> dao.searchMessagesFts("pears", null, 10).size()));
        // messages without a messageId never collide on the unique index
        bg(() -> { dao.upsertAll(Arrays.asList(msg("sms", "c1", null, 3, "Ann", "x", 0), msg("sms", "c1", null, 4, "Ann", "y", 0)));
            return null; });
        assertEquals(3, (int) bg(() -> dao.getMessageCount("sms", "c1")));
        try {
            // Foreign keys are enforced, so a message for a conversation never saved is refused.
            bg(() -> { dao.upsertAll(Collections.singletonList(msg("sms", "unknown", "m9", 5, "Ann", "z", 0))); return null; });
            fail("a message needs its conversation");
        } catch (SQLiteConstraintException expected) {
            assertTrue(expected.getMessage().contains("FOREIGN KEY"));
        }
    }

    @Test
    public void nullsMeanNoFilterOrNoRow() throws Exception {
        // The conversation is saved with a null name.
        conversation("sms", "c1", null);
        MessageDao dao = db.messageDao();
        MessageEntity bare = msg("sms", "c1", "m1", 7, null, null, 0);
        bg(() -> { dao.upsertAll(Collections.singletonList(bare)); return null; });

        MessageEntity read = bg(() -> dao.getMessages("sms", "c1").get(0));
        assertNull(read.contentText);
        assertNull(read.senderName);
        // All-null filters mean no filtering, so the one message comes back.
        assertEquals(1, (int) bg(() -> dao.queryMessages(null, null, null, null, null, null, 10).size()));
        // A null search text matches nothing rather than everything.
        assertEquals(0, (int) bg(() -> dao.searchMessages(null, null, null, null, 10).size()));
        assertNull(bg(() -> dao.getLatestMessages(null, 1).get(0).conversationName));
        // A null platform list counts nothing.
        assertEquals(0, bg(() -> dao.getStorageStatsForPlatforms(null)).messageCount);
        assertNull(bg(() -> dao.getOldestTimestampForPlatform("none")));
        assertNull(bg(() -> db.followUpDao().getById(99)));
        assertNull(bg(() -> db.schedulingSuggestionDao().getById(99)));

        // A null action type is stored and read back as null rather than failing.
        UserAction untyped = action("k", null, 1);
        bg(() -> { db.userActionDao().insert(untyped); return null; });
        assertNull(bg(() -> db.userActionDao().getByConversation("k").get(0).actionType));
    }
}
