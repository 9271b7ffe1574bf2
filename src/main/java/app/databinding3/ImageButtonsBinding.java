/*
 * Abstract binding base for a layout with two ImageViews. It exposes them as final fields and
 * holds two model references that the concrete binding reads.
 */
package app.databinding3;

import app.imageeditor.ImageEdit;

import app.livefeed.create.CreatePostViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {
	public static final int bindingVersion = 0;

	/**
	 * Only setFeedViewModel marks the binding dirty; assigning either model field directly
	 * requests no rebind.
	 */
	public CreatePostViewModel feedViewModel;
	public ImageEdit viewModel;
	public final ImageView leftImage;
	public final ImageView rightImage;
	/** The image (left) under the name the template list adapter reads; the right image is its overlay. */
	public final ImageView ivThumbnail;

	public ImageButtonsBinding(Object bindingComponent, View root, ImageView leftImage, ImageView rightImage) {
		super(bindingComponent, root, 0);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.ivThumbnail = leftImage;
	}

	public abstract void setFeedViewModel(CreatePostViewModel liveFeedCreateViewModel);
}
