// Stand-in for a zxing-android-embedded helper (renamed; the library is kept off the class path):
// stops a barcode view's decoding.
package scanner;

import com.journeyapps.barcodescanner.BarcodeView;

public final class ScannerUtils {
    private ScannerUtils() {
    }

    public static void stopDecoding(BarcodeView view) {
        view.stopDecoding();
    }
}
