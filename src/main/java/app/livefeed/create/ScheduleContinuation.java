/*
 * Holds the suspended state of CreatePostViewModel.collectValidationErrors. L$0, L$1 and L$2 keep
 * a view model, a Calendar and an ArrayList across suspension, while label and result record where
 * and with what value to resume. Resuming stores the result, sets label's top bit and calls
 * collectValidationErrors again with this object and a null first argument.
 */
package app.livefeed.create;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScheduleContinuation extends ContinuationImpl {
  public CreatePostViewModel L$0;
  public Calendar L$1;
  public ArrayList L$2;
  public int label;
  public Object result;
  public final CreatePostViewModel this$0;

  public ScheduleContinuation(CreatePostViewModel liveFeedCreateViewModel, Continuation continuation) {
    super(continuation);
    this.this$0 = liveFeedCreateViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.collectValidationErrors(null, this);
  }
}
