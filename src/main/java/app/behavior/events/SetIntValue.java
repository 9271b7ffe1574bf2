/*
 * Incentives UI event that carries a single int, fixed at construction.
 */
package app.behavior.events;

public final class SetIntValue extends IncentivesUiEvent {
    public final int value;

    public SetIntValue(int value) {
        this.value = value;
    }
}
