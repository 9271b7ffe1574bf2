package com.google.crypto.tink.shaded.protobuf;

import java.util.List;

/**
 * Hash steps for the generated hashCode methods.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int combineString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the list's hash to the running hash, then multiplies by the factor. */
    public static int combineList(List value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
