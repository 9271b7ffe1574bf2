/*
 * Chat UI event with no shared instance; every instance still compares equal to every other and
 * hashes to the same constant.
 */
package app.chat.thread;

public final class TranslateBannerDismissedObject implements ChatUiEvent {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TranslateBannerDismissedObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1231;
    }

    @Override
    public final String toString() {
        // The text names an enabled value that the class holds no field for.
        return "TranslateBannerDismissed(enabled=true)";
    }
}
