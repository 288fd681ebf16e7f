// Stand-in for a shrunk appcompat type (appcompat 1.3.1 has no class of this name; its identity is
// not known): a holder whose static a runs and clears its pending action.
package androidx.appcompat.app;

public class x_2 {
    public Runnable action;

    public x_2(Runnable action) {
        this.action = action;
    }

    public static void a(x_2 holder) {
        Runnable pending = holder.action;
        holder.action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
