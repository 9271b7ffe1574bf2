package app.chat.thread;

/**
 * Back-press event; the flag records whether search had focus, so the screen can leave search
 * instead of the thread.
 */
public final class BackButtonClicked implements ChatUiEvent {
    public final boolean isFocusingOnSearch;

    public BackButtonClicked(boolean isFocusingOnSearch) {
        this.isFocusingOnSearch = isFocusingOnSearch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when both flags match.
        return obj instanceof BackButtonClicked && this.isFocusingOnSearch == ((BackButtonClicked) obj).isFocusingOnSearch;
    }

    @Override
    public final int hashCode() {
        // Uses the usual boolean hash values, 1231 for true and 1237 for false.
        return this.isFocusingOnSearch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "BackButtonClicked(isFocusingOnSearch=" + this.isFocusingOnSearch + ")";
    }
}
