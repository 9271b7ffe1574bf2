/*
 * A suspend block bound to the editing fragment that reacts to a download status. It shows a
 * message for the success and failure codes, then always launches a ToggleStateEmitter with false
 * in the view model scope. create copies the block per run with the same status and fragment,
 * invoke runs the copy, and invokeSuspend returns Unit without suspending.
 */
package app.dispatch;

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import timber.log.Timber;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Download status from the caller; only 8 and 16 produce a message.
     */
    public final int statusCode;
    public final EditIncentivesFragment fragment;

    public ShowMessageSuspendLambda(int statusCode, EditIncentivesFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.statusCode = statusCode;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Both the status and the fragment carry over to the copy.
        return new ShowMessageSuspendLambda(this.statusCode, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMessageSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any message is shown.
        kotlin.ResultKt.throwOnFailure(result);
        EditIncentivesFragment fragment = this.fragment;
        int statusCode = this.statusCode;
        // 8: download finished, 16: download failed
        if (statusCode != 8) {
            // On failure the file name is logged through Timber and the message is shown with true
            // as its last argument; success below passes false. Any other code, such as 4, shows
            // nothing.
            if (statusCode == 16) {
                Timber.d("Cant download file: reward_passes.pdf");
                EditIncentivesFragment.showMessage(fragment, 2132017323, true);
            }
        } else {
            EditIncentivesFragment.showMessage(fragment, 2132018105, false);
        }
        int i = EditIncentivesFragment.defaultValue;
        EditIncentivesViewModel viewModel = fragment.getViewModel();
        // This runs after every status, including ones with no message, so the emitter always gets
        // false whatever the outcome.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleStateEmitter(false, viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
