/*
 * Handles errors in the view model's flows. invoke receives the collector, the thrown error and a
 * continuation, and handleError builds a fresh instance holding that error. The new instance's
 * invokeSuspend runs at once. Modes 0 and 1 post a ResourceErrorState with the error and its
 * localized message to photoUris and then show the message. All other modes only show the message.
 * The collector argument is never used, so nothing is emitted downstream after an error.
 */
package app.livefeed.create;

import app.featureflags.ResourceErrorState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * handleError sets this on the new instance before calling invokeSuspend. invokeSuspend
     * dereferences it, so it must be non-null by then.
     */
    public Throwable throwable;
    public final int mode;
    public final CreatePostViewModel viewModel;

    /**
     * mode decides the reaction in invokeSuspend. Values other than 0 to 3 fall to the default
     * branch.
     */
    public ErrorStateCollector(CreatePostViewModel liveFeedCreateViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.viewModel = liveFeedCreateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every mode reaches the same handleError. The switch only casts the three arguments.
        switch (this.mode) {
            case 0:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 2:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 3:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        CreatePostViewModel liveFeedCreateViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Each branch copies its own mode into the new instance, except the default
                // branch, which always passes 4. invokeSuspend sends 4 to its default branch too,
                // so mode 7 behaves exactly like mode 4.
                ErrorStateCollector errorStateCollector = new ErrorStateCollector(liveFeedCreateViewModel, continuation, 0);
                errorStateCollector.throwable = th;
                // invokeSuspend is called directly and its result is ignored. handleError returns
                // Unit without ever suspending.
                errorStateCollector.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorStateCollector errorStateCollector2 = new ErrorStateCollector(liveFeedCreateViewModel, continuation, 1);
                errorStateCollector2.throwable = th;
                errorStateCollector2.invokeSuspend(unit);
                return unit;
            case 2:
                ErrorStateCollector errorStateCollector3 = new ErrorStateCollector(liveFeedCreateViewModel, continuation, 2);
                errorStateCollector3.throwable = th;
                errorStateCollector3.invokeSuspend(unit);
                return unit;
            case 3:
                ErrorStateCollector errorStateCollector4 = new ErrorStateCollector(liveFeedCreateViewModel, continuation, 3);
                errorStateCollector4.throwable = th;
                errorStateCollector4.invokeSuspend(unit);
                return unit;
            default:
                // Unlike the numbered cases, this instance gets mode 4 rather than the caller's
                // mode. The observable effect is the same as for any mode above 3.
                ErrorStateCollector errorStateCollector5 = new ErrorStateCollector(liveFeedCreateViewModel, continuation, 4);
                errorStateCollector5.throwable = th;
                errorStateCollector5.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        CreatePostViewModel liveFeedCreateViewModel = this.viewModel;
        // This empty string is the fallback that every branch passes to showError when the error
        // has no localized message.
        String str5 = "";
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th = this.throwable;
                androidx.lifecycle.MutableLiveData photoUris = liveFeedCreateViewModel.photoUris;
                String localizedMessage4 = th.getLocalizedMessage();
                // A null localized message becomes "" in the state. postValue delivers the state
                // to observers on the main thread even when the error was raised on a background
                // thread.
                ResourceErrorState errorState = new ResourceErrorState(th, localizedMessage4 == null ? "" : localizedMessage4, 0, 0, 8);
                photoUris.postValue(errorState);
                String localizedMessage5 = th.getLocalizedMessage();
                // The message is shown after the state has been posted, using the same
                // empty-string fallback.
                liveFeedCreateViewModel.showError(localizedMessage5 != null ? localizedMessage5 : str5);
                return unit;
            }
            // Mode 1 repeats mode 0: an error state goes to photoUris, then the message is shown.
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th2 = this.throwable;
                androidx.lifecycle.MutableLiveData photoUris = liveFeedCreateViewModel.photoUris;
                String localizedMessage3 = th2.getLocalizedMessage();
                ResourceErrorState errorState2 = new ResourceErrorState(th2, localizedMessage3 == null ? "" : localizedMessage3, 0, 0, 8);
                photoUris.postValue(errorState2);
                String localizedMessage6 = th2.getLocalizedMessage();
                liveFeedCreateViewModel.showError(localizedMessage6 != null ? localizedMessage6 : str5);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Mode 2 leaves photoUris untouched, so its observers keep their previous value
                // and only showError runs.
                String localizedMessage2 = this.throwable.getLocalizedMessage();
                liveFeedCreateViewModel.showError(localizedMessage2 != null ? localizedMessage2 : str5);
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String localizedMessage = this.throwable.getLocalizedMessage();
                liveFeedCreateViewModel.showError(localizedMessage != null ? localizedMessage : str5);
                return unit;
            }
            // Modes 3 and up behave like mode 2: they show the message and post nothing.
            default: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                String str2 = this.throwable.getLocalizedMessage();
                liveFeedCreateViewModel.showError(str2 != null ? str2 : str5);
                return unit;
            }
        }
    }
}
