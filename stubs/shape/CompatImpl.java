// Stand-in for a shrunk library helper object (renamed; no class-path library has it). Built as
// (View, types) it is the pre-API-30 insets controller of a view; built as (int) it is a plain
// tagged object (FeedbackLauncher uses one as its lock).
package shape;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CompatImpl {
    public final int kind;
    public final View view;

    public CompatImpl(int kind) {
        this.kind = kind;
        this.view = null;
    }

    public CompatImpl(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /** Shows the soft keyboard for the view, the pre-API-30 way. */
    public void show() {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }
}
