/*
 * Singleton flow collector with no state. It casts each emitted value to BrivoNorStatus, logs it
 * at debug level through Timber and returns Unit without suspending; a value of any other type
 * fails the cast.
 */
package app.logout;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.privonia.BrivoNorStatus;

import timber.log.Timber;

public final class BrivoNorStatusCollector implements FlowCollector {

    public static final BrivoNorStatusCollector INSTANCE = new BrivoNorStatusCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BrivoNorStatus brivoNorInfo = (BrivoNorStatus) obj;
        Timber.d("Clear staff room status is: " + brivoNorInfo);
        return Unit.INSTANCE;
    }
}
