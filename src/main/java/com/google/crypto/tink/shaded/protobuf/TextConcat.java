/*
 * Joins strings with plain Java concatenation, in which a null part is written as "null".
 */
package com.google.crypto.tink.shaded.protobuf;

/**
 * String joins used when building display text.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatNumber(String prefix, int value) {
        // For example, prefix "Page " and value 3 give "Page 3".
        return prefix + value;
    }
}
