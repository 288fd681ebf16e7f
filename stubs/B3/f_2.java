// Stand-in for emoji2's DefaultEmojiCompatConfig loader initializer under a shrunk name (emoji2
// is kept off the class path); a is the context whose font provider it looks up.
package B3;

import android.content.Context;

public class f_2 {
    public final Context a;

    public f_2(Context a) {
        this.a = a;
    }
}
