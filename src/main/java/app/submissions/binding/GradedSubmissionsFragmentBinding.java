package app.submissions.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * The binding of graded_submissions_fragment (GradedSubmissionsFragment, as the submissions list
 * mapper names the layout): the views the screen reads, each found by its tag (binding_1 to
 * binding_16). Of AssignmentDetailBinding2's own views the screen has the tabs, the swipe refresh,
 * the submissions list with its container and the progress bar. The layout binds no expression,
 * so a rebind only clears the flags.
 */
public class GradedSubmissionsFragmentBinding extends AssignmentDetailBinding2 {
    public long dirtyFlags = -1L;

    public GradedSubmissionsFragmentBinding(View view) {
        // Slot 0 is the root, slots 1 to 16 the tagged views.
        this(view, mapBindings(null, view, 17, null, null));
    }

    private GradedSubmissionsFragmentBinding(View view, Object[] views) {
        super(null, view, null, null, (RecyclerView) views[4], (LinearLayout) views[3], null, null, null, null,
                null, null, null, null, null, (ProgressBar) views[15], null, null, null,
                (SwipeRefreshLayout) views[2], (TabLayout) views[1], null, null, null, null, null, null, null, null,
                null, null);
        this.tabLayout = this.tabs;
        this.refreshLayout = this.swipeRefresh;
        this.submissionsContainer = (View) views[3];
        this.statsCount = (View) views[5];
        this.statsHeader = (View) views[6];
        this.statsIcon = (ImageView) views[7];
        this.statsTitle = (TextView) views[8];
        this.statsText = (TextView) views[9];
        this.statsExpandButton = (ImageView) views[10];
        this.gradedRecyclerView = (RecyclerView) views[11];
        this.statsFooter = (View) views[12];
        this.statsDetail = (TextView) views[13];
        this.viewGradedButton = (Button) views[14];
        this.status = (ProgressBar) views[15];
        this.statusText = (TextView) views[16];
        ((CoordinatorLayout) views[0]).setTag(null);
        for (int i = 1; i < views.length; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
