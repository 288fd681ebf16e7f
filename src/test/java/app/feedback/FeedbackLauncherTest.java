/*
 * Checks how the main screen opens feedback. Selecting the feedback tab must start the SDK's
 * feedback activity with the expected action, extras and flags. A null activity must only produce
 * a log line under the FeedbackHelper tag.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.heytap.clawbuddy.MainActivity;
import com.heytap.clawbuddy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackLauncherTest {
    @Before
    public void setUp() {
        // Reset so that each test builds its own SDK instance.
        FeedbackSdk.instance = null;
    }

    @Test
    public void feedbackTabStartsFeedbackActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_feedback);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.customer.feedback.sdk.activity.FeedbackActivity", intent.getComponent().getClassName());
        assertEquals("com.customer.feedback.START", intent.getAction());
        assertEquals(activity.getPackageName(), intent.getStringExtra("AppCode"));
        assertEquals("/feedback?homeNull=true", intent.getStringExtra("target_page"));
        // The default of true makes this fail when the extra is missing, so the extra must be
        // present and false.
        assertFalse(intent.getBooleanExtra("redirect_to_feedback", true));
        assertTrue(intent.hasExtra("intent_app_version"));
        // Equality rather than a bit test means single-top is the only flag set on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
        // The intent must also resolve to an activity that the package manager knows.
        assertTrue(activity.getPackageManager().resolveActivity(intent, 0) != null);
    }

    @Test
    public void nullActivityOnlyLogs() {
        FeedbackLauncher.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).openFeedback(null);
        assertTrue(ShadowLog.getLogsForTag("FeedbackHelper").stream()
                .anyMatch(item -> item.msg.contains("activity must not be null")));
    }
}
