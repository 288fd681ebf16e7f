// Stand-in for AppCompat's text-helper typeface callback (renamed): applies a loaded typeface to its
// text view, keeping the view's current style.
package typeface;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceApplier {
    public final TextView textView;

    public TypefaceApplier(TextView textView) {
        this.textView = textView;
    }

    public void applySafeTypeface(Typeface typeface) {
        if (typeface != null) {
            Typeface current = textView.getTypeface();
            textView.setTypeface(typeface, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }
}
