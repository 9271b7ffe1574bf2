/*
 * When the class loads, sets DEFAULT_INDEX to 0 and calls LazyKt.lazy with
 * TimestampFormatFactory.INSTANCE.
 */
package app.timestamp;

import kotlin.LazyKt;

public abstract class ThemeDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LazyKt.lazy(TimestampFormatFactory.INSTANCE);
    }
}
