// Stand-in for the Health Connect client's foreground check (renamed; the client is kept off the
// class path): whether this process is in the foreground.
package util;

import android.app.ActivityManager;

public final class ForegroundChecker {
    private ForegroundChecker() {
    }

    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
