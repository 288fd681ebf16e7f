package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class PackageUtils {
    private static final String DEFAULT_DOCUMENTS_PACKAGE = "com.android.documentsui";

    private PackageUtils() {
    }

    /**
     * The package of the system's document picker (the one that answers GET_CONTENT for openable
     * files); the platform's documents UI when none is found. Never null.
     */
    public static String getDocumentsPackage(Context context) {
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && info.activityInfo.packageName != null
                    && !"android".equals(info.activityInfo.packageName)) {
                return info.activityInfo.packageName;
            }
        }
        return DEFAULT_DOCUMENTS_PACKAGE;
    }
}
