/*
 * Suspend lambda that maps one PagingData emission. create stores the incoming PagingData in L$0,
 * and invokeSuspend returns ItemTransforms.map over it with a TemplateMapper bound to the owning
 * view model. The body never suspends, so invoke returns the mapped PagingData directly.
 */
package app.livefeed.create;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import transforms.ItemTransforms;

public final class CreatePostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object L$0;
  public final CreatePostViewModel this$0;

  public CreatePostCoroutine(CreatePostViewModel liveFeedCreateViewModel, Continuation continuation) {
    super(2, continuation);
    this.this$0 = liveFeedCreateViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    CreatePostCoroutine createPostCoroutine = new CreatePostCoroutine(this.this$0, continuation);
    // Holds the argument for invokeSuspend; a fresh instance per call keeps each emission's data
    // with its own instance.
    createPostCoroutine.L$0 = obj;
    return createPostCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((CreatePostCoroutine) create((PagingData) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown before the map is built.
    ResultKt.throwOnFailure(obj);
    return ItemTransforms.map((PagingData) this.L$0, new TemplateMapper(this.this$0, null));
  }
}
