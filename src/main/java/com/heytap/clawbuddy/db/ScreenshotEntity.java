/*
 * Room row of screenshots keyed by a caller-chosen string id, with indexes on the dismissed flag,
 * recognition time, capture time and cluster label.
 */
package com.heytap.clawbuddy.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A screenshot on the device and what was recognized in it. */
@Entity(tableName = "screenshots", indices = {@Index("dismissed"), @Index("recognizedAt"), @Index("takenAt"), @Index("clusterLabel")})
public class ScreenshotEntity {
    // Not generated, so callers must set a distinct id; two rows left at the empty default would
    // collide on the key.
    @PrimaryKey
    @NonNull
    public String id = "";
    @NonNull
    public String absPath = "";
    @NonNull
    public String displayName = "";
    public long takenAt;
    public int width;
    public int height;
    public String clusterLabel;
    public String summary;
    public String ocrText;
    public long recognizedAt;
    public boolean dismissed;
}
