package com.google.crypto.tink.shaded.protobuf;

/**
 * Hash step for the generated hashCode methods.
 */
public final class HashMixer {
    private HashMixer() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int mixHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
