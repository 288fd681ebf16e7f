/*
 * Gathers device and locale facts for the server's request headers and the OS name, and blocks on
 * a future until it completes, carrying a pending interrupt through the wait instead of aborting
 * it.
 */
package worker;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import health.sdk.async.ListenableFuture;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public final class ApiUtils {
    private ApiUtils() {
    }

    /**
     * The FB-* request headers the SDK server reads: system and app language, client address,
     * device id, brand and model.
     */
    public static HashMap<String, String> buildHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        // The system locale comes from the platform's resources and can differ from the app's own
        // configured locale read next; either one being null becomes an empty header value.
        Locale systemLocale = android.content.res.Resources.getSystem().getConfiguration().getLocales().get(0);
        Locale appLocale = context.getResources().getConfiguration().getLocales().get(0);
        headers.put("FB-SLANGUAGE", systemLocale == null ? "" : systemLocale.toLanguageTag());
        headers.put("FB-LANGUAGE", appLocale == null ? "" : appLocale.toLanguageTag());
        headers.put("FB-IP", "");
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        headers.put("FB-VAID", androidId == null ? "" : androidId);
        headers.put("FB-BRAND", Build.BRAND);
        headers.put("FB-MODEL", Build.MODEL);
        return headers;
    }

    public static String osName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** Waits for the future without giving up on interrupts; the interrupt is restored after. */
    public static Object await(ListenableFuture future) throws ExecutionException {
        // An interrupt during get() is remembered and the wait retried; the finally block sets the
        // flag again once, whether get() returns a value or throws ExecutionException.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
