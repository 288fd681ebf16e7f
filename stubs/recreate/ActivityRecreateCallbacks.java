// Stand-in for AppCompat's ActivityRecreator.LifecycleCheckCallbacks (renamed; the class is private
// in appcompat 1.3.1): watches the activity being recreated; savedInstanceBundle holds the
// activity's record token once the relaunch is posted.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityRecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object savedInstanceBundle;
    public boolean started;
    public boolean destroyed;

    public ActivityRecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            destroyed = true;
        }
    }
}
