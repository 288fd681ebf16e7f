// Stand-in for a shrunk name that stands for two library classes: built from an EditText it is
// the emoji2 EmojiEditTextHelper (emoji2 is kept off the class path) holding its edit text; built
// from a field and coefficients it is zxing's GenericGFPoly, a polynomial over V2.a_2 with
// coefficients highest degree first (zxing is kept off the class path).
package E;

import android.widget.EditText;

import V2.a_2;

public final class h_2 {
    public final EditText editText;
    /** The field (a V2.a_2) of a polynomial. */
    public final Object c;
    /** The coefficients (an int[]) of a polynomial, without leading zeros. */
    public final Object d;

    public h_2(EditText editText) {
        this.editText = editText;
        this.c = null;
        this.d = null;
    }

    public h_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.editText = null;
        this.c = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                this.d = new int[]{0};
            } else {
                int[] trimmed = new int[length - first];
                System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
                this.d = trimmed;
            }
        } else {
            this.d = coefficients;
        }
    }

    private int[] coefficients() {
        return (int[]) d;
    }

    /** Degree. */
    public int z() {
        return coefficients().length - 1;
    }

    /** Coefficient of x^degree. */
    public int y(int degree) {
        int[] cs = coefficients();
        return cs[cs.length - 1 - degree];
    }

    /** True for the zero polynomial. */
    public boolean I() {
        return coefficients()[0] == 0;
    }

    /** Sum (and difference) of two polynomials over the same field. */
    public h_2 j(h_2 other) {
        if (!c.equals(other.c)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (I()) {
            return other;
        }
        if (other.I()) {
            return this;
        }
        int[] smaller = coefficients();
        int[] larger = other.coefficients();
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int diff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i++) {
            sum[i] = smaller[i - diff] ^ larger[i];
        }
        return new h_2((a_2) c, sum);
    }

    /** Product with a scalar. */
    public h_2 K(int scalar) {
        a_2 field = (a_2) c;
        if (scalar == 0) {
            return field.c;
        }
        if (scalar == 1) {
            return this;
        }
        int[] cs = coefficients();
        int[] product = new int[cs.length];
        for (int i = 0; i < cs.length; i++) {
            product[i] = field.b(cs[i], scalar);
        }
        return new h_2(field, product);
    }

    /** Value at the point x. */
    public int s(int x) {
        int[] cs = coefficients();
        if (x == 0) {
            return y(0);
        }
        int result;
        if (x == 1) {
            result = 0;
            for (int coefficient : cs) {
                result ^= coefficient;
            }
            return result;
        }
        a_2 field = (a_2) c;
        result = cs[0];
        for (int i = 1; i < cs.length; i++) {
            result = field.b(x, result) ^ cs[i];
        }
        return result;
    }
}
