/*
 * Accepts a file when the delegate's knownFiles map already holds it, or when it is a regular file
 * whose name matches SubmissionClickListener.FILE_NAME_PATTERN. Matched files are then added to
 * knownFiles, so later calls for the same file are answered by the map lookup alone. The
 * regular-file test runs through DurationFormatter.safeCall with the logger and false passed in.
 */
package app.storage2;

import app.files.FileCheck;
import common.CommonUtils;
import java.io.File;
import java.io.FileFilter;
import kotlin.Unit;
import logging.InternalLogger;
import utils.DurationFormatter;

public final class FileCleanupFilter implements FileFilter {
    public final InternalLogger internalLogger;
    public final SubmissionClickListener delegate;

    public FileCleanupFilter(SubmissionClickListener delegate, InternalLogger internalLogger) {
        this.delegate = delegate;
        this.internalLogger = internalLogger;
    }

    @Override
    public boolean accept(File file) {
        boolean accepted = false;
        if (file == null) {
            return false;
        }
        SubmissionClickListener delegate = this.delegate;
        if (delegate.knownFiles.get(file) != null) {
            accepted = true;
        } else {
            CommonUtils.checkNotNullParameter(internalLogger, "internalLogger");

            Boolean isFile = (Boolean) DurationFormatter.safeCall(file, false, internalLogger, FileCheck.IS_FILE);
            if (isFile) {
                String name = file.getName();
                CommonUtils.checkNotNullExpressionValue(name, "file.name");
                if (SubmissionClickListener.FILE_NAME_PATTERN.matches(name)) {
                    // Records the match so the next call for this file returns through the map
                    // lookup above without touching the file system.
                    delegate.knownFiles.put(file, Unit.INSTANCE);
                    accepted = true;
                }
            }
        }
        return accepted;
    }
}
