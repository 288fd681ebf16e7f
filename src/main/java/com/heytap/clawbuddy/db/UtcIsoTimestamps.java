package com.heytap.clawbuddy.db;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** The ISO 8601 UTC form of the *Iso columns (timestampIso, dueDateIso, startIso...). */
public final class UtcIsoTimestamps {
    private UtcIsoTimestamps() {
    }

    /** A new formatter (SimpleDateFormat is not thread safe), e.g. 2024-05-01T09:30:00.000Z. */
    public static SimpleDateFormat newFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
