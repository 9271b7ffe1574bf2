package app.accountcenter.notifications;

import app.auth.AuthRepository;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to the result of a save. Only SuccessState has an effect; every other state is ignored.
 */
public final class SaveLanguageCollector extends vc.h_2 implements Function2 {
    public final String $languageCode;
    public Object L$0;
    public final TimezoneListViewModel this$0;

    public SaveLanguageCollector(TimezoneListViewModel timezoneListViewModel, String str, tc.e_2 continuation) {
        super(2, continuation);
        this.this$0 = timezoneListViewModel;
        this.$languageCode = str;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        SaveLanguageCollector timezoneListViewModel3 = new SaveLanguageCollector(this.this$0, this.$languageCode, continuation);
        timezoneListViewModel3.L$0 = obj;
        return timezoneListViewModel3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveLanguageCollector) create((UiState) obj, (tc.e_2) obj2)).invokeSuspend(pc.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ub.e_2.S(obj);
        UiState uiState2 = (UiState) this.L$0;
        if (uiState2 instanceof SuccessState) {
            AuthRepository authRepository = this.this$0.authRepository;
            String str = this.$languageCode;
            // A null code is stored as an empty string, never as null.
            if (str == null) {
                str = "";
            }

            // The value is written before onSaved is called, so it is already current when onSaved
            // runs.
            authRepository.timeZone.j(str);
            this.this$0.onSaved();
        }
        return pc.n_2.a;
    }
}
