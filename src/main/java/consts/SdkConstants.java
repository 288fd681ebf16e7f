package consts;

/**
 * An SDK constant the launcher reads and does not use. Its value is not known from the tree, so it
 * holds no text.
 */
public final class SdkConstants {
    public static String value = "";

    private SdkConstants() {
    }
}
