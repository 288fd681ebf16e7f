// Stand-in for zxing-android-embedded's SourceData (renamed; kept off the class path): a camera
// frame with its image format (ImageFormat) and rotation in degrees.
package scanner;

import camera.YuvFrame;

public final class PreviewFrame {
    public final YuvFrame frame;
    public final int format;
    public final int rotation;

    public PreviewFrame(YuvFrame frame, int format, int rotation) {
        this.frame = frame;
        this.format = format;
        this.rotation = rotation;
    }
}
