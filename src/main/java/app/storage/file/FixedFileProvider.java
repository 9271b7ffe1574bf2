/*
 * File provider pinned to one file: it creates the file's parent directory on demand and hands out
 * that same file, while resolveFile and getRootDir always yield null.
 */
package app.storage.file;

import app.files.FileProvider2;

import logging.InternalLogger;

import support.DurationFormatter;

import java.io.File;
import java.util.Set;

public final class FixedFileProvider implements FileProvider2 {

    public final File file;
    public final InternalLogger internalLogger;

    public FixedFileProvider(File file, InternalLogger internalLogger) {
        this.file = file;
        this.internalLogger = internalLogger;
    }

    @Override
    public final File resolveFile(File file) {
        return null;
    }

    @Override
    public final File getStorageDir(boolean z) {
        File file = this.file;
        File parentFile = file.getParentFile();
        // A file with no parent path, such as a bare name, skips directory creation and is
        // returned as is.
        if (parentFile != null) {
            DurationFormatter.ensureDirectory(parentFile, internalLogger);
        }
        return file;
    }

    @Override
    public final File listFiles(Set set) {
        File file = this.file;
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            DurationFormatter.ensureDirectory(parentFile, internalLogger);
        }
        // If the caller's set already holds this file, null signals that nothing else is
        // available.
        if (set.contains(file)) {
            return null;
        }
        return file;
    }

    @Override
    public final File getRootDir() {
        return null;
    }
}
