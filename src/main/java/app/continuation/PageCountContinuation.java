/*
 * Holds the resumption state for PageLoader.countPages: on resume, invokeSuspend stores the
 * delivered value in result and calls countPages again, passing this object as its continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageCountContinuation extends ContinuationImpl {
  public final PageLoader owner;
  public int label;
  public Object result;

  public PageCountContinuation(PageLoader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit flags the resume while the lower bits of label, the state number, stay
    // unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.owner.countPages(0L, 0L, 0L, null, this);
  }
}
