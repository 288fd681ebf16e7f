// Stands in for a renamed library-internal sheet dialog (the BottomSheetDialog role); only the
// fields FeedbackViewAction uses.
package dialog;

import android.app.Dialog;
import android.content.Context;

public class DismissibleSheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public DismissibleSheetDialog(Context context) {
        super(context);
    }
}
