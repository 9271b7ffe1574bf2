/*
 * Concrete binding for the two-image layout: it maps the images, attaches a click relay to the
 * left image and sets that image's content description from the ImageEdit model. Setters and
 * invalidateAll raise bits in dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits in one locked step, then updates only the views whose
 * bits are set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.livefeed.R;

import app.imageeditor.ImageEdit;

import app.livefeed.create.CreatePostViewModel;

import app.ui.clicks.FeedImageClickRelay;

import callbacks.ViewModelHolder;

public final class ImageButtonsBindingImpl extends ImageButtonsBinding implements ViewModelHolder {
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Only right_image is found by id, into slot 2. Slot 1 is the left image, which
		// mapBindings places by its layout tag.
		viewIdMap.put(R.id.right_image, 2);
	}

	public final FeedImageClickRelay clickListener;
	public long dirtyFlags;

	public ImageButtonsBindingImpl(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
	}

	// The layout's views are mapped once and shared by the super call and the body.
	private ImageButtonsBindingImpl(View root, Object[] bindings) {
		super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);

		this.leftImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);

		setRootTag(root);

		// Created after super returns because it needs this. The relay is attached in
		// executeBindings, not here.
		this.clickListener = new FeedImageClickRelay(this);

		dirtyFlags = -1L;
		// Overwrites the -1 with 4, so the first pass both attaches the click listener and writes
		// the description.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object value, int flag) {
		return false;
	}

	@Override
	public final void setFeedViewModel(CreatePostViewModel vm) {
		this.feedViewModel = vm;
		synchronized (this) {
			// Bit 2 alone matches neither mask in executeBindings, so a new feed model by itself
			// changes no view.
			dirtyFlags |= 2L;
		}
		// Announces property id 45 to registered property-change callbacks.
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = dirtyFlags;
			dirtyFlags = 0L;
		}

		ImageEdit viewModel = this.viewModel;

		String description = null;
		// Mask 5 covers bits 1 and 4, so after invalidateAll (4) the description is read. A null
		// viewModel leaves it null, which clears the view's description.
		if ((dirty & 5L) != 0L) {
			if (viewModel != null) {
				description = viewModel.imageDescription;
			}
		}
		if ((dirty & 4L) != 0L) {
			// The same relay instance is reused on every full rebind.
			this.leftImage.setOnClickListener(this.clickListener);
		}
		// Runs only when the build SDK level is at least 4.
		if ((5L & dirty) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
			this.leftImage.setContentDescription(description);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
