package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branelor.thrillshare.R;

/**
 * The score form's binding over layout fragment_base_create_score: the views are found by id (slot
 * 0 is the root); the layout binds no expressions.
 */
public final class FragmentBaseCreateScoreBindingImpl extends FragmentBaseCreateScoreBinding {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        idToIndex = ids;
        ids.put(R.id.scoreLinesRecyclerView, 1);
        ids.put(R.id.tvMultiLineScore, 2);
        ids.put(R.id.scoreEventTime, 3);
        ids.put(R.id.scoreEventDate, 4);
        ids.put(R.id.scoreLocationPlace, 5);
        ids.put(R.id.btnDeleteScore, 6);
        ids.put(R.id.rgScoreType, 7);
        ids.put(R.id.multiLineScoreOverlay, 8);
    }

    public FragmentBaseCreateScoreBindingImpl(View view) {
        this(view, mapBindings(null, view, 9, null, idToIndex));
    }

    private FragmentBaseCreateScoreBindingImpl(View view, Object[] views) {
        super(null, view, 0, (RecyclerView) views[1], (TextView) views[2], (View) views[3], (View) views[4],
                (View) views[5], (View) views[6], (RadioGroup) views[7], (View) views[8]);
        this.dirtyFlags = -1;
        ((View) views[0]).setTag(null);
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
