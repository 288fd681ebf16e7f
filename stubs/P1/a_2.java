// Stand-in for androidx.core's ContentInfoCompat API 31 helpers under a shrunk name: builds and
// edits a platform ContentInfo.Builder.
package P1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class a_2 {
    private a_2() {
    }

    public static ContentInfo.Builder f(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void o(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void n(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void p(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
