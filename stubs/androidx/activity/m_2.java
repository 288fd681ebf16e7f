// Stand-in for a shrunk activity-library holder (activity 1.2.4 has no class of this name): c is
// the pending runnable it runs once.
package androidx.activity;

public class m_2 {
    public Runnable c;

    public m_2(Runnable c) {
        this.c = c;
    }
}
