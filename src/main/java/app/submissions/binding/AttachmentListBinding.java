/*
 * Concrete binding for a screen with an app bar, a scroll area and an attachment list that only
 * resolves views into the inherited holder and evaluates no expressions. The constructor fills a
 * 14-slot array through VIEW_IDS, passes seven of those views to the base class and calls
 * invalidateAll. executeBindings only clears the dirty flags, so no view is ever written by this
 * class.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AttachmentListBinding
        extends SubmissionAttachmentsBinding
{
    /**
     * Slot 0, the root, is found by its tag; slots 1 to 13 are found through this id-to-slot map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362278, 1);
        VIEW_IDS.put(2131361944, 2);
        VIEW_IDS.put(2131363369, 3);
        VIEW_IDS.put(2131362715, 4);
        VIEW_IDS.put(2131362596, 5);
        VIEW_IDS.put(2131363145, 6);
        VIEW_IDS.put(2131363472, 7);
        VIEW_IDS.put(2131363478, 8);
        VIEW_IDS.put(2131363535, 9);
        VIEW_IDS.put(2131363534, 10);
        VIEW_IDS.put(2131363444, 11);
        VIEW_IDS.put(2131361972, 12);
        VIEW_IDS.put(2131362100, 13);
    }

    public long dirtyFlags;

    public AttachmentListBinding(View view) {
        // 14 is the slot count: the root plus 13 mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, VIEW_IDS));
    }

    private AttachmentListBinding(View view, Object[] objArr) {
        super(null, view, (ExpandableAttachmentList) objArr[12], (MaterialButton) objArr[13], (MaterialToolbar) objArr[3], (AppCompatTextView) objArr[11], (TextView) objArr[8], (ExpandableTextView) objArr[10], (AppCompatTextView) objArr[9]);
        // -1 lasts only until invalidateAll at the end of the constructor sets the flags to 1.
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[1];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[5];
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        View view2 = (View) objArr[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[7];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions, a bind pass only resets the flags so that hasPendingBindings
            // reports false afterwards.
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
            // Any non-zero value works; it only makes hasPendingBindings true until the next bind
            // pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
