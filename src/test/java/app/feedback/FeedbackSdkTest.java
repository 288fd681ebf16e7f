package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import endpoints.Endpoints;

import exec.AppExecutors;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import logs.LogManager;
import logs.UploadClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import standin.feedback.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in and the client use the JDK's TLS
public class FeedbackSdkTest {
    @Test
    public void startsOncePerProcessAndSetsLogDirInBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeedbackSdk.instance = null;
        FeedbackSdk sdk = FeedbackSdk.getInstance(context);
        assertSame(sdk, FeedbackSdk.getInstance(context));
        CountDownLatch drained = new CountDownLatch(1);
        AppExecutors.background.execute(drained::countDown);
        drained.await(5, TimeUnit.SECONDS);
        String expected = new File(context.getFilesDir(), "Documents").getPath() + "/Acme/Feedback/FbLog/"
                + context.getPackageName() + "/";
        synchronized (LogManager.instance) {
            assertEquals(expected, LogManager.instance.logPath);
        }
    }

    @Test
    public void uploadClientSendsFileAndReturnsNullOnServerError() throws Exception {
        javax.net.ssl.SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        try (FeedbackServer server = new FeedbackServer(0)) {
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
            Endpoints.baseUrl = server.url();
            File file = File.createTempFile("feedback", ".log");
            Files.write(file.toPath(), "line 1\n".getBytes(StandardCharsets.UTF_8));
            String answer = new String(new UploadClient().upload(file.getPath(), "id7"), StandardCharsets.UTF_8);
            assertEquals("{\"code\":0,\"logId\":\"id7\",\"size\":7}", answer);
            assertEquals("line 1\n", new String(server.uploads.get("id7"), StandardCharsets.UTF_8));
            Endpoints.baseUrl = server.url() + "missing/";
            assertNull(new UploadClient().upload(file.getPath(), "id8"));
            file.delete();
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        }
    }
}
