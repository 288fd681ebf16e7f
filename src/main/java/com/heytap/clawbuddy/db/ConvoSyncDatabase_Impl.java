package com.heytap.clawbuddy.db;

import T0.a_2;

import T3.h_2;

import U0.f_2;

import X0.b_2;
import X0.e_2;

import android.content.Context;

import androidx.room.B_2;
import androidx.room.M_2;
import androidx.room.N_2;
import androidx.room.O_2;
import androidx.room.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r4.d_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConvoSyncDatabase_Impl extends ConvoSyncDatabase {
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

  @Override
  public CalendarEventDao calendarEventDao() {
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      synchronized(this) {
        if(_calendarEventDao == null) {
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }

  @Override
  public CalendarInfoDao calendarInfoDao() {
    if (_calendarInfoDao != null) {
      return _calendarInfoDao;
    } else {
      synchronized(this) {
        if(_calendarInfoDao == null) {
          _calendarInfoDao = new CalendarInfoDao_Impl(this);
        }
        return _calendarInfoDao;
      }
    }
  }

  @Override
  public CapturedRecipeDao capturedRecipeDao() {
    if (_capturedRecipeDao != null) {
      return _capturedRecipeDao;
    } else {
      synchronized(this) {
        if(_capturedRecipeDao == null) {
          _capturedRecipeDao = new CapturedRecipeDao_Impl(this);
        }
        return _capturedRecipeDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final b_2 _db = super.getOpenHelper().L();
    try {
      super.beginTransaction();
      _db.g("PRAGMA defer_foreign_keys = TRUE");
      _db.g("DELETE FROM `follow_ups`");
      _db.g("DELETE FROM `scheduling_suggestions`");
      _db.g("DELETE FROM `contact_profiles`");
      _db.g("DELETE FROM `daily_summaries`");
      _db.g("DELETE FROM `conversations`");
      _db.g("DELETE FROM `messages`");
      _db.g("DELETE FROM `calendar_info`");
      _db.g("DELETE FROM `calendar_events`");
      _db.g("DELETE FROM `user_actions`");
      _db.g("DELETE FROM `deleted_conversations`");
      _db.g("DELETE FROM `hidden_conversations`");
      _db.g("DELETE FROM `muted_conversations`");
      _db.g("DELETE FROM `tool_executions`");
      _db.g("DELETE FROM `tool_alerts`");
      _db.g("DELETE FROM `skill_versions`");
      _db.g("DELETE FROM `captured_recipes`");
      _db.g("DELETE FROM `message_fts`");
      _db.g("DELETE FROM `screenshots`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.O("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.u()) {
        _db.g("VACUUM");
      }
    }
  }

  @Override
  public ContactProfileDao contactProfileDao() {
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

  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public B_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("message_fts", "messages");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new B_2(this, _shadowTablesMap, _viewTables, "follow_ups","scheduling_suggestions","contact_profiles","daily_summaries","conversations","messages","calendar_info","calendar_events","user_actions","deleted_conversations","hidden_conversations","muted_conversations","tool_executions","tool_alerts","skill_versions","captured_recipes","message_fts","screenshots");
  }

  @Override
  public e_2 createOpenHelper(o_2 config) {
    final O_2 _openCallback = new O_2(config, new M_2(31) {
      @Override
      public void createAllTables(b_2 db) {
        db.g("CREATE TABLE IF NOT EXISTS `follow_ups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `platform` TEXT NOT NULL, `personName` TEXT NOT NULL, `commitmentText` TEXT NOT NULL, `commitmentType` TEXT NOT NULL, `dueDateIso` TEXT, `dueDate` INTEGER NOT NULL, `status` TEXT NOT NULL, `reminderCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastReminderAt` INTEGER NOT NULL, `messageId` TEXT, `conversationName` TEXT, `messageTimestamp` INTEGER NOT NULL)");
        db.g("CREATE INDEX IF NOT EXISTS `index_follow_ups_conversationId_platform` ON `follow_ups` (`conversationId`, `platform`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_follow_ups_status` ON `follow_ups` (`status`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_follow_ups_dueDate` ON `follow_ups` (`dueDate`)");
        db.g("CREATE TABLE IF NOT EXISTS `scheduling_suggestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `platform` TEXT NOT NULL, `eventTitle` TEXT NOT NULL, `suggestedStart` INTEGER NOT NULL, `suggestedEnd` INTEGER NOT NULL, `participants` TEXT, `status` TEXT NOT NULL, `isCoordinating` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `messageContext` TEXT, `conversationName` TEXT)");
        db.g("CREATE INDEX IF NOT EXISTS `index_scheduling_suggestions_conversationId_platform` ON `scheduling_suggestions` (`conversationId`, `platform`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_scheduling_suggestions_status` ON `scheduling_suggestions` (`status`)");
        db.g("CREATE TABLE IF NOT EXISTS `contact_profiles` (`id` TEXT NOT NULL, `name` TEXT, `platform_ids` TEXT, `relationship` TEXT, `interaction_count` INTEGER NOT NULL, `last_interaction` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `phone_number` TEXT, `email` TEXT, `avatarUrl` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        db.g("CREATE TABLE IF NOT EXISTS `daily_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationKey` TEXT NOT NULL, `dateString` TEXT NOT NULL, `summary` TEXT, `bullet_points` TEXT, `topics` TEXT, `decisions` TEXT, `action_items` TEXT, `urgency_score` INTEGER NOT NULL, `urgency_keywords` TEXT, `sentiment` TEXT, `deadline` TEXT, `message_count` INTEGER NOT NULL, `first_message_time` INTEGER NOT NULL, `last_message_time` INTEGER NOT NULL, `analyzed_at` INTEGER NOT NULL, `conversation_name` TEXT, `platform` TEXT)");
        db.g("CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_summaries_conversationKey_dateString` ON `daily_summaries` (`conversationKey`, `dateString`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_daily_summaries_conversationKey` ON `daily_summaries` (`conversationKey`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_daily_summaries_dateString` ON `daily_summaries` (`dateString`)");
        db.g("CREATE TABLE IF NOT EXISTS `conversations` (`platform` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `type` TEXT, `name` TEXT, `subject` TEXT, `pictureUrl` TEXT, `lastActivity` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `participantsJson` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`platform`, `conversationId`))");
        db.g("CREATE INDEX IF NOT EXISTS `index_conversations_platform` ON `conversations` (`platform`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_conversations_lastActivity` ON `conversations` (`lastActivity`)");
        db.g("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `messageId` TEXT, `timestamp` INTEGER NOT NULL, `timestampIso` TEXT, `senderId` TEXT, `senderName` TEXT, `senderIsSelf` INTEGER NOT NULL, `senderPictureUrl` TEXT, `contentType` TEXT, `contentText` TEXT, `contentCaption` TEXT, `contentMediaUrl` TEXT, `contentMimeType` TEXT, `replyTo` TEXT, `mentionsJson` TEXT, `reactionsJson` TEXT, `attachmentJson` TEXT, FOREIGN KEY(`platform`, `conversationId`) REFERENCES `conversations`(`platform`, `conversationId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.g("CREATE INDEX IF NOT EXISTS `index_messages_platform_conversationId` ON `messages` (`platform`, `conversationId`)");
        db.g("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_platform_conversationId_messageId` ON `messages` (`platform`, `conversationId`, `messageId`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_messages_timestamp` ON `messages` (`timestamp`)");
        db.g("CREATE TABLE IF NOT EXISTS `calendar_info` (`calendarId` TEXT NOT NULL, `name` TEXT, `account` TEXT, `owner` TEXT, `accessLevel` INTEGER NOT NULL, `isWritable` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`calendarId`))");
        db.g("CREATE TABLE IF NOT EXISTS `calendar_events` (`calendarId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `calendarName` TEXT, `title` TEXT, `description` TEXT, `location` TEXT, `htmlLink` TEXT, `status` TEXT, `startMs` INTEGER NOT NULL, `startIso` TEXT, `endMs` INTEGER NOT NULL, `endIso` TEXT, `allDay` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedAtIso` TEXT, PRIMARY KEY(`calendarId`, `eventId`))");
        db.g("CREATE INDEX IF NOT EXISTS `index_calendar_events_startMs` ON `calendar_events` (`startMs`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_calendar_events_endMs` ON `calendar_events` (`endMs`)");
        db.g("CREATE TABLE IF NOT EXISTS `user_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_key` TEXT, `action_type` TEXT, `timestamp` INTEGER NOT NULL, `metadata` TEXT)");
        db.g("CREATE INDEX IF NOT EXISTS `index_user_actions_conversation_key` ON `user_actions` (`conversation_key`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_user_actions_action_type` ON `user_actions` (`action_type`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_user_actions_timestamp` ON `user_actions` (`timestamp`)");
        db.g("CREATE TABLE IF NOT EXISTS `deleted_conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_key` TEXT, `platform` TEXT, `conversation_name` TEXT, `delete_reason` TEXT, `deleted_at` INTEGER NOT NULL, `conversation_data` TEXT, `message_count` INTEGER NOT NULL, `last_activity` INTEGER NOT NULL)");
        db.g("CREATE UNIQUE INDEX IF NOT EXISTS `index_deleted_conversations_conversation_key` ON `deleted_conversations` (`conversation_key`)");
        db.g("CREATE TABLE IF NOT EXISTS `hidden_conversations` (`conversation_key` TEXT NOT NULL, `platform` TEXT, `conversation_name` TEXT, `hidden_at` INTEGER NOT NULL, PRIMARY KEY(`conversation_key`))");
        db.g("CREATE TABLE IF NOT EXISTS `muted_conversations` (`conversation_key` TEXT NOT NULL, `platform` TEXT, `conversation_name` TEXT, `muted_at` INTEGER NOT NULL, PRIMARY KEY(`conversation_key`))");
        db.g("CREATE TABLE IF NOT EXISTS `tool_executions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toolName` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `success` INTEGER NOT NULL, `errorMessage` TEXT, `errorType` TEXT, `inputArgsHash` TEXT, `resultSizeBytes` INTEGER NOT NULL)");
        db.g("CREATE INDEX IF NOT EXISTS `index_tool_executions_toolName` ON `tool_executions` (`toolName`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_tool_executions_timestamp` ON `tool_executions` (`timestamp`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_tool_executions_success` ON `tool_executions` (`success`)");
        db.g("CREATE TABLE IF NOT EXISTS `tool_alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toolName` TEXT NOT NULL, `alertType` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `acknowledged` INTEGER NOT NULL, `metric` TEXT NOT NULL, `metricValue` REAL NOT NULL)");
        db.g("CREATE INDEX IF NOT EXISTS `index_tool_alerts_toolName` ON `tool_alerts` (`toolName`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_tool_alerts_timestamp` ON `tool_alerts` (`timestamp`)");
        db.g("CREATE TABLE IF NOT EXISTS `skill_versions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `skillName` TEXT NOT NULL, `version` INTEGER NOT NULL, `body` TEXT NOT NULL, `changeReason` TEXT NOT NULL, `changeDescription` TEXT, `createdAt` INTEGER NOT NULL, `successRate` REAL NOT NULL, `isActive` INTEGER NOT NULL)");
        db.g("CREATE INDEX IF NOT EXISTS `index_skill_versions_skillName` ON `skill_versions` (`skillName`)");
        db.g("CREATE UNIQUE INDEX IF NOT EXISTS `index_skill_versions_skillName_version` ON `skill_versions` (`skillName`, `version`)");
        db.g("CREATE TABLE IF NOT EXISTS `captured_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `triggerPattern` TEXT NOT NULL, `steps` TEXT NOT NULL, `parameters` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `successRate` REAL NOT NULL, `sourceSessionId` TEXT, `isActive` INTEGER NOT NULL)");
        db.g("CREATE INDEX IF NOT EXISTS `index_captured_recipes_triggerPattern` ON `captured_recipes` (`triggerPattern`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_captured_recipes_isActive` ON `captured_recipes` (`isActive`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_captured_recipes_lastUsedAt` ON `captured_recipes` (`lastUsedAt`)");
        db.g("CREATE VIRTUAL TABLE IF NOT EXISTS `message_fts` USING FTS4(`contentText` TEXT, `contentCaption` TEXT, `senderName` TEXT, content=`messages`)");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_DELETE BEFORE DELETE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_UPDATE AFTER UPDATE ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_INSERT AFTER INSERT ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
        db.g("CREATE TABLE IF NOT EXISTS `screenshots` (`id` TEXT NOT NULL, `absPath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `takenAt` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `clusterLabel` TEXT, `summary` TEXT, `ocrText` TEXT, `recognizedAt` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.g("CREATE INDEX IF NOT EXISTS `index_screenshots_dismissed` ON `screenshots` (`dismissed`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_screenshots_recognizedAt` ON `screenshots` (`recognizedAt`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_screenshots_takenAt` ON `screenshots` (`takenAt`)");
        db.g("CREATE INDEX IF NOT EXISTS `index_screenshots_clusterLabel` ON `screenshots` (`clusterLabel`)");
        db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14d305f84515b07d2c3dbb621ac36ef1')");
      }

      @Override
      public void dropAllTables(b_2 db) {
        db.g("DROP TABLE IF EXISTS `follow_ups`");
        db.g("DROP TABLE IF EXISTS `scheduling_suggestions`");
        db.g("DROP TABLE IF EXISTS `contact_profiles`");
        db.g("DROP TABLE IF EXISTS `daily_summaries`");
        db.g("DROP TABLE IF EXISTS `conversations`");
        db.g("DROP TABLE IF EXISTS `messages`");
        db.g("DROP TABLE IF EXISTS `calendar_info`");
        db.g("DROP TABLE IF EXISTS `calendar_events`");
        db.g("DROP TABLE IF EXISTS `user_actions`");
        db.g("DROP TABLE IF EXISTS `deleted_conversations`");
        db.g("DROP TABLE IF EXISTS `hidden_conversations`");
        db.g("DROP TABLE IF EXISTS `muted_conversations`");
        db.g("DROP TABLE IF EXISTS `tool_executions`");
        db.g("DROP TABLE IF EXISTS `tool_alerts`");
        db.g("DROP TABLE IF EXISTS `skill_versions`");
        db.g("DROP TABLE IF EXISTS `captured_recipes`");
        db.g("DROP TABLE IF EXISTS `message_fts`");
        db.g("DROP TABLE IF EXISTS `screenshots`");
        final List<? extends p1.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (p1.b_2 _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(b_2 db) {
        final List<? extends p1.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (p1.b_2 _callback : _callbacks) {
            _callback.getClass();
            h_2.e(db, "db");
          }
        }
      }

      @Override
      public void onOpen(b_2 db) {
        mDatabase = db;
        db.g("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends p1.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (p1.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(b_2 db) {
        d_2.Y(db);
      }

      @Override
      public void onPostMigrate(b_2 db) {
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_BEFORE_DELETE BEFORE DELETE ON `messages` BEGIN DELETE FROM `message_fts` WHERE `docid`=OLD.`rowid`; END");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_UPDATE AFTER UPDATE ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
        db.g("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_message_fts_AFTER_INSERT AFTER INSERT ON `messages` BEGIN INSERT INTO `message_fts`(`docid`, `contentText`, `contentCaption`, `senderName`) VALUES (NEW.`rowid`, NEW.`contentText`, NEW.`contentCaption`, NEW.`senderName`); END");
      }

      @Override
      public N_2 onValidateSchema(b_2 db) {
        final HashMap<String, U0.b_2> _columnsFollowUps = new HashMap<String, U0.b_2>(15);
        _columnsFollowUps.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsFollowUps.put("conversationId", new U0.b_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("platform", new U0.b_2("platform", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("personName", new U0.b_2("personName", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("commitmentText", new U0.b_2("commitmentText", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("commitmentType", new U0.b_2("commitmentType", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("dueDateIso", new U0.b_2("dueDateIso", "TEXT", false, 0, null, 1));
        _columnsFollowUps.put("dueDate", new U0.b_2("dueDate", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("status", new U0.b_2("status", "TEXT", true, 0, null, 1));
        _columnsFollowUps.put("reminderCount", new U0.b_2("reminderCount", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("createdAt", new U0.b_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("lastReminderAt", new U0.b_2("lastReminderAt", "INTEGER", true, 0, null, 1));
        _columnsFollowUps.put("messageId", new U0.b_2("messageId", "TEXT", false, 0, null, 1));
        _columnsFollowUps.put("conversationName", new U0.b_2("conversationName", "TEXT", false, 0, null, 1));
        _columnsFollowUps.put("messageTimestamp", new U0.b_2("messageTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysFollowUps = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesFollowUps = new HashSet<U0.e_2>(3);
        _indicesFollowUps.add(new U0.e_2("index_follow_ups_conversationId_platform", false, Arrays.asList("conversationId", "platform"), Arrays.asList("ASC", "ASC")));
        _indicesFollowUps.add(new U0.e_2("index_follow_ups_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        _indicesFollowUps.add(new U0.e_2("index_follow_ups_dueDate", false, Arrays.asList("dueDate"), Arrays.asList("ASC")));
        final f_2 _infoFollowUps = new f_2("follow_ups", _columnsFollowUps, _foreignKeysFollowUps, _indicesFollowUps);
        final f_2 _existingFollowUps = f_2.a(db, "follow_ups");
        if (!_infoFollowUps.equals(_existingFollowUps)) {
          return new N_2(false, "follow_ups(com.heytap.clawbuddy.db.FollowUp).\n"
                  + " Expected:\n" + _infoFollowUps + "\n"
                  + " Found:\n" + _existingFollowUps);
        }
        final HashMap<String, U0.b_2> _columnsSchedulingSuggestions = new HashMap<String, U0.b_2>(12);
        _columnsSchedulingSuggestions.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsSchedulingSuggestions.put("conversationId", new U0.b_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("platform", new U0.b_2("platform", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("eventTitle", new U0.b_2("eventTitle", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("suggestedStart", new U0.b_2("suggestedStart", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("suggestedEnd", new U0.b_2("suggestedEnd", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("participants", new U0.b_2("participants", "TEXT", false, 0, null, 1));
        _columnsSchedulingSuggestions.put("status", new U0.b_2("status", "TEXT", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("isCoordinating", new U0.b_2("isCoordinating", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("createdAt", new U0.b_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsSchedulingSuggestions.put("messageContext", new U0.b_2("messageContext", "TEXT", false, 0, null, 1));
        _columnsSchedulingSuggestions.put("conversationName", new U0.b_2("conversationName", "TEXT", false, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysSchedulingSuggestions = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesSchedulingSuggestions = new HashSet<U0.e_2>(2);
        _indicesSchedulingSuggestions.add(new U0.e_2("index_scheduling_suggestions_conversationId_platform", false, Arrays.asList("conversationId", "platform"), Arrays.asList("ASC", "ASC")));
        _indicesSchedulingSuggestions.add(new U0.e_2("index_scheduling_suggestions_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final f_2 _infoSchedulingSuggestions = new f_2("scheduling_suggestions", _columnsSchedulingSuggestions, _foreignKeysSchedulingSuggestions, _indicesSchedulingSuggestions);
        final f_2 _existingSchedulingSuggestions = f_2.a(db, "scheduling_suggestions");
        if (!_infoSchedulingSuggestions.equals(_existingSchedulingSuggestions)) {
          return new N_2(false, "scheduling_suggestions(com.heytap.clawbuddy.db.SchedulingSuggestion).\n"
                  + " Expected:\n" + _infoSchedulingSuggestions + "\n"
                  + " Found:\n" + _existingSchedulingSuggestions);
        }
        final HashMap<String, U0.b_2> _columnsContactProfiles = new HashMap<String, U0.b_2>(11);
        _columnsContactProfiles.put("id", new U0.b_2("id", "TEXT", true, 1, null, 1));
        _columnsContactProfiles.put("name", new U0.b_2("name", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("platform_ids", new U0.b_2("platform_ids", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("relationship", new U0.b_2("relationship", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("interaction_count", new U0.b_2("interaction_count", "INTEGER", true, 0, null, 1));
        _columnsContactProfiles.put("last_interaction", new U0.b_2("last_interaction", "INTEGER", true, 0, null, 1));
        _columnsContactProfiles.put("is_vip", new U0.b_2("is_vip", "INTEGER", true, 0, null, 1));
        _columnsContactProfiles.put("phone_number", new U0.b_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("email", new U0.b_2("email", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("avatarUrl", new U0.b_2("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsContactProfiles.put("notes", new U0.b_2("notes", "TEXT", false, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysContactProfiles = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesContactProfiles = new HashSet<U0.e_2>(0);
        final f_2 _infoContactProfiles = new f_2("contact_profiles", _columnsContactProfiles, _foreignKeysContactProfiles, _indicesContactProfiles);
        final f_2 _existingContactProfiles = f_2.a(db, "contact_profiles");
        if (!_infoContactProfiles.equals(_existingContactProfiles)) {
          return new N_2(false, "contact_profiles(com.heytap.clawbuddy.data.ContactProfile).\n"
                  + " Expected:\n" + _infoContactProfiles + "\n"
                  + " Found:\n" + _existingContactProfiles);
        }
        final HashMap<String, U0.b_2> _columnsDailySummaries = new HashMap<String, U0.b_2>(18);
        _columnsDailySummaries.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsDailySummaries.put("conversationKey", new U0.b_2("conversationKey", "TEXT", true, 0, null, 1));
        _columnsDailySummaries.put("dateString", new U0.b_2("dateString", "TEXT", true, 0, null, 1));
        _columnsDailySummaries.put("summary", new U0.b_2("summary", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("bullet_points", new U0.b_2("bullet_points", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("topics", new U0.b_2("topics", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("decisions", new U0.b_2("decisions", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("action_items", new U0.b_2("action_items", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("urgency_score", new U0.b_2("urgency_score", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("urgency_keywords", new U0.b_2("urgency_keywords", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("sentiment", new U0.b_2("sentiment", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("deadline", new U0.b_2("deadline", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("message_count", new U0.b_2("message_count", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("first_message_time", new U0.b_2("first_message_time", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("last_message_time", new U0.b_2("last_message_time", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("analyzed_at", new U0.b_2("analyzed_at", "INTEGER", true, 0, null, 1));
        _columnsDailySummaries.put("conversation_name", new U0.b_2("conversation_name", "TEXT", false, 0, null, 1));
        _columnsDailySummaries.put("platform", new U0.b_2("platform", "TEXT", false, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysDailySummaries = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesDailySummaries = new HashSet<U0.e_2>(3);
        _indicesDailySummaries.add(new U0.e_2("index_daily_summaries_conversationKey_dateString", true, Arrays.asList("conversationKey", "dateString"), Arrays.asList("ASC", "ASC")));
        _indicesDailySummaries.add(new U0.e_2("index_daily_summaries_conversationKey", false, Arrays.asList("conversationKey"), Arrays.asList("ASC")));
        _indicesDailySummaries.add(new U0.e_2("index_daily_summaries_dateString", false, Arrays.asList("dateString"), Arrays.asList("ASC")));
        final f_2 _infoDailySummaries = new f_2("daily_summaries", _columnsDailySummaries, _foreignKeysDailySummaries, _indicesDailySummaries);
        final f_2 _existingDailySummaries = f_2.a(db, "daily_summaries");
        if (!_infoDailySummaries.equals(_existingDailySummaries)) {
          return new N_2(false, "daily_summaries(com.heytap.clawbuddy.db.DailySummary).\n"
                  + " Expected:\n" + _infoDailySummaries + "\n"
                  + " Found:\n" + _existingDailySummaries);
        }
        final HashMap<String, U0.b_2> _columnsConversations = new HashMap<String, U0.b_2>(11);
        _columnsConversations.put("platform", new U0.b_2("platform", "TEXT", true, 1, null, 1));
        _columnsConversations.put("conversationId", new U0.b_2("conversationId", "TEXT", true, 2, null, 1));
        _columnsConversations.put("type", new U0.b_2("type", "TEXT", false, 0, null, 1));
        _columnsConversations.put("name", new U0.b_2("name", "TEXT", false, 0, null, 1));
        _columnsConversations.put("subject", new U0.b_2("subject", "TEXT", false, 0, null, 1));
        _columnsConversations.put("pictureUrl", new U0.b_2("pictureUrl", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastActivity", new U0.b_2("lastActivity", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("messageCount", new U0.b_2("messageCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadCount", new U0.b_2("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("participantsJson", new U0.b_2("participantsJson", "TEXT", false, 0, null, 1));
        _columnsConversations.put("updatedAt", new U0.b_2("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysConversations = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesConversations = new HashSet<U0.e_2>(2);
        _indicesConversations.add(new U0.e_2("index_conversations_platform", false, Arrays.asList("platform"), Arrays.asList("ASC")));
        _indicesConversations.add(new U0.e_2("index_conversations_lastActivity", false, Arrays.asList("lastActivity"), Arrays.asList("ASC")));
        final f_2 _infoConversations = new f_2("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final f_2 _existingConversations = f_2.a(db, "conversations");
        if (!_infoConversations.equals(_existingConversations)) {
          return new N_2(false, "conversations(com.heytap.clawbuddy.db.ConversationEntity).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, U0.b_2> _columnsMessages = new HashMap<String, U0.b_2>(19);
        _columnsMessages.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("platform", new U0.b_2("platform", "TEXT", true, 0, null, 1));
        _columnsMessages.put("conversationId", new U0.b_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessages.put("messageId", new U0.b_2("messageId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("timestamp", new U0.b_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("timestampIso", new U0.b_2("timestampIso", "TEXT", false, 0, null, 1));
        _columnsMessages.put("senderId", new U0.b_2("senderId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("senderName", new U0.b_2("senderName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("senderIsSelf", new U0.b_2("senderIsSelf", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("senderPictureUrl", new U0.b_2("senderPictureUrl", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentType", new U0.b_2("contentType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentText", new U0.b_2("contentText", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentCaption", new U0.b_2("contentCaption", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentMediaUrl", new U0.b_2("contentMediaUrl", "TEXT", false, 0, null, 1));
        _columnsMessages.put("contentMimeType", new U0.b_2("contentMimeType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("replyTo", new U0.b_2("replyTo", "TEXT", false, 0, null, 1));
        _columnsMessages.put("mentionsJson", new U0.b_2("mentionsJson", "TEXT", false, 0, null, 1));
        _columnsMessages.put("reactionsJson", new U0.b_2("reactionsJson", "TEXT", false, 0, null, 1));
        _columnsMessages.put("attachmentJson", new U0.b_2("attachmentJson", "TEXT", false, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysMessages = new HashSet<U0.c_2>(1);
        _foreignKeysMessages.add(new U0.c_2("conversations", "CASCADE", "NO ACTION", Arrays.asList("platform", "conversationId"), Arrays.asList("platform", "conversationId")));
        final HashSet<U0.e_2> _indicesMessages = new HashSet<U0.e_2>(3);
        _indicesMessages.add(new U0.e_2("index_messages_platform_conversationId", false, Arrays.asList("platform", "conversationId"), Arrays.asList("ASC", "ASC")));
        _indicesMessages.add(new U0.e_2("index_messages_platform_conversationId_messageId", true, Arrays.asList("platform", "conversationId", "messageId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesMessages.add(new U0.e_2("index_messages_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final f_2 _infoMessages = new f_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final f_2 _existingMessages = f_2.a(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new N_2(false, "messages(com.heytap.clawbuddy.db.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, U0.b_2> _columnsCalendarInfo = new HashMap<String, U0.b_2>(7);
        _columnsCalendarInfo.put("calendarId", new U0.b_2("calendarId", "TEXT", true, 1, null, 1));
        _columnsCalendarInfo.put("name", new U0.b_2("name", "TEXT", false, 0, null, 1));
        _columnsCalendarInfo.put("account", new U0.b_2("account", "TEXT", false, 0, null, 1));
        _columnsCalendarInfo.put("owner", new U0.b_2("owner", "TEXT", false, 0, null, 1));
        _columnsCalendarInfo.put("accessLevel", new U0.b_2("accessLevel", "INTEGER", true, 0, null, 1));
        _columnsCalendarInfo.put("isWritable", new U0.b_2("isWritable", "INTEGER", true, 0, null, 1));
        _columnsCalendarInfo.put("updatedAt", new U0.b_2("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysCalendarInfo = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesCalendarInfo = new HashSet<U0.e_2>(0);
        final f_2 _infoCalendarInfo = new f_2("calendar_info", _columnsCalendarInfo, _foreignKeysCalendarInfo, _indicesCalendarInfo);
        final f_2 _existingCalendarInfo = f_2.a(db, "calendar_info");
        if (!_infoCalendarInfo.equals(_existingCalendarInfo)) {
          return new N_2(false, "calendar_info(com.heytap.clawbuddy.db.CalendarInfoEntity).\n"
                  + " Expected:\n" + _infoCalendarInfo + "\n"
                  + " Found:\n" + _existingCalendarInfo);
        }
        final HashMap<String, U0.b_2> _columnsCalendarEvents = new HashMap<String, U0.b_2>(15);
        _columnsCalendarEvents.put("calendarId", new U0.b_2("calendarId", "TEXT", true, 1, null, 1));
        _columnsCalendarEvents.put("eventId", new U0.b_2("eventId", "TEXT", true, 2, null, 1));
        _columnsCalendarEvents.put("calendarName", new U0.b_2("calendarName", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("title", new U0.b_2("title", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("description", new U0.b_2("description", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("location", new U0.b_2("location", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("htmlLink", new U0.b_2("htmlLink", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("status", new U0.b_2("status", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("startMs", new U0.b_2("startMs", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("startIso", new U0.b_2("startIso", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("endMs", new U0.b_2("endMs", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("endIso", new U0.b_2("endIso", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("allDay", new U0.b_2("allDay", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("updatedAt", new U0.b_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("updatedAtIso", new U0.b_2("updatedAtIso", "TEXT", false, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysCalendarEvents = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesCalendarEvents = new HashSet<U0.e_2>(2);
        _indicesCalendarEvents.add(new U0.e_2("index_calendar_events_startMs", false, Arrays.asList("startMs"), Arrays.asList("ASC")));
        _indicesCalendarEvents.add(new U0.e_2("index_calendar_events_endMs", false, Arrays.asList("endMs"), Arrays.asList("ASC")));
        final f_2 _infoCalendarEvents = new f_2("calendar_events", _columnsCalendarEvents, _foreignKeysCalendarEvents, _indicesCalendarEvents);
        final f_2 _existingCalendarEvents = f_2.a(db, "calendar_events");
        if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
          return new N_2(false, "calendar_events(com.heytap.clawbuddy.db.CalendarEventEntity).\n"
                  + " Expected:\n" + _infoCalendarEvents + "\n"
                  + " Found:\n" + _existingCalendarEvents);
        }
        final HashMap<String, U0.b_2> _columnsUserActions = new HashMap<String, U0.b_2>(5);
        _columnsUserActions.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsUserActions.put("conversation_key", new U0.b_2("conversation_key", "TEXT", false, 0, null, 1));
        _columnsUserActions.put("action_type", new U0.b_2("action_type", "TEXT", false, 0, null, 1));
        _columnsUserActions.put("timestamp", new U0.b_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsUserActions.put("metadata", new U0.b_2("metadata", "TEXT", false, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysUserActions = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesUserActions = new HashSet<U0.e_2>(3);
        _indicesUserActions.add(new U0.e_2("index_user_actions_conversation_key", false, Arrays.asList("conversation_key"), Arrays.asList("ASC")));
        _indicesUserActions.add(new U0.e_2("index_user_actions_action_type", false, Arrays.asList("action_type"), Arrays.asList("ASC")));
        _indicesUserActions.add(new U0.e_2("index_user_actions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final f_2 _infoUserActions = new f_2("user_actions", _columnsUserActions, _foreignKeysUserActions, _indicesUserActions);
        final f_2 _existingUserActions = f_2.a(db, "user_actions");
        if (!_infoUserActions.equals(_existingUserActions)) {
          return new N_2(false, "user_actions(com.heytap.clawbuddy.db.UserAction).\n"
                  + " Expected:\n" + _infoUserActions + "\n"
                  + " Found:\n" + _existingUserActions);
        }
        final HashMap<String, U0.b_2> _columnsDeletedConversations = new HashMap<String, U0.b_2>(9);
        _columnsDeletedConversations.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsDeletedConversations.put("conversation_key", new U0.b_2("conversation_key", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("platform", new U0.b_2("platform", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("conversation_name", new U0.b_2("conversation_name", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("delete_reason", new U0.b_2("delete_reason", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("deleted_at", new U0.b_2("deleted_at", "INTEGER", true, 0, null, 1));
        _columnsDeletedConversations.put("conversation_data", new U0.b_2("conversation_data", "TEXT", false, 0, null, 1));
        _columnsDeletedConversations.put("message_count", new U0.b_2("message_count", "INTEGER", true, 0, null, 1));
        _columnsDeletedConversations.put("last_activity", new U0.b_2("last_activity", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysDeletedConversations = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesDeletedConversations = new HashSet<U0.e_2>(1);
        _indicesDeletedConversations.add(new U0.e_2("index_deleted_conversations_conversation_key", true, Arrays.asList("conversation_key"), Arrays.asList("ASC")));
        final f_2 _infoDeletedConversations = new f_2("deleted_conversations", _columnsDeletedConversations, _foreignKeysDeletedConversations, _indicesDeletedConversations);
        final f_2 _existingDeletedConversations = f_2.a(db, "deleted_conversations");
        if (!_infoDeletedConversations.equals(_existingDeletedConversations)) {
          return new N_2(false, "deleted_conversations(com.heytap.clawbuddy.db.DeletedConversation).\n"
                  + " Expected:\n" + _infoDeletedConversations + "\n"
                  + " Found:\n" + _existingDeletedConversations);
        }
        final HashMap<String, U0.b_2> _columnsHiddenConversations = new HashMap<String, U0.b_2>(4);
        _columnsHiddenConversations.put("conversation_key", new U0.b_2("conversation_key", "TEXT", true, 1, null, 1));
        _columnsHiddenConversations.put("platform", new U0.b_2("platform", "TEXT", false, 0, null, 1));
        _columnsHiddenConversations.put("conversation_name", new U0.b_2("conversation_name", "TEXT", false, 0, null, 1));
        _columnsHiddenConversations.put("hidden_at", new U0.b_2("hidden_at", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysHiddenConversations = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesHiddenConversations = new HashSet<U0.e_2>(0);
        final f_2 _infoHiddenConversations = new f_2("hidden_conversations", _columnsHiddenConversations, _foreignKeysHiddenConversations, _indicesHiddenConversations);
        final f_2 _existingHiddenConversations = f_2.a(db, "hidden_conversations");
        if (!_infoHiddenConversations.equals(_existingHiddenConversations)) {
          return new N_2(false, "hidden_conversations(com.heytap.clawbuddy.db.HiddenConversation).\n"
                  + " Expected:\n" + _infoHiddenConversations + "\n"
                  + " Found:\n" + _existingHiddenConversations);
        }
        final HashMap<String, U0.b_2> _columnsMutedConversations = new HashMap<String, U0.b_2>(4);
        _columnsMutedConversations.put("conversation_key", new U0.b_2("conversation_key", "TEXT", true, 1, null, 1));
        _columnsMutedConversations.put("platform", new U0.b_2("platform", "TEXT", false, 0, null, 1));
        _columnsMutedConversations.put("conversation_name", new U0.b_2("conversation_name", "TEXT", false, 0, null, 1));
        _columnsMutedConversations.put("muted_at", new U0.b_2("muted_at", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysMutedConversations = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesMutedConversations = new HashSet<U0.e_2>(0);
        final f_2 _infoMutedConversations = new f_2("muted_conversations", _columnsMutedConversations, _foreignKeysMutedConversations, _indicesMutedConversations);
        final f_2 _existingMutedConversations = f_2.a(db, "muted_conversations");
        if (!_infoMutedConversations.equals(_existingMutedConversations)) {
          return new N_2(false, "muted_conversations(com.heytap.clawbuddy.db.MutedConversation).\n"
                  + " Expected:\n" + _infoMutedConversations + "\n"
                  + " Found:\n" + _existingMutedConversations);
        }
        final HashMap<String, U0.b_2> _columnsToolExecutions = new HashMap<String, U0.b_2>(10);
        _columnsToolExecutions.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsToolExecutions.put("toolName", new U0.b_2("toolName", "TEXT", true, 0, null, 1));
        _columnsToolExecutions.put("sessionId", new U0.b_2("sessionId", "TEXT", true, 0, null, 1));
        _columnsToolExecutions.put("timestamp", new U0.b_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsToolExecutions.put("durationMs", new U0.b_2("durationMs", "INTEGER", true, 0, null, 1));
        _columnsToolExecutions.put("success", new U0.b_2("success", "INTEGER", true, 0, null, 1));
        _columnsToolExecutions.put("errorMessage", new U0.b_2("errorMessage", "TEXT", false, 0, null, 1));
        _columnsToolExecutions.put("errorType", new U0.b_2("errorType", "TEXT", false, 0, null, 1));
        _columnsToolExecutions.put("inputArgsHash", new U0.b_2("inputArgsHash", "TEXT", false, 0, null, 1));
        _columnsToolExecutions.put("resultSizeBytes", new U0.b_2("resultSizeBytes", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysToolExecutions = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesToolExecutions = new HashSet<U0.e_2>(3);
        _indicesToolExecutions.add(new U0.e_2("index_tool_executions_toolName", false, Arrays.asList("toolName"), Arrays.asList("ASC")));
        _indicesToolExecutions.add(new U0.e_2("index_tool_executions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesToolExecutions.add(new U0.e_2("index_tool_executions_success", false, Arrays.asList("success"), Arrays.asList("ASC")));
        final f_2 _infoToolExecutions = new f_2("tool_executions", _columnsToolExecutions, _foreignKeysToolExecutions, _indicesToolExecutions);
        final f_2 _existingToolExecutions = f_2.a(db, "tool_executions");
        if (!_infoToolExecutions.equals(_existingToolExecutions)) {
          return new N_2(false, "tool_executions(com.heytap.clawbuddy.db.ToolExecution).\n"
                  + " Expected:\n" + _infoToolExecutions + "\n"
                  + " Found:\n" + _existingToolExecutions);
        }
        final HashMap<String, U0.b_2> _columnsToolAlerts = new HashMap<String, U0.b_2>(8);
        _columnsToolAlerts.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsToolAlerts.put("toolName", new U0.b_2("toolName", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("alertType", new U0.b_2("alertType", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("message", new U0.b_2("message", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("timestamp", new U0.b_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsToolAlerts.put("acknowledged", new U0.b_2("acknowledged", "INTEGER", true, 0, null, 1));
        _columnsToolAlerts.put("metric", new U0.b_2("metric", "TEXT", true, 0, null, 1));
        _columnsToolAlerts.put("metricValue", new U0.b_2("metricValue", "REAL", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysToolAlerts = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesToolAlerts = new HashSet<U0.e_2>(2);
        _indicesToolAlerts.add(new U0.e_2("index_tool_alerts_toolName", false, Arrays.asList("toolName"), Arrays.asList("ASC")));
        _indicesToolAlerts.add(new U0.e_2("index_tool_alerts_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final f_2 _infoToolAlerts = new f_2("tool_alerts", _columnsToolAlerts, _foreignKeysToolAlerts, _indicesToolAlerts);
        final f_2 _existingToolAlerts = f_2.a(db, "tool_alerts");
        if (!_infoToolAlerts.equals(_existingToolAlerts)) {
          return new N_2(false, "tool_alerts(com.heytap.clawbuddy.db.ToolAlert).\n"
                  + " Expected:\n" + _infoToolAlerts + "\n"
                  + " Found:\n" + _existingToolAlerts);
        }
        final HashMap<String, U0.b_2> _columnsSkillVersions = new HashMap<String, U0.b_2>(9);
        _columnsSkillVersions.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsSkillVersions.put("skillName", new U0.b_2("skillName", "TEXT", true, 0, null, 1));
        _columnsSkillVersions.put("version", new U0.b_2("version", "INTEGER", true, 0, null, 1));
        _columnsSkillVersions.put("body", new U0.b_2("body", "TEXT", true, 0, null, 1));
        _columnsSkillVersions.put("changeReason", new U0.b_2("changeReason", "TEXT", true, 0, null, 1));
        _columnsSkillVersions.put("changeDescription", new U0.b_2("changeDescription", "TEXT", false, 0, null, 1));
        _columnsSkillVersions.put("createdAt", new U0.b_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsSkillVersions.put("successRate", new U0.b_2("successRate", "REAL", true, 0, null, 1));
        _columnsSkillVersions.put("isActive", new U0.b_2("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysSkillVersions = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesSkillVersions = new HashSet<U0.e_2>(2);
        _indicesSkillVersions.add(new U0.e_2("index_skill_versions_skillName", false, Arrays.asList("skillName"), Arrays.asList("ASC")));
        _indicesSkillVersions.add(new U0.e_2("index_skill_versions_skillName_version", true, Arrays.asList("skillName", "version"), Arrays.asList("ASC", "ASC")));
        final f_2 _infoSkillVersions = new f_2("skill_versions", _columnsSkillVersions, _foreignKeysSkillVersions, _indicesSkillVersions);
        final f_2 _existingSkillVersions = f_2.a(db, "skill_versions");
        if (!_infoSkillVersions.equals(_existingSkillVersions)) {
          return new N_2(false, "skill_versions(com.heytap.clawbuddy.db.SkillVersion).\n"
                  + " Expected:\n" + _infoSkillVersions + "\n"
                  + " Found:\n" + _existingSkillVersions);
        }
        final HashMap<String, U0.b_2> _columnsCapturedRecipes = new HashMap<String, U0.b_2>(12);
        _columnsCapturedRecipes.put("id", new U0.b_2("id", "INTEGER", true, 1, null, 1));
        _columnsCapturedRecipes.put("name", new U0.b_2("name", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("description", new U0.b_2("description", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("triggerPattern", new U0.b_2("triggerPattern", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("steps", new U0.b_2("steps", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("parameters", new U0.b_2("parameters", "TEXT", true, 0, null, 1));
        _columnsCapturedRecipes.put("createdAt", new U0.b_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsCapturedRecipes.put("lastUsedAt", new U0.b_2("lastUsedAt", "INTEGER", true, 0, null, 1));
        _columnsCapturedRecipes.put("useCount", new U0.b_2("useCount", "INTEGER", true, 0, null, 1));
        _columnsCapturedRecipes.put("successRate", new U0.b_2("successRate", "REAL", true, 0, null, 1));
        _columnsCapturedRecipes.put("sourceSessionId", new U0.b_2("sourceSessionId", "TEXT", false, 0, null, 1));
        _columnsCapturedRecipes.put("isActive", new U0.b_2("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysCapturedRecipes = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesCapturedRecipes = new HashSet<U0.e_2>(3);
        _indicesCapturedRecipes.add(new U0.e_2("index_captured_recipes_triggerPattern", false, Arrays.asList("triggerPattern"), Arrays.asList("ASC")));
        _indicesCapturedRecipes.add(new U0.e_2("index_captured_recipes_isActive", false, Arrays.asList("isActive"), Arrays.asList("ASC")));
        _indicesCapturedRecipes.add(new U0.e_2("index_captured_recipes_lastUsedAt", false, Arrays.asList("lastUsedAt"), Arrays.asList("ASC")));
        final f_2 _infoCapturedRecipes = new f_2("captured_recipes", _columnsCapturedRecipes, _foreignKeysCapturedRecipes, _indicesCapturedRecipes);
        final f_2 _existingCapturedRecipes = f_2.a(db, "captured_recipes");
        if (!_infoCapturedRecipes.equals(_existingCapturedRecipes)) {
          return new N_2(false, "captured_recipes(com.heytap.clawbuddy.db.CapturedRecipe).\n"
                  + " Expected:\n" + _infoCapturedRecipes + "\n"
                  + " Found:\n" + _existingCapturedRecipes);
        }
        final HashSet<String> _columnsMessageFts = new HashSet<String>(3);
        _columnsMessageFts.add("contentText");
        _columnsMessageFts.add("contentCaption");
        _columnsMessageFts.add("senderName");
        final U0.a_2 _infoMessageFts = new U0.a_2(_columnsMessageFts);
        final U0.a_2 _existingMessageFts = U0.a_2.a(db);
        if (!_infoMessageFts.equals(_existingMessageFts)) {
          return new N_2(false, "message_fts(com.heytap.clawbuddy.db.MessageFts).\n"
                  + " Expected:\n" + _infoMessageFts + "\n"
                  + " Found:\n" + _existingMessageFts);
        }
        final HashMap<String, U0.b_2> _columnsScreenshots = new HashMap<String, U0.b_2>(11);
        _columnsScreenshots.put("id", new U0.b_2("id", "TEXT", true, 1, null, 1));
        _columnsScreenshots.put("absPath", new U0.b_2("absPath", "TEXT", true, 0, null, 1));
        _columnsScreenshots.put("displayName", new U0.b_2("displayName", "TEXT", true, 0, null, 1));
        _columnsScreenshots.put("takenAt", new U0.b_2("takenAt", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("width", new U0.b_2("width", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("height", new U0.b_2("height", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("clusterLabel", new U0.b_2("clusterLabel", "TEXT", false, 0, null, 1));
        _columnsScreenshots.put("summary", new U0.b_2("summary", "TEXT", false, 0, null, 1));
        _columnsScreenshots.put("ocrText", new U0.b_2("ocrText", "TEXT", false, 0, null, 1));
        _columnsScreenshots.put("recognizedAt", new U0.b_2("recognizedAt", "INTEGER", true, 0, null, 1));
        _columnsScreenshots.put("dismissed", new U0.b_2("dismissed", "INTEGER", true, 0, null, 1));
        final HashSet<U0.c_2> _foreignKeysScreenshots = new HashSet<U0.c_2>(0);
        final HashSet<U0.e_2> _indicesScreenshots = new HashSet<U0.e_2>(4);
        _indicesScreenshots.add(new U0.e_2("index_screenshots_dismissed", false, Arrays.asList("dismissed"), Arrays.asList("ASC")));
        _indicesScreenshots.add(new U0.e_2("index_screenshots_recognizedAt", false, Arrays.asList("recognizedAt"), Arrays.asList("ASC")));
        _indicesScreenshots.add(new U0.e_2("index_screenshots_takenAt", false, Arrays.asList("takenAt"), Arrays.asList("ASC")));
        _indicesScreenshots.add(new U0.e_2("index_screenshots_clusterLabel", false, Arrays.asList("clusterLabel"), Arrays.asList("ASC")));
        final f_2 _infoScreenshots = new f_2("screenshots", _columnsScreenshots, _foreignKeysScreenshots, _indicesScreenshots);
        final f_2 _existingScreenshots = f_2.a(db, "screenshots");
        if (!_infoScreenshots.equals(_existingScreenshots)) {
          return new N_2(false, "screenshots(com.heytap.clawbuddy.db.ScreenshotEntity).\n"
                  + " Expected:\n" + _infoScreenshots + "\n"
                  + " Found:\n" + _existingScreenshots);
        }
        return new N_2(true, null);
      }
    }, "14d305f84515b07d2c3dbb621ac36ef1", "312b8051be1695f59355451772177e54");
    final Context _context = config.a;
    h_2.e(_context, "context");
    final X0.c_2 _configuration = new X0.c_2(_context, config.b, _openCallback, false, false);
    final e_2 _helper = config.c.h(_configuration);
    return _helper;
  }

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

  @Override
  public FollowUpDao followUpDao() {
    if (_followUpDao != null) {
      return _followUpDao;
    } else {
      synchronized(this) {
        if(_followUpDao == null) {
          _followUpDao = new FollowUpDao_Impl(this);
        }
        return _followUpDao;
      }
    }
  }

  @Override
  public List<a_2> getAutoMigrations(final Map<Class<Object>, Object> autoMigrationSpecs) {
    return new ArrayList<a_2>();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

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
