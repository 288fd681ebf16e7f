/*
 * Exercises four app screens under Robolectric, running the main looper by hand while background
 * work completes: LocalWebViewActivity showing a file's HTML, MainActivity answering a title
 * request from another thread, FloatingBubbleService adding and hiding a window view, and the
 * calendar screen reading events and scheduling suggestions from ConvoSyncDatabase. The calendar
 * test seeds the database on a worker thread, then uses awaitLayout to alternate looper idles with
 * measure and layout until the list shows the expected rows. forgetDatabase closes and clears the
 * static database instance and deletes its file before and after, so its rows do not reach other
 * tests.
 */
package com.heytap.clawbuddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.heytap.clawbuddy.databinding.FragmentCalendarBinding;
import com.heytap.clawbuddy.databinding.ItemCalendarDayBinding;
import com.heytap.clawbuddy.databinding.ItemCalendarEventBinding;
import com.heytap.clawbuddy.db.ConvoSyncDatabase;
import com.heytap.clawbuddy.db.SchedulingSuggestion;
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
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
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
        // Polls for up to about two seconds, idling the looper each round, until the activity has
        // called loadDataWithBaseURL.
        for (int i = 0; i < 200 && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The page is passed as data with the file's folder as base URL, so relative links in the
        // HTML resolve against that folder.
        assertEquals("<h1>Build report</h1>", webView.getLastLoadDataWithBaseURL().data);
        assertEquals("file://" + page.getParent() + "/", webView.getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void backgroundCallerGetsMainThreadValue() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExecutorService background = Executors.newSingleThreadExecutor();
        // The title is requested off the main thread; the loop keeps idling the main looper so
        // that any work the call posts there can run and complete the future.
        Future<String> title = background.submit(activity::getCurrentScreenTitle);
        while (!title.isDone()) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        background.shutdown();
        // The launcher opens on the calendar screen, so its title is "Calendar".
        assertEquals("Calendar", title.get());
    }

    private List<View> windows() {
        // Shadow.extract gives the Robolectric shadow of the window manager, whose getViews lists
        // the views added through it.
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void bubbleServiceShowsAndHidesItsBubble() {
        // EXTRA_VISIBLE true adds exactly one bubble view; a later false hides that same view as
        // GONE without removing it, and destroy removes it.
        ServiceController<FloatingBubbleService> controller = Robolectric.buildService(FloatingBubbleService.class,
                new Intent().putExtra(FloatingBubbleService.EXTRA_VISIBLE, true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = windows();
        assertEquals(1, windows.size());
        assertEquals(View.VISIBLE, windows.get(0).getVisibility());

        controller.withIntent(new Intent().putExtra(FloatingBubbleService.EXTRA_VISIBLE, false)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // windows still holds the list read earlier, so this checks the same view object that was
        // shown.
        assertEquals(View.GONE, windows.get(0).getVisibility());
        controller.destroy();
        assertTrue(windows().isEmpty());
    }

    @Test
    public void calendarShowsMonthMarksDaysListsEntriesAndUpdatesSuggestions() throws Exception {
        // Removes any database left by another test so the row counts below start from zero.
        forgetDatabase();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        ConvoSyncDatabase db = ConvoSyncDatabase.getInstance(context);
        Calendar month = Calendar.getInstance();
        // All four inserts run on the worker thread and get() blocks until they are done: two
        // events on day 10 at 9 and 15 o'clock, suggestions on days 20 and 21.
        worker.submit(() -> {
            event(db, "standup", month, 10, 9);
            event(db, "review", month, 10, 15);
            db.schedulingSuggestionDao().insert(suggestion("Lunch with Ana", month, 20));
            db.schedulingSuggestionDao().insert(suggestion("Call Bo", month, 21));
        }).get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentCalendarBinding calendar = FragmentCalendarBinding.bind(
                ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0));
        // Four rows are expected: the two events first, then the two suggestions at positions 2
        // and 3, as the clicks below rely on.
        awaitLayout(activity, () -> calendar.recyclerView.getChildCount() == 4);
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()), calendar.monthYearText.getText());
        // Blank cells before day 1. E.g. the 1st on a Wednesday (4) with weeks starting Sunday (1)
        // gives (4 - 1 + 7) % 7 = 3, so day 10 is at 3 + 9 = 12; the +7 keeps it non-negative,
        // e.g. Monday-first and the 1st on Sunday gives (1 - 2 + 7) % 7 = 6.
        int offset = (firstOfMonth(month).get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        ItemCalendarDayBinding day10 = ItemCalendarDayBinding.bind(calendar.calendarGrid.getLayoutManager().findViewByPosition(offset + 9));
        ItemCalendarDayBinding day11 = ItemCalendarDayBinding.bind(calendar.calendarGrid.getLayoutManager().findViewByPosition(offset + 10));
        assertEquals("10", day10.dayNumber.getText().toString());
        // Two events on the 10th show two dots and not a third; the 11th has none, so its
        // indicators are INVISIBLE and still keep their space.
        assertEquals(View.VISIBLE, day10.dot2.getVisibility());
        assertEquals(View.GONE, day10.dot3.getVisibility());
        assertEquals(View.INVISIBLE, day11.eventIndicators.getVisibility());

        // The next month has no entries, so the empty state shows and the list is GONE; the today
        // button brings the four rows back.
        calendar.nextMonthButton.performClick();
        awaitLayout(activity, () -> calendar.emptyStateContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, calendar.recyclerView.getVisibility());
        calendar.todayButton.performClick();
        awaitLayout(activity, () -> calendar.recyclerView.getVisibility() == View.VISIBLE && calendar.recyclerView.getChildCount() == 4);

        ItemCalendarEventBinding lunch = ItemCalendarEventBinding.bind(calendar.recyclerView.getChildAt(2));
        assertEquals("Lunch with Ana", lunch.eventTitle.getText().toString());
        // Adding the suggestion starts an ACTION_INSERT intent and stores its status as "added".
        lunch.addToCalendarButton.performClick();
        assertEquals(Intent.ACTION_INSERT, shadowOf(activity).getNextStartedActivity().getAction());
        // Dismissing the second suggestion removes its row and stores its status as "dismissed".
        ItemCalendarEventBinding.bind(calendar.recyclerView.getChildAt(3)).dismissButton.performClick();
        awaitLayout(activity, () -> calendar.recyclerView.getChildCount() == 3);
        List<SchedulingSuggestion> stored = worker.submit(() -> db.schedulingSuggestionDao().getAll()).get();
        assertEquals("dismissed", stored.get(0).status);
        assertEquals("added", stored.get(1).status);
        worker.shutdown();
        forgetDatabase();
    }

    private static void event(ConvoSyncDatabase db, String title, Calendar month, int day, int hour) {
        long start = at(month, day, hour);
        // eventId and title both take the title; each event lasts one hour (3 600 000 ms) and is
        // not all-day.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO calendar_events (calendarId, eventId, title, startMs, endMs,"
                + " allDay, updatedAt) VALUES (?, ?, ?, ?, ?, 0, 0)", new Object[]{"work", title, title, start, start + 3600_000L});
    }

    private static SchedulingSuggestion suggestion(String title, Calendar month, int day) {
        SchedulingSuggestion suggestion = new SchedulingSuggestion();
        // Built from the day, e.g. "chat-20" and "chat-21", so the two suggestions get different
        // conversation ids.
        suggestion.conversationId = "chat-" + day;
        suggestion.platform = "telegram";
        suggestion.eventTitle = title;
        suggestion.suggestedStart = at(month, day, 12);
        suggestion.suggestedEnd = suggestion.suggestedStart + 3600_000L;
        return suggestion;
    }

    private static long at(Calendar month, int day, int hour) {
        // Starts from midnight on the 1st of a copy, so e.g. day 10 and hour 9 give 09:00 on the
        // 10th of that month in the default time zone.
        Calendar time = firstOfMonth(month);
        time.set(Calendar.DAY_OF_MONTH, day);
        time.set(Calendar.HOUR_OF_DAY, hour);
        return time.getTimeInMillis();
    }

    private static Calendar firstOfMonth(Calendar month) {
        // Cloned so the caller's Calendar, which holds the current time, is left unchanged.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        return first;
    }

    /** Lets background loads report back and lays the screen out until the condition holds. */
    private static void awaitLayout(MainActivity activity, java.util.function.BooleanSupplier condition) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Up to 300 rounds of 10 ms; each round lays the window out at 1080×2400, since
        // RecyclerView adds its child views during layout.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2400);
        }
        // Fails with "timed out" if the condition still does not hold after the last round.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Drops the app's database instance so the test starts on an empty store of its own. */
    private void forgetDatabase() throws Exception {
        // Reads the private static "instance" field by reflection.
        Field instance = ConvoSyncDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((ConvoSyncDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
        // Deletes the database file even when no instance was open.
        context.deleteDatabase(ConvoSyncDatabase.DATABASE_NAME);
    }
}
