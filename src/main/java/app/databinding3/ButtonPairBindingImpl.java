/*
 * Concrete binding for the two-button layout: it finds the views by id, stores them in the base
 * class, and otherwise only tracks dirty flags, since it has no variables or expressions.
 * Construction maps the views, tags the root with this binding and schedules one rebind. That
 * rebind's executeBindings just clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.livefeed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonPairBindingImpl extends ButtonPairBinding {
	/**
	 * Maps each view id to its slot in the array mapBindings returns. Slots run from 1 to 5, and
	 * slot 0 is the tagged root layout.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.title_text, 1);
		viewIdMap.put(R.id.secondary_button, 2);
		viewIdMap.put(R.id.trailing_action, 3);
		viewIdMap.put(R.id.leading_action, 4);
		viewIdMap.put(R.id.primary_button, 5);
	}

	public long dirtyFlags;

	public ButtonPairBindingImpl(View root) {
		// Six slots: index 0 for the root plus the five ids above.
		this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
	}

	// The layout's views are mapped once and shared by the super call and the body.
	private ButtonPairBindingImpl(View root, Object[] bindings) {
		// Slot 5 (primary_button) becomes primaryButton, slot 4 (leading_action) becomes
		// secondaryButton and slot 3 (trailing_action) becomes titleText. A view of another type
		// makes the cast throw ClassCastException.
		super(
				null,
				root,
				(MaterialButton) bindings[5],
				(MaterialButton) bindings[4],
				(MaterialTextView) bindings[3]
		);

		((ConstraintLayout) bindings[0]).setTag(null);

		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		dirtyFlags = -1L;
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object value, int flag) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) return false;
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any non-zero value counts as pending in hasPendingBindings, and executeBindings
			// resets it to 0.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
