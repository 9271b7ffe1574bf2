package com.google.crypto.tink.shaded.protobuf;

/**
 * Hash step for the generated hashCode methods.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
