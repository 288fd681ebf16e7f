// Stand-in for androidx.core's WindowInsetsControllerCompat API 30 implementation under a shrunk
// name: drives the platform WindowInsetsController; b is the window it belongs to.
package W;

import android.view.Window;
import android.view.WindowInsetsController;

import E1.b_2;

public final class F0_2 {
    public final WindowInsetsController controller;
    public final b_2 keyboard;
    public Window b;

    public F0_2(WindowInsetsController controller, b_2 keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    public void show(int types) {
        controller.show(types);
    }

    public void hide(int types) {
        controller.hide(types);
    }
}
