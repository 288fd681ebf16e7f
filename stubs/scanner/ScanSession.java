// Stand-in for zxing-android-embedded's CaptureManager (renamed; kept off the class path): the
// activity a scan returns its result to, and whether to save the barcode image.
package scanner;

import android.app.Activity;

public class ScanSession {
    public final Activity activity;
    public boolean saveImage;

    public ScanSession(Activity activity) {
        this.activity = activity;
    }

    public void finish() {
        activity.finish();
    }
}
