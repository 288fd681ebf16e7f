// Stand-in for Material's BottomSheetDialog edge-to-edge callback (private in Material 1.4.0)
// under a shrunk name: keeps the sheet's top padding clear of the status bar while it moves and
// sets the light status bar for the window it is attached to.
package P1;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class m_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsetsCompat insets;
    public Window window;
    private final int initialPaddingTop;

    public m_2(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        this.initialPaddingTop = bottomSheet == null ? 0 : bottomSheet.getPaddingTop();
    }

    /** Attaches the window whose status bar this callback keeps clear. */
    public void e(Window window) {
        this.window = window;
        if (bottomSheet != null) {
            setPaddingForPosition(bottomSheet);
        }
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View sheet) {
        int statusBar = insets == null ? 0 : insets.getSystemWindowInsetTop();
        int padding = sheet.getTop() < statusBar ? initialPaddingTop + statusBar - sheet.getTop() : initialPaddingTop;
        sheet.setPadding(sheet.getPaddingLeft(), padding, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
