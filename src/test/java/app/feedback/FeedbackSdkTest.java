/*
 * Verifies that the SDK is created once per process and that its background start-up sets the log
 * directory under the app's files directory, ending in the package name and "/".
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import exec.AppExecutors;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logs.LogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSdkTest {
    @Test
    public void startsOncePerProcessAndSetsLogDirInBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeedbackSdk.instance = null;
        FeedbackSdk sdk = FeedbackSdk.getInstance(context);
        assertSame(sdk, FeedbackSdk.getInstance(context));
        CountDownLatch drained = new CountDownLatch(1);
        AppExecutors.background.execute(drained::countDown);
        // Waits up to five seconds for the background executor to reach this task, which is queued
        // after the log-directory set-up.
        drained.await(5, TimeUnit.SECONDS);
        String expected = new File(context.getFilesDir(), "Documents").getPath() + "/Acme/Feedback/FbLog/"
                + context.getPackageName() + "/";
        // Read under LogManager's monitor, which guards logPath.
        synchronized (LogManager.instance) {
            assertEquals(expected, LogManager.instance.logPath);
        }
    }
}
