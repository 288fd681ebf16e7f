/*
 * Keeps one process-wide FeedbackSdk that records the application context and app code, then hands
 * follow-up work to a background executor. The static flags start out true and the cache starts
 * empty in the static initializer.
 */
package app.feedback;

import exec.AppExecutors;

import android.content.Context;

import java.util.HashMap;

import util.AppUtils;

import health.sdk.async.DispatchRunnable;

public final class FeedbackSdk {
    public String appCode = "";
    public static Context appContext;
    public static String sdkApiSecret = "";
    public static String sdkToken = "";

    public static boolean enabled;
    public static boolean reportingEnabled;

    public static final float[] hslColor;
    public static final HashMap cache;
    public static volatile FeedbackSdk instance;

    /**
     * The application context is preferred so the static field doesn't hold an Activity, and the
     * given context is kept when it has none.
     */
    public FeedbackSdk(Context context) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        appContext = context;
        appCode = AppUtils.getAppCode(appContext);

        // Running the task on the background executor lets the constructor return without waiting
        // for it.
        DispatchRunnable runnable = new DispatchRunnable(this, appContext, 2, false);
        AppExecutors.background.execute(runnable);
    }

    // Decodes a constant stored XOR-ed with 7
    public static String decodeConstant() {
        // XOR is its own inverse, so applying 7 to each char restores it, and the output has the
        // same length as the input.
        String encoded = "osswt=((dofs)hwwh)dhj(dofs(o2(q5(";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < encoded.length(); ++i) {
            char ch = encoded.charAt(i);
            builder.append((char) (ch ^ 7));
        }
        return builder.toString();
    }
    
    static {
        enabled = true;
        reportingEnabled = true;
        hslColor = new float[]{0.0F, 0.0F, 0.0F};
        cache = new HashMap();
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static FeedbackSdk getInstance(Context context) {
        if (instance == null) {
            synchronized (FeedbackSdk.class) {
                if (FeedbackSdk.instance == null) {
                    FeedbackSdk.instance = new FeedbackSdk(context);
                }
            }
        }
        return instance;
    }
}
