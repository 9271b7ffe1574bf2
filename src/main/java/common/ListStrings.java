package common;

import java.util.List;

/**
 * Last step of the generated toString methods that end with a list field.
 */
public final class ListStrings {
    private ListStrings() {
    }

    /** Appends the list and the suffix, then returns the builder's text. */
    public static String toStringWith(StringBuilder sb, List value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
