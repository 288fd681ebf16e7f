// Stand-in for a renamed stats-library aggregator (no class-path library has it): counts events
// by key (feedback.DispatchRunnable's default case) and flushes the counts into the
// SharedPreferences file "event_stats", adding each count to the key's stored total. It is the
// ShareHandler that SecondaryTaskRunnable's default case runs, so the delayed flush posted with
// type 22 lands in flush.
package stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import sheet.ShareHandler;

import statsqueue.EventCounter;

import java.util.Map;

public final class EventAggregator implements ShareHandler {
    public static final String PREFS = "event_stats";

    public final Object counters = new ArrayMap<String, EventCounter>();
    public int pendingCount;

    public synchronized void flush(Context context) {
        ArrayMap<String, EventCounter> map = (ArrayMap<String, EventCounter>) counters;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, EventCounter> entry : map.entrySet()) {
            editor.putInt(entry.getKey(), prefs.getInt(entry.getKey(), 0) + entry.getValue().count);
        }
        editor.apply();
        map.clear();
        pendingCount = 0;
    }

    @Override
    public void shareEx(Context context) {
        flush(context);
    }
}
