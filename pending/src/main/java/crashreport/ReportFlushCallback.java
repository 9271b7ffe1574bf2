/*
 * Completes a crash-report send task when the transport reports back. A non-null exception fails
 * the task, and success completes it with the report. With blocking enabled, success first starts
 * a TaskRunner thread over the rate limiter. It then waits up to two seconds on a one-count latch
 * shared with that thread before completing the task.
 */
package crashreport;

import app.event.model.ExceptionListener;

import app.tasks.TaskCompletion;

import app.tasks2.TaskRunner;

import crashreport.common.CrashReportPayload;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReportFlushCallback implements ExceptionListener {
    /**
     * True only for sends issued within two seconds of the rate limiter's creation, as set by
     * ReportRateLimiter.sendReport.
     */
    public final boolean flushBlockingEnabled;
    public final CrashReportPayload report;
    public final ReportRateLimiter transport;
    public final TaskCompletion taskSource;

    public ReportFlushCallback(ReportRateLimiter transport, TaskCompletion taskSource, boolean isBlockingFlush, CrashReportPayload report) {
        this.transport = transport;
        this.taskSource = taskSource;
        this.flushBlockingEnabled = isBlockingFlush;
        this.report = report;
    }

    @Override
    public final void onError(Exception exception) {
        ReportRateLimiter transport = this.transport;
        TaskCompletion taskSource = this.taskSource;
        // A null exception takes the success path.
        if (exception != null) {
            taskSource.trySetException(exception);
        } else {
            if (this.flushBlockingEnabled) {
                // If the runner never counts the latch down, the wait below still ends at the
                // timeout.
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new TaskRunner(27, transport, latch)).start();
                // Wait up to two seconds, ignoring interrupts meanwhile and restoring the interrupt status afterwards.
                boolean interrupted = false;
                try {
                    long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            // After an interrupt only the time left before the fixed deadline is
                            // waited again, so repeated interrupts cannot stretch the wait past
                            // two seconds.
                            remainingNanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Reached whether the latch opened or timed out, so this path always completes the
            // task with the report.
            taskSource.trySetResult(this.report);
        }
    }
}
