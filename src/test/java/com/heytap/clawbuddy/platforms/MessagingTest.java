/*
 * Tests messaging and background work under Robolectric: SMS sending, sync dispatch, Telegram
 * attachment download, update checks and Hunyuan3d model progress. Each test drives the code under
 * test and records outcomes as strings in the shared events list, either through sendCallback or
 * through its own listener. Callbacks are delivered through the main looper, so awaitMain pumps it
 * until the expected number of entries has arrived. The network clients find the local servers
 * opened in try-with-resources through system properties, so each test sets those properties
 * before it makes any client call.
 */
package com.heytap.clawbuddy.platforms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.SmsManager;

import com.heytap.clawbuddy.agent.skills.hunyuan3d.Hunyuan3dClient;
import com.heytap.clawbuddy.agent.skills.hunyuan3d.Hunyuan3dWorker;
import com.heytap.clawbuddy.platforms.sms.SmsSender;
import com.heytap.clawbuddy.platforms.telegram.TelegramAuthManager;
import com.heytap.clawbuddy.platforms.telegram.TelegramSyncWorker;
import com.heytap.clawbuddy.sync.SyncDispatchCoordinator;
import com.heytap.clawbuddy.updates.AppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.app.Hunyuan3dStandin;
import standin.app.TelegramFileStandin;
import standin.app.UpdateFeedStandin;
import standin.auth.TelegramAuthStandin;

/** Messaging and background work: SMS, sync dispatch, attachments, update check, 3D progress. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    /**
     * Robolectric application context, passed to every client that the tests construct.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ordered log of callback results that accumulates across the calls within one test.
     * Assertions read it by index or as a whole list, and awaitMain polls its size.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Records SMS outcomes as "sent" on success, or as "error:" followed by the exception message
     * on failure. The second send in the SMS test therefore shows up as "error:Invalid
     * destinationAddress".
     */
    private final MessageSender.SendCallback sendCallback = new MessageSender.SendCallback() {
        @Override
        public void onSuccess() {
            events.add("sent");
        }

        @Override
        public void onError(Exception error) {
            events.add("error:" + error.getMessage());
        }
    };

    @Test
    public void smsGoesToSmsManagerAndCallsBack() throws Exception {
        // The assertions below read the SmsManager created for subscription 1, so the default SMS
        // subscription is set to 1 before SmsSender is built.
        ShadowSubscriptionManager.setDefaultSmsSubscriptionId(1);
        SmsSender sender = new SmsSender(context);
        sender.send("+15550001", "Running late", sendCallback);
        // Waits for the success callback to arrive through the main looper before the shadow is
        // inspected for the last sent message.
        awaitMain(1);
        assertEquals("sent", events.get(0));
        ShadowSmsManager.TextSmsParams sent = shadowOf(context.getSystemService(SmsManager.class)
                .createForSubscriptionId(1)).getLastSentTextMessageParams();
        assertEquals("+15550001", sent.getDestinationAddress());
        assertEquals("Running late", sent.getText());

        // An empty destination must be reported through onError rather than thrown to the caller.
        // The asserted text is the message of the exception passed to the callback.
        sender.send("", "No one to send to", sendCallback);
        // The count is 2 because events keeps the entry from the first send.
        awaitMain(2);
        assertEquals("error:Invalid destinationAddress", events.get(1));
    }

    @Test
    public void syncReportsEachStepThenCompletionOnce() throws Exception {
        // Records which steps actually ran. It is kept apart from events, and it is synchronized
        // because steps need not run on the test thread.
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        SyncDispatchCoordinator coordinator = new SyncDispatchCoordinator();
        coordinator.register("telegram", () -> ran.add("telegram"));
        // This step throws. The expected output shows that the coordinator still runs the calendar
        // step after it and reports completion with false.
        coordinator.register("sms", () -> {
            throw new IllegalStateException("no permission");
        });
        coordinator.register("calendar", () -> ran.add("calendar"));
        // Progress fires once per registered step, in registration order, whether or not the step
        // fails, and completion fires once. That gives 3 progress entries plus 1 completion, the 4
        // entries awaited next.
        coordinator.start(step -> events.add("progress " + step), success -> events.add("complete " + success));
        awaitMain(4);
        // Only steps that finished normally appear here; the sms step threw before it could add
        // anything.
        assertEquals(List.of("telegram", "calendar"), ran);
        assertEquals(List.of("progress telegram", "progress sms", "progress calendar", "complete false"), events);
    }

    @Test
    public void attachmentIsDownloadedAndFailedFetchLeavesNoFile() throws Exception {
        // The file server receives the auth server's isIssuedToken check, so downloads are tied to
        // the sign-in done below.
        try (TelegramAuthStandin auth = new TelegramAuthStandin();
             TelegramFileStandin files = new TelegramFileStandin(auth::isIssuedToken)) {
            // Both URLs are set before any client call, because the property names are how the
            // Telegram code finds the two servers.
            System.setProperty("clawbuddy.telegram.auth.url", auth.url("/auth"));
            System.setProperty("clawbuddy.telegram.file.url", files.url(""));
            byte[] photo = "jpeg bytes".getBytes(StandardCharsets.UTF_8);
            // Registers one file under the id AgADBAAD. Any other id, such as "unknown" below, has
            // no file behind it.
            files.addFile("AgADBAAD", "beach.jpg", photo);
            TelegramAuthManager manager = new TelegramAuthManager(context);
            TelegramAuthManager.Callback callback = new TelegramAuthManager.Callback() {
                @Override
                public void onSuccess(String result) {
                    events.add(result);
                }

                @Override
                public void onError(String message) {
                    events.add("error:" + message);
                }
            };
            // Sign-in is two steps: requestCode, then signIn with the code that the auth server
            // generated for this number. Each step waits for its callback, so signIn runs only
            // after the code exists.
            manager.requestCode("+447700900123", callback);
            awaitMain(1);
            manager.signIn(auth.codeFor("+447700900123"), callback);
            awaitMain(2);

            // downloadAttachment is called directly on the test thread and returns the saved file.
            // That file lies under filesDir/attachments/telegram and takes the given file name.
            File file = TelegramSyncWorker.downloadAttachment(context, manager, "AgADBAAD", "beach.jpg", "image/jpeg");
            assertArrayEquals(photo, Files.readAllBytes(file.toPath()));
            assertEquals(new File(context.getFilesDir(), "attachments/telegram/beach.jpg"), file);

            // A failed fetch returns null. As the next assertion shows, it also leaves no partial
            // lost.pdf behind, so the folder holds only beach.jpg.
            assertNull(TelegramSyncWorker.downloadAttachment(context, manager, "unknown", "lost.pdf", "application/pdf"));
            assertEquals(List.of("beach.jpg"), List.of(file.getParentFile().list()));
        }
    }

    @Test
    public void updateCheckReportsNewerVersionAndNoneWhenCurrent() throws Exception {
        try (UpdateFeedStandin feed = new UpdateFeedStandin()) {
            // The update manager fetches its JSON feed from the URL in this property.
            System.setProperty("clawbuddy.update.url", feed.url("/latest.json"));
            // Sets the installed version code to 41 through the shadow package info; feed entries
            // are compared against this value.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).setLongVersionCode(41);
            AppUpdateManager manager = new AppUpdateManager(context, new AppUpdateManager.UpdateListener() {
                @Override
                public void onUpdateAvailable(long versionCode, String versionName, String downloadUrl) {
                    events.add(versionCode + " " + versionName + " " + downloadUrl);
                }

                @Override
                public void onUpToDate() {
                    events.add("current");
                }

                @Override
                public void onCheckFailed(Exception error) {
                    events.add("failed");
                }
            });
            // Publishes two releases. The expected report names 42, because 40 is older than the
            // installed 41. The download URL for 42 is the feed's /download/42.apk.
            feed.publish(40, "1.4.0");
            feed.publish(42, "1.5.0");
            manager.checkForUpdates();
            awaitMain(1);
            assertEquals("42 1.5.0 " + feed.url("/download/42.apk"), events.get(0));

            // With the installed code raised to 42, the newest release is no longer greater, so
            // the second check reports "current".
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).setLongVersionCode(42);
            manager.checkForUpdates();
            awaitMain(2);
            assertEquals("current", events.get(1));
        }
    }

    @Test
    public void hunyuan3dProgressReachesListenerInOrder() throws Exception {
        try (Hunyuan3dStandin api = new Hunyuan3dStandin()) {
            System.setProperty("clawbuddy.hunyuan3d.url", api.url("/"));
            // The listener logs only the status and the progress value, with a space between them.
            Hunyuan3dWorker worker = new Hunyuan3dWorker(context, new Hunyuan3dClient("key", 1L),
                    (status, progress, message) -> events.add(status + " " + progress));
            // run blocks and returns the model file. The events are asserted right after it
            // without awaitMain, so every listener call has happened before run returns.
            File model = worker.run("a small red teapot");
            assertEquals(List.of("WAIT 0", "RUN 50", "DONE 100"), events);
            // The model file's text begins with "# " followed by the prompt.
            assertTrue(new String(Files.readAllBytes(model.toPath()), StandardCharsets.UTF_8).startsWith("# a small red teapot"));
        }
    }

    /** Runs the main looper until n events have been reported. */
    private void awaitMain(int n) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, roughly five seconds in all. It idles the main
        // looper on each pass so posted callbacks run, and stops as soon as events holds n
        // entries.
        for (int i = 0; i < 500 && events.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails and shows the entries seen so far if fewer than n arrived. The >= check allows
        // extra entries.
        assertTrue("timed out at " + events, events.size() >= n);
    }
}
