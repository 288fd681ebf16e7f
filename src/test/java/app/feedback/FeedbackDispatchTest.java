/*
 * Drives DispatchRunnable jobs end to end against a local HTTPS server: uploading the day's log
 * file, and the data request the feedback activity makes when it starts. setUp points the default
 * TLS socket factory and the endpoint base URL at that server and resets the SDK singleton.
 * tearDown puts the saved factory back and clears the URL property, so later tests see the usual
 * settings.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import endpoints.Endpoints;

import exec.AppExecutors;

import health.sdk.async.DispatchRunnable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import logs.LogFileNames;
import logs.LogManager;
import logs.UploadClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import standin.feedback.FeedbackServer;

/** The SDK jobs that run through health.sdk.async.DispatchRunnable: log upload (1), request data (3). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in and the client use the JDK's TLS
public class FeedbackDispatchTest {
    private FeedbackServer server;
    /**
     * The default socket factory, saved in setUp so that tearDown can restore it after the
     * server's factory has replaced it.
     */
    private SSLSocketFactory trusted;

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer(0);
        trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
        System.setProperty("clawbuddy.feedback.url", server.url());
        // Endpoints reads the setting when first loaded, which may have been in an earlier test
        Endpoints.baseUrl = System.getProperty("clawbuddy.feedback.url");
        // Clearing the singleton makes getInstance build a fresh SDK in each test and queue its
        // background set-up again.
        FeedbackSdk.instance = null;
    }

    @After
    public void tearDown() {
        server.close();
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        System.clearProperty("clawbuddy.feedback.url");
    }

    /**
     * Queues a latch count-down on the background executor and waits up to ten seconds for it,
     * failing the test on a timeout; work queued before it, such as setting the log directory, is
     * expected to be done by then.
     */
    private static void drainBackground() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        AppExecutors.background.execute(drained::countDown);
        assertTrue(drained.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void logUploadSendsTodaysFileAndDeletesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeedbackSdk.getInstance(context);
        drainBackground();
        String path;
        // logPath is set under LogManager's monitor, so it is read under the same lock.
        synchronized (LogManager.instance) {
            path = LogFileNames.forTime(LogManager.instance.logPath, System.currentTimeMillis());
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "I/FeedbackActivity: opened\n".getBytes(StandardCharsets.UTF_8));

        // Job kind 1 uploads today's file under the given id; the test then expects the file to be
        // deleted.
        new DispatchRunnable("log-1", 1, new UploadClient()).run();

        assertEquals("I/FeedbackActivity: opened\n", new String(server.uploads.get("log-1"), StandardCharsets.UTF_8));
        assertFalse(file.exists());
        // nothing left for today: no second upload
        new DispatchRunnable("log-2", 1, new UploadClient()).run();
        assertFalse(server.uploads.containsKey("log-2"));

        // a server error: nothing is stored, and the file is deleted all the same
        Files.write(file.toPath(), "I/FeedbackActivity: again\n".getBytes(StandardCharsets.UTF_8));
        // The extra path segment makes the server answer with an error status, so UploadClient
        // returns null for this upload.
        Endpoints.baseUrl = server.url() + "missing/";
        new DispatchRunnable("log-3", 1, new UploadClient()).run();
        assertFalse(server.uploads.containsKey("log-3"));
        assertFalse(file.exists());
    }

    @Test
    public void requestDataAnswersActivityWithMessage1011() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the privacy agreement synchronously, so it is stored before the activity
        // is built.
        context.getSharedPreferences("feedback_sp", 0).edit().putBoolean("key_privacy_behavior_agree", true).commit();
        server.data = false;
        Intent intent = new Intent("com.customer.feedback.START").setClass(context, FeedbackActivity.class)
                .putExtra("target_page", "/feedback?homeNull=true");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // First idle the main looper so the activity's posted start-up work runs. Then drain the
        // background job it queued, and idle again so that the answer posted back to the main
        // thread is handled before the flags are checked.
        shadowOf(Looper.getMainLooper()).idle();
        drainBackground();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isQueryNumber);
        assertTrue(activity.openFeedbackRedirect);
        assertTrue(activity.mRedirect);
    }
}
