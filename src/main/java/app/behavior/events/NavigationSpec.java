package app.behavior.events;

/**
 * Navigation choice for the incentive screens; kind selects the direction taken.
 */
public final class NavigationSpec {
    public final int kind;

    public NavigationSpec(int kind, int unused) {
        this.kind = kind;
    }
}
