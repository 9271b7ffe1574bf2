/*
 * Constraint tracker driven by broadcasts: startTracking registers a receiver on the application
 * context with the filter from createIntentFilter, and stopTracking unregisters it. Subclasses
 * supply the filter and handle intents in onBroadcastReceived. Start and stop calls must pair,
 * since Android throws IllegalArgumentException when asked to unregister a receiver that is not
 * registered.
 */
package app.work.constraints;

import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import e.D_2;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public final D_2 receiver;

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.receiver = new D_2(this, 1);
    }

    @Override
    public final void startTracking() {
        Logger.get().debug(BroadcastReceiverTag.TAG, getClass().getSimpleName().concat(": registering receiver"));
        IntentFilter intentFilter = createIntentFilter();
        // Registered on the application context held by ConstraintTracker, so the receiver is not
        // tied to any activity.
        this.appContext.registerReceiver(this.receiver, intentFilter);
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(BroadcastReceiverTag.TAG, getClass().getSimpleName().concat(": unregistering receiver"));
        this.appContext.unregisterReceiver(this.receiver);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);
}
