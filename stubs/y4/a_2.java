// Stands in for a shrunk library class (y4.a_2) that is not on the class path: the policy the SDK
// applies to a notice page served from outside the SDK server. Only the members used are here.
package y4;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class a_2 {
    /** The policy for pages from other hosts. */
    public static a_2 C() {
        return new a_2();
    }

    /** Applies the policy: such a page gets no access to local files or content. */
    public static void x(a_2 policy, WebView webView) {
        if (policy == null || webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
    }
}
