package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Access to the contact profiles; no part of the app queries it yet. */
@Dao
public interface ContactProfileDao {
}
