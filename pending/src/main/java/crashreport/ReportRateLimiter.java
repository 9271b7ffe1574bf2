/*
 * Sends crash-report payloads through an event transport at highest priority. It also tracks a
 * token count that rises or falls with elapsed refill intervals, depending on whether its bounded
 * work queue is full. The constructor sizes a single-thread executor's queue from the configured
 * maximum. Each sendReport passes a ReportFlushCallback that points back at this limiter, and
 * sends made within two seconds of construction wait briefly before completing.
 */
package crashreport;

import app.binding.TimeSource;

import app.event.model.Event2;
import app.event.model.EventTransport;
import app.event.model.SendPriority;

import app.tasks.TaskCompletion;

import crashreport.common.CrashReportPayload;

import crashreport.settings.RateLimitConfig;

import transport.runtime.EventTransportClient;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {
    public final double decayRate;
    public long lastUpdateMs;
    public final double maxTokens;
    public final int queueCapacity;
    public final long refillIntervalMs;
    public final long startTimeMs;
    public int tokens;
    public final EventTransport transport;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue<Runnable> queue;
    public final TimeSource timeSource;

    public ReportRateLimiter(EventTransportClient transport, RateLimitConfig rateLimit, TimeSource customBinder) {
        this.maxTokens = rateLimit.maxTokens;
        this.refillIntervalMs = rateLimit.refillIntervalSeconds * 1000L;
        this.decayRate = rateLimit.decayRate;
        this.transport = transport;
        this.timeSource = customBinder;
        this.startTimeMs = SystemClock.elapsedRealtime();
        // maxTokens is truncated to an int for the queue capacity, so it must be at least 1, since
        // ArrayBlockingQueue rejects a smaller capacity.
        int i = (int) this.maxTokens;
        this.queueCapacity = i;
        this.queue = new ArrayBlockingQueue<>(i);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.tokens = 0;
        this.lastUpdateMs = 0;
    }

    /**
     * A zero lastUpdateMs marks the first call, which starts the clock. Whole intervals since the
     * last change then raise tokens when the queue is full (capped at 100) or lower them otherwise
     * (floored at 0). The timestamp moves only when the count changes, so partial intervals keep
     * adding up. Example: a 60000 ms interval with 150000 ms elapsed gives 2 intervals, so 5
     * tokens become 7 with a full queue or 3 otherwise.
     */
    public final int availableTokens() {
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        int intervals = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.refillIntervalMs);
        int calculatedTokens = this.queue.size() == this.queueCapacity ? Math.min(100, this.tokens + intervals) : Math.max(0, this.tokens - intervals);
        if (this.tokens != calculatedTokens) {
            this.tokens = calculatedTokens;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return calculatedTokens;
    }

    public final void sendReport(CrashReportPayload report, TaskCompletion taskSource) {
        String message = "Sending report through Google DataTransport: " + report.name;
        // Level 3 is Log.DEBUG; the message string is built even when nothing is logged.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not shift this two-second window.
        boolean shouldBlockSendCall = SystemClock.elapsedRealtime() - this.startTimeMs < 2000;
        ((EventTransportClient) this.transport).send(new Event2(report.payload, SendPriority.HIGHEST, null), new ReportFlushCallback(this, taskSource, shouldBlockSendCall, report));
    }
}
