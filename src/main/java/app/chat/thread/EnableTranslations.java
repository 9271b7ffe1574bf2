package app.chat.thread;

/**
 * Event to turn translations on; it has no fields, so all instances are equal.
 */
public final class EnableTranslations implements ChatUiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EnableTranslations;
    }
    @Override
    public final int hashCode() {
        // Fixed at the boolean hash for true, to match the text enabled=true.
        return 1231;
    }
    @Override
    public final String toString() {
        return "EnableTranslations(enabled=true)";
    }
}
