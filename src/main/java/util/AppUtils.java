package util;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    /** The code the feedback server knows this app by: its package name. */
    public static String getAppCode(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
