// Stand-in for a shrunk library singleton (no class-path library has this name); e is its one
// shared instance, the initial delegate of a kind-29 WrappedDelegate.
package h3;

public final class a_2 {
    public static final a_2 e = new a_2();

    private a_2() {
    }
}
