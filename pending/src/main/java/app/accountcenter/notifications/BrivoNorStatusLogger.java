package app.accountcenter.notifications;

import app.privonia.BrivoNorStatus;
import logging.AppLogger;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Logs each staff room status at debug level. It holds no state, so the one shared instance serves
 * every collection.
 */
public final class BrivoNorStatusLogger implements FlowCollector {

    public BrivoNorStatusLogger() {
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        BrivoNorStatus status = (BrivoNorStatus) value;

        AppLogger logger = AppLogger.INSTANCE;

        StringBuilder sb = new StringBuilder();
        sb.append("Clear staff room status is: ");

         sb.append(status);

        logger.debug(sb.toString());

        return kotlin.Unit.INSTANCE;
    }

    public static final BrivoNorStatusLogger instance = new BrivoNorStatusLogger();
}
