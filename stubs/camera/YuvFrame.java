// Stand-in for zxing-android-embedded's SourceData frame (renamed; kept off the class path): the
// raw camera bytes with their size.
package camera;

public final class YuvFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public YuvFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
