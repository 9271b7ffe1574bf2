/*
 * Coroutine body run once for each UiState of a delete request; it turns that state into a
 * NavigationCommand on the view model's seenEvents. A SuccessState becomes a new SuccessState with
 * the announcement_deleted message. A ResourceErrorState becomes a new ResourceErrorState with the
 * announcement_delete_failed message and the original error code. Any other state posts nothing.
 */
package announcement.detail;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import app.ui.dialog.NavigationCommand;

import androidx.lifecycle.MutableLiveData;

import com.branelor.thrillshare.R;
import kotlin.jvm.functions.Function2;

import app.common.Numbers;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToastEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnnouncementDetailViewModel viewModel;
    /**
     * The UiState handed to create; invokeSuspend reads it from here instead of from its own
     * argument.
     */
    public Object value;

    public ToastEventCollector(AnnouncementDetailViewModel announcementDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = announcementDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ToastEventCollector toastEventCollector = new ToastEventCollector(this.viewModel, completion);
        // Each emission gets its own instance holding that state, so concurrent runs never share a
        // value.
        toastEventCollector.value = obj;
        return toastEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ToastEventCollector) create((UiState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.value;
        // setValue, not postValue, is used in both branches, so this body must run on the main
        // thread.
        if (uiState instanceof SuccessState) {
            ((SuccessState) uiState).getClass();
            ((MutableLiveData) this.viewModel.seenEvents).setValue(new NavigationCommand(new SuccessState(R.string.announcement_deleted, 2, 0), false));
        }
        // The incoming error code goes through Numbers.orZero before it is placed in the new
        // state; the incoming message is replaced.
        if (uiState instanceof ResourceErrorState) {
            ((ResourceErrorState) uiState).getClass();
            ((MutableLiveData) this.viewModel.seenEvents).setValue(new NavigationCommand(new ResourceErrorState(0, null, Numbers.orZero(Integer.valueOf(((ResourceErrorState) uiState).errorCode)), R.string.announcement_delete_failed, 2), false));
        }
        return Unit.INSTANCE;
    }
}
