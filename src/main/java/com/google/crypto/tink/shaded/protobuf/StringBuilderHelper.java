package com.google.crypto.tink.shaded.protobuf;

/**
 * Last step of the generated toString methods.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends the flag and the suffix, then returns the builder's text. */
    public static String build(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
