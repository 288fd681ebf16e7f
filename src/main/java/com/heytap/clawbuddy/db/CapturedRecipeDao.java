package com.heytap.clawbuddy.db;

import androidx.room.Dao;

/** Access to the captured recipes; no part of the app queries it yet. */
@Dao
public interface CapturedRecipeDao {
}
