/*
 * Holds the resumption state for PageLoader.savePage: on resume, invokeSuspend stores the
 * delivered value in result and calls savePage again, passing itself as its continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {
  public final PageLoader owner;
  public Object result;
  /**
   * A PageLoader reference kept across suspension for the resumed code; nothing here assigns it.
   */
  public PageLoader target;
  public int label;

  public PageSaveContinuation(PageLoader owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flags the resume through the sign bit and keeps the state number intact.
    this.label |= Integer.MIN_VALUE;
    return this.owner.savePage(null, 0, 0, null, this);
  }
}
