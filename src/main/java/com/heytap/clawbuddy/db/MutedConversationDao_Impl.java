/*
 * Backs the empty MutedConversationDao: holds the given database, issues no SQL and lists no type
 * converters.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MutedConversationDao_Impl implements MutedConversationDao {
  private final RoomDatabase __db;

  public MutedConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are required.
    return Collections.emptyList();
  }
}
