package events;

/**
 * Navigation options shared by the incentive screens; kind selects the option set.
 */
public final class NavOptionsConfig {
    public final int kind;

    public NavOptionsConfig(int kind, int unused) {
        this.kind = kind;
    }
}
