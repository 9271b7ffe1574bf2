/*
 * Holds two public static int arrays of fixed values in an abstract class.
 */
package app.attrs;

public abstract class ResourceIds {
    public static final int[] themeAttrs = {2130969289, 2130969754};
    public static final int[] styleableAttrs = {16842931, 2130969306, 2130969307, 2130969308, 2130969357, 2130969367, 2130969368};
}
