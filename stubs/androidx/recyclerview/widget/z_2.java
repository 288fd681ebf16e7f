// Stand-in for emoji2's FontRequestEmojiCompatConfig under a shrunk name (emoji2 is kept off the
// class path); b is its metadata loader (an f0.o_2).
package androidx.recyclerview.widget;

public class z_2 {
    public final Object b;

    public z_2(Object b) {
        this.b = b;
    }
}
