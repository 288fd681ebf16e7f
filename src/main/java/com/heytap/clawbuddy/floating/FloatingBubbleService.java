/*
 * Runs an overlay window holding a chat icon at the screen's top-right; tapping it brings
 * MainActivity forward. onCreate adds the hidden view, each start command defers a visibility
 * change on the main looper, and onDestroy removes the view; the shared bubble field is set only
 * once the window was added.
 */
package com.heytap.clawbuddy.floating;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.heytap.clawbuddy.MainActivity;
import com.heytap.clawbuddy.foundation.feedback.Log;

/**
 * Keeps a small bubble floating above other apps; tapping it opens the app. Started with
 * {@link #EXTRA_VISIBLE} it shows or hides the bubble.
 */
public class FloatingBubbleService extends Service {
    public static final String EXTRA_VISIBLE = "visible";
    private static final String TAG = "FloatingBubble";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    private View bubble;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        ImageView view = new ImageView(this);
        view.setImageResource(android.R.drawable.sym_action_chat);
        // Starts hidden until a start command asks for it.
        view.setVisibility(View.GONE);
        // A Service is not an Activity, so a new task flag is required to start one;
        // REORDER_TO_FRONT reuses a running MainActivity.
        view.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)));
        // 56 dp in pixels, e.g. 168 px at density 3.0.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        // Not focusable, so key input keeps going to the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        try {
            windowManager.addView(view, params);
            bubble = view;
        } catch (RuntimeException e) {
            // Without the overlay permission the window is refused.
            Log.e(TAG, "Cannot add the bubble", e);
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without the extra, means show.
        boolean visible = intent == null || intent.getBooleanExtra(EXTRA_VISIBLE, true);
        mainHandler.post(new feedback.DeferredCallRunnable(this, visible, 1));
        // Not recreated by the system after being killed.
        return START_NOT_STICKY;
    }

    public static void applyVisibility(FloatingBubbleService service, boolean visible) {
        // Null when the window was never added, making this a no-op.
        if (service.bubble != null) {
            service.bubble.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (bubble != null) {
            windowManager.removeView(bubble);
            bubble = null;
        }
        super.onDestroy();
    }
}
