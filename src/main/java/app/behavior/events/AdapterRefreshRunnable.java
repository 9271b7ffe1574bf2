/*
 * Refreshes every row of the behavior fragment's student adapter in one of four ways chosen by id,
 * and is meant to be posted to a view so it runs later on the UI thread. Ids 0 and 2 clear the
 * adapter's animating flag, id 1 sets it, and any other id leaves it as is. Ids 0 and default send
 * payload 1, which StudentRewardAdapter treats as a checkbox-only update while it is not
 * animating.
 */
package app.behavior.events;

import com.branelor.pbis.behavior.ui.BehaviorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshRunnable implements Runnable {

    /**
     * The fragment's lateinit adapter is read when run executes, not when this runnable is
     * constructed.
     */
    public final BehaviorFragment f;
    public final int id;

    public AdapterRefreshRunnable(BehaviorFragment behaviorFragment, int id) {
        this.id = id;
        this.f = behaviorFragment;
    }

    @Override
    public final void run() {
        int id = this.id;
        BehaviorFragment fragment = this.f;
        // Each branch throws UninitializedPropertyAccessException if the fragment's adapter has
        // not been assigned yet.
        switch (id) {
            case 0: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StudentRewardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.animating = false;
                // The flag is cleared first, so this payload-1 update only resets checkbox state
                // instead of rebinding the whole row.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                return;
            }
            case 1: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StudentRewardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // With the flag set, every row gets a full bind, so selected rows with a balance
                // of zero or less show their second image.
                adapter.animating = true;
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                return;
            }
            case 2: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StudentRewardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.animating = false;
                // No payload is sent, so bind runs in full and hides the second image on every
                // row.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                return;
            }
            default: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StudentRewardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Keeps the current flag: payload 1 only refreshes checkboxes, unless the adapter
                // is animating, in which case rows are fully rebound.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                return;
            }
        }
    }
}
