/*
 * Tracks app-wide transitions between foreground and background from activity lifecycle callbacks,
 * using atomic counters of started and resumed activities plus two atomic flags. Resume and pause
 * flip inBackground only on the edges where the resumed count moves between 0 and 1. The first
 * start cancels queued background upload work through WorkManager. The last stop while in
 * background passes the context and logger to N_2.y when the network check passes, then re-arms
 * canTriggerUpload so the next first start cancels again.
 */
package app.lifecycle2;

import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.launchdarkly.sdk.android.N_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public final NetworkStateContext stateContext;
    /**
     * Counts activities between resume and pause; reaching zero marks the app as backgrounded.
     */
    public final AtomicInteger resumedActivities;
    public final AtomicInteger startedActivities;
    /**
     * Starts true so the very first resume is treated as leaving the background.
     */
    public final AtomicBoolean inBackground;
    /**
     * Starts true so the first start after construction cancels pending work; it is cleared on
     * that start and set again on the last stop.
     */
    public final AtomicBoolean canTriggerUpload;

    public ForegroundTracker(NetworkStateContext stateContext) {
        this.stateContext = stateContext;
        this.resumedActivities = new AtomicInteger(0);
        this.startedActivities = new AtomicInteger(0);
        this.inBackground = new AtomicBoolean(true);
        this.canTriggerUpload = new AtomicBoolean(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both parts are required: the count must reach zero and getAndSet must report that the
        // flag was false, so only one pause per foreground period flips it.
        if (this.resumedActivities.decrementAndGet() == 0 && !this.inBackground.getAndSet(true)) {
            NetworkStateContext ctx = this.stateContext;
            ctx.getClass();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Mirrors onActivityPaused: only the resume that lifts the count from 0 to 1 while the
        // flag was true flips it to false.
        if (this.resumedActivities.incrementAndGet() == 1 && this.inBackground.getAndSet(false)) {
            NetworkStateContext ctx = this.stateContext;
            ctx.getClass();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // First started activity: cancel the pending background upload work.
        if (this.startedActivities.incrementAndGet() == 1 && this.canTriggerUpload.getAndSet(false)) {
            NetworkStateContext ctx = this.stateContext;
            // The weak reference may already be cleared; returning here leaves canTriggerUpload
            // false until the next last stop sets it again.
            Context context = (Context) ctx.appContext.get();
            if (context == null) {
                return;
            }
            // The no-argument lookup yields null when WorkManager hasn't been initialised, so
            // nothing is cancelled in that case.
            if (WorkManagerImpl.getInstance() == null) {
                return;
            }
            h7.c_2 logger = ctx.internalLogger;
            Intrinsics.checkNotNullParameter(logger, "internalLogger");
            try {
                WorkManagerImpl scheduler = WorkManagerImpl.getInstance(context);
                // Cancels every work request carrying this tag, run asynchronously on
                // WorkManager's task thread rather than on the callback thread.
                CancelWorkRunnable request = CancelWorkRunnable.forTag("DatadogBackgroundUpload", scheduler);
                scheduler.getWorkTaskExecutor().executeOnTaskThread(request);
            } catch (IllegalStateException e) {
                // The IllegalStateException from getInstance(context) goes to the internal logger
                // for maintainer and telemetry targets and is not rethrown.
                N_2.o(
                    logger,
                    5,
                    kotlin.collections.CollectionsKt.listOf(new h7.b_2[]{h7.b_2.MAINTAINER, h7.b_2.TELEMETRY}),
                    G7.a_2.p,
                    e,
                    16
                );
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Last stopped activity while in background: schedule the upload if the network state allows it.
        if (this.startedActivities.decrementAndGet() == 0 && this.inBackground.get()) {
            NetworkStateContext ctx = this.stateContext;
            // Only a value of 1 from networkInfoProvider.c().a leads to the N_2.y call; any other
            // value skips it.
            if (ctx.networkInfoProvider.c().a == 1) {
                Context context = (Context) ctx.appContext.get();
                if (context != null && WorkManagerImpl.getInstance() != null) {
                    N_2.y(context, ctx.internalLogger);
                }
            }
            // Re-armed on every last stop in background, whether or not the upload branch ran.
            this.canTriggerUpload.set(true);
        }
    }
}
