// Stand-in for AppCompat's ActivityRecreator statics (renamed; private in appcompat 1.3.1): the
// reflected framework members the API 26/27 relaunch uses, each null when not found, and the main
// thread handler.
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field activityField = field(Activity.class, "mToken");
    public static final Field tokenField = field(Activity.class, "mMainThread");
    public static final Method performStopMethod = method(activityThreadClass, "performStopActivity",
            android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStopMethodFallback = method(activityThreadClass, "performStopActivity",
            android.os.IBinder.class, boolean.class);
    public static final Method transactMethod = performStopMethod;
    public static final Method recreateMethod = performStopMethodFallback;
    /**
     * This lookup runs on every API level, so executeMethod is set wherever the framework has the
     * method; AppCompat's ActivityRecreator looks it up only on API 26 and 27 and leaves it null
     * elsewhere.
     */
    public static final Method executeMethod = method(activityThreadClass, "requestRelaunchActivity",
            android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class,
            android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);

    private ActivityRecreateHelper() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(Class<?> owner, String name, Class<?>... types) {
        if (owner == null) {
            return null;
        }
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
