/*
 * Defines the app's SQLite schema through Room and hands out one data-access object (DAO) per
 * group of tables. The schema covers conversations and messages, calendars, follow-ups, summaries,
 * tool runs, skills, recipes and screenshots. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate that creates all 18 tables on a new file, checks an existing file
 * against the expected columns, indexes and foreign keys, and re-creates the four triggers that
 * keep the message_fts full-text table in step with messages after migrations. clearAllTables
 * empties the same 18 tables in one transaction, and createInvalidationTracker registers them for
 * change notifications, so all three lists must change together. Each DAO getter builds its
 * implementation on first call, at most once, under a lock on this database object.
 */
package com.heytap.clawbuddy.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;

/**
 * Concrete ConvoSyncDatabase that callers receive at runtime. Its own state is the seventeen
 * cached DAO fields below, on top of what RoomDatabase holds: the open helper, the callbacks and
 * the invalidation tracker. Every DAO it returns is constructed with this same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConvoSyncDatabase_Impl extends ConvoSyncDatabase {
  // One cached DAO per getter below, seventeen fields in all. Each starts null, is assigned only
  // inside its getter's synchronized block, and nothing in this class ever sets it back to null.
  private volatile CalendarEventDao _calendarEventDao;

  private volatile CalendarInfoDao _calendarInfoDao;

  private volatile CapturedRecipeDao _capturedRecipeDao;

  private volatile ContactProfileDao _contactProfileDao;

  private volatile ConversationDao _conversationDao;

  private volatile DailySummaryDao _dailySummaryDao;

  private volatile DeletedConversationDao _deletedConversationDao;

  private volatile FollowUpDao _followUpDao;

  private volatile HiddenConversationDao _hiddenConversationDao;

  private volatile MessageDao _messageDao;

  private volatile MutedConversationDao _mutedConversationDao;

  private volatile SchedulingSuggestionDao _schedulingSuggestionDao;

  private volatile ScreenshotDao _screenshotDao;

  private volatile SkillVersionDao _skillVersionDao;

  private volatile ToolAlertDao _toolAlertDao;

  private volatile ToolExecutionDao _toolExecutionDao;

  private volatile UserActionDao _userActionDao;

  // Returns the single CalendarEventDao for this database, creating it on the first call. The
  // getter uses double-checked locking: an unlocked read of the volatile field, then a second
  // check under the lock.
  @Override
  public CalendarEventDao calendarEventDao() {
    // Fast path: once the DAO exists, callers read the volatile field and return without taking
    // any lock.
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      // The lock is this database object, shared by all seventeen getters. Two threads creating
      // different DAOs at the same moment therefore wait on each other, but each field is built
      // only once, so this waiting happens only on first use.
      synchronized(this) {
        // Second check under the lock. A thread that lost the race finds the field already set and
        // returns that instance instead of building another.
        if(_calendarEventDao == null) {
          // The implementation is bound to this database instance, so it works on the same
          // connection and transactions as every other DAO handed out here.
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }

  // Returns the single CalendarInfoDao for this database, built on first call with the same
  // locking scheme as calendarEventDao.
  @Override
  public CalendarInfoDao calendarInfoDao() {
    if (_calendarInfoDao != null) {
      return _calendarInfoDao;
    } else {
      synchronized(this) {
        // Without this re-check, two threads that both saw null at the unlocked read would each
        // construct a CalendarInfoDao_Impl. The later write would then replace the object the
        // first caller already holds.
        if(_calendarInfoDao == null) {
          _calendarInfoDao = new CalendarInfoDao_Impl(this);
        }
        return _calendarInfoDao;
      }
    }
  }

  // Returns the single CapturedRecipeDao, created lazily and cached in _capturedRecipeDao.
  @Override
  public CapturedRecipeDao capturedRecipeDao() {
    if (_capturedRecipeDao != null) {
      return _capturedRecipeDao;
    } else {
      synchronized(this) {
        if(_capturedRecipeDao == null) {
          _capturedRecipeDao = new CapturedRecipeDao_Impl(this);
        }
        // The field is read and returned while the lock is still held, so the caller gets exactly
        // the instance just written or found.
        return _capturedRecipeDao;
      }
    }
  }

  // Deletes every row from all 18 tables in one transaction, then checkpoints the write-ahead log
  // and vacuums so the freed pages leave the file. It must be called off the main thread. If the
  // caller already holds an open transaction, the deletes join it and the VACUUM step is skipped.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries. The check runs before any statement touches the file.
    super.assertNotMainThread();
    // The writable database is fetched before the try block so that the finally block can use it
    // for the checkpoint and VACUUM even when a DELETE throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase.beginTransaction rather than calling _db directly lets the
      // invalidation tracker see these deletions when the transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `follow_ups`");
      _db.execSQL("DELETE FROM `scheduling_suggestions`");
      _db.execSQL("DELETE FROM `contact_profiles`");
      _db.execSQL("DELETE FROM `daily_summaries`");
      // Foreign keys are switched on in onOpen, so deleting conversations also cascades to their
      // messages. The DELETE on messages two lines down then removes only rows the cascade did not
      // reach.
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `calendar_info`");
      _db.execSQL("DELETE FROM `calendar_events`");
      _db.execSQL("DELETE FROM `user_actions`");
      _db.execSQL("DELETE FROM `deleted_conversations`");
      _db.execSQL("DELETE FROM `hidden_conversations`");
      _db.execSQL("DELETE FROM `muted_conversations`");
      _db.execSQL("DELETE FROM `tool_executions`");
      _db.execSQL("DELETE FROM `tool_alerts`");
      _db.execSQL("DELETE FROM `skill_versions`");
      _db.execSQL("DELETE FROM `captured_recipes`");
      // message_fts is emptied explicitly too. The BEFORE DELETE trigger on messages has already
      // removed the index entries of messages deleted above.
      _db.execSQL("DELETE FROM `message_fts`");
      _db.execSQL("DELETE FROM `screenshots`");
      // Reached only when every DELETE succeeded. If any one throws, endTransaction in the finally
      // block rolls all of them back together.
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before maintenance, because the checkpoint and VACUUM below act on
      // committed data outside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables was itself called inside
      // an outer transaction, the file keeps its old size rather than throwing here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single ContactProfileDao, created lazily.
  @Override
  public ContactProfileDao contactProfileDao() {
    // After the first successful call sets the field, every later call returns here and never
    // reaches the synchronized block.
    if (_contactProfileDao != null) {
      return _contactProfileDao;
    } else {
      synchronized(this) {
        if(_contactProfileDao == null) {
          _contactProfileDao = new ContactProfileDao_Impl(this);
        }
        return _contactProfileDao;
      }
    }
  }

  // Returns the single ConversationDao. It is built on the first call to this getter, not when the
  // database opens, so a process that never calls this never constructs it.
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          // If the ConversationDao_Impl constructor throws, the field stays null and the next call
          // tries to build it again.
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Registers the tables whose changes Room reports to observers. The eighteen names here match
  // those created in createAllTables and cleared in clearAllTables, so a table added to one of
  // these lists must be added to the others.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Sized for its single entry. message_fts reads its text from messages (content=`messages`),
    // so it is mapped to messages, and observers of message_fts are notified when messages
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("message_fts", "messages");
    // The schema declares no views, so the map from view names to underlying tables is empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "follow_ups","scheduling_suggestions","contact_profiles","daily_summaries","conversations","messages","calendar_info","calendar_events","user_actions","deleted_conversations","hidden_conversations","muted_conversations","tool_executions","tool_alerts","skill_versions","captured_recipes","message_fts","screenshots");
  }

  // Builds the SupportSQLiteOpenHelper that Room uses to open the file. A RoomOpenHelper carries
  // table creation, migration hooks and schema validation, and the factory configured on the
  // builder turns it into the actual helper.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 31 is the schema version this code expects. RoomOpenHelper compares it with the file's
    // stored version to choose between creating the tables, running migrations, or a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(31) {
      // Runs on a file that has no schema yet. Every statement uses IF NOT EXISTS, so a rerun
      // skips objects that already exist rather than failing. Each table is followed by its
      // indexes, and message_fts and its triggers come after messages because they refer to it.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id, even after rows
        // are deleted. dueDateIso, messageId and conversationName are the only nullable columns.
        // dueDate is a required integer alongside the optional dueDateIso text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `follow_ups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `platform` TEXT NOT NULL, `personName` TEXT NOT NULL, `commitmentText` TEXT NOT NULL, `commitmentType` TEXT NOT NULL, `dueDateIso` TEXT, `dueDate` INTEGER NOT NULL, `status` TEXT NOT NULL, `reminderCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastReminderAt` INTEGER NOT NULL, `messageId` TEXT, `conversationName` TEXT, `messageTimestamp` INTEGER NOT NULL)");
        // The composite index leads with conversationId. It serves lookups by conversationId alone
        // or by conversationId plus platform, but not by platform alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_conversationId_platform` ON `follow_ups` (`conversationId`, `platform`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_status` ON `follow_ups` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_dueDate` ON `follow_ups` (`dueDate`)");
        // Like follow_ups, this table stores conversationId and platform with no foreign key to
        // conversations. Deleting a conversation therefore leaves its rows here and in follow_ups
        // untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduling_suggestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `platform` TEXT NOT NULL, `eventTitle` TEXT NOT NULL, `suggestedStart` INTEGER NOT NULL, `suggestedEnd` INTEGER NOT NULL, `participants` TEXT, `status` TEXT NOT NULL, `isCoordinating` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `messageContext` TEXT, `conversationName` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_scheduling_suggestions_conversationId_platform` ON `scheduling_suggestions` (`conversationId`, `platform`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_scheduling_suggestions_status` ON `scheduling_suggestions` (`status`)");
        // Keyed by a caller-supplied TEXT id rather than a generated integer. The table has no
        // secondary indexes, so any lookup other than by id reads the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_profiles` (`id` TEXT NOT NULL, `name` TEXT, `platform_ids` TEXT, `relationship` TEXT, `interaction_count` INTEGER NOT NULL, `last_interaction` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `phone_number` TEXT, `email` TEXT, `avatarUrl` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        // Only the identifiers, urgency_score, message_count and the three time columns are NOT
        // NULL. Every text result column such as summary, topics or deadline may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationKey` TEXT NOT NULL, `dateString` TEXT NOT NULL, `summary` TEXT, `bullet_points` TEXT, `topics` TEXT, `decisions` TEXT, `action_items` TEXT, `urgency_score` INTEGER NOT NULL, `urgency_keywords` TEXT, `sentiment` TEXT, `deadline` TEXT, `message_count` INTEGER NOT NULL, `first_message_time` INTEGER NOT NULL, `last_message_time` INTEGER NOT NULL, `analyzed_at` INTEGER NOT NULL, `conversation_name` TEXT, `platform` TEXT)");
        // The unique pair allows at most one row per conversationKey and dateString. Inserting
        // ('a', 'x') twice violates it unless the insert uses a conflict clause, while ('a', 'x')
        // and ('a', 'y') can coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_summaries_conversationKey_dateString` ON `daily_summaries` (`conversationKey`, `dateString`)");
        // This single-column index sits alongside the unique pair index, which also leads with
        // conversationKey. Validation expects both indexes, so removing either one is a schema
        // change.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_daily_summaries_conversationKey` ON `daily_summaries` (`conversationKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_daily_summaries_dateString` ON `daily_summaries` (`dateString`)");
        // Composite primary key (platform, conversationId), so the same conversationId may appear
        // once per platform. This table is the parent that messages references.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`platform` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT, `name` TEXT, `subject` TEXT, `pictureUrl` TEXT, `lastActivity` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `participantsJson` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`platform`, `conversationId`))");
        // Separate indexes on platform and lastActivity, because neither is the leading column of
        // the primary key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_platform` ON `conversations` (`platform`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_conversations_lastActivity` ON `conversations` (`lastActivity`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `messageId` TEXT, `timestamp` INTEGER NOT NULL, `timestampIso` TEXT, `senderId` TEXT, `senderName` TEXT, `senderIsSelf` INTEGER NOT NULL, `senderPictureUrl` TEXT, `contentType` TEXT, `contentText` TEXT, `contentCaption` TEXT, `contentMediaUrl` TEXT, `contentMimeType` TEXT, `replyTo` TEXT, `mentionsJson` TEXT, `reactionsJson` TEXT, `attachmentJson` TEXT, FOREIGN KEY(`platform`, `conversationId`) REFERENCES `conversations`(`platform`, `conversationId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_platform_conversationId` ON `messages` (`platform`, `conversationId`)");
        // messageId is nullable, and SQLite treats NULLs as distinct in a unique index. Many
        // messages with a NULL messageId may share one conversation, but two with the same
        // non-null messageId in one conversation conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_platform_conversationId_messageId` ON `messages` (`platform`, `conversationId`, `messageId`)");
        // The timestamp index supports ordering and range scans across all conversations.
        // Per-conversation scans use the (platform, conversationId) index above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_timestamp` ON `messages` (`timestamp`)");
        // One row per calendarId. accessLevel and isWritable are required integers, with
        // isWritable stored as INTEGER because SQLite has no boolean column type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_info` (`calendarId` TEXT NOT NULL, `name` TEXT, `account` TEXT, `owner` TEXT, `accessLevel` INTEGER NOT NULL, `isWritable` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`calendarId`))");
        // Primary key (calendarId, eventId), so the same eventId may exist in different calendars.
        // Start, end and update times are kept both as required millisecond integers and as
        // nullable text columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`calendarId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `calendarName` TEXT, `title` TEXT, `description` TEXT, `location` TEXT, `htmlLink` TEXT, `status` TEXT, `startMs` INTEGER NOT NULL, `startIso` TEXT, `endMs` INTEGER NOT NULL, `endIso` TEXT, `allDay` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedAtIso` TEXT, PRIMARY KEY(`calendarId`, `eventId`))");
        // startMs and endMs are indexed separately, so a range test on either bound can use an
        // index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_calendar_events_startMs` ON `calendar_events` (`startMs`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_calendar_events_endMs` ON `calendar_events` (`endMs`)");
        // Every column except id and timestamp may be null, including the indexed conversation_key
        // and action_type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_key` TEXT, `action_type` TEXT, `timestamp` INTEGER NOT NULL, `metadata` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_actions_conversation_key` ON `user_actions` (`conversation_key`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_actions_action_type` ON `user_actions` (`action_type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_actions_timestamp` ON `user_actions` (`timestamp`)");
        // conversation_data and delete_reason are nullable text. message_count, deleted_at and
        // last_activity are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_key` TEXT, `platform` TEXT, `conversation_name` TEXT, `delete_reason` TEXT, `deleted_at` INTEGER NOT NULL, `conversation_data` TEXT, `message_count` INTEGER NOT NULL, `last_activity` INTEGER NOT NULL)");
        // The unique index is on a nullable column: any number of rows may have a NULL
        // conversation_key, but each non-null key appears at most once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_deleted_conversations_conversation_key` ON `deleted_conversations` (`conversation_key`)");
        // conversation_key is the whole primary key and NOT NULL, so a key is either present once
        // or absent. A second insert of the same key conflicts unless it uses a replace or ignore
        // clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_conversations` (`conversation_key` TEXT NOT NULL, `platform` TEXT, `conversation_name` TEXT, `hidden_at` INTEGER NOT NULL, PRIMARY KEY(`conversation_key`))");
        // Same shape as hidden_conversations, with muted_at in place of hidden_at and the same
        // one-row-per-key rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `muted_conversations` (`conversation_key` TEXT NOT NULL, `platform` TEXT, `conversation_name` TEXT, `muted_at` INTEGER NOT NULL, PRIMARY KEY(`conversation_key`))");
        // Every column is required except the three error and hash texts. success is an integer
        // flag, indexed below along with toolName and timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tool_executions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toolName` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `success` INTEGER NOT NULL, `errorMessage` TEXT, `errorType` TEXT, `inputArgsHash` TEXT, `resultSizeBytes` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tool_executions_toolName` ON `tool_executions` (`toolName`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tool_executions_timestamp` ON `tool_executions` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tool_executions_success` ON `tool_executions` (`success`)");
        // Every column here is NOT NULL, and metricValue is the only REAL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tool_alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toolName` TEXT NOT NULL, `alertType` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `acknowledged` INTEGER NOT NULL, `metric` TEXT NOT NULL, `metricValue` REAL NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tool_alerts_toolName` ON `tool_alerts` (`toolName`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tool_alerts_timestamp` ON `tool_alerts` (`timestamp`)");
        // successRate is REAL and isActive is an integer flag. body and changeReason are required
        // text, while changeDescription may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skill_versions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `skillName` TEXT NOT NULL, `version` INTEGER NOT NULL, `body` TEXT NOT NULL, `changeReason` TEXT NOT NULL, `changeDescription` TEXT, `createdAt` INTEGER NOT NULL, `successRate` REAL NOT NULL, `isActive` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_skill_versions_skillName` ON `skill_versions` (`skillName`)");
        // The unique (skillName, version) pair means each version number is used at most once per
        // skill name. A new version needs a number not yet stored for that name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_skill_versions_skillName_version` ON `skill_versions` (`skillName`, `version`)");
        // Required text columns hold name, description, triggerPattern, steps and parameters.
        // sourceSessionId is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `captured_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `triggerPattern` TEXT NOT NULL, `steps` TEXT NOT NULL, `parameters` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `successRate` REAL NOT NULL, `sourceSessionId` TEXT, `isActive` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_recipes_triggerPattern` ON `captured_recipes` (`triggerPattern`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_recipes_isActive` ON `captured_recipes` (`isActive`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_captured_recipes_lastUsedAt` ON `captured_recipes` (`lastUsedAt`)");
        // External-content FTS4 table. content=`messages` makes it read column text from messages
        // by rowid instead of keeping its own copy, so it holds only the full-text index and
        // depends on the triggers below to stay current.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `message_fts` USING FTS4(`contentText` TEXT, `contentCaption` TEXT, `senderName` TEXT, content=`messages`)");
        // Before a messages row is updated, its old index entry is removed by OLD.rowid, while the
        // old text is still readable. The AFTER UPDATE trigger then indexes the new text. Both
        // halves are needed, because the index cannot be corrected once the old text is gone.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        // Removes a message's index entry before the row itself is deleted, again while its text
        // can still be read.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_DELETE BEFORE DELETE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_UPDATE AFTER UPDATE ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
        // Each new message is indexed under docid equal to its rowid, so a search hit's docid maps
        // straight back to messages.id.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_INSERT AFTER INSERT ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
        // Keyed by a caller-supplied TEXT id. width, height and the two time columns are required
        // integers, and dismissed is an integer flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screenshots` (`id` TEXT NOT NULL, `absPath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `takenAt` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `clusterLabel` TEXT, `summary` TEXT, `ocrText` TEXT, `recognizedAt` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Four single-column indexes, one each on dismissed, recognizedAt, takenAt and
        // clusterLabel.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screenshots_dismissed` ON `screenshots` (`dismissed`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screenshots_recognizedAt` ON `screenshots` (`recognizedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screenshots_takenAt` ON `screenshots` (`takenAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screenshots_clusterLabel` ON `screenshots` (`clusterLabel`)");
        // room_master_table holds the schema identity hash that Room checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under its fixed id, overwriting it if
        // createAllTables runs again. The hash string must equal the first hash passed to
        // RoomOpenHelper at the end of the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14d305f84515b07d2c3dbb621ac36ef1')");
      }

      // Runs when Room discards the existing schema. Dropping a table also drops its indexes and
      // triggers, so the four message_fts triggers go away with messages.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `follow_ups`");
        db.execSQL("DROP TABLE IF EXISTS `scheduling_suggestions`");
        db.execSQL("DROP TABLE IF EXISTS `contact_profiles`");
        db.execSQL("DROP TABLE IF EXISTS `daily_summaries`");
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_info`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_events`");
        db.execSQL("DROP TABLE IF EXISTS `user_actions`");
        db.execSQL("DROP TABLE IF EXISTS `deleted_conversations`");
        db.execSQL("DROP TABLE IF EXISTS `hidden_conversations`");
        db.execSQL("DROP TABLE IF EXISTS `muted_conversations`");
        db.execSQL("DROP TABLE IF EXISTS `tool_executions`");
        db.execSQL("DROP TABLE IF EXISTS `tool_alerts`");
        db.execSQL("DROP TABLE IF EXISTS `skill_versions`");
        db.execSQL("DROP TABLE IF EXISTS `captured_recipes`");
        db.execSQL("DROP TABLE IF EXISTS `message_fts`");
        db.execSQL("DROP TABLE IF EXISTS `screenshots`");
        // mCallbacks is copied into a local and read once. The null check covers a database built
        // without any callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told only after every table is dropped, so they see the emptied
            // schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to registered callbacks,
      // so rows are added at creation only if some callback adds them.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection on RoomDatabase first, so the tracker setup and the callbacks
        // below already find it in place.
        mDatabase = db;
        // SQLite starts each connection with foreign keys off, so this runs on every open. Without
        // it, ON DELETE CASCADE from conversations to messages would not fire, and orphan messages
        // could be inserted.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before any callback runs.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration runs, every Room FTS sync trigger is dropped, so statements that copy
      // or alter messages do not fire triggers against a message_fts whose layout may be changing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // After migrations, re-creates the same four triggers that createAllTables creates. IF NOT
      // EXISTS makes this harmless when a migration already made them. The SQL text must stay
      // identical in both places.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_DELETE BEFORE DELETE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_UPDATE AFTER UPDATE ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_INSERT AFTER INSERT ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
      }

      // For each table in turn, builds the expected layout and compares it with what
      // TableInfo.read finds in the file. The check stops at the first mismatch and returns false
      // with a message naming the table, its entity class, and both layouts. Tables are checked in
      // the order they are created.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFollowUps = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are the name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), and default value. id is position 1 of a one-column key.
        _columnsFollowUps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFollowUps.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("personName", new TableInfo.Column("personName", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("commitmentText", new TableInfo.Column("commitmentText", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("commitmentType", new TableInfo.Column("commitmentType", "TEXT", true, 0, null, 1));
        // notNull false matches dueDateIso being declared without NOT NULL. Changing nullability
        // on only one side makes validation fail.
        _columnsFollowUps.put("dueDateIso", new TableInfo.Column("dueDateIso", "TEXT", false, 0, null, 1));
        _columnsFollowUps.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("reminderCount", new TableInfo.Column("reminderCount", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("lastReminderAt", new TableInfo.Column("lastReminderAt", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, 1));
        _columnsFollowUps.put("conversationName", new TableInfo.Column("conversationName", "TEXT", false, 0, null, 1));
        _columnsFollowUps.put("messageTimestamp", new TableInfo.Column("messageTimestamp", "INTEGER", true, 0, null, 1));
        // Empty set: follow_ups declares no foreign keys, and the table read back must have none
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowUps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowUps = new HashSet<TableInfo.Index>(3);
        // Index arguments are the name, unique flag, columns in key order, and one sort order per
        // column. (conversationId, platform) must match the CREATE INDEX order.
        _indicesFollowUps.add(new TableInfo.Index("index_follow_ups_conversationId_platform", false, Arrays.asList("conversationId", "platform"), Arrays.asList("ASC", "ASC")));
        _indicesFollowUps.add(new TableInfo.Index("index_follow_ups_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        _indicesFollowUps.add(new TableInfo.Index("index_follow_ups_dueDate", false, Arrays.asList("dueDate"), Arrays.asList("ASC")));
        final TableInfo _infoFollowUps = new TableInfo("follow_ups", _columnsFollowUps, _foreignKeysFollowUps, _indicesFollowUps);
        // Reads the actual table from the file. For a missing table the result has no columns, so
        // the comparison below fails for it as well.
        final TableInfo _existingFollowUps = TableInfo.read(db, "follow_ups");
        // equals compares the table name, columns, foreign keys and indices. A column matches on
        // name, type affinity, nullability and key position.
        if (!_infoFollowUps.equals(_existingFollowUps)) {
          // The message includes the entity class and both printed layouts, so the difference can
          // be read off directly from the failure.
          return new RoomOpenHelper.ValidationResult(false, "follow_ups(com.heytap.clawbuddy.db.FollowUp).\n"
                  + " Expected:\n" + _infoFollowUps + "\n"
                  + " Found:\n" + _existingFollowUps);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedulingSuggestions = new HashMap<String, TableInfo.Column>(12);
        _columnsSchedulingSuggestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // conversationId and platform are plain required columns here (position 0), not part of
        // the key.
        _columnsSchedulingSuggestions.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("eventTitle", new TableInfo.Column("eventTitle", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("suggestedStart", new TableInfo.Column("suggestedStart", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("suggestedEnd", new TableInfo.Column("suggestedEnd", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, 1));
        _columnsSchedulingSuggestions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("isCoordinating", new TableInfo.Column("isCoordinating", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("messageContext", new TableInfo.Column("messageContext", "TEXT", false, 0, null, 1));
        _columnsSchedulingSuggestions.put("conversationName", new TableInfo.Column("conversationName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedulingSuggestions = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected indexes, matching the two CREATE INDEX statements for
        // scheduling_suggestions.
        final HashSet<TableInfo.Index> _indicesSchedulingSuggestions = new HashSet<TableInfo.Index>(2);
        _indicesSchedulingSuggestions.add(new TableInfo.Index("index_scheduling_suggestions_conversationId_platform", false, Arrays.asList("conversationId", "platform"), Arrays.asList("ASC", "ASC")));
        _indicesSchedulingSuggestions.add(new TableInfo.Index("index_scheduling_suggestions_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoSchedulingSuggestions = new TableInfo("scheduling_suggestions", _columnsSchedulingSuggestions, _foreignKeysSchedulingSuggestions, _indicesSchedulingSuggestions);
        final TableInfo _existingSchedulingSuggestions = TableInfo.read(db, "scheduling_suggestions");
        if (!_infoSchedulingSuggestions.equals(_existingSchedulingSuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduling_suggestions(com.heytap.clawbuddy.db.SchedulingSuggestion).\n"
                  + " Expected:\n" + _infoSchedulingSuggestions + "\n"
                  + " Found:\n" + _existingSchedulingSuggestions);
        }
        final HashMap<String, TableInfo.Column> _columnsContactProfiles = new HashMap<String, TableInfo.Column>(11);
        // A TEXT primary key is still position 1. The type is compared by SQLite affinity, so any
        // declared type with TEXT affinity matches.
        _columnsContactProfiles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContactProfiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("platform_ids", new TableInfo.Column("platform_ids", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("interaction_count", new TableInfo.Column("interaction_count", "INTEGER", true, 0, null, 1));
        _columnsContactProfiles.put("last_interaction", new TableInfo.Column("last_interaction", "INTEGER", true, 0, null, 1));
        _columnsContactProfiles.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, 1));
        _columnsContactProfiles.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactProfiles = new HashSet<TableInfo.ForeignKey>(0);
        // contact_profiles has no indexes and no foreign keys, so both sets are empty.
        final HashSet<TableInfo.Index> _indicesContactProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactProfiles = new TableInfo("contact_profiles", _columnsContactProfiles, _foreignKeysContactProfiles, _indicesContactProfiles);
        final TableInfo _existingContactProfiles = TableInfo.read(db, "contact_profiles");
        if (!_infoContactProfiles.equals(_existingContactProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_profiles(com.heytap.clawbuddy.data.ContactProfile).\n"
                  + " Expected:\n" + _infoContactProfiles + "\n"
                  + " Found:\n" + _existingContactProfiles);
        }
        final HashMap<String, TableInfo.Column> _columnsDailySummaries = new HashMap<String, TableInfo.Column>(18);
        _columnsDailySummaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDailySummaries.put("conversationKey", new TableInfo.Column("conversationKey", "TEXT", true, 0, null, 1));
        _columnsDailySummaries.put("dateString", new TableInfo.Column("dateString", "TEXT", true, 0, null, 1));
        _columnsDailySummaries.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("bullet_points", new TableInfo.Column("bullet_points", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("decisions", new TableInfo.Column("decisions", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("action_items", new TableInfo.Column("action_items", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("urgency_score", new TableInfo.Column("urgency_score", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("urgency_keywords", new TableInfo.Column("urgency_keywords", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("sentiment", new TableInfo.Column("sentiment", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("message_count", new TableInfo.Column("message_count", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("first_message_time", new TableInfo.Column("first_message_time", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("last_message_time", new TableInfo.Column("last_message_time", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("analyzed_at", new TableInfo.Column("analyzed_at", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailySummaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailySummaries = new HashSet<TableInfo.Index>(3);
        // true marks the index as unique. A file where this index exists but is not UNIQUE fails
        // validation even though its columns match.
        _indicesDailySummaries.add(new TableInfo.Index("index_daily_summaries_conversationKey_dateString", true, Arrays.asList("conversationKey", "dateString"), Arrays.asList("ASC", "ASC")));
        _indicesDailySummaries.add(new TableInfo.Index("index_daily_summaries_conversationKey", false, Arrays.asList("conversationKey"), Arrays.asList("ASC")));
        _indicesDailySummaries.add(new TableInfo.Index("index_daily_summaries_dateString", false, Arrays.asList("dateString"), Arrays.asList("ASC")));
        final TableInfo _infoDailySummaries = new TableInfo("daily_summaries", _columnsDailySummaries, _foreignKeysDailySummaries, _indicesDailySummaries);
        final TableInfo _existingDailySummaries = TableInfo.read(db, "daily_summaries");
        if (!_infoDailySummaries.equals(_existingDailySummaries)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_summaries(com.heytap.clawbuddy.db.DailySummary).\n"
                  + " Expected:\n" + _infoDailySummaries + "\n"
                  + " Found:\n" + _existingDailySummaries);
        }
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(11);
        // Positions 1 and 2 record the order of PRIMARY KEY(platform, conversationId). Swapping
        // them in either the CREATE statement or here fails validation.
        _columnsConversations.put("platform", new TableInfo.Column("platform", "TEXT", true, 1, null, 1));
        _columnsConversations.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 2, null, 1));
        _columnsConversations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsConversations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsConversations.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        _columnsConversations.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastActivity", new TableInfo.Column("lastActivity", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("participantsJson", new TableInfo.Column("participantsJson", "TEXT", false, 0, null, 1));
        _columnsConversations.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(2);
        _indicesConversations.add(new TableInfo.Index("index_conversations_platform", false, Arrays.asList("platform"), Arrays.asList("ASC")));
        _indicesConversations.add(new TableInfo.Index("index_conversations_lastActivity", false, Arrays.asList("lastActivity"), Arrays.asList("ASC")));
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(db, "conversations");
        if (!_infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.heytap.clawbuddy.db.ConversationEntity).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(19);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
        _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("timestampIso", new TableInfo.Column("timestampIso", "TEXT", false, 0, null, 1));
        _columnsMessages.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("senderIsSelf", new TableInfo.Column("senderIsSelf", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("senderPictureUrl", new TableInfo.Column("senderPictureUrl", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentText", new TableInfo.Column("contentText", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentCaption", new TableInfo.Column("contentCaption", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentMediaUrl", new TableInfo.Column("contentMediaUrl", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentMimeType", new TableInfo.Column("contentMimeType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("replyTo", new TableInfo.Column("replyTo", "TEXT", false, 0, null, 1));
        _columnsMessages.put("mentionsJson", new TableInfo.Column("mentionsJson", "TEXT", false, 0, null, 1));
        _columnsMessages.put("reactionsJson", new TableInfo.Column("reactionsJson", "TEXT", false, 0, null, 1));
        _columnsMessages.put("attachmentJson", new TableInfo.Column("attachmentJson", "TEXT", false, 0, null, 1));
        // messages is the only table in this schema with a foreign key, so its set has one entry.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns in matching order. CASCADE and NO
        // ACTION mirror the CREATE statement for messages.
        _foreignKeysMessages.add(new TableInfo.ForeignKey("conversations", "CASCADE", "NO ACTION", Arrays.asList("platform", "conversationId"), Arrays.asList("platform", "conversationId")));
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(3);
        _indicesMessages.add(new TableInfo.Index("index_messages_platform_conversationId", false, Arrays.asList("platform", "conversationId"), Arrays.asList("ASC", "ASC")));
        // A three-column unique index. Its column order and unique flag must both match the CREATE
        // UNIQUE INDEX statement.
        _indicesMessages.add(new TableInfo.Index("index_messages_platform_conversationId_messageId", true, Arrays.asList("platform", "conversationId", "messageId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.heytap.clawbuddy.db.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarInfo = new HashMap<String, TableInfo.Column>(7);
        // calendarId is the whole primary key, so each calendar appears once.
        _columnsCalendarInfo.put("calendarId", new TableInfo.Column("calendarId", "TEXT", true, 1, null, 1));
        _columnsCalendarInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCalendarInfo.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        _columnsCalendarInfo.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        _columnsCalendarInfo.put("accessLevel", new TableInfo.Column("accessLevel", "INTEGER", true, 0, null, 1));
        _columnsCalendarInfo.put("isWritable", new TableInfo.Column("isWritable", "INTEGER", true, 0, null, 1));
        _columnsCalendarInfo.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarInfo = new TableInfo("calendar_info", _columnsCalendarInfo, _foreignKeysCalendarInfo, _indicesCalendarInfo);
        final TableInfo _existingCalendarInfo = TableInfo.read(db, "calendar_info");
        if (!_infoCalendarInfo.equals(_existingCalendarInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_info(com.heytap.clawbuddy.db.CalendarInfoEntity).\n"
                  + " Expected:\n" + _infoCalendarInfo + "\n"
                  + " Found:\n" + _existingCalendarInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEvents = new HashMap<String, TableInfo.Column>(15);
        // Positions 1 and 2 give PRIMARY KEY(calendarId, eventId) its order, the same way as in
        // conversations.
        _columnsCalendarEvents.put("calendarId", new TableInfo.Column("calendarId", "TEXT", true, 1, null, 1));
        _columnsCalendarEvents.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 2, null, 1));
        _columnsCalendarEvents.put("calendarName", new TableInfo.Column("calendarName", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("htmlLink", new TableInfo.Column("htmlLink", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("startMs", new TableInfo.Column("startMs", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("startIso", new TableInfo.Column("startIso", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("endMs", new TableInfo.Column("endMs", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("endIso", new TableInfo.Column("endIso", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("updatedAtIso", new TableInfo.Column("updatedAtIso", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvents = new HashSet<TableInfo.Index>(2);
        _indicesCalendarEvents.add(new TableInfo.Index("index_calendar_events_startMs", false, Arrays.asList("startMs"), Arrays.asList("ASC")));
        _indicesCalendarEvents.add(new TableInfo.Index("index_calendar_events_endMs", false, Arrays.asList("endMs"), Arrays.asList("ASC")));
        final TableInfo _infoCalendarEvents = new TableInfo("calendar_events", _columnsCalendarEvents, _foreignKeysCalendarEvents, _indicesCalendarEvents);
        final TableInfo _existingCalendarEvents = TableInfo.read(db, "calendar_events");
        if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_events(com.heytap.clawbuddy.db.CalendarEventEntity).\n"
                  + " Expected:\n" + _infoCalendarEvents + "\n"
                  + " Found:\n" + _existingCalendarEvents);
        }
        // Five columns. The indexed conversation_key and action_type are expected as nullable,
        // matching their CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserActions = new HashMap<String, TableInfo.Column>(5);
        _columnsUserActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserActions.put("conversation_key", new TableInfo.Column("conversation_key", "TEXT", false, 0, null, 1));
        _columnsUserActions.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, 1));
        _columnsUserActions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsUserActions.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActions = new HashSet<TableInfo.Index>(3);
        _indicesUserActions.add(new TableInfo.Index("index_user_actions_conversation_key", false, Arrays.asList("conversation_key"), Arrays.asList("ASC")));
        _indicesUserActions.add(new TableInfo.Index("index_user_actions_action_type", false, Arrays.asList("action_type"), Arrays.asList("ASC")));
        _indicesUserActions.add(new TableInfo.Index("index_user_actions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoUserActions = new TableInfo("user_actions", _columnsUserActions, _foreignKeysUserActions, _indicesUserActions);
        final TableInfo _existingUserActions = TableInfo.read(db, "user_actions");
        if (!_infoUserActions.equals(_existingUserActions)) {
          return new RoomOpenHelper.ValidationResult(false, "user_actions(com.heytap.clawbuddy.db.UserAction).\n"
                  + " Expected:\n" + _infoUserActions + "\n"
                  + " Found:\n" + _existingUserActions);
        }
        final HashMap<String, TableInfo.Column> _columnsDeletedConversations = new HashMap<String, TableInfo.Column>(9);
        _columnsDeletedConversations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDeletedConversations.put("conversation_key", new TableInfo.Column("conversation_key", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("delete_reason", new TableInfo.Column("delete_reason", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", true, 0, null, 1));
        _columnsDeletedConversations.put("conversation_data", new TableInfo.Column("conversation_data", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("message_count", new TableInfo.Column("message_count", "INTEGER", true, 0, null, 1));
        _columnsDeletedConversations.put("last_activity", new TableInfo.Column("last_activity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeletedConversations = new HashSet<TableInfo.Index>(1);
        // Unique flag true on a nullable column, matching the CREATE UNIQUE INDEX statement for
        // deleted_conversations.
        _indicesDeletedConversations.add(new TableInfo.Index("index_deleted_conversations_conversation_key", true, Arrays.asList("conversation_key"), Arrays.asList("ASC")));
        final TableInfo _infoDeletedConversations = new TableInfo("deleted_conversations", _columnsDeletedConversations, _foreignKeysDeletedConversations, _indicesDeletedConversations);
        final TableInfo _existingDeletedConversations = TableInfo.read(db, "deleted_conversations");
        if (!_infoDeletedConversations.equals(_existingDeletedConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "deleted_conversations(com.heytap.clawbuddy.db.DeletedConversation).\n"
                  + " Expected:\n" + _infoDeletedConversations + "\n"
                  + " Found:\n" + _existingDeletedConversations);
        }
        final HashMap<String, TableInfo.Column> _columnsHiddenConversations = new HashMap<String, TableInfo.Column>(4);
        // Here conversation_key is NOT NULL and the primary key, unlike the nullable
        // conversation_key in deleted_conversations.
        _columnsHiddenConversations.put("conversation_key", new TableInfo.Column("conversation_key", "TEXT", true, 1, null, 1));
        _columnsHiddenConversations.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsHiddenConversations.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", false, 0, null, 1));
        _columnsHiddenConversations.put("hidden_at", new TableInfo.Column("hidden_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiddenConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiddenConversations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiddenConversations = new TableInfo("hidden_conversations", _columnsHiddenConversations, _foreignKeysHiddenConversations, _indicesHiddenConversations);
        final TableInfo _existingHiddenConversations = TableInfo.read(db, "hidden_conversations");
        if (!_infoHiddenConversations.equals(_existingHiddenConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "hidden_conversations(com.heytap.clawbuddy.db.HiddenConversation).\n"
                  + " Expected:\n" + _infoHiddenConversations + "\n"
                  + " Found:\n" + _existingHiddenConversations);
        }
        final HashMap<String, TableInfo.Column> _columnsMutedConversations = new HashMap<String, TableInfo.Column>(4);
        // Same expected layout as hidden_conversations, with muted_at in place of hidden_at.
        _columnsMutedConversations.put("conversation_key", new TableInfo.Column("conversation_key", "TEXT", true, 1, null, 1));
        _columnsMutedConversations.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsMutedConversations.put("conversation_name", new TableInfo.Column("conversation_name", "TEXT", false, 0, null, 1));
        _columnsMutedConversations.put("muted_at", new TableInfo.Column("muted_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMutedConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMutedConversations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMutedConversations = new TableInfo("muted_conversations", _columnsMutedConversations, _foreignKeysMutedConversations, _indicesMutedConversations);
        final TableInfo _existingMutedConversations = TableInfo.read(db, "muted_conversations");
        if (!_infoMutedConversations.equals(_existingMutedConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "muted_conversations(com.heytap.clawbuddy.db.MutedConversation).\n"
                  + " Expected:\n" + _infoMutedConversations + "\n"
                  + " Found:\n" + _existingMutedConversations);
        }
        final HashMap<String, TableInfo.Column> _columnsToolExecutions = new HashMap<String, TableInfo.Column>(10);
        _columnsToolExecutions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsToolExecutions.put("toolName", new TableInfo.Column("toolName", "TEXT", true, 0, null, 1));
        _columnsToolExecutions.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsToolExecutions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsToolExecutions.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, 1));
        // success is expected as a required INTEGER, matching how the flag is declared in
        // tool_executions.
        _columnsToolExecutions.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
        _columnsToolExecutions.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        _columnsToolExecutions.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, 1));
        _columnsToolExecutions.put("inputArgsHash", new TableInfo.Column("inputArgsHash", "TEXT", false, 0, null, 1));
        _columnsToolExecutions.put("resultSizeBytes", new TableInfo.Column("resultSizeBytes", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolExecutions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolExecutions = new HashSet<TableInfo.Index>(3);
        _indicesToolExecutions.add(new TableInfo.Index("index_tool_executions_toolName", false, Arrays.asList("toolName"), Arrays.asList("ASC")));
        _indicesToolExecutions.add(new TableInfo.Index("index_tool_executions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesToolExecutions.add(new TableInfo.Index("index_tool_executions_success", false, Arrays.asList("success"), Arrays.asList("ASC")));
        final TableInfo _infoToolExecutions = new TableInfo("tool_executions", _columnsToolExecutions, _foreignKeysToolExecutions, _indicesToolExecutions);
        final TableInfo _existingToolExecutions = TableInfo.read(db, "tool_executions");
        if (!_infoToolExecutions.equals(_existingToolExecutions)) {
          return new RoomOpenHelper.ValidationResult(false, "tool_executions(com.heytap.clawbuddy.db.ToolExecution).\n"
                  + " Expected:\n" + _infoToolExecutions + "\n"
                  + " Found:\n" + _existingToolExecutions);
        }
        final HashMap<String, TableInfo.Column> _columnsToolAlerts = new HashMap<String, TableInfo.Column>(8);
        _columnsToolAlerts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsToolAlerts.put("toolName", new TableInfo.Column("toolName", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("alertType", new TableInfo.Column("alertType", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsToolAlerts.put("acknowledged", new TableInfo.Column("acknowledged", "INTEGER", true, 0, null, 1));
        _columnsToolAlerts.put("metric", new TableInfo.Column("metric", "TEXT", true, 0, null, 1));
        // REAL must match the REAL declared for metricValue. An INTEGER column would differ in
        // affinity and fail.
        _columnsToolAlerts.put("metricValue", new TableInfo.Column("metricValue", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolAlerts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolAlerts = new HashSet<TableInfo.Index>(2);
        _indicesToolAlerts.add(new TableInfo.Index("index_tool_alerts_toolName", false, Arrays.asList("toolName"), Arrays.asList("ASC")));
        _indicesToolAlerts.add(new TableInfo.Index("index_tool_alerts_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoToolAlerts = new TableInfo("tool_alerts", _columnsToolAlerts, _foreignKeysToolAlerts, _indicesToolAlerts);
        final TableInfo _existingToolAlerts = TableInfo.read(db, "tool_alerts");
        if (!_infoToolAlerts.equals(_existingToolAlerts)) {
          return new RoomOpenHelper.ValidationResult(false, "tool_alerts(com.heytap.clawbuddy.db.ToolAlert).\n"
                  + " Expected:\n" + _infoToolAlerts + "\n"
                  + " Found:\n" + _existingToolAlerts);
        }
        final HashMap<String, TableInfo.Column> _columnsSkillVersions = new HashMap<String, TableInfo.Column>(9);
        _columnsSkillVersions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSkillVersions.put("skillName", new TableInfo.Column("skillName", "TEXT", true, 0, null, 1));
        _columnsSkillVersions.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsSkillVersions.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        _columnsSkillVersions.put("changeReason", new TableInfo.Column("changeReason", "TEXT", true, 0, null, 1));
        _columnsSkillVersions.put("changeDescription", new TableInfo.Column("changeDescription", "TEXT", false, 0, null, 1));
        _columnsSkillVersions.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // successRate is expected as a required REAL column, the same as in captured_recipes.
        _columnsSkillVersions.put("successRate", new TableInfo.Column("successRate", "REAL", true, 0, null, 1));
        _columnsSkillVersions.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkillVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkillVersions = new HashSet<TableInfo.Index>(2);
        _indicesSkillVersions.add(new TableInfo.Index("index_skill_versions_skillName", false, Arrays.asList("skillName"), Arrays.asList("ASC")));
        // The unique two-column index here sits beside a non-unique single-column index on
        // skillName, and both are expected.
        _indicesSkillVersions.add(new TableInfo.Index("index_skill_versions_skillName_version", true, Arrays.asList("skillName", "version"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSkillVersions = new TableInfo("skill_versions", _columnsSkillVersions, _foreignKeysSkillVersions, _indicesSkillVersions);
        final TableInfo _existingSkillVersions = TableInfo.read(db, "skill_versions");
        if (!_infoSkillVersions.equals(_existingSkillVersions)) {
          return new RoomOpenHelper.ValidationResult(false, "skill_versions(com.heytap.clawbuddy.db.SkillVersion).\n"
                  + " Expected:\n" + _infoSkillVersions + "\n"
                  + " Found:\n" + _existingSkillVersions);
        }
        final HashMap<String, TableInfo.Column> _columnsCapturedRecipes = new HashMap<String, TableInfo.Column>(12);
        _columnsCapturedRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCapturedRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("triggerPattern", new TableInfo.Column("triggerPattern", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsCapturedRecipes.put("lastUsedAt", new TableInfo.Column("lastUsedAt", "INTEGER", true, 0, null, 1));
        _columnsCapturedRecipes.put("useCount", new TableInfo.Column("useCount", "INTEGER", true, 0, null, 1));
        // Required REAL column, matching successRate in the captured_recipes CREATE statement.
        _columnsCapturedRecipes.put("successRate", new TableInfo.Column("successRate", "REAL", true, 0, null, 1));
        _columnsCapturedRecipes.put("sourceSessionId", new TableInfo.Column("sourceSessionId", "TEXT", false, 0, null, 1));
        _columnsCapturedRecipes.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapturedRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapturedRecipes = new HashSet<TableInfo.Index>(3);
        _indicesCapturedRecipes.add(new TableInfo.Index("index_captured_recipes_triggerPattern", false, Arrays.asList("triggerPattern"), Arrays.asList("ASC")));
        _indicesCapturedRecipes.add(new TableInfo.Index("index_captured_recipes_isActive", false, Arrays.asList("isActive"), Arrays.asList("ASC")));
        _indicesCapturedRecipes.add(new TableInfo.Index("index_captured_recipes_lastUsedAt", false, Arrays.asList("lastUsedAt"), Arrays.asList("ASC")));
        final TableInfo _infoCapturedRecipes = new TableInfo("captured_recipes", _columnsCapturedRecipes, _foreignKeysCapturedRecipes, _indicesCapturedRecipes);
        final TableInfo _existingCapturedRecipes = TableInfo.read(db, "captured_recipes");
        if (!_infoCapturedRecipes.equals(_existingCapturedRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "captured_recipes(com.heytap.clawbuddy.db.CapturedRecipe).\n"
                  + " Expected:\n" + _infoCapturedRecipes + "\n"
                  + " Found:\n" + _existingCapturedRecipes);
        }
        // The FTS table is checked differently. Only its column names and the options parsed from
        // the CREATE VIRTUAL TABLE text are compared, so the SQL string here must stay identical
        // to the one in createAllTables.
        final HashSet<String> _columnsMessageFts = new HashSet<String>(3);
        _columnsMessageFts.add("contentText");
        _columnsMessageFts.add("contentCaption");
        _columnsMessageFts.add("senderName");
        final FtsTableInfo _infoMessageFts = new FtsTableInfo("message_fts", _columnsMessageFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `message_fts` USING FTS4(`contentText` TEXT, `contentCaption` TEXT, `senderName` TEXT, content=`messages`)");
        // Reads the FTS table's columns from the file and its options from the SQL stored for it.
        final FtsTableInfo _existingMessageFts = FtsTableInfo.read(db, "message_fts");
        if (!_infoMessageFts.equals(_existingMessageFts)) {
          return new RoomOpenHelper.ValidationResult(false, "message_fts(com.heytap.clawbuddy.db.MessageFts).\n"
                  + " Expected:\n" + _infoMessageFts + "\n"
                  + " Found:\n" + _existingMessageFts);
        }
        // screenshots is the last table checked, matching its position last in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsScreenshots = new HashMap<String, TableInfo.Column>(11);
        _columnsScreenshots.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsScreenshots.put("absPath", new TableInfo.Column("absPath", "TEXT", true, 0, null, 1));
        _columnsScreenshots.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsScreenshots.put("takenAt", new TableInfo.Column("takenAt", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("clusterLabel", new TableInfo.Column("clusterLabel", "TEXT", false, 0, null, 1));
        _columnsScreenshots.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsScreenshots.put("ocrText", new TableInfo.Column("ocrText", "TEXT", false, 0, null, 1));
        _columnsScreenshots.put("recognizedAt", new TableInfo.Column("recognizedAt", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("dismissed", new TableInfo.Column("dismissed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenshots = new HashSet<TableInfo.ForeignKey>(0);
        // Four expected single-column indexes, matching the four CREATE INDEX statements for
        // screenshots.
        final HashSet<TableInfo.Index> _indicesScreenshots = new HashSet<TableInfo.Index>(4);
        _indicesScreenshots.add(new TableInfo.Index("index_screenshots_dismissed", false, Arrays.asList("dismissed"), Arrays.asList("ASC")));
        _indicesScreenshots.add(new TableInfo.Index("index_screenshots_recognizedAt", false, Arrays.asList("recognizedAt"), Arrays.asList("ASC")));
        _indicesScreenshots.add(new TableInfo.Index("index_screenshots_takenAt", false, Arrays.asList("takenAt"), Arrays.asList("ASC")));
        _indicesScreenshots.add(new TableInfo.Index("index_screenshots_clusterLabel", false, Arrays.asList("clusterLabel"), Arrays.asList("ASC")));
        final TableInfo _infoScreenshots = new TableInfo("screenshots", _columnsScreenshots, _foreignKeysScreenshots, _indicesScreenshots);
        final TableInfo _existingScreenshots = TableInfo.read(db, "screenshots");
        if (!_infoScreenshots.equals(_existingScreenshots)) {
          return new RoomOpenHelper.ValidationResult(false, "screenshots(com.heytap.clawbuddy.db.ScreenshotEntity).\n"
                  + " Expected:\n" + _infoScreenshots + "\n"
                  + " Found:\n" + _existingScreenshots);
        }
        // Reached only when all 18 tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "14d305f84515b07d2c3dbb621ac36ef1", "312b8051be1695f59355451772177e54");
    final Context _context = config.context;
    // Fails at once if the configuration carries no context, before any helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    // The two false flags are the configuration's use-no-backup-directory and
    // allow-data-loss-on-recovery options. config.name is the database file name, and a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory supplied through the builder chooses the SQLite implementation. It calls the
    // RoomOpenHelper callback on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_configuration);
    return _helper;
  }

  // Returns the single DailySummaryDao for this database object. A second ConvoSyncDatabase_Impl
  // would build its own DailySummaryDao_Impl bound to itself.
  @Override
  public DailySummaryDao dailySummaryDao() {
    if (_dailySummaryDao != null) {
      return _dailySummaryDao;
    } else {
      synchronized(this) {
        if(_dailySummaryDao == null) {
          _dailySummaryDao = new DailySummaryDao_Impl(this);
        }
        return _dailySummaryDao;
      }
    }
  }

  // Returns the single DeletedConversationDao. The lock is this object, so outside code that
  // synchronizes on the database also blocks first-time creation here.
  @Override
  public DeletedConversationDao deletedConversationDao() {
    if (_deletedConversationDao != null) {
      return _deletedConversationDao;
    } else {
      synchronized(this) {
        if(_deletedConversationDao == null) {
          _deletedConversationDao = new DeletedConversationDao_Impl(this);
        }
        return _deletedConversationDao;
      }
    }
  }

  // Returns the single FollowUpDao, created on first use.
  @Override
  public FollowUpDao followUpDao() {
    if (_followUpDao != null) {
      return _followUpDao;
    } else {
      synchronized(this) {
        if(_followUpDao == null) {
          // The volatile write inside the lock publishes a fully constructed object. A thread on
          // the unlocked path sees either null or the finished instance, never a partly built one.
          _followUpDao = new FollowUpDao_Impl(this);
        }
        return _followUpDao;
      }
    }
  }

  // No automatic migrations are declared, so the list is empty. Upgrading a file from an older
  // version relies on Migration objects added on the builder.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // No AutoMigrationSpec classes are required, because there are no automatic migrations.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Maps each of the 17 DAO interfaces to the converter classes its implementation reports. Room
  // uses this to check that every required converter was supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Order carries no meaning here, since Room looks entries up by DAO class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FollowUpDao.class, FollowUpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchedulingSuggestionDao.class, SchedulingSuggestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactProfileDao.class, ContactProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailySummaryDao.class, DailySummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarInfoDao.class, CalendarInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarEventDao.class, CalendarEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserActionDao.class, UserActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedConversationDao.class, DeletedConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HiddenConversationDao.class, HiddenConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutedConversationDao.class, MutedConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToolExecutionDao.class, ToolExecutionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToolAlertDao.class, ToolAlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkillVersionDao.class, SkillVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CapturedRecipeDao.class, CapturedRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenshotDao.class, ScreenshotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the single HiddenConversationDao. Nothing in this class resets the cached fields, so
  // this object keeps returning the same instance for its whole lifetime.
  @Override
  public HiddenConversationDao hiddenConversationDao() {
    if (_hiddenConversationDao != null) {
      return _hiddenConversationDao;
    } else {
      synchronized(this) {
        if(_hiddenConversationDao == null) {
          _hiddenConversationDao = new HiddenConversationDao_Impl(this);
        }
        return _hiddenConversationDao;
      }
    }
  }

  // Returns the single MessageDao, created on first call and shared by every caller of this
  // database object.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          // If construction throws, the exception reaches the caller and _messageDao stays null,
          // so a later call retries.
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Returns the single MutedConversationDao. Callers on any thread share it, so whether it may be
  // used concurrently depends on the implementation, not on this getter.
  @Override
  public MutedConversationDao mutedConversationDao() {
    if (_mutedConversationDao != null) {
      return _mutedConversationDao;
    } else {
      synchronized(this) {
        if(_mutedConversationDao == null) {
          _mutedConversationDao = new MutedConversationDao_Impl(this);
        }
        return _mutedConversationDao;
      }
    }
  }

  // Returns the single SchedulingSuggestionDao. Callers see only the interface type; this getter
  // and getRequiredTypeConverters are the only places in this class that name the _Impl class.
  @Override
  public SchedulingSuggestionDao schedulingSuggestionDao() {
    if (_schedulingSuggestionDao != null) {
      return _schedulingSuggestionDao;
    } else {
      synchronized(this) {
        if(_schedulingSuggestionDao == null) {
          _schedulingSuggestionDao = new SchedulingSuggestionDao_Impl(this);
        }
        return _schedulingSuggestionDao;
      }
    }
  }

  // Returns the single ScreenshotDao, created lazily like the other sixteen.
  @Override
  public ScreenshotDao screenshotDao() {
    if (_screenshotDao != null) {
      return _screenshotDao;
    } else {
      synchronized(this) {
        if(_screenshotDao == null) {
          _screenshotDao = new ScreenshotDao_Impl(this);
        }
        return _screenshotDao;
      }
    }
  }

  // Returns the single SkillVersionDao, created on the first call.
  @Override
  public SkillVersionDao skillVersionDao() {
    if (_skillVersionDao != null) {
      return _skillVersionDao;
    } else {
      synchronized(this) {
        if(_skillVersionDao == null) {
          _skillVersionDao = new SkillVersionDao_Impl(this);
        }
        return _skillVersionDao;
      }
    }
  }

  // Returns the single ToolAlertDao, created on the first call.
  @Override
  public ToolAlertDao toolAlertDao() {
    if (_toolAlertDao != null) {
      return _toolAlertDao;
    } else {
      synchronized(this) {
        if(_toolAlertDao == null) {
          _toolAlertDao = new ToolAlertDao_Impl(this);
        }
        return _toolAlertDao;
      }
    }
  }

  // Returns the single ToolExecutionDao, created on the first call.
  @Override
  public ToolExecutionDao toolExecutionDao() {
    if (_toolExecutionDao != null) {
      return _toolExecutionDao;
    } else {
      synchronized(this) {
        if(_toolExecutionDao == null) {
          _toolExecutionDao = new ToolExecutionDao_Impl(this);
        }
        return _toolExecutionDao;
      }
    }
  }

  // Returns the single UserActionDao, created on the first call.
  @Override
  public UserActionDao userActionDao() {
    if (_userActionDao != null) {
      return _userActionDao;
    } else {
      synchronized(this) {
        if(_userActionDao == null) {
          _userActionDao = new UserActionDao_Impl(this);
        }
        return _userActionDao;
      }
    }
  }
}
