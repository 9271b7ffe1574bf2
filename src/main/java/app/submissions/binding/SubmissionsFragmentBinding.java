package app.submissions.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of submissions_fragment (SubmissionsFragment, as the submissions list mapper pairs
 * them): the views of SubmissionsListBinding, each found by its tag (binding_1 to binding_26, in
 * the order of the base constructor's parameters). The layout binds no expression, so a rebind
 * only clears the flags.
 */
public class SubmissionsFragmentBinding extends SubmissionsListBinding {
    public long dirtyFlags = -1L;

    public SubmissionsFragmentBinding(View view) {
        // Slot 0 is the root, slots 1 to 26 the tagged views.
        this(view, mapBindings(null, view, 27, null, null));
    }

    private SubmissionsFragmentBinding(View view, Object[] views) {
        super(null, view, (ExpandableAttachmentList) views[1], (RecyclerView) views[2], (LinearLayout) views[3],
                (MaterialButton) views[4], (ConstraintLayout) views[5], (SwipeableCardView) views[6],
                (FloatingActionButton) views[7], (FloatingActionButton) views[8], (ImageView) views[9],
                (ImageView) views[10], (ProgressBar) views[11], (RecyclerView) views[12], (RecyclerView) views[13],
                (ImageView) views[14], (SwipeRefreshLayout) views[15], (TabLayout) views[16], (MaterialToolbar) views[17],
                (TextView) views[18], (TextView) views[19], (TextView) views[20], (TextView) views[21], (TextView) views[22],
                (ExpandableTextView) views[23], (MaterialTextView) views[24], (TextView) views[25], (TextView) views[26]);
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
