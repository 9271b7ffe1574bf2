/*
 * Holds the saved locals of a suspended StateMachine.run call; on resume it stores the incoming
 * result and re-enters outer.run passing itself, so run can read the fields kept here.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public StateMachine owner;
    public Object data;
    public Uc.e_2 flow;
    public int index;
    public Object result;
    public int label;
    public final StateMachine outer;

    public StateMachineContinuation(StateMachine outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumed continuation for the state machine.
        label |= Integer.MIN_VALUE;
        return outer.run(null, this, 0);
    }
}
