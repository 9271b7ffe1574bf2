/*
 * One collector slot whose occupancy lives in a single volatile state field. allocate claims the
 * slot by moving the state from null to SlotStates.INITIAL, and free sets it back to null so the
 * slot can be claimed again.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

import sharing.FlowSlot;
import sharing.SlotOwner;
import sharing.SlotResumes;

public final class ClaimSlot extends FlowSlot {

    /**
     * The updater finds the field by name, so renaming _state$volatile breaks it at class load.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ClaimSlot.class, Object.class,
            "_state$volatile");
    private volatile Object _state$volatile;

    // a slot can only be taken while its state is null
    @Override
    public final boolean allocate(SlotOwner owner) {
        AtomicReferenceFieldUpdater updater = stateUpdater;
        boolean allocated;
        // The read and the set are separate steps rather than one compareAndSet.
        if (updater.get(this) != null) {
            allocated = false;
        } else {
            updater.set(this, SlotStates.INITIAL);
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] free(SlotOwner owner) {
        stateUpdater.set(this, null);
        // Freeing this slot leaves no waiting continuations to resume.
        return SlotResumes.EMPTY;
    }
}
