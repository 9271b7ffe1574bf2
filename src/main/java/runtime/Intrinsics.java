package runtime;

import java.util.Collection;

/**
 * Null-default helpers that the program merged under this name. The Kotlin null checks that
 * shared the name are called on kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Unboxes a nullable Boolean, taking null as false. */
    public static boolean F0(Boolean value) {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    /** Unboxes a nullable Boolean, taking null as false. */
    public static boolean isTrue(Boolean value) {
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    /** Unboxes a nullable Integer, taking null as 0. */
    public static int intOrZero(Integer value) {
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }

    /** Unboxes a nullable Long, taking null as 0. */
    public static long longOrZero(Long value) {
        if (value != null) {
            return value.longValue();
        }
        return 0L;
    }

    /** True when the collection is null or has no elements. */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when the Long is set to a real id: not null and above 0 (0 and -1 stand for unset). */
    public static boolean isValidLong(Long value) {
        return value != null && value.longValue() > 0L;
    }

    /** Unboxes an Integer that the caller knows is set; null fails with a NullPointerException. */
    public static int toInt(Integer value) {
        return value.intValue();
    }

    /** A fresh job for a group of launches that is cancelled together (AttachmentAdapter's title loads). */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
    }

    /** A scope over the given context (a dispatcher plus a job). */
    public static kotlinx.coroutines.CoroutineScope newScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Whether the text is present and not blank (a preview url that can be loaded). */
    public static boolean hasText(String text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * The title of the page a link points to (AttachmentTitleLoader shows it as the link's name);
     * blocking, so callers run it off the main thread. When the page cannot be read, the url itself.
     */
    public static String fetchPageTitle(String url) {
        try {
            return org.jsoup.Jsoup.connect(url).get().title();
        } catch (java.io.IOException | IllegalArgumentException e) {
            return url;
        }
    }

    /** The date as an API timestamp in UTC (the create-assignment form's due date, TimeSetListener). */
    public static String reformatDateForApi(java.util.Date date) {
        return app.dates.DateExtensionsKt.toDate(date);
    }
}
