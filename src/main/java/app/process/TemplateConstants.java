package app.process;

import java.util.regex.Pattern;

/**
 * Holds a default of zero.
 */
public abstract class TemplateConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
