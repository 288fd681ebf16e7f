// Stand-in for the API 30 soft-keyboard/insets controller of androidx.core (a private
// implementation class that core 1.5.0 does not have under this name). It controls the given
// inset types of the view's window through the platform WindowInsetsController.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 {
    public final View view;
    public final int types;

    public InsetsControllerApi30(View view, int types) {
        this.view = view;
        this.types = types;
    }

    public void show() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            controller.show(types);
        }
    }

    public void hide() {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            controller.hide(types);
        }
    }
}
