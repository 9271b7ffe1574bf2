/*
 * Logs each BrivoNorStatus a flow emits as a Timber debug line ("Clear staff room status is: "
 * plus the status) and returns Unit at once, so collection never suspends here; the static
 * instance lets every caller share one collector.
 */
package app.accountcenter.notifications;

import app.privonia.BrivoNorStatus;
import timber.log.Timber;
import kotlinx.coroutines.flow.FlowCollector;

public final class BrivoNorStatusLogger implements FlowCollector {

    public BrivoNorStatusLogger() {
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Any value that is not a BrivoNorStatus throws ClassCastException here, which ends the
        // collection.
        BrivoNorStatus status = (BrivoNorStatus) value;

        Timber.Forest logger = Timber.Forest;

        StringBuilder sb = new StringBuilder();
        sb.append("Clear staff room status is: ");

         sb.append(status);

        logger.d(sb.toString());

        return kotlin.Unit.INSTANCE;
    }

    public static final BrivoNorStatusLogger instance = new BrivoNorStatusLogger();
}
