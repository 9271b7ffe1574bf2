/*
 * Abstract data-binding base for a layout with two MaterialButtons and a MaterialTextView. It
 * keeps the views a concrete binding passes in as final fields and observes no fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonPairBinding extends ViewDataBinding {
	public static final int bindingVersion = 0;

	public final MaterialButton primaryButton;

	public final MaterialButton secondaryButton;

	public final MaterialTextView titleText;

	public ButtonPairBinding(
			Object bindingComponent,
			View root,
			MaterialButton primaryButton,
			MaterialButton secondaryButton,
			MaterialTextView titleText
	) {
		// The 0 tells ViewDataBinding to allocate no local field observers, so subclasses have no
		// observable fields to watch.
		super(bindingComponent, root, 0);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.titleText = titleText;
	}
}
