/*
 * Builds, once at class load, a system property name of the form persist.sys.<key>.region. Here
 * <key> is the first four bytes of FeedbackUtils.regionKeyBytes, decoded as UTF-8.
 */
package feedback;

import feedbackutils.FeedbackUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class RegionProperty {
    public static final String regionProperty;

    static {
        StringBuilder builder = new StringBuilder();
        byte[] regionKeyBytes = FeedbackUtils.regionKeyBytes;
        builder.append("persist.sys.");
        byte[] keyPart = new byte[4];
        // regionKeyBytes must hold at least four bytes, or arraycopy throws and class
        // initialization fails.
        System.arraycopy(regionKeyBytes, 0, keyPart, 0, 4);
        Charset charset = StandardCharsets.UTF_8;
        builder.append(new String(keyPart, charset));
        builder.append(".region");
        regionProperty = builder.toString();
        byte[] secondaryKeyBytes = FeedbackUtils.secondaryKeyBytes;
        byte[] secondaryPart = new byte[7];
        // Likewise, secondaryKeyBytes needs at least seven bytes for initialization to succeed.
        System.arraycopy(secondaryKeyBytes, 0, secondaryPart, 0, 7);
        // The decoded result is not used.
        new String(secondaryPart, charset);
    }
}
