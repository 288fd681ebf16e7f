package shape;

import android.view.View;

/**
 * Before API 30: the soft-keyboard controller of a view (the window insets controller role); the
 * int is the insets type it controls. With only an int it is a plain object, which the launcher
 * uses as its lock.
 */
public class CompatImpl {
    public final View view;
    public final int types;

    public CompatImpl(int types) {
        this(null, types);
    }

    public CompatImpl(View view, int types) {
        this.view = view;
        this.types = types;
    }
}
