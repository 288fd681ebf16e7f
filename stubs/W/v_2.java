// Stand-in for androidx.core's OnApplyWindowInsetsListener under a shrunk name.
package W;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface v_2 {
    WindowInsetsCompat e(View view, WindowInsetsCompat insets);
}
