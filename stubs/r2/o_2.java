// Stand-in for Tink's SecretKeyAccess (com.google.crypto.tink.SecretKeyAccess) under a shrunk
// name; Tink is kept off the class path. A token proving the caller may read secret key bytes.
package r2;

public final class o_2 {
    public static final o_2 INSTANCE = new o_2();

    private o_2() {
    }
}
