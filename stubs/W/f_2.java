// Stand-in for androidx.core's ContentInfoCompat.Compat under a shrunk name.
package W;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ClipData a();

    int f();

    ContentInfo h();

    int j();
}
