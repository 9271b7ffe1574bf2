/*
 * Concrete single-image binding that receives its view directly instead of mapping it, and has no
 * expressions to evaluate.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

public final class SingleImageBindingImpl extends SingleImageBinding {
	/**
	 * Starts at 0 because the constructor calls neither invalidateAll nor setRootTag.
	 * hasPendingBindings is therefore false until invalidateAll sets bit 1.
	 */
	public long dirtyFlags;

	public SingleImageBindingImpl(Object bindingComponent, View root, ImageView image) {
		super(bindingComponent, root, image);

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
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
