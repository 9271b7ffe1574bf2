/*
 * A concrete AttachmentConfigHolder that passes every constructor argument unchanged to the
 * superclass and adds one shared constant.
 */
package app.persistence;

import A7.ClientConfig;
import app.files.FilePersistenceConfig;
import app.files.FileProvider2;
import h7.InternalLogger;

import java.util.concurrent.ExecutorService;

public final class DefaultOrchestrator extends AttachmentConfigHolder {
    /**
     * Static, so it is built once at class load and shared by every caller that reads it.
     */
    public static final FilePersistenceConfig DEFAULT_LIMIT = new FilePersistenceConfig(0L, 127);

    public DefaultOrchestrator(ClientConfig clientConfig, FileProvider2 fileProvider2, FileProvider2 fileProvider22, PersistenceContext persistenceContext, ExecutorService executorService, InternalLogger internalLogger) {
        super(clientConfig, fileProvider2, fileProvider22, persistenceContext, executorService, internalLogger);
    }
}
