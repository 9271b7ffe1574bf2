package app.coroutines3;

import kotlin.coroutines.Continuation;

/**
 * A pipeline step with a store of cached pages (PageCacheLambda drops a key from it); its suspend
 * steps in their JVM form take the frames PrepareContinuation and ProcessEntriesContinuation keep.
 */
public abstract class StepHost {

    public Object store;

    public abstract Object prepare(Continuation continuation);

    public abstract Object processEntries(Continuation continuation);
}
