package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Access to the deleted conversations; no part of the app queries it yet. */
@Dao
public interface DeletedConversationDao {
}
