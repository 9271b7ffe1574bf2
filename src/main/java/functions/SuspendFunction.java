package functions;

import kotlin.coroutines.Continuation;

/**
 * A suspend function compiled to its JVM form: the argument, then the continuation frame that
 * carries its state (app.coroutines4.SuspendInvoker re-enters it through invoke).
 */
public interface SuspendFunction {

    Object invoke(Object argument, Continuation continuation);
}
