// Stand-in for WorkManager's WorkGenerationalId under a shrunk name (WorkManager is kept off the
// class path): a = work spec id.
package w1;

public final class d_2 {
    public final String a;
    public final int generation;

    public d_2(String a, int generation) {
        this.a = a;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a.equals(a) && ((d_2) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + generation + ")";
    }
}
