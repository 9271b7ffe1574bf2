/*
 * Holds the resumption state for PageLoader.loadPage: on resume, invokeSuspend stores the
 * delivered value in result and calls loadPage again, passing this object as its continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
  public final PageLoader owner;
  public int label;
  public Object result;

  public PageLoadContinuation(PageLoader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // ORing in Integer.MIN_VALUE flags the resume and leaves the state number in the lower bits
    // untouched.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadPage(0L, 0L, this);
  }
}
