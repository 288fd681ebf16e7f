// Stand-in for zxing's ReedSolomonException (com.google.zxing.common.reedsolomon), a shrunk name;
// zxing is kept off the class path. Thrown when a codeword cannot be corrected.
package V2;

public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
