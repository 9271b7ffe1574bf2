package support;

import java.io.File;

import logging.InternalLogger;

/**
 * File helpers of the storage classes that never throw: a refused file operation is logged and
 * reported as not done.
 */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** Creates the directory and its parents; false when it could not be created. */
    public static boolean ensureDirectory(File directory, InternalLogger internalLogger) {
        try {
            return directory.mkdirs() || directory.isDirectory();
        } catch (SecurityException e) {
            internalLogger.log(InternalLogger.LEVEL_ERROR, "Security exception was thrown for file " + directory.getPath(), e);
            return false;
        }
    }
}
