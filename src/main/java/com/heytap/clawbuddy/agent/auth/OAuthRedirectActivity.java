package com.heytap.clawbuddy.agent.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives a provider's sign-in redirect: checks it, runs the code exchange on a background
 * thread and reports the result (activity result OK, or CANCELED with {@link #EXTRA_ERROR}).
 * Started without a redirect, it opens the provider's sign-in page in the browser.
 */
public abstract class OAuthRedirectActivity extends AppCompatActivity {
    public static final String EXTRA_ERROR = "error";
    private static final String TAG = "OAuthRedirect";
    private static final long CLOSE_DELAY_MS = 1500L;

    protected final ExecutorService executor = Executors.newSingleThreadExecutor();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView statusView;

    /** The manager of this provider, created once. */
    @NonNull
    protected abstract OAuthAuthManager authManager();

    /** Runs the exchange of the code on {@link #executor}. */
    protected abstract void startExchange(@NonNull String code);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        statusView.setPadding(padding, padding, padding, padding);
        setContentView(statusView);
        handleRedirect(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleRedirect(intent);
    }

    private void handleRedirect(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        OAuthAuthManager manager = authManager();
        if (data == null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(manager.buildAuthorizationUrl())));
            finish();
            return;
        }
        String error = data.getQueryParameter("error");
        String code = data.getQueryParameter("code");
        if (error != null) {
            showResult(new IllegalStateException(error));
        } else if (code == null || code.isEmpty()) {
            showResult(new IllegalStateException("The redirect has no authorization code"));
        } else if (!manager.isExpectedState(data.getQueryParameter("state"))) {
            showResult(new IllegalStateException("The redirect does not belong to this sign-in"));
        } else {
            statusView.setText("Signing in…");
            startExchange(code);
        }
    }

    /** The body of the exchange, on the background thread; the outcome goes back to the main thread. */
    protected final void completeExchange(@NonNull OAuthAuthManager manager, @NonNull String code) {
        Exception failure = null;
        try {
            manager.exchangeCode(code);
        } catch (Exception e) {
            Log.e(TAG, "Code exchange failed", e);
            failure = e;
        }
        Exception result = failure;
        mainHandler.post(() -> showResult(result));
    }

    private void showResult(@Nullable Exception failure) {
        if (failure == null) {
            statusView.setText("Signed in");
            setResult(RESULT_OK);
        } else {
            statusView.setText("Sign-in failed: " + failure.getMessage());
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_ERROR, String.valueOf(failure.getMessage())));
        }
        mainHandler.postDelayed(closer(), CLOSE_DELAY_MS);
    }

    /** What closes this screen once the result has been shown. */
    @NonNull
    protected Runnable closer() {
        return this::finish;
    }

    @Override
    protected void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
