package core;

/** The result of a call that returns nothing (Kotlin's Unit), under the name the thread screen's click listener reads. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
