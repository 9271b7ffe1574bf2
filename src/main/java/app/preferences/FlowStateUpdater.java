/*
 * Mirrors one AppPrefs snapshot into the many MutableStateFlow fields of a
 * UserPreferencesRepository. invoke passes the snapshot to create, which makes a fresh instance
 * bound to the same repository and stores the snapshot. invokeSuspend then writes one value into
 * each flow in a fixed order and finishes without suspending. Each flow is set on its own, so a
 * collector of two flows can briefly see one already updated and the other still old.
 */
package app.preferences;

import data.prefs.AppPrefs;
import data.prefs.AppSession;
import data.prefs.TokenPrefs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The AppPrefs being mirrored; it is written by create and read once in invokeSuspend.
     */
    public Object snapshot;
    /**
     * Repository whose flows receive the values; the same instance is handed to every instance
     * that create makes.
     */
    public final UserPreferencesRepository this$0;

    public FlowStateUpdater(UserPreferencesRepository userPreferencesRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FlowStateUpdater flowStateUpdater = new FlowStateUpdater(this.this$0, continuation);
        flowStateUpdater.snapshot = obj;
        return flowStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowStateUpdater) create((AppPrefs) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the stored preferences into the repository's state flows.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        MutableStateFlow mutableStateFlow2;
        Object value2;
        MutableStateFlow mutableStateFlow3;
        Object value3;
        MutableStateFlow mutableStateFlow4;
        Object value4;
        MutableStateFlow mutableStateFlow5;
        Object value5;
        MutableStateFlow mutableStateFlow6;
        Object value6;
        MutableStateFlow mutableStateFlow7;
        Object value7;
        MutableStateFlow mutableStateFlow8;
        Object value8;
        MutableStateFlow mutableStateFlow9;
        Object value9;
        MutableStateFlow mutableStateFlow10;
        Object value10;
        MutableStateFlow mutableStateFlow11;
        Object value11;
        MutableStateFlow mutableStateFlow12;
        Object value12;
        MutableStateFlow mutableStateFlow13;
        Object value13;
        MutableStateFlow mutableStateFlow14;
        Object value14;
        MutableStateFlow mutableStateFlow15;
        Object value15;
        MutableStateFlow mutableStateFlow16;
        Object value16;
        MutableStateFlow mutableStateFlow17;
        Object value17;
        MutableStateFlow mutableStateFlow18;
        Object value18;
        AppSession appSession;
        TokenPrefs userToken;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AppPrefs appPrefs = (AppPrefs) this.snapshot;
        UserPreferencesRepository userPreferencesRepository = this.this$0;
        // Each do/while reads the current value and retries compareAndSet until no other writer
        // has changed the flow in between. The value it reads is not otherwise used, so the loop
        // amounts to an unconditional set. Here the whole AppSession goes into defaultStateFlow.
        mutableStateFlow = userPreferencesRepository.defaultStateFlow;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, appPrefs.appSession));
        // Later steps read fields from this AppSession and from its userToken, so a null
        // appSession fails with a NullPointerException at the first such read, after
        // defaultStateFlow has already been set.
        appSession = appPrefs.appSession;
        // timestampFlow receives mediaDefaultProfileId boxed as a Long, and lengthFlow later gets
        // section the same way, so both primitive fields reach their flows as objects.
        mutableStateFlow2 = userPreferencesRepository.timestampFlow;
        do {
            value2 = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value2, Boxing.boxLong(appSession.mediaDefaultProfileId)));
        // observingFlow is set to true on every run, so after any run it reads true whatever the
        // snapshot holds.
        mutableStateFlow3 = userPreferencesRepository.observingFlow;
        do {
            value3 = mutableStateFlow3.getValue();
        } while (!mutableStateFlow3.compareAndSet(value3, Boxing.boxBoolean(true)));
        // loadingFlow takes fingerPrintEnabled straight from AppPrefs rather than from the
        // session.
        mutableStateFlow4 = userPreferencesRepository.loadingFlow;
        do {
            value4 = mutableStateFlow4.getValue();
        } while (!mutableStateFlow4.compareAndSet(value4, appPrefs.fingerPrintEnabled));
        // The token flows use this TokenPrefs: flagFlow gets refreshToken and artistFlow gets
        // token, while titleFlow, set between them, takes firebaseToken from AppPrefs.
        userToken = appSession.userToken;
        mutableStateFlow5 = userPreferencesRepository.flagFlow;
        do {
            value5 = mutableStateFlow5.getValue();
        } while (!mutableStateFlow5.compareAndSet(value5, userToken.refreshToken));
        mutableStateFlow6 = userPreferencesRepository.titleFlow;
        do {
            value6 = mutableStateFlow6.getValue();
        } while (!mutableStateFlow6.compareAndSet(value6, appPrefs.firebaseToken));
        mutableStateFlow7 = userPreferencesRepository.artistFlow;
        do {
            value7 = mutableStateFlow7.getValue();
        } while (!mutableStateFlow7.compareAndSet(value7, userToken.token));
        // The next nine flows each take one AppSession field in this order: roomsUserId, section,
        // sectionUrn, chatURL, badgesURL, countryDomain, clientIdAuth, clientSecret and socketURL.
        mutableStateFlow8 = userPreferencesRepository.nameFlow;
        do {
            value8 = mutableStateFlow8.getValue();
        } while (!mutableStateFlow8.compareAndSet(value8, appSession.roomsUserId));
        mutableStateFlow9 = userPreferencesRepository.lengthFlow;
        do {
            value9 = mutableStateFlow9.getValue();
        } while (!mutableStateFlow9.compareAndSet(value9, Boxing.boxLong(appSession.section)));
        mutableStateFlow10 = userPreferencesRepository.urnFlow;
        do {
            value10 = mutableStateFlow10.getValue();
        } while (!mutableStateFlow10.compareAndSet(value10, appSession.sectionUrn));
        mutableStateFlow11 = userPreferencesRepository.albumFlow;
        do {
            value11 = mutableStateFlow11.getValue();
        } while (!mutableStateFlow11.compareAndSet(value11, appSession.chatURL));
        mutableStateFlow12 = userPreferencesRepository.subtitleFlow;
        do {
            value12 = mutableStateFlow12.getValue();
        } while (!mutableStateFlow12.compareAndSet(value12, appSession.badgesURL));
        mutableStateFlow13 = userPreferencesRepository.currentUrnFlow;
        do {
            value13 = mutableStateFlow13.getValue();
        } while (!mutableStateFlow13.compareAndSet(value13, appSession.countryDomain));
        mutableStateFlow14 = userPreferencesRepository.summaryFlow;
        do {
            value14 = mutableStateFlow14.getValue();
        } while (!mutableStateFlow14.compareAndSet(value14, appSession.clientIdAuth));
        mutableStateFlow15 = userPreferencesRepository.extraFlow;
        do {
            value15 = mutableStateFlow15.getValue();
        } while (!mutableStateFlow15.compareAndSet(value15, appSession.clientSecret));
        mutableStateFlow16 = userPreferencesRepository.genreFlow;
        do {
            value16 = mutableStateFlow16.getValue();
        } while (!mutableStateFlow16.compareAndSet(value16, appSession.socketURL));
        // resultFlow takes appVersion from AppPrefs. PlainRequestBuilder reads this flow's current
        // value when it resets a LoginSession, so the appVersion it writes is whatever this step
        // last stored here, or the flow's initial value if no run has happened yet.
        mutableStateFlow17 = userPreferencesRepository.resultFlow;
        do {
            value17 = mutableStateFlow17.getValue();
        } while (!mutableStateFlow17.compareAndSet(value17, appPrefs.appVersion));
        // entriesFlow is written last; by the time it changes, every earlier flow in this run has
        // already been set.
        mutableStateFlow18 = userPreferencesRepository.entriesFlow;
        do {
            value18 = mutableStateFlow18.getValue();
        } while (!mutableStateFlow18.compareAndSet(value18, appSession.roomsFormsFilters));
        return Unit.INSTANCE;
    }
}
