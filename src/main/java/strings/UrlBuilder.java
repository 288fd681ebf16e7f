package strings;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** Appends base and path to the builder with exactly one "/" between them, and returns it. */
    public static String joinUrl(StringBuilder builder, String base, String path) {
        String left = base == null ? "" : base;
        String right = path == null ? "" : path;
        while (left.endsWith("/")) {
            left = left.substring(0, left.length() - 1);
        }
        while (right.startsWith("/")) {
            right = right.substring(1);
        }
        builder.append(left);
        if (!right.isEmpty()) {
            builder.append('/').append(right);
        }
        return builder.toString();
    }
}
