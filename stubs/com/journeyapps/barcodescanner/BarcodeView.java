// Stand-in for com.journeyapps.barcodescanner.BarcodeView (zxing-android-embedded is kept off the
// class path): a camera preview that decodes barcodes while decoding is on.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.widget.FrameLayout;

public class BarcodeView extends FrameLayout {
    private boolean decoding;

    public BarcodeView(Context context) {
        super(context);
    }

    public void decodeContinuous() {
        decoding = true;
    }

    public void stopDecoding() {
        decoding = false;
    }

    public boolean isDecoding() {
        return decoding;
    }
}
