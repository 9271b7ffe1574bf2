/*
 * Handles clicks on the behavior screen, with one listener instance per button, told apart by id.
 * Most ids forward a singleton event to the fragment's view model through onAction. Id 1 gates the
 * rewards download on Android version and storage permission. Id 7 submits only when the fragment
 * reports submit as enabled; otherwise it shows a message and reveals the second image on selected
 * rows that have no points. Any id outside 0 to 8, including negative ones, reaches the default
 * branch, which sends ViewDetailsEvent.
 */
package app.behavior.events;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.CommonUtils;
import androidx.lifecycle.StoragePermissionCallback;
import app.databinding.ScreenBinding;
import app.download.PermissionManager;
import app.download.WriteStoragePermission;
import com.branelor.pbis.behavior.ui.BehaviorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BehaviorClickListener implements View.OnClickListener {

    public final BehaviorFragment f;
    /**
     * Chooses the branch in onClick and is fixed at construction, so each button needs its own
     * instance.
     */
    public final int id;

    public BehaviorClickListener(BehaviorFragment behaviorFragment, int id) {
        this.id = id;
        this.f = behaviorFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        BehaviorFragment fragment = this.f;
        switch (id) {
            case 0: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(EditIncentivesEvent.INSTANCE);
                return;
            }
            case 1: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // API level 29 and higher forward the download event directly, with no permission
                // request.
                if (Build.VERSION.SDK_INT >= 29) {
                    fragment.getBehaviorViewModel().onAction(DownloadRewardsEvent.INSTANCE);
                    return;
                } else {
                    // Older Android versions need the storage permission before downloading
                    PermissionManager permissionManager = fragment.permissionManager;
                    // A missing lateinit permissionManager throws
                    // UninitializedPropertyAccessException before any permission request is made.
                    if (permissionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                        throw null;
                    }
                    ((WriteStoragePermission) permissionManager).request(fragment, new BehaviorFragmentLambda(fragment, 2), new StoragePermissionCallback(fragment, 29), new BehaviorFragmentLambda(fragment, 3));
                    return;
                }
            }
            case 2: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(CancelSearchEvent.INSTANCE);
                return;
            }
            case 3: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(CollapseExpandClickedEvent.INSTANCE);
                return;
            }
            case 4: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(SelectionButtonClickedEvent.INSTANCE);
                return;
            }
            case 5: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(AddPointsClicked.INSTANCE);
                return;
            }
            case 6: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(TakeAwayPointsClickedEvent.INSTANCE);
                return;
            }
            case 7: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isSubmitEnabled is read at click time, so it reflects the fragment's state when
                // the button is tapped, not when the listener was built.
                if (fragment.isSubmitEnabled) {
                    fragment.getBehaviorViewModel().onAction(SpendPointsClickedEvent.INSTANCE);
                    return;
                } else {
                    // When submit is disabled, a message is shown on the root view.
                    // AdapterRefreshRunnable id 1 is then posted to the list's UI queue; it sets
                    // the adapter's animating flag and fully rebinds rows, so selected students
                    // with a balance of zero or less show their second image.
                    View root = ((ScreenBinding) fragment.getBinding()).root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CommonUtils.showMessage(root, 2132018456, true, 12);
                    ((ScreenBinding) fragment.getBinding()).list.post(new AdapterRefreshRunnable(fragment, 1));
                    return;
                }
            }
            case 8: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(AddNoteClicked.INSTANCE);
                return;
            }
            // Reached for id 9 and any other value outside 0 to 8.
            default: {
                int requestCode = BehaviorFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBehaviorViewModel().onAction(ViewDetailsEvent.INSTANCE);
                return;
            }
        }
    }
}
