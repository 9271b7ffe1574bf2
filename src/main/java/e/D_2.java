package e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.work.constraints.BroadcastReceiverConstraintTracker;

/**
 * Merged broadcast receiver; kind picks the owner. Kind 1: passes each intent to the
 * BroadcastReceiverConstraintTracker that registered it.
 */
public final class D_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public D_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 1:
                ((BroadcastReceiverConstraintTracker) this.owner).onBroadcastReceived(intent);
                return;
        }
    }
}
