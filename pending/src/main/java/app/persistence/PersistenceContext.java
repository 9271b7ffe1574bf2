/*
 * Bundles the file mover and internal logger that ConsentChangeTask reads from its holder to build
 * file tasks; the constructor null-checks the logger but not the mover.
 */
package app.persistence;

import app.files.FileDeleter;
import kotlin.jvm.internal.Intrinsics;
import h7.InternalLogger;

public final class PersistenceContext {
    public final FileDeleter fileMover;
    public final InternalLogger internalLogger;

    public PersistenceContext(FileDeleter fileDeleter, InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.fileMover = fileDeleter;
        this.internalLogger = internalLogger;
    }
}
