// Stand-in for the emoji2 EmojiTextViewHelper (shrunk name; emoji2 is kept off the class path),
// holding the text view whose emoji it manages.
package h0;

import android.widget.TextView;

public final class g_2 {
    public final TextView textView;

    public g_2(TextView textView) {
        this.textView = textView;
    }
}
