package feedbackutils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.feedback.FeedbackSdk;

public final class FeedbackUtils {
    /** Bottom inset last seen with no keyboard: the navigation bar alone. */
    public static int navigationBarInset;
    /** Whether the soft keyboard was last seen shown. */
    public static boolean inputShown;

    /**
     * Key bytes of hidden SDK values (region property name and a second key). They stay hidden:
     * these hold no text, only the lengths RegionProperty needs.
     */
    public static byte[] regionKeyBytes = new byte[4];
    public static byte[] secondaryKeyBytes = new byte[7];

    private FeedbackUtils() {
    }

    /** Whether the app runs in night mode (the SDK's application context decides). */
    public static boolean isDarkMode() {
        Context context = FeedbackSdk.appContext;
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Height of the system navigation bar in pixels, 0 when the system declares none. */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * In portrait the navigation bar sits at the bottom, so left and right insets are not padded.
     */
    public static boolean shouldIgnoreSideInsets(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
