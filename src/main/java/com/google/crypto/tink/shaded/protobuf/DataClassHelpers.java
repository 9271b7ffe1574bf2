package com.google.crypto.tink.shaded.protobuf;

import java.util.List;

/**
 * Helpers for the generated hashCode and toString methods of the session models.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the list's hash to the running hash, then multiplies by the factor. */
    public static int hashList(List value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends the flag and the suffix, then returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
