// Stand-in for zxing's GenericGF (a Galois field GF(size) for Reed-Solomon), a shrunk name; zxing
// is kept off the class path. a = exponent table, b = log table, c = zero and d = one
// polynomials, e = size, g = generator base.
package V2;

import E.h_2;

public final class a_2 {
    public final int[] a;
    public final int[] b;
    public final h_2 c;
    public final h_2 d;
    public final int e;
    public final int primitive;
    public final int g;

    public a_2(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.e = size;
        this.g = generatorBase;
        a = new int[size];
        b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        c = new h_2(this, new int[]{0});
        d = new h_2(this, new int[]{1});
    }

    /** Multiplicative inverse; 0 has none. */
    public int a(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return a[e - b[value] - 1];
    }

    /** Product of two field elements. */
    public int b(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (e - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + e + ')';
    }
}
