/*
 * Data-less ThreadEvent with a shared INSTANCE; equals holds for any two instances.
 */
package app.chat.thread;

public final class NavigateUpObject extends ThreadEvent {
    public static final NavigateUpObject INSTANCE = new NavigateUpObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateUpObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fixed value keeps the hash consistent with that equality.
        return 1114651911;
    }

    @Override
    public final String toString() {
        return "NavigateUp";
    }
}
