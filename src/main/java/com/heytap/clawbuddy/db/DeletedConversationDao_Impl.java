/*
 * Holds the database handle for the deleted-conversation DAO and issues no queries.
 * getRequiredConverters returns an empty list because no type converter is needed.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeletedConversationDao_Impl implements DeletedConversationDao {
  private final RoomDatabase __db;

  public DeletedConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
