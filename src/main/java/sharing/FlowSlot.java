package sharing;

import kotlin.coroutines.Continuation;

/**
 * One collector's slot of a shared flow (app.flow.ClaimSlot): taken for a collector by allocate,
 * given back by free, which hands back the continuations to resume once the slot is free.
 */
public abstract class FlowSlot {
    public abstract boolean allocate(SlotOwner owner);

    public abstract Continuation[] free(SlotOwner owner);
}
