package app.flow;

/**
 * States of a ClaimSlot: INITIAL marks a slot just taken by a collector that has not yet been
 * handed a value (a free slot's state is null).
 */
public final class SlotStates {
    public static final Object INITIAL = new Object() {
        @Override
        public String toString() {
            return "INITIAL";
        }
    };

    private SlotStates() {
    }
}
