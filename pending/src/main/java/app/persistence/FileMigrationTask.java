/*
 * Starts delayed migration from one directory to another. run checks the source and then the
 * target for null, reporting a separate maintainer error for each. Only when both are present does
 * it schedule a TaskDispatcher holding this task after a 500 ms delay.
 */
package app.persistence;

import Rc.DelayScheduler;
import app.dispatch.TaskDispatcher;
import app.files.FileDeleter;
import kotlin.jvm.internal.Intrinsics;
import com.launchdarkly.sdk.android.NewsArticleViewModel;
import h7.InternalLogger;
import h7.LogCategory;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class FileMigrationTask implements Runnable {
    /**
     * Same 500 ms delay as FileDirectoryTask, 500,000,000 ns.
     */
    public static final long DELAY_NANOS = TimeUnit.MILLISECONDS.toNanos(500);
    public final File sourceFile;
    public final File targetFile;
    public final FileDeleter fileMover;
    public final InternalLogger internalLogger;

    public FileMigrationTask(File file, File file2, FileDeleter fileDeleter, InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(fileDeleter, "fileMover");
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.sourceFile = file;
        this.targetFile = file2;
        this.fileMover = fileDeleter;
        this.internalLogger = internalLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InternalLogger internalLogger = this.internalLogger;
        // The source is checked first, so when both are null only SOURCE_NULL is reported and
        // nothing is scheduled.
        if (this.sourceFile == null) {
            NewsArticleViewModel.reportError(internalLogger, 4, LogCategory.MAINTAINER, SubmissionAction.SOURCE_NULL, null, false, 24);
        } else if (this.targetFile == null) {
            NewsArticleViewModel.reportError(internalLogger, 4, LogCategory.MAINTAINER, SubmissionAction.TARGET_NULL, null, false, 24);
        } else {
            // The dispatched work receives the task itself, which gives it both directories, the
            // mover and the logger.
            DelayScheduler.schedule(DELAY_NANOS, internalLogger, new TaskDispatcher(this, 15));
        }
    }
}
