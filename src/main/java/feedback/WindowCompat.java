/*
 * Gathers one-line static wrappers around framework calls for building window insets, force-dark
 * control, system bar contrast, app-op checks and styleable attribute data, so callers reach each
 * framework method through one place.
 */
package feedback;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WindowCompat {
    /**
     * Returns the app-op mode for usage-stats access, such as AppOpsManager.MODE_ALLOWED, for the
     * given uid and package. The NoThrow variant returns an error mode instead of throwing
     * SecurityException.
     */
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * The insets setters in this class change the builder in place. Their discarded return values
     * lose nothing, but the caller still has to call build.
     */
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /**
     * Starts from a copy of every inset type in the given insets, so only the types set later on
     * the builder differ.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Stops the system from enforcing a contrast scrim behind a transparent status bar. The
     * navigation bar gets the opposite setting below.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Turns off algorithmic darkening of web content through the WebView's settings. The matching
     * ON variant below turns it on.
     */
    public static void disableWebForceDark(WebSettings webSettings) {
        webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
    }

    /**
     * Opts this view out of the system's automatic force-dark rendering.
     */
    public static void disallowForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disallowWebViewForceDark(WebView webView) {
        webView.setForceDarkAllowed(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableWebForceDark(WebSettings webSettings) {
        webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
    }

    public static void saveCoordinatorStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style attribute is fixed here and the default style resource is 0. The
        // RecyclerView variant below takes its default style attribute from the caller.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 2130903375, 0);
    }

    public static void saveRecyclerStyleableAttributes(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
