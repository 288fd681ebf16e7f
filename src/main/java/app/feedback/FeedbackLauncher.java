/*
 * Opens the feedback screen of the host app. getInstance pairs a new launcher with the shared
 * FeedbackSdk, and openFeedback builds an explicit intent carrying the app code, a target page and
 * the app version, then starts it from the given Activity. With a null activity or no FeedbackSdk,
 * nothing starts and an error is logged.
 */
package app.feedback;

import kotlin.Unit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import util.AppUtils;

/**
 * 反馈sdk启动入口
 */
public final class FeedbackLauncher {
    /**
     * The static monitor guarding construction; getInstance is also a static synchronized method,
     * so callers lock the class and then this.
     */
    public static final shape.CompatImpl lock = new shape.CompatImpl(1);
    public FeedbackSdk feedbackSdk;

    /**
     * 创建FeedbackLauncher实例
     *
     * @param context Context
     */
    public static final synchronized FeedbackLauncher getInstance(Context context) {
        FeedbackLauncher feedbackLauncher;
        synchronized (lock) {
            // Each call builds a new launcher; only the FeedbackSdk behind it is shared.
            feedbackLauncher = new FeedbackLauncher();
            feedbackLauncher.feedbackSdk = FeedbackSdk.getInstance(context);
        }
        return feedbackLauncher;
    }

    /**
     * 启动反馈页
     *
     * @param activity Activity
     */
    public final void openFeedback(Activity activity) {
        // unit becomes non-null only once startActivity has been called, so it doubles as the
        // success flag for the error log.
        Unit unit = null;
        if (activity != null && feedbackSdk != null) {
            String appCode = AppUtils.getAppCode(activity.getApplicationContext());
            Intent intent = new Intent();
            // The component names an activity inside this app's own package, so startActivity
            // throws ActivityNotFoundException unless that activity is declared there.
            intent.setComponent(new ComponentName(activity.getApplicationContext().getPackageName(),
                    "com.customer.feedback.sdk.activity.FeedbackActivity"));
            intent.setAction("com.customer.feedback.START");
            intent.putExtra("AppCode", appCode);
            intent.putExtra("redirect_to_feedback", false);
            intent.putExtra("target_page", "/feedback?homeNull=true");
            Context applicationContext = activity.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            // An empty string is sent if the package lookup fails.
            String versionName = "";
            try {
                versionName = packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep the empty version name
            }
            intent.putExtra("intent_app_version", versionName);
            // setFlags replaces any flags already set. No new-task flag is needed because the start
            // comes from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            log.Logger.debug("FeedbackHelper", " setFlag ,context instanceof activity");
            activity.startActivity(intent);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            log.Logger.error("FeedbackHelper", "[openFeedback] activity must not be null");
        }
    }

}
