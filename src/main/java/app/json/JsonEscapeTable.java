package app.json;

/**
 * How each ASCII character is written inside a quoted JSON string: null where the character is
 * written as is, else its escape. Control characters, the quote and the backslash are escaped.
 */
public final class JsonEscapeTable {
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }

    private JsonEscapeTable() {
    }
}
