package com.heytap.clawbuddy.platforms.telegram;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.clawbuddy.foundation.feedback.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Telegram sign-in by phone number: the auth endpoint sends a login code to the phone and answers
 * with a hash for it; the code and the hash then give the session token that the sync uses.
 */
public class TelegramAuthManager {
    public static final String AUTH_URL = "https://my.telegram.org/auth";
    private static final String TAG = "TelegramAuth";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_HASH = "random_hash";
    private static final String KEY_TOKEN = "session_token";

    /** Answers of the auth endpoint, on the main thread. */
    public interface Callback {
        void onSuccess(String result);

        void onError(String message);
    }

    private final SharedPreferences prefs;
    private final String authUrl;
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TelegramAuthManager(@NonNull Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("telegram_auth", Context.MODE_PRIVATE);
        this.authUrl = System.getProperty("clawbuddy.telegram.auth.url", AUTH_URL);
    }

    /** Asks for a login code for the phone number; the callback gets the code's hash. */
    public void requestCode(@NonNull String phoneNumber, @NonNull Callback callback) {
        executor.execute(new feedback.DispatchRunnable(this, phoneNumber, callback, 11));
    }

    /** Sends the phone number to the auth endpoint (background thread) and calls back on the main thread. */
    public static void sendAuthRequest(TelegramAuthManager manager, String phoneNumber, Callback callback) {
        try {
            JSONObject json = manager.post("/send_password", new FormBody.Builder().add("phone", phoneNumber).build());
            String hash = json.optString(KEY_HASH, "");
            if (hash.isEmpty()) {
                throw new IOException("The auth endpoint sent no code hash");
            }
            manager.prefs.edit().putString(KEY_PHONE, phoneNumber).putString(KEY_HASH, hash).apply();
            manager.mainHandler.post(() -> callback.onSuccess(hash));
        } catch (IOException e) {
            Log.e(TAG, "Auth request failed", e);
            manager.mainHandler.post(() -> callback.onError(e.getMessage()));
        }
    }

    /** Signs in with the login code sent to the phone; the callback gets nothing but success or the error. */
    public void signIn(@NonNull String code, @NonNull Callback callback) {
        executor.execute(() -> {
            try {
                String phone = prefs.getString(KEY_PHONE, null);
                String hash = prefs.getString(KEY_HASH, null);
                if (phone == null || hash == null) {
                    throw new IOException("No login code was requested");
                }
                JSONObject json = post("/login", new FormBody.Builder()
                        .add("phone", phone).add(KEY_HASH, hash).add("password", code).build());
                String token = json.optString("token", "");
                if (token.isEmpty()) {
                    throw new IOException("The auth endpoint sent no session");
                }
                prefs.edit().putString(KEY_TOKEN, token).remove(KEY_HASH).apply();
                mainHandler.post(() -> callback.onSuccess(phone));
            } catch (IOException e) {
                Log.e(TAG, "Sign-in failed", e);
                mainHandler.post(() -> callback.onError(e.getMessage()));
            }
        });
    }

    @Nullable
    public String getSessionToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    @NonNull
    private JSONObject post(String path, FormBody form) throws IOException {
        Request request = new Request.Builder().url(authUrl + path).post(form).build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + (text.isEmpty() ? "" : ": " + text));
            }
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IOException("Unreadable answer from the auth endpoint", e);
        }
    }
}
