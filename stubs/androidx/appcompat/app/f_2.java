// Stands in for a shrunk appcompat class (androidx.appcompat.app.f_2, the AlertController role,
// package-private in the real library); only the fields FeedbackViewAction uses.
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class f_2 {
    /** The dialog. */
    public Object b;
    /** Positive, negative and neutral buttons. */
    public View g;
    public View j_3;
    public View m;
    /** Their messages. */
    public Message i;
    public Message l;
    public Message o;
    /** The button handler. */
    public Handler C;
}
