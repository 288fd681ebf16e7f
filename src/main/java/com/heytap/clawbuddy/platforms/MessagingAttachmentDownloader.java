package com.heytap.clawbuddy.platforms;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.clawbuddy.foundation.feedback.Log;

import java.io.File;

/**
 * Brings message attachments into the app's storage (files/attachments/&lt;platform&gt;/) through a
 * platform's fetcher. A fetch that fails leaves no file behind.
 */
public final class MessagingAttachmentDownloader {
    private static final String TAG = "AttachmentDownloader";

    /** Writes the bytes of one attachment to target; false when it could not. */
    public interface BinaryFetcher {
        boolean fetch(String sourceId, String fileName, String mimeType, File target);
    }

    private final File root;

    public MessagingAttachmentDownloader(@NonNull Context context) {
        this.root = new File(context.getFilesDir(), "attachments");
    }

    /** Fetches the attachment (background thread); returns its file, or null when the fetch failed. */
    @Nullable
    public File download(@NonNull String platform, @NonNull String sourceId, @NonNull String fileName,
                         @Nullable String mimeType, @NonNull BinaryFetcher fetcher) {
        File dir = new File(root, safeName(platform));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "Cannot create " + dir);
            return null;
        }
        File target = new File(dir, safeName(fileName));
        File partial = new File(dir, target.getName() + ".part");
        boolean fetched;
        try {
            fetched = fetcher.fetch(sourceId, fileName, mimeType, partial);
        } catch (RuntimeException e) {
            Log.e(TAG, "Fetcher failed for " + fileName, e);
            fetched = false;
        }
        if (fetched && partial.isFile() && (!target.exists() || target.delete()) && partial.renameTo(target)) {
            return target;
        }
        partial.delete();
        return null;
    }

    /** A file name that stays inside its directory. */
    private static String safeName(String name) {
        String cleaned = name.replaceAll("[/\\\\:*?\"<>|\\x00-\\x1f]", "_");
        return cleaned.isEmpty() || cleaned.equals(".") || cleaned.equals("..") ? "_" + cleaned : cleaned;
    }
}
