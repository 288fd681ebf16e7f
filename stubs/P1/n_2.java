// Stand-in for Material's BottomSheetDialog under a shrunk name, with the members Material 1.4.0
// keeps private: n = edge-to-edge callback, g = the sheet's behavior, j = the sheet view.
package P1;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class n_2 extends AppCompatDialog {
    public m_2 n;
    public BottomSheetBehavior g;
    public View j;

    public n_2(Context context, View sheet, BottomSheetBehavior behavior) {
        super(context);
        this.j = sheet;
        this.g = behavior;
    }
}
