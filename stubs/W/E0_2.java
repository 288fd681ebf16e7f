// Stand-in for androidx.core's pre-API-30 WindowInsetsControllerCompat implementation under a
// shrunk name: works through the window's decor view flags and the keyboard controller.
package W;

import android.view.View;
import android.view.Window;

import E1.b_2;

public final class E0_2 {
    public final Window window;
    public final b_2 keyboard;

    public E0_2(Window window, b_2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public void setSystemUiFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
