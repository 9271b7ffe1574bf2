/*
 * Event carrying the new on/off value of the translation switch, which onEvent hands to a
 * coroutine in the view-model scope. Two events are equal when their enabled values match.
 */
package app.chat.threadinfo;

public final class ToggleTranslationsEvent implements ThreadInfoEvent {
    public final boolean enabled;

    public ToggleTranslationsEvent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode: 1231 for true and 1237 for false.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ToogleTranslations(enabled=" + this.enabled + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleTranslationsEvent) || this.enabled != ((ToggleTranslationsEvent) obj).enabled) {
            return false;
        }
        return true;
    }
}
