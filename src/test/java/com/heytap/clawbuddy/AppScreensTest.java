package com.heytap.clawbuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.heytap.clawbuddy.floating.FloatingBubbleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The app screens: local web view, main-thread fetch, floating bubble, calendar. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void localWebViewLoadsTheFileItWasGiven() throws Exception {
        File page = new File(context.getFilesDir(), "report/index.html");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "<h1>Build report</h1>".getBytes(StandardCharsets.UTF_8));
        LocalWebViewActivity activity = Robolectric.buildActivity(LocalWebViewActivity.class,
                new Intent(context, LocalWebViewActivity.class).putExtra(LocalWebViewActivity.EXTRA_PATH, page.getPath()))
                .setup().get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        for (int i = 0; i < 200 && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("<h1>Build report</h1>", webView.getLastLoadDataWithBaseURL().data);
        assertEquals("file://" + page.getParent() + "/", webView.getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void backgroundCallerGetsMainThreadValue() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExecutorService background = Executors.newSingleThreadExecutor();
        Future<String> title = background.submit(activity::getCurrentScreenTitle);
        while (!title.isDone()) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        background.shutdown();
        assertEquals("Calendar", title.get());
    }

    private List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void bubbleServiceShowsAndHidesItsBubble() {
        ServiceController<FloatingBubbleService> controller = Robolectric.buildService(FloatingBubbleService.class,
                new Intent().putExtra(FloatingBubbleService.EXTRA_VISIBLE, true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = windows();
        assertEquals(1, windows.size());
        assertEquals(View.VISIBLE, windows.get(0).getVisibility());

        controller.withIntent(new Intent().putExtra(FloatingBubbleService.EXTRA_VISIBLE, false)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, windows.get(0).getVisibility());
        controller.destroy();
        assertTrue(windows().isEmpty());
    }
}
