/*
 * Holds the resume state for RecordRepository.fetchRecord, with label and result plus extra slots
 * for values it needs after a suspension.
 */
package app.remote;

public final class OwnerStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final RecordRepository owner;
    public Object result;
    /**
     * This class never reads or writes savedFlags, stage or key; they only carry values across the
     * suspension.
     */
    public int savedFlags;
    public String stage;
    public RecordRepository key;

    public OwnerStepContinuation(RecordRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecord(null, this);
    }
}
