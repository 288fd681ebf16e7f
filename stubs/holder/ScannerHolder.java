// Stand-in for a zxing-android-embedded holder (renamed; the library is kept off the class path):
// target = the barcode view or capture session a posted task works on.
package holder;

public final class ScannerHolder {
    public final Object target;

    public ScannerHolder(Object target) {
        this.target = target;
    }
}
