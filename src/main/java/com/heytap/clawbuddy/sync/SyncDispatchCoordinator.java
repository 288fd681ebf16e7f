package com.heytap.clawbuddy.sync;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the sync dispatches its callers register, one after another on a background thread,
 * reporting progress before each and completion once at the end (both on the main thread).
 */
public class SyncDispatchCoordinator {
    private static final String TAG = "SyncDispatch";

    /** Told the name of each dispatch as it starts. */
    public interface ProgressListener {
        void onProgress(String step);
    }

    /** Told once when all dispatches have run: true when none failed. */
    public interface CompletionListener {
        void onComplete(boolean success);
    }

    private final Map<String, Runnable> dispatches = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Adds a named dispatch; dispatches run in the order they were added. */
    public synchronized void register(@NonNull String name, @NonNull Runnable dispatch) {
        dispatches.put(name, dispatch);
    }

    /** Runs every registered dispatch in turn on the coordinator's thread. */
    public void start(@NonNull ProgressListener progress, @NonNull CompletionListener completion) {
        executor.execute(new feedback.DispatchRunnable(this, progress, completion, 13));
    }

    public static void runDispatch(SyncDispatchCoordinator coordinator, ProgressListener progress,
                                   CompletionListener completion) {
        List<String> names;
        synchronized (coordinator) {
            names = new ArrayList<>(coordinator.dispatches.keySet());
        }
        boolean success = true;
        for (String name : names) {
            coordinator.mainHandler.post(new app.tasks.SecondaryTaskRunnable(progress, 15, name));
            try {
                new app.tasks.SecondaryTaskRunnable(coordinator, 14, name).run();
            } catch (RuntimeException e) {
                Log.e(TAG, "Dispatch " + name + " failed", e);
                success = false;
            }
        }
        coordinator.mainHandler.post(new feedback.DeferredCallRunnable(completion, success, 2));
    }

    /** Runs the dispatch registered under name. */
    public static void dispatch(SyncDispatchCoordinator coordinator, String name) {
        Runnable dispatch;
        synchronized (coordinator) {
            dispatch = coordinator.dispatches.get(name);
        }
        if (dispatch != null) {
            dispatch.run();
        }
    }

    public static void notifyProgress(ProgressListener listener, String step) {
        listener.onProgress(step);
    }

    public static void notifyCompletion(CompletionListener listener, boolean success) {
        listener.onComplete(success);
    }
}
