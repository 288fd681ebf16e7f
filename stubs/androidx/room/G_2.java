// Stand-in for a shrunk Room type holding the invalidation tracker it notifies through (b).
package androidx.room;

public class G_2 {
    public final B_2 b;

    public G_2(B_2 b) {
        this.b = b;
    }
}
