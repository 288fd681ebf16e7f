/*
 * Holds its own copy of the given bytes and compares, hashes and prints by that content rather
 * than by array identity.
 */
package feedback.support;

import java.util.Arrays;

import r4.l;

// Immutable copy of a byte array, compared by content
public final class ByteData {

    public final byte[] bytes;

    /**
     * Copies the first length bytes of source; a length above source.length or below zero throws.
     */
    public ByteData(byte[] source, int length) {
        bytes = new byte[length];
        System.arraycopy(source, 0, bytes, 0, length);
    }

    public static ByteData of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteData(data, data.length);
    }

    /**
     * Two instances are equal when their arrays hold the same bytes in the same order, which
     * matches hashCode below.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof ByteData)) {
            return false;
        }
        return Arrays.equals(((ByteData)other).bytes, bytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Bytes(");
        builder.append(l.o(bytes));
        builder.append(")");
        return builder.toString();
    }
}
