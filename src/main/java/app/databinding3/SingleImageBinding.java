/*
 * Abstract binding base holding one ImageView as a final field, with no variables and no observed
 * fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

	public final ImageView image;

	public SingleImageBinding(Object bindingComponent, View root, ImageView image) {

		super(bindingComponent, root, 0);
		this.image = image;
	}
}
