/*
 * Concrete binding for the two-button layout that receives its views ready-made instead of mapping
 * them from a root view. It binds no expressions or variables. Its only state is dirtyFlags, which
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBindingImpl extends ButtonPairBinding {
    public static final SparseIntArray viewIds;
    /**
     * The constructor leaves this at the default 0, so hasPendingBindings reports false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps two view ids to indexes 1 and 2.
        sparseIntArray.put(2131362054, 1);
        viewIds.put(2131362064, 2);
    }

    public ButtonPairBindingImpl(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout layout) {
        super(bindingComponent, root, firstButton, secondButton, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
