/*
 * Incentives UI event that carries a single boolean, fixed at construction.
 */
package app.behavior.events;

public final class SetFlag extends IncentivesUiEvent {
    public final boolean value;

    public SetFlag(boolean value) {
        this.value = value;
    }
}
