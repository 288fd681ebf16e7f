/*
 * Room database for the app's message store, declaring eighteen entity classes at schema version
 * 31 with no schema export. getInstance lazily builds the single instance on the file convosync.db
 * and shares it across threads. recordConversationOpened queues work on the transaction executor.
 * insertOpenAction writes an OPEN UserAction through userActionDao synchronously. Each abstract
 * accessor returns the DAO for one group of tables.
 */
package com.heytap.clawbuddy.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.heytap.clawbuddy.data.ContactProfile;

/**
 * The app's message store. Room's generated {@link ConvoSyncDatabase_Impl} is checked in, so no
 * annotation processor runs on this class.
 */
@Database(entities = {FollowUp.class, SchedulingSuggestion.class, ContactProfile.class, DailySummary.class,
        ConversationEntity.class, MessageEntity.class, CalendarInfoEntity.class, CalendarEventEntity.class,
        UserAction.class, DeletedConversation.class, HiddenConversation.class, MutedConversation.class,
        ToolExecution.class, ToolAlert.class, SkillVersion.class, CapturedRecipe.class, MessageFts.class,
        ScreenshotEntity.class}, version = 31, exportSchema = false)
public abstract class ConvoSyncDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "convosync.db";

    // Declared volatile so that a thread reading it outside the lock sees a fully built instance.
    private static volatile ConvoSyncDatabase instance;

    /** The one instance of the app, on the file {@link #DATABASE_NAME}; Room opens it on first use. */
    public static ConvoSyncDatabase getInstance(@NonNull Context context) {
        // Uses double-checked locking: the unlocked check keeps later calls cheap, and the check
        // inside the lock stops two racing first calls from building two databases.
        if (instance == null) {
            synchronized (ConvoSyncDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the singleton does not hold on to
                    // whatever Activity or Service passed in its context.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ConvoSyncDatabase.class,
                            DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    /** Records off the calling thread that the user opened the conversation with this key. */
    public void recordConversationOpened(String conversationKey) {
        // Returns at once. The OPEN action is written later on the transaction executor.
        getTransactionExecutor().execute(new app.tasks.SecondaryTaskRunnable(this, 12, conversationKey));
    }

    /** Stores an {@link UserAction.ActionType#OPEN} action for the conversation key. */
    public static void insertOpenAction(ConvoSyncDatabase database, String conversationKey) {
        // Each call inserts a new action row stamped with the current time. Repeated opens add
        // repeated rows.
        UserAction action = new UserAction();
        action.conversationKey = conversationKey;
        action.actionType = UserAction.ActionType.OPEN;
        action.timestamp = System.currentTimeMillis();
        database.userActionDao().insert(action);
    }

    public abstract CalendarEventDao calendarEventDao();

    public abstract CalendarInfoDao calendarInfoDao();

    public abstract CapturedRecipeDao capturedRecipeDao();

    public abstract ContactProfileDao contactProfileDao();

    public abstract ConversationDao conversationDao();

    public abstract DailySummaryDao dailySummaryDao();

    public abstract DeletedConversationDao deletedConversationDao();

    public abstract FollowUpDao followUpDao();

    public abstract HiddenConversationDao hiddenConversationDao();

    public abstract MessageDao messageDao();

    public abstract MutedConversationDao mutedConversationDao();

    public abstract SchedulingSuggestionDao schedulingSuggestionDao();

    public abstract ScreenshotDao screenshotDao();

    public abstract SkillVersionDao skillVersionDao();

    public abstract ToolAlertDao toolAlertDao();

    public abstract ToolExecutionDao toolExecutionDao();

    public abstract UserActionDao userActionDao();
}
