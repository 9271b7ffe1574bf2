/*
 * Starts delayed work on one directory. run reports a maintainer error if the directory is null;
 * otherwise it schedules a TaskDispatcher holding this task after DELAY_NANOS. The dispatched work
 * then reads the directory, file mover and logger from these fields.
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

public final class FileDirectoryTask implements Runnable {
    /**
     * 500 ms converted to nanoseconds: 500,000,000.
     */
    public static final long DELAY_NANOS = TimeUnit.MILLISECONDS.toNanos(500);
    public final File targetFile;
    public final FileDeleter fileMover;
    public final InternalLogger internalLogger;

    public FileDirectoryTask(File file, FileDeleter fileDeleter, InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(fileDeleter, "fileMover");
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.targetFile = file;
        this.fileMover = fileDeleter;
        this.internalLogger = internalLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.targetFile == null) {
            // A null directory is reported, not thrown, so a caller such as ConsentChangeTask
            // carries on and still swaps orchestrators.
            NewsArticleViewModel.reportError(this.internalLogger, 4, LogCategory.MAINTAINER, SubmissionAction.DIRECTORY_NULL, null, false, 24);
        } else {
            DelayScheduler.schedule(FileDirectoryTask.DELAY_NANOS, this.internalLogger, new TaskDispatcher(this, 16));
        }
    }
}
