// Stand-in for a renamed font callback (no class-path library has it): receives a loaded typeface.
package callbacks;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void setTypeface(Typeface typeface);
}
