package compat;

/**
 * Lock guarding the resource reads of the color helpers.
 */
public final class ColorResources {
    public static final Object LOCK = new Object();

    private ColorResources() {
    }
}
