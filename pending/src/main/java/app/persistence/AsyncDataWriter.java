/*
 * Moves each write off the caller's thread: write wraps this writer and the element in a
 * TaskRunner and submits it to the executor through NewsArticleViewModel.executeLogged, labelled
 * "Data writing" and given the internal logger.
 */
package app.persistence;

import kotlin.jvm.internal.Intrinsics;
import app.tasks2.TaskRunner;
import com.launchdarkly.sdk.android.NewsArticleViewModel;
import h7.InternalLogger;
import v7.DataWriter;

import java.util.concurrent.ExecutorService;

public final class AsyncDataWriter implements DataWriter {
    /**
     * Writer that the queued work targets; the constructor does not null-check it.
     */
    public final v7.DataWriter delegate;
    public final ExecutorService executor;
    public final InternalLogger internalLogger;

    public AsyncDataWriter(L7.DelegateWriter delegateWriter, ExecutorService executorService, InternalLogger internalLogger) {
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.delegate = delegateWriter;
        this.executor = executorService;
        this.internalLogger = internalLogger;
    }

    @Override // v7.DataWriter
    public final void write(Object element) {
        ExecutorService executorService = this.executor;
        // No value comes back, and the write itself happens inside the submitted task rather than
        // in this method.
        NewsArticleViewModel.executeLogged(executorService, "Data writing", this.internalLogger, new TaskRunner(18, this, element));
    }
}
