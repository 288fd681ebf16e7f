// Stand-in for androidx.core's SoftwareKeyboardControllerCompat under a shrunk name: shows and
// hides the soft keyboard for a view.
package E1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class b_2 {
    public final View view;

    public b_2(View view) {
        this.view = view;
    }

    public void show() {
        if (view != null) {
            view.requestFocus();
            imm().showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (view != null) {
            imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
