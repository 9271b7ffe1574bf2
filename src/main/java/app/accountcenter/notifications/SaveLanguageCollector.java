/*
 * Suspend block that TimezoneListViewModel runs for each UiState of a save request. Only a
 * SuccessState writes the captured code into the auth repository's timeZone flow and then calls
 * onSaved, which closes the picker; any other state does nothing.
 */
package app.accountcenter.notifications;

import app.auth.AuthRepository;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;

public final class SaveLanguageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $languageCode;
    public Object L$0;
    public final TimezoneListViewModel this$0;

    public SaveLanguageCollector(TimezoneListViewModel timezoneListViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = timezoneListViewModel;
        this.$languageCode = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call builds a fresh instance with L$0 holding the incoming state, so concurrent
        // values do not share state.
        SaveLanguageCollector timezoneListViewModel3 = new SaveLanguageCollector(this.this$0, this.$languageCode, continuation);
        timezoneListViewModel3.L$0 = obj;
        return timezoneListViewModel3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiState, or the cast throws.
        return ((SaveLanguageCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, that exception is rethrown here before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState2 = (UiState) this.L$0;
        if (uiState2 instanceof SuccessState) {
            AuthRepository authRepository = this.this$0.authRepository;
            String str = this.$languageCode;
            // A null captured code is stored as "", so timeZone never receives null.
            if (str == null) {
                str = "";
            }

            // The time zone is stored before onSaved navigates back, so the new value is already
            // in place when the picker closes.
            authRepository.timeZone.setValue(str);
            this.this$0.onSaved();
        }
        return kotlin.Unit.INSTANCE;
    }
}
