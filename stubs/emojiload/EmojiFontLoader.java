// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader state (emoji2 is
// kept off the class path): lock, the callback waiting for metadata, the context, and the font
// request against the downloadable-fonts provider. loadTask is the load body its executor runs.
package emojiload;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.K_2;

import fonts.FontResult;

public class EmojiFontLoader {
    public static final String PROVIDER_AUTHORITY = "com.google.android.gms.fonts";
    public static final String QUERY = "emojicompat-emoji-font";

    public final Object lock = new Object();
    public K_2 callback;
    public final Context context;
    public Runnable loadTask;

    public EmojiFontLoader(Context context) {
        this.context = context;
    }

    public static boolean hasProvider(Context context) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(PROVIDER_AUTHORITY, 0);
        return info != null;
    }

    /** Asks the provider for the emoji font: status 0 with its file, 1 when there is none. */
    public FontResult fetchFonts() {
        Uri query = new Uri.Builder().scheme("content").authority(PROVIDER_AUTHORITY).build();
        Cursor cursor = context.getContentResolver().query(query, new String[]{"_id", "file_id", "result_code"},
                "query = ?", new String[]{QUERY}, null);
        if (cursor == null) {
            return new FontResult(1, null);
        }
        try {
            if (!cursor.moveToFirst()) {
                return new FontResult(1, null);
            }
            long fileId = cursor.getLong(1);
            Uri file = new Uri.Builder().scheme("content").authority(PROVIDER_AUTHORITY).appendPath("file").build();
            return new FontResult(cursor.getInt(2), android.content.ContentUris.withAppendedId(file, fileId));
        } finally {
            cursor.close();
        }
    }

    public void clearRequest() {
        synchronized (lock) {
            callback = null;
        }
    }
}
