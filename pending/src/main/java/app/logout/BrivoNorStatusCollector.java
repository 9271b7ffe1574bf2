package app.logout;

import kotlin.coroutines.Continuation;

import app.flow.FlowSink;

import app.lang.NoValue;

import app.privonia.BrivoNorStatus;

import timber.log.Timber;

/**
 * A stateless sink shared through INSTANCE. It only logs each emitted status and always returns
 * NoValue.
 */
public final class BrivoNorStatusCollector implements FlowSink {

    public static final BrivoNorStatusCollector INSTANCE = new BrivoNorStatusCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BrivoNorStatus brivoNorInfo = (BrivoNorStatus) obj;
        Timber.d("Clear staff room status is: " + brivoNorInfo);
        return NoValue.INSTANCE;
    }
}
