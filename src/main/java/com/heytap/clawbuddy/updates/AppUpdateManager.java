package com.heytap.clawbuddy.updates;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.foundation.feedback.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Checks the update feed and tells whether it offers a newer version than the installed one. */
public class AppUpdateManager {
    public static final String UPDATE_URL = "https://clawbuddy.heytap.com/api/app/latest.json";
    private static final String TAG = "AppUpdate";

    /** The outcome of one check, on the main thread. */
    public interface UpdateListener {
        void onUpdateAvailable(long versionCode, String versionName, String downloadUrl);

        void onUpToDate();

        void onCheckFailed(Exception error);
    }

    private final Context context;
    private final UpdateListener listener;
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppUpdateManager(@NonNull Context context, @NonNull UpdateListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Starts a check on a background thread. */
    public void checkForUpdates() {
        executor.execute(new app.tasks.MainTaskRunnable(this, 22));
    }

    /** The check: reads the feed, compares its version with the installed one and reports. */
    public static void handleTask(AppUpdateManager manager) {
        try {
            String url = System.getProperty("clawbuddy.update.url", UPDATE_URL);
            JSONObject feed;
            try (Response response = manager.httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("Update feed answered HTTP " + response.code());
                }
                feed = new JSONObject(body.string());
            }
            long offered = feed.getLong("versionCode");
            long installed = manager.installedVersionCode();
            if (offered > installed) {
                String name = feed.optString("versionName", String.valueOf(offered));
                String downloadUrl = feed.optString("url", "");
                manager.mainHandler.post(() -> manager.listener.onUpdateAvailable(offered, name, downloadUrl));
            } else {
                manager.mainHandler.post(manager.listener::onUpToDate);
            }
        } catch (Exception e) {
            Log.e(TAG, "Update check failed", e);
            manager.mainHandler.post(() -> manager.listener.onCheckFailed(e));
        }
    }

    private long installedVersionCode() throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }
}
