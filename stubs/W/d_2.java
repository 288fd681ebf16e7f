// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under a shrunk name.
package W;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g_2 c();

    void i(Uri linkUri);

    void l(int flags);

    void setExtras(Bundle extras);
}
