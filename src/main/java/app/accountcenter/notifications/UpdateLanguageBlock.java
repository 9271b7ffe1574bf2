/*
 * A single-step coroutine: create copies the view model and event into a fresh instance, invoke
 * casts its arguments to scope and continuation and starts it, and invokeSuspend drives the one
 * collector call through label.
 */
package app.accountcenter.notifications;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of LanguageSettingsViewModel.updateLanguage: hands the picked language on to
 * the view model's update flow (LanguageSourceCollector emits it as a ValidatedUpdateLanguage).
 */
public final class UpdateLanguageBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageSettingsViewModel viewModel;
    public final UpdateLanguageEvent event;
    public int label;

    /**
     * Every copy made by create hands on the same view model and picked language.
     */
    public UpdateLanguageBlock(LanguageSettingsViewModel viewModel, UpdateLanguageEvent event, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateLanguageBlock(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLanguageBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Case 0 runs the collector; case 1 is the resume after it suspended, where a failed
        // outcome is rethrown; any other label is a resume before invoke.
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a later resume lands in case 1 and the collector runs
                // once per start.
                this.label = 1;
                Object result = new LanguageSourceCollector().invoke(this.viewModel, this.event, this);
                // A non-suspending call breaks straight to returning Unit; otherwise the suspended
                // marker goes back to the caller.
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
