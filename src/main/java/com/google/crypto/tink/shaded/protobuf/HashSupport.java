package com.google.crypto.tink.shaded.protobuf;

/**
 * Hash step for the generated hashCode methods.
 */
public final class HashSupport {
    private HashSupport() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int addHashCode(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
