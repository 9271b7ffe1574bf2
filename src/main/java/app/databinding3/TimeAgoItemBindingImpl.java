/*
 * Concrete row binding that copies the model's name and lastAlertSent strings into the label and
 * the TimeAgo view whenever its dirty bits ask for it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.models.CallListV2;

import app.common.util.TextBindingAdapters;

import com.branelor.core.ui.customviews.TimeAgo;

public final class TimeAgoItemBindingImpl extends TimeAgoItemBinding {
	public long dirtyFlags = -1L;

	public TimeAgoItemBindingImpl(View root) {
		// With no id map, all three views are found through their layout tags: the root at 0, the
		// label at 1 and the TimeAgo at 2. The constructor then clears those tags.
		this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
	}

	// The layout's views are mapped once and shared by the super call and the body.
	private TimeAgoItemBindingImpl(View root, Object[] bindings) {
		super(
				null,
				root,
				(TextView) bindings[1],
				(TimeAgo) bindings[2]
		);

		((ConstraintLayout) bindings[0]).setTag(null);
		this.label.setTag(null);
		this.timeAgo.setTag(null);

		setRootTag(root);
		// Replaces the initial -1 with 2, so the first rebind writes both texts.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object value, int flag) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// Read once into a local so the rest of the pass sees one model even if the field is
		// reassigned meanwhile.
		CallListV2 viewModel = this.viewModel;

		String name = null;
		String lastAlertSent = null;
		// Mask 3 covers bits 1 and 2. Assigning viewModel sets no bit, so a new model appears only
		// after invalidateAll.
		if ((flags & 3L) != 0L && viewModel != null) {
			name = viewModel.name;
			lastAlertSent = viewModel.lastAlertSent;
		}

		if ((flags & 3L) != 0L) {
			// With a null model, both views are passed null text.
			TextBindingAdapters.setText(this.label, name);
			TextBindingAdapters.setText(this.timeAgo, lastAlertSent);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) return false;
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
