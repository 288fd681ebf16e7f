// Stand-in for zxing-android-embedded's BarcodeResult (renamed; kept off the class path): the
// camera frame a barcode was decoded from and the decoded result.
package scanner;

import java.util.Map;

import barcode.ResultMetadataType;

public final class ScanPayload {
    /** The decoded result (zxing's Result). */
    public static final class Result {
        public final String text;
        public final Object format;
        public final byte[] rawBytes;
        public final Map<ResultMetadataType, ?> resultMetadata;

        public Result(String text, Object format, byte[] rawBytes, Map<ResultMetadataType, ?> resultMetadata) {
            this.text = text;
            this.format = format;
            this.rawBytes = rawBytes;
            this.resultMetadata = resultMetadata;
        }
    }

    public final PreviewFrame frame;
    public final Result result;

    public ScanPayload(PreviewFrame frame, Result result) {
        this.frame = frame;
        this.result = result;
    }
}
