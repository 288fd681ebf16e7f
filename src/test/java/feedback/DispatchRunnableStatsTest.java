/*
 * Tests DispatchRunnable's event-counting action against an EventAggregator. Each run with
 * COUNT_EVENT increments the EventCounter stored under EventKeys.combine of the event's three
 * fields and raises the aggregator's pendingCount. Counters are written to the
 * EventAggregator.PREFS preferences and cleared when pendingCount reaches 100, or when the delayed
 * flush runs on the main looper five minutes after the first pending event. The tests read the
 * aggregator's counters and pendingCount fields directly.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.ArrayMap;

import com.heytap.clawbuddy.agent.EventKeys;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stats.EventAggregator;
import statsevents.TrackedEvent;
import statsqueue.EventCounter;

/**
 * Robolectric supplies the shared preferences and the main looper that the delayed flush runs on.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableStatsTest {
    // Any action above 15 is the event-counting default case.
    private static final int COUNT_EVENT = 16;

    private static void track(EventAggregator aggregator, Context context, TrackedEvent event) {
        // Runs the runnable directly on the test thread, so counts change at once without pumping
        // the looper.
        new DispatchRunnable(aggregator, context, event, COUNT_EVENT).run();
    }

    @Test
    public void countsRepeatedEventsUnderOneKeyAndFlushesAtHundred() {
        Context context = RuntimeEnvironment.getApplication();
        EventAggregator aggregator = new EventAggregator();
        TrackedEvent send = new TrackedEvent("chat", "send", "ok");
        TrackedEvent open = new TrackedEvent("chat", "open", "home");
        String sendKey = EventKeys.combine("chat", "send", "ok");
        String openKey = EventKeys.combine("chat", "open", "home");

        for (int i = 0; i < 3; i++) {
            track(aggregator, context, send);
        }
        track(aggregator, context, open);
        // Four events produced only two keys, so counters holds two entries.
        ArrayMap counters = (ArrayMap) aggregator.counters;
        assertEquals(2, counters.size());
        assertEquals(3, ((EventCounter) counters.get(sendKey)).count);
        assertEquals(1, ((EventCounter) counters.get(openKey)).count);
        // pendingCount counts events, not keys: 3 send plus 1 open gives 4.
        assertEquals(4, aggregator.pendingCount);

        // The 100th pending event, whatever its key, flushes all counters at once.
        for (int i = 0; i < 95; i++) {
            track(aggregator, context, send);
        }
        // 4 + 95 = 99 pending, and the send counter is 3 + 95 = 98.
        assertEquals(99, aggregator.pendingCount);
        assertEquals(98, ((EventCounter) counters.get(sendKey)).count);
        // This is the 100th event. It raises the open counter to 2, and then the flush stores 98
        // and 2 and clears the counters.
        track(aggregator, context, open);

        assertEquals(0, aggregator.pendingCount);
        assertTrue(counters.isEmpty());
        SharedPreferences stats = context.getSharedPreferences(EventAggregator.PREFS, Context.MODE_PRIVATE);
        assertEquals(98, stats.getInt(sendKey, 0));
        assertEquals(2, stats.getInt(openKey, 0));
    }

    @Test
    public void firstPendingEventFlushesThroughTheAggregatorFiveMinutesLater() {
        Context context = RuntimeEnvironment.getApplication();
        EventAggregator aggregator = new EventAggregator();
        String key = EventKeys.combine("sync", "run", "sms");

        // Both events are pending after these two calls.
        track(aggregator, context, new TrackedEvent("sync", "run", "sms"));
        track(aggregator, context, new TrackedEvent("sync", "run", "sms"));
        // Four minutes is still short of the delay, so nothing has been flushed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(2, aggregator.pendingCount);

        // The posted SecondaryTaskRunnable (type 22) takes its default case, whose ShareHandler is
        // the aggregator itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // After five minutes in total the flush has run: nothing is pending, the counter is gone,
        // and the preferences hold 2.
        assertEquals(0, aggregator.pendingCount);
        assertNull(((ArrayMap) aggregator.counters).get(key));
        assertEquals(2, context.getSharedPreferences(EventAggregator.PREFS, Context.MODE_PRIVATE).getInt(key, 0));
    }
}
