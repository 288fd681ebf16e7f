// Stands in for a shrunk cursoradapter class (b0.b_2, the CursorAdapter role), which is not on the
// class path; only the fields FeedbackObserver uses.
package b0;

import android.database.Cursor;

public class b_2 {
    /** Data valid. */
    public boolean b;
    /** Auto-requery. */
    public boolean c;
    public Cursor d;
}
