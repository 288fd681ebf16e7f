// Stand-in for androidx.core's FontsContractCompat.FontInfo / fetch result under a renamed name:
// statusCode 0 = found, uri = the font file in the provider.
package fonts;

import android.net.Uri;

public final class FontResult {
    public final int statusCode;
    public final Uri uri;

    public FontResult(int statusCode, Uri uri) {
        this.statusCode = statusCode;
        this.uri = uri;
    }
}
