package app.functions;

import kotlin.coroutines.Continuation;

/**
 * A suspend function compiled to its JVM form: the argument, then the continuation frame that
 * carries its state (app.coroutines2.SuspendingContinuation re-enters it through execute).
 */
public interface SuspendFunction {

    Object execute(Object argument, Continuation continuation);
}
