// Stand-in for Tink's hex helper (com.google.crypto.tink.subtle.Hex), kept off the class path;
// ByteData.toString prints its bytes through it.
package r4;

public final class l {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private l() {
    }

    /** Lower-case hex of every byte, two digits each. */
    public static String o(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
        }
        return out.toString();
    }
}
