/*
 * Holds two static arrays of attribute resource IDs, in an abstract class with no other members.
 */
package app.styles;

public abstract class AttrIds {
    public static final int[] themeAttrs = {
            2130903658, 2130904070};

    public static final int[] styleableAttrs = {
            16842931, 2130903670,
            2130903671, 2130903672,
            2130903721, 2130903731, 2130903732};
}
